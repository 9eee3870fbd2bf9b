/*
 * Decides where the app goes at launch and starts background data refreshes. onCreate first calls
 * checkAndNavigate, which takes one of three paths: it forwards to an existing MainActivity with
 * push extras, opens a network error screen when offline, or shows the themed splash and schedules
 * a delayed jump to the guide, agreement or main screen. It then triggers a batch of view model
 * fetches and registers the push device token. splashTimer is set by showSplashScreen and
 * cancelled in onDestroy so the pending jump cannot fire after the activity is gone.
 */
package io.selnorio.iopay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.dapp.viewmodel.DiscoverViewModel
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivitySplashBinding
import io.selnorio.iopay.network.viewmodel.NetworkSelectViewModel
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.record.ActionRecordViewModel
import io.selnorio.iopay.repo.GiftRepo
import io.selnorio.iopay.token.TokenListViewModel
import io.selnorio.iopay.transaction.approve.viewmodel.CertifiedContractViewModel
import io.selnorio.iopay.viewmodel.ContractErrorViewModel
import io.selnorio.iopay.viewmodel.setting.DAppThemeViewModel
import io.selnorio.iopay.viewmodel.setting.GeneralViewModel
import io.selnorio.iopay.wallet.add.UserAgreementActivity
import io.selnorio.iopay.wallet.viewmodel.SplashViewModel
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.startActivity
import rc.Analytics
import app.push.PushRepo
import app.utils.ViewUtils
import io.selnorio.iopay.SharedController

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Each lazy view model here comes from this activity's ViewModelProvider and is added as a
     * lifecycle observer on first access, which happens in initViewModels or registerDeviceToken.
     */
    val mDiscoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val mNetworkSelectViewModel by lazy {
        ViewModelProvider(this)[NetworkSelectViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val mEvmContractViewModel by lazy {
        ViewModelProvider(this)[CertifiedContractViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val mContractErrorViewModel by lazy {
        ViewModelProvider(this)[ContractErrorViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val splashViewModel: SplashViewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val networkSwitchViewModel: NetworkSwitchViewModel by lazy {
        ViewModelProvider(this)[NetworkSwitchViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    private val mActionRecordViewModel: ActionRecordViewModel by lazy {
        ViewModelProvider(this)[ActionRecordViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }
    val mUserDataPreferenceViewModel by lazy {
        ViewModelProvider(this)[GeneralViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }


    val mDAppThemeViewModel by lazy {
        ViewModelProvider(this)[DAppThemeViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val mSharedViewModel by lazy {
        ViewModelProvider(this)[TokenListViewModel::class.java].also { vm ->
            this.lifecycle.addObserver(vm)
        }
    }

    val mShardedController by lazy {
        SharedController()
    }

    /**
     * Stays null unless showSplashScreen ran; the other navigation paths never schedule anything.
     */
    private var splashTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation runs first, but initViewModels and registerDeviceToken still run afterwards
        // even when checkAndNavigate has already called finish().
        checkAndNavigate()
        initViewModels()
        registerDeviceToken()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a task still waiting out its delay does not start
        // the next screen from a destroyed activity.
        splashTimer?.cancel()
        super.onDestroy()
        window.setBackgroundDrawable(null)
    }


    fun registerDeviceToken() {
        // An empty string means no token has been stored yet. In that case a token is fetched from
        // PushRepo, and a null result saves and uploads nothing. A stored token is saved and
        // uploaded again on every launch.
        val token = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
        if (token.isEmpty()) {
            PushRepo.fetchToken { newToken ->
                newToken?.apply {
                    mUserDataPreferenceViewModel.saveDeviceToken(this)
                    mUserDataPreferenceViewModel.uploadDeviceToken(this)
                }
            }
        } else {
            mUserDataPreferenceViewModel.saveDeviceToken(token)
            mUserDataPreferenceViewModel.uploadDeviceToken(token)
        }
    }


    fun showSplashScreen() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // The dark theme swaps the background and both logo images; the logo on icLogo is the same
        // in both themes.
        if (UserStore.isDarkTheme()) {
            ViewUtils.setBackgroundRes(mBinding.ivBack, R.drawable.bg_splash_dark)
            ViewUtils.setImageRes(mBinding.icLogoContent, R.drawable.bg_splash_content_dark)
            ViewUtils.setImageRes(mBinding.icLogoText, R.drawable.bg_splash_text_dark)
        } else {
            ViewUtils.setBackgroundRes(mBinding.ivBack, R.drawable.bg_splash)
            ViewUtils.setImageRes(mBinding.icLogoContent, R.drawable.bg_splash_content)
            ViewUtils.setImageRes(mBinding.icLogoText, R.drawable.bg_splash_text)
        }


        ViewUtils.setImageRes(mBinding.icLogo, R.drawable.bg_splash_logo)

        val extras = intent.extras

        // The target is chosen in order. If the guide flag is unset, the guide opens. If the guide
        // was seen but no AGREEMENT key exists, the agreement screen opens, and only the key's
        // presence is checked, not its value. Otherwise MainActivity opens.
        val nextIntent: Intent = if (!SPUtils.getInstance().getBoolean("sp_initial_guide", false)) {
            Intent(this@SplashActivity, InitialGuideActivity::class.java)
        } else {
            if (!SPUtils.getInstance().contains("AGREEMENT")) {
                Intent(this@SplashActivity, UserAgreementActivity::class.java)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
        }
        // Forwards any deep link URI from the launching intent to whichever screen is chosen.
        nextIntent.data = intent.data
        splashTimer = Timer()
        // The task runs on the Timer's own thread 3000 ms later; extras were captured beforehand
        // from the launching intent.
        splashTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (extras != null) {
                    // Push extras are copied only when both actHash and actionType are present.
                    // Values are trimmed and lowercased, so " 0xABC " becomes "0xabc", and only
                    // then is key_show_lock set.
                    if (extras.get("actHash") != null && extras.get("actionType") != null) {
                        val hash = extras.get("actHash").toString().trim().lowercase()
                        val type = extras.get("actionType").toString().trim().lowercase()
                        nextIntent.putExtra("key_show_lock", true)
                        nextIntent.putExtra("PUSH_HASH", hash)
                        nextIntent.putExtra("PUSH_TYPE", type)
                    }
                }
                startActivity(nextIntent)
                finish()
            }
        }, 3000)


        // The flag defaults to true, so a missing key counts as the first launch. It is flipped to
        // false before tracking, so the event fires once per install.
        if (SPUtils.getInstance().getBoolean("sp_install_and_start_for_the_first_time", true)) {
            SPUtils.getInstance().put("sp_install_and_start_for_the_first_time", false)
            Analytics.track("install_and_start_for_the_first_time")
        } else {
            val currentAppVersion = AppUtils.getAppVersionName()
            // Tracks the event whenever the stored version name differs from the current one, then
            // stores the current one. A later launch on the same version therefore tracks nothing.
            if (SPUtils.getInstance().getString("sp_action_user_reinstall") != currentAppVersion) {
                SPUtils.getInstance().put("sp_action_user_reinstall", currentAppVersion)
                Analytics.track("action_user_reinstall")
            }
        }
    }


    fun checkAndNavigate() {
        // When MainActivity is already in the back stack, the splash, the timer and the network
        // check are all skipped. Unlike the timer path, the extras here are read as strings with
        // no trimming or lowercasing and may be null, and key_show_lock is always true.
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity<MainActivity>(
                "key_show_lock" to true,
                "PUSH_HASH" to intent.getStringExtra("actHash"),
                "PUSH_TYPE" to intent.getStringExtra("actionType")
            )
            finish()
            return
        }

        if (NetworkUtils.isConnected()) {
            showSplashScreen()
        } else {
            // An offline launch never schedules the timer, so splashTimer stays null.
            startActivity(Intent(this, NetworkErrorActivity::class.java))
            finish()
        }
    }

    /**
     * Each call only triggers a load; no result is read in this activity, and the GiftRepo
     * instance is created for this single call and not kept.
     */
    fun initViewModels() {
        mDiscoverViewModel.refreshDAppsIfDayChanged()
        mEvmContractViewModel.refreshCertifiedContractsIfDue()
        mNetworkSelectViewModel.getChainListFromNetWorkOneTime()
        mContractErrorViewModel.fetchContractErrorsIfNeeded()
        splashViewModel.loadAppSwitch()
        splashViewModel.oldAddressToEvm()
        networkSwitchViewModel.fetchNetworkList()
        networkSwitchViewModel.loadAAConfig()
        mDAppThemeViewModel.fetchPromoteDApp()
        mShardedController.fetchData("")
        mActionRecordViewModel.fetchActionRecords()
        GiftRepo().getTaskRemote()
        //refresh token list
        mSharedViewModel.queryLikeTokenList(true)
    }
}
