/*
 * Hosts the app's main tabbed screen. initView registers for EventBus events and makes sure the
 * first-launch keystore key pair exists, then runs app initialization, fills the fragment list,
 * attaches it to a ViewPager2 with swiping disabled and routes the launching intent. The fragment
 * list depends on UserStore.visitorModel: three pages for visitors and four otherwise. setupTabs
 * fills that list and the pager adapter wraps it, so setupTabs must run before setupViewPager.
 * Launch intents and those from onNewIntent pass through routeIntent, which may show the lock
 * screen before dispatchIntent handles deep links, tab selection and notification links, and each
 * one is followed by a push-token check that queries notification settings through
 * GeneralViewModel.
 */
package io.selnorio.iopay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavotra.lockscreen.LockScreenLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.model.NewsRedDotEvent
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.dapp.DiscoverFragment
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityMainMenuBinding
import io.selnorio.iopay.home.HomeFragment
import io.selnorio.iopay.home.SwapHomeFragment
import io.selnorio.iopay.home.item.HomeFragmentPager
import io.selnorio.iopay.market.MarketHomeFragment
import io.selnorio.iopay.meta.ui.GeoHomeActivity
import io.selnorio.iopay.viewmodel.setting.GeneralViewModel
import io.selnorio.iopay.wallet.DeepLinkActivity
import io.selnorio.iopay.wallet.home.WalletVisitorFragment
import io.selnorio.iopay.xapp.XAppsActivity
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import org.greenrobot.eventbus.ThreadMode
import security.LockState
import startup.AppInitializer
import rc.Analytics as FirebaseLogger
import app.util.NotificationHelper
import app.util.SharedText
import app.wallet.connect.ConnectionEvent
import app.wallet.connect.WalletConnectManager
import java.security.KeyPairGenerator
import java.security.KeyStore

class MainActivity : BaseBindActivity<BaseViewModel, ActivityMainMenuBinding>(R.layout.activity_main_menu) {

    /**
     * Pages in bottom-bar order; setupTabs fills this list and hands it to HomeFragmentPager, so
     * its order decides which page each bar position and each intent "index" extra selects.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Set when dispatchIntent starts a WalletConnect pairing; onWalletConnectStatusEvent shows the
     * go-back-to-dapp toast only when a connection event arrives while this is set.
     */
    private var dappConnecting = false
    /**
     * Null until setupViewPager runs; when setupKeyStore fails, initView returns first, so this
     * stays null and isReady reports false.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    // Ready once the pages are set up.
    val isReady: Boolean get() = pagerAdapter != null

    /**
     * EventBus registration comes before the keystore check, so the unregister in onDestroy is
     * matched even when setup stops early; a false result from setupKeyStore skips all page setup
     * while its error dialog finishes the activity.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        if (!setupKeyStore()) {
            return
        }
        AppInitializer.getInstance().initialize(this)
        // Must precede setupViewPager, which wraps the same fragments list.
        setupTabs()
        setupViewPager()
        routeIntent(intent)
        checkPushKey()
    }

    /**
     * The list is cleared first so repeated calls don't duplicate pages; notifyDataSetChanged only
     * has an effect once setupViewPager has created the adapter.
     */
    private fun setupTabs() {
        mBinding.bottomBar.setVisitor(UserStore.visitorModel)
        if (UserStore.visitorModel) {
            fragments.clear()
            fragments.add(walletVisitorFragment)
            fragments.add(marketHomeFragment)
            fragments.add(discoverFragment)
            mBinding.homeViewPager.offscreenPageLimit = 3
        } else {
            mBinding.bottomBar.setVisitor(false)
            fragments.clear()
            fragments.add(homeFragment)
            fragments.add(marketHomeFragment)
            fragments.add(swapHomeFragment)
            fragments.add(discoverFragment)
            mBinding.homeViewPager.offscreenPageLimit = 5
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private var lastBackPressTime = 0L

    /**
     * Two presses within 2000 ms exit the app: the first shows a hint and records the time, and a
     * second inside the window finishes all activities and kills the process. Example: presses at
     * 10000 and 11500 ms differ by 1500, so the second exits; a press at 12500 instead differs by
     * 2500 and only shows the hint again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort(resources.getString(R.string.exit_app_tip))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Re-runs the same routing and push check as initView for a reused activity; the pages are not
     * rebuilt here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        routeIntent(intent)
        checkPushKey()
    }

    companion object {

        /**
         * Read by routeIntent: while true, the lock screen launcher runs even when LockState
         * reports unlocked; each start call overwrites it.
         */
        var lockEnabled: Boolean = true; private set
        var isNotification = false


        fun setLockEnabled(enabled: Boolean){
            lockEnabled = enabled
        }


        /**
         * showLock defaults to false, so a plain start call turns lockEnabled off and an already
         * unlocked user goes straight to dispatchIntent.
         */
        fun start(context: Context, showLock: Boolean = false, clearTask: Boolean = false) {
            setLockEnabled(showLock)
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // clearTask starts MainActivity as the only screen of a new task
                if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }

    }

    /**
     * Visitors bypass the lock check entirely; for other users dispatch is immediate only when
     * unlocked with lockEnabled false, and otherwise dispatchIntent is handed to
     * LockScreenLauncher as its callback.
     */
    private fun routeIntent(intent: Intent?) {
        if (!UserStore.visitorModel) {
            if(LockState.isUnlocked() && !lockEnabled){
                dispatchIntent(intent)
            }else{
                LockScreenLauncher.launchIfContextAllowed(this, false) {
                    dispatchIntent(intent)
                }
            }
        } else {
            dispatchIntent(intent)
        }
    }

    /**
     * Does its work once per install, since the pref_previously_started flag short-circuits later
     * launches. It creates an RSA encrypt/decrypt key pair under alias IOTX in the Android
     * keystore, with OAEP padding and SHA-256/SHA-512 digests. Any exception is recorded to
     * Crashlytics and shown in a dialog whose dismissal finishes the activity, and the method
     * returns false so initView stops.
     */
    private fun setupKeyStore(): Boolean {
        if (SPUtils.getInstance().getBoolean(getString(R.string.pref_previously_started), false)) {
            return true
        }

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

            // An existing key under the alias is kept rather than regenerated.
            if (!keyStore.containsAlias("IOTX")) {
                // Generate a key pair for encryption
                KeyPairGenerator.getInstance( KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").run {
                    initialize(
                        KeyGenParameterSpec.Builder(
                            "IOTX",
                            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                        )
                            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                            .build()
                    )
                    generateKeyPair()
                }
            }
            // Written only after the key exists, so a failure above leaves the flag unset and the
            // setup is attempted again on the next launch.
            SPUtils.getInstance().put(getString(R.string.pref_previously_started), true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            AlertDialog.Builder(this)
                .setTitle("Error first launching")
                .setMessage(getString(R.string.action_error, e.message))
                .setPositiveButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss()}
                .setOnDismissListener { dialogInterface -> this.finish() }
                .show()
            return false

        }
        return true
    }

