/*
 * Builds the About screen. Most rows open a web page in XAppsActivity through the BROWSER_URL
 * extra; the others open a mail chooser, a community dialog or an update dialog, and several taps
 * are logged as analytics events. The update flow depends on how initView wires things up. The
 * settings observer compares the installed version code with the target version code from the view
 * model's settings. It stores that result and the download URL in UserStore, and the check-update
 * button reads them from there.
 */
package io.selnorio.iopay.setting

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import app.utils.show
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityAboutIopayBinding
import io.selnorio.iopay.viewmodel.setting.WalletSettingViewModel
import io.selnorio.iopay.wallet.dialog.CommunityDialog
import io.selnorio.iopay.wallet.dialog.UpdaterDialog
import io.selnorio.iopay.xapp.XAppsActivity
import rc.Analytics as FirebaseLogger

class AboutIoPayActivity :
    BaseBindToolbarActivity<WalletSettingViewModel, ActivityAboutIopayBinding>(R.layout.activity_about_iopay) {

    private var updaterDialog: UpdaterDialog? = null

    override fun initView() {
        setToolbarTitle(getString(R.string.about_ioPay))
        mBinding.community.setOnClickListener {
            // A timestamp gives each show a distinct fragment tag, so repeated taps never reuse a
            // tag.
            CommunityDialog().show(
                supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
        mBinding.featureRequests.setOnClickListener {
            startActivity(Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", "https://feedback.wallet.example/feature-requests")
            })
            FirebaseLogger.logEvent("action_about_click_feature_requests")
        }
        mBinding.privacyPolicy.setOnClickListener {
            startActivity(Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", "https://company.example/policy?type=privacy")
            })
        }
        mBinding.termsOfService.setOnClickListener {
            startActivity(Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", "https://company.example/policy?type=terms")
            })
        }
        mBinding.feedback.setOnClickListener {
            val data = Uri.parse("mailto:support@company.example")
            // The mailto URI with ACTION_SENDTO targets mail handlers, and the chooser lets the
            // user pick among them.
            val share = Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, data),
                getString(R.string.ioPay)
            )
            startActivity(share)
            FirebaseLogger.logEvent("action_about_click_feedback")
        }
        mBinding.translationContributors.setOnClickListener {
            startActivity(Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", "https://wallet.example/translation-contributors")
            })
        }
        mBinding.joinBeta.setOnClickListener {
            startActivity(Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", "https://static.wallet.example/doc/open-testing")
            })
            FirebaseLogger.logEvent("action_settings_about_joinbeta")
        }
        // Every fifth tap opens the bundled test page
        var clickPoint = 0
        // The counter is a local captured by this listener, so it starts again at zero whenever
        // initView runs; resetting it after the page opens means a further five taps are needed.
        mBinding.testEntry.setOnClickListener {
            clickPoint++
            if (clickPoint >= 5) {
                startActivity(Intent(this, XAppsActivity::class.java).apply {
                    putExtra("BROWSER_URL", "file:///android_asset/test.html")
                })
                clickPoint = 0
            }
        }
        mBinding.tvVersion.text = AppUtils.getAppVersionName()
        mBinding.checkUpdate.setOnClickListener {
            // Only an explicit false stops here; any other stored value falls through to the
            // dialog path.
            if (UserStore.updateApp == false) {
                ToastUtils.showShort(R.string.iopay_is_already_the_latest_version)
                return@setOnClickListener
            }
            // Holding the dialog in a field and clearing it in onDismissListener stops repeated
            // taps from stacking dialogs. If settings have not arrived yet, no dialog opens but
            // the event below is still logged.
            if (updaterDialog == null) {
                val config = mViewModel.settings.value
                if (config != null) {
                    updaterDialog = UpdaterDialog(config).apply {
                        onDismissListener = { updaterDialog = null }
                        show(supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }
            }
            FirebaseLogger.logEvent("action_setting_about_update_app")
        }
        mViewModel.observeSettings()
        mViewModel.settings.observe(this) {
            // Example: an installed version code of 120 and a target of 125 gives true, which
            // stores the flag and shows the badge; nothing here ever hides the badge again.
            val update = AppUtils.getAppVersionCode() < it.targetVersionCode
            UserStore.updateApp = update
            UserStore.updateAppURL = it.url
            if (update) {
                mBinding.ivUpdateTag.show()
            }
        }
    }
}
