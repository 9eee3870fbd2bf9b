/*
 * Acts as the launch screen. It picks the next activity from the network state and saved
 * preferences, then closes itself, yet it still starts a batch of data loads. Each view model
 * field is lazy and built by a companion factory that gets it from this activity's
 * ViewModelProvider. Every factory except the swap-token one also registers the view model as a
 * lifecycle observer. Navigation also logs first-install and version-change events through the
 * analytics logger.
 */
package io.selnorio.iopay

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.push.ConfigRepo
import app.push.TransferEntryMapRepo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.dapp.viewmodel.DiscoverViewModel
import io.selnorio.iopay.databinding.ActivityLoadBinding
import io.selnorio.iopay.home.dialog.SwapTokenViewModel
import io.selnorio.iopay.network.viewmodel.NetworkSelectViewModel
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.record.ActionRecordViewModel
import io.selnorio.iopay.setting.NoticeViewModel
import io.selnorio.iopay.token.TokenListViewModel
import io.selnorio.iopay.transaction.approve.viewmodel.CertifiedContractViewModel
import io.selnorio.iopay.viewmodel.ContractErrorViewModel
import io.selnorio.iopay.wallet.add.UserAgreementActivity
import io.selnorio.iopay.wallet.viewmodel.SplashViewModel
import rc.Analytics as FirebaseLogger

class LoadActivity : BaseBindActivity<BaseViewModel, ActivityLoadBinding>(
    R.layout.activity_load
) {

    private val discoverViewModel by lazy { createDiscoverViewModel(this) }
    private val networkSelectViewModel by lazy { createNetworkSelectViewModel(this) }
    private val certifiedContractViewModel by lazy { createCertifiedContractViewModel(this) }
    private val contractErrorViewModel by lazy { createContractErrorViewModel(this) }
    private val splashViewModel by lazy { createSplashViewModel(this) }
    private val networkSwitchViewModel by lazy { createNetworkSwitchViewModel(this) }
    /**
     * Holds a TransferEntryMapRepo, whose only use here is the getStakeName call in preloadData.
     */
    private val analytics by lazy { createAnalytics() }
    private val actionRecordViewModel by lazy { createActionRecordViewModel(this) }
    private val tokenListViewModel by lazy { createTokenListViewModel(this) }
    private val noticeViewModel by lazy { createNoticeViewModel(this) }
    private val swapTokenViewModel by lazy { createSwapTokenViewModel(this) }

    companion object {
        fun createDiscoverViewModel(activity: LoadActivity): DiscoverViewModel {
            // ViewModelProvider keeps one instance per class in this activity's store, so a
            // repeated call returns the same object but adds it as an observer again; the lazy
            // fields make each call happen once.
            return ViewModelProvider(activity).get(DiscoverViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createNetworkSelectViewModel(activity: LoadActivity): NetworkSelectViewModel {
            return ViewModelProvider(activity).get(NetworkSelectViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createCertifiedContractViewModel(activity: LoadActivity): CertifiedContractViewModel {
            return ViewModelProvider(activity).get(CertifiedContractViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createContractErrorViewModel(activity: LoadActivity): ContractErrorViewModel {
            return ViewModelProvider(activity).get(ContractErrorViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createSplashViewModel(activity: LoadActivity): SplashViewModel {
            return ViewModelProvider(activity).get(SplashViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createNetworkSwitchViewModel(activity: LoadActivity): NetworkSwitchViewModel {
            return ViewModelProvider(activity).get(NetworkSwitchViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createAnalytics(): TransferEntryMapRepo = TransferEntryMapRepo()

        fun createActionRecordViewModel(activity: LoadActivity): ActionRecordViewModel {
            return ViewModelProvider(activity).get(ActionRecordViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createTokenListViewModel(activity: LoadActivity): TokenListViewModel {
            return ViewModelProvider(activity).get(TokenListViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createNoticeViewModel(activity: LoadActivity): NoticeViewModel {
            return ViewModelProvider(activity).get(NoticeViewModel::class.java).apply {
                activity.lifecycle.addObserver(this)
            }
        }

        fun createSwapTokenViewModel(activity: LoadActivity): SwapTokenViewModel {
            // Unlike the other factories, this one does not add its view model to the activity's
            // lifecycle.
            return ViewModelProvider(activity).get(SwapTokenViewModel::class.java)
        }
    }

    /**
     * Reading each lazy field here is what creates its view model and registers its observer, in
     * the order of the calls below. ConfigRepo is a new instance made just for its one call.
     */
    private fun preloadData() {
        discoverViewModel.refreshDAppsIfDayChanged()
        certifiedContractViewModel.refreshCertifiedContractsIfDue()
        networkSelectViewModel.getChainListFromNetWorkOneTime()
        contractErrorViewModel.fetchContractErrorsIfNeeded()
        splashViewModel.oldAddressToEvm()
        splashViewModel.loadAppSwitch()
        networkSwitchViewModel.refreshNetworkListIfStale()
        networkSwitchViewModel.loadAAConfig()
        analytics.getStakeName("")
        actionRecordViewModel.loadActionRecords()
        networkSwitchViewModel.loadNetworkFromJson()
        ConfigRepo().fetchSwapDappName()
        tokenListViewModel.loadTokenFromJson()
        noticeViewModel.loadNotices()
        swapTokenViewModel.loadSwapTokens()
    }

    private fun checkNetworkThenNavigate() {
        // Without a connection, the guide, agreement and main screens are never considered, and
        // the error screen replaces this one.
        if (NetworkUtils.isConnected()) {
            navigateToNextScreen()
        } else {
            startActivity(Intent(this@LoadActivity, NetworkErrorActivity::class.java))
            finish()
        }
    }

    private fun navigateToNextScreen() {
        val intent = when {
            // The checks run in order, so a fresh install with neither flag set goes to the guide
            // first. The guide's last page sets sp_initial_guide, and only then is AGREEMENT
            // checked, with a default of false.
            !SPUtils.getInstance().getBoolean("sp_initial_guide", false) -> {
                Intent(this@LoadActivity, InitialGuideActivity::class.java)
            }
            !SPUtils.getInstance().getBoolean("AGREEMENT") -> {
                Intent(this@LoadActivity, UserAgreementActivity::class.java)
            }
            else -> {
                // The lock defaults to on when sp_auth_login was never saved, and it is passed to
                // MainActivity before that activity starts.
                val isAuthLogin = SPUtils.getInstance().getBoolean("sp_auth_login", true)
                MainActivity.setLockEnabled(isAuthLogin)
                Intent(this@LoadActivity, MainActivity::class.java)
            }
        }
        startActivity(intent)
        // finish() only schedules the close, so the preference bookkeeping below still runs in
        // this call.
        finish()
        SPUtils.getInstance().apply {
            // The first-run key defaults to true, so the install event is logged on the first
            // launch, after which the key is false. Later launches log action_user_reinstall
            // whenever the stored version name differs, e.g. stored 1.0 and current 1.1 logs once
            // and stores 1.1.
            val isFirst = getBoolean("sp_install_and_start_for_the_first_time", true)
            if (isFirst) {
                put("sp_install_and_start_for_the_first_time", false)
                FirebaseLogger.logEvent("install_and_start_for_the_first_time")
            } else {
                val now = AppUtils.getAppVersionName()
                if (getString("sp_action_user_reinstall") != now) {
                    put("sp_action_user_reinstall", now)
                    FirebaseLogger.logEvent("action_user_reinstall")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // Navigation starts before preloadData, and because finish() does not stop onCreate, the
        // loads still begin on this activity's view models.
        checkNetworkThenNavigate()
        preloadData()
    }
}
