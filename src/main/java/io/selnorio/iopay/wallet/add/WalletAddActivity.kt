/*
 * Lists the ways to add a wallet, and each button opens a different screen. Some buttons pass a
 * numeric mode to the next screen unchanged, and most also log analytics events. The AA wallet
 * button first reads the stored AA wallets from the database off the main thread. It then either
 * shows a note dialog or opens the chooser directly, and both steps run in the activity's
 * lifecycle scope. The companion start method opens this screen from any Context.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityWalletAddBinding
import io.selnorio.iopay.wallet.aawallet.AAWalletChooserActivity
import io.selnorio.iopay.wallet.dialog.NoteDialog
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 添加钱包
 */
class WalletAddActivity : BaseBindToolbarActivity<BaseViewModel, ActivityWalletAddBinding>(R.layout.activity_wallet_add) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WalletAddActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.add_wallet))

        mBinding.createWalletButton.setOnClickListener {
            onCreateWalletClick(it)
        }

        mBinding.privateKeyButton.setOnClickListener {
            onPrivateKeyClick(it)
        }

        mBinding.importWalletButton.setOnClickListener {
            onImportWalletClick(it)
        }

        mBinding.watchAddressButton.setOnClickListener {
            onWatchAddressClick(it)
        }

        mBinding.aaWalletButton.setOnClickListener {
            onAaWalletClick(it)
        }
    }

    private fun onCreateWalletClick(v: View) {
        // The value 2 is passed unchanged to NameWalletActivity, which decides what it means.
        NameWalletActivity.start(this, 2)
        FirebaseLogger.logEvent("action_start_create_wallet")
        PageEventUtil.trackEvent("createwallet")
    }

    private fun onImportWalletClick(v: View) {
        WalletImportMethodActivity.start(this)
        FirebaseLogger.logEvent("click_import_wallet")
        PageEventUtil.trackEvent("importwallet")
    }

    private fun onPrivateKeyClick(v: View) {
        // Unlike the other buttons, this path logs no analytics events.
        PrivateKeyVerifyActivity.start(this)
    }

    private fun onWatchAddressClick(v: View) {
        // This uses the same WalletImportActivity that the import-method screen opens with modes
        // 1, 2 and 4, here with mode 5.
        WalletImportActivity.start(this, 5)
        PageEventUtil.trackEvent("watchmodeaddress")
    }

    private fun onAaWalletClick(v: View) {
        goAA()
    }

    /**
     * Opens the AA wallet chooser. With no AA wallets stored, a note that AA wallets only run on
     * the SelnoRio network comes first, and the chooser opens only on confirm. Both events are logged
     * only when the chooser actually opens.
     */
    fun goAA() {
        // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
        // destroyed, so no dialog or chooser opens afterwards.
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and the code after withContext resumes on the
            // main thread, where it is safe to show the dialog or start the activity.
            val list = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().queryAAWallets()
            }
            if (list.isEmpty()) {
                val noteDialog = NoteDialog()
                noteDialog.setTitle(Utils.getApp().getString(R.string.tips))
                noteDialog.setContent(Utils.getApp().getString(R.string.aa_wallet_is_only_supported_on_the_selnorio_network))
                // Only a confirm listener is set here, so closing the dialog any other way does
                // not open the chooser or log anything.
                noteDialog.setConfirmListener {
                    // The empty array means the chooser is started with no extras.
                    AnkoInternals.internalStartActivity(this@WalletAddActivity, AAWalletChooserActivity::class.java, arrayOf())
                    FirebaseLogger.logEvent("action_import_wallet_aa")
                    PageEventUtil.trackEvent("addaawallet")
                }
                noteDialog.show()
            } else {
                // These three calls repeat the confirm listener's body, so a change to one branch
                // must be made in the other too.
                AnkoInternals.internalStartActivity(this@WalletAddActivity, AAWalletChooserActivity::class.java, arrayOf())
                FirebaseLogger.logEvent("action_import_wallet_aa")
                PageEventUtil.trackEvent("addaawallet")
            }
        }
    }

}