    /**
     * Index 4 is handled as the news tab; the event highlights it in the bottom bar unless the
     * pager is already on that page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewsRedDotEvent(event: NewsRedDotEvent) {
        if(mBinding.homeViewPager.currentItem != 4) {
            selectBottomTab(true, 4)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletConnectStatusEvent(event: ConnectionEvent) {
        if(event.connected && dappConnecting){
            ToastUtils.showShort(getString(R.string.go_back_to_the_dapp_and_proceed))
        }
    }

    /**
     * The deep-link checks below run independently of each other, and the tab selection after them
     * runs for every intent, so a link without an "index" extra also moves the pager to page 0.
     */
    private fun dispatchIntent(initIntent: Intent?) {
        val iopayScheme = "iopay://open_w3bstream_page"
        if(initIntent?.dataString == iopayScheme) {
            ActivityNavigator.internalStartActivity(this, GeoHomeActivity::class.java, emptyArray())
        }

        if(WalletConnectManager.isWalletConnectUri(initIntent?.dataString)) {
            dappConnecting = true
            WalletConnectManager.pair(initIntent?.dataString, "","")
        }

        if (initIntent?.dataString?.startsWith("io.selnorio.iopay://open") == true) {
            val action = initIntent.data?.getQueryParameter("action")
            val url    = initIntent.data?.getQueryParameter("url")

            if(action == "web") {
                openBrowser(url ?: "")
            }

            if(action == "stake") {
                SchemeUtil.openScheme(this, "iopay://stake")
            }
        }
        // Sign links pass their nonce, next, source and appName query parameters on as extras of
        // the same names to DeepLinkActivity.
        if (initIntent?.dataString?.startsWith("io.selnorio.iopay://sign") == true) {
            val intent = Intent(this, DeepLinkActivity::class.java)
            intent.putExtra("nonce", initIntent.data?.getQueryParameter("nonce"))
            intent.putExtra("next", initIntent.data?.getQueryParameter("next"))
            intent.putExtra("source", initIntent.data?.getQueryParameter("source"))
            intent.putExtra("appName", initIntent.data?.getQueryParameter("appName"))
            startActivity(intent)
        }
        // category falls back to -1 while the other two fall back to 0; subIndex and category only
        // reach the market page (1) and the swap page (2).
        val position = initIntent?.getIntExtra("index", 0) ?: 0
        val subIndex = initIntent?.getIntExtra("subIndex", 0) ?: 0
        val category = initIntent?.getIntExtra("category", -1) ?: -1
        mBinding.bottomBar.selectPosition(position)
        mBinding.homeViewPager.setCurrentItem(position, false)
        if (position == 1) {
            marketHomeFragment.setSelectedTab(subIndex)
            marketHomeFragment.filterCategory(category)
        } else if (position == 2) {
            swapHomeFragment.selectTab(subIndex)
        }

        // A non-blank "link" extra is opened through SchemeUtil and logged as a notification
        // click.
        val linkUrl = initIntent?.getStringExtra("link") ?: ""
        // Intercept click events of push notifications
        if (linkUrl.isNotBlank()) {
            SchemeUtil.openScheme(this, linkUrl)
            FirebaseLogger.logEvent("action_notification_click")
        }
    }

    /**
     * A stored DEVICE_TOKEN is used directly; when it is empty, a token is fetched and
     * updatePushToken runs the same two queries with it if it is non-null.
     */
    private fun checkPushKey() {
        // check token
        val currentToken = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
        if (currentToken.isEmpty()) {
            NotificationHelper.fetchToken {
                updatePushToken(it)
            }
        } else {
            generalViewModel.queryNotifyPush(currentToken)
            generalViewModel.queryNewsLetterPush(currentToken)
        }
    }

    private fun updatePushToken(token: String?) {
        token?.let { tk ->
            generalViewModel.queryNotifyPush(tk)
            generalViewModel.queryNewsLetterPush(tk)
        }
    }

    /**
     * With swiping disabled, pages change only through the bottom-bar listener or setCurrentItem.
     * The page callback logs the tab to analytics, sets SharedText for pages 0 and 2, and keeps
     * the bar's selection in sync. The unread notification count is observed for the activity's
     * lifecycle.
     */
    private fun setupViewPager() {
        val pageAdapter = HomeFragmentPager(this, fragments)
        pagerAdapter = pageAdapter
        mBinding.homeViewPager.adapter = pagerAdapter
        mBinding.homeViewPager.isUserInputEnabled = false
        mBinding.homeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Log event for Firebase
                if (pagerAdapter?.itemCount == 3 ) {
                    val homeTab = when(position){
                        0 -> "wallet"
                        1 -> "bino_ai"
                        2 -> "explore"
                        else -> ""
                    }
                    val params = Bundle().apply {
                        putString("tab", homeTab)
                    }
                    FirebaseLogger.logEventWithParams("action_visitor_menu", params)
                } else {
                    val homeTab = when(position){
                        0 -> "wallet"
                        1 -> "market"
                        2 -> "swap"
                        3 -> "explore"
                        else -> ""
                    }
                    val params = Bundle().apply {
                        putString("tab", homeTab)
                    }
                    FirebaseLogger.logEventWithParams("action_home_menu", params)
                }

                // news tab position
                if (position == 4) {
                    selectBottomTab(false, 4)
                }

                if (position == 0) {
                    SharedText.setText("fromHomePage")
                }

                if (position == 2) {
                    SharedText.setText("fromTradeSwap")
                }
                mBinding.bottomBar.selectPosition(position)
            }
        }
        )
        mBinding.bottomBar.setOnItemSelectedListener {
            selectPageFromNav(it.toInt())
        }

        AppDatabase.getInstance(this).notificationDao().unreadCount().observe(this) {
            showUnreadDot(it)
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(this, XAppsActivity::class.java)
        intent.putExtra("BROWSER_URL", url)
        intent.putExtra("X_APP_TITLE", url)
        startActivity(intent)
    }

    private fun selectBottomTab(display: Boolean, tabIndex: Int) {
        mBinding.bottomBar.onSelectedPosition(tabIndex)
    }

    private fun selectPageFromNav(item: Int) {
        mBinding.homeViewPager.setCurrentItem(item, false)
    }

    private fun showUnreadDot(unreadCount: Int?) {
        mBinding.bottomBar.onSelectedPosition(4)
    }
    /**
     * Each page fragment is created on first access and the same instance is then reused by
     * setupTabs and dispatchIntent.
     */
    private val walletVisitorFragment by lazy { WalletVisitorFragment.newInstance() }
    private val homeFragment by lazy { HomeFragment() }
    private val discoverFragment by lazy { DiscoverFragment() }
    private val swapHomeFragment by lazy { SwapHomeFragment() }
    private val marketHomeFragment by lazy { MarketHomeFragment() }
    /**
     * Scoped to this activity through ViewModelProvider and first created on the initial
     * checkPushKey call.
     */
    private val generalViewModel by lazy {
        ViewModelProvider(this).get(GeneralViewModel::class.java)
    }
}
