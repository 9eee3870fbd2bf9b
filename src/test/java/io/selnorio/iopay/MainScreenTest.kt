package io.selnorio.iopay

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.wallet.add.WalletAddTest
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.await
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.enterPin
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importKey
import io.selnorio.iopay.wallet.home.WalletVisitorFragment
import io.selnorio.iopay.home.HomeFragment
import android.net.Uri
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.wallet.DeepLinkActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.db
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.settle
import io.selnorio.iopay.wallet.external.ExternalLaunchActivity
import io.selnorio.iopay.xapp.XAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GraphQlStandIn

/** Wallet J4-J7: the offline screen, the main screen's two modes and the links it opens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** wallet J4: retry stays while offline and opens the main screen once online. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun offlineRetry() {
        val screen = start(Intent(app, NetworkErrorActivity::class.java)) as NetworkErrorActivity
        val network = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        network.setActiveNetworkInfo(null)
        tap(screen.window.decorView, "Retry")
        settle(1500)
        assertNull(shadowOf(screen).nextStartedActivity)
        network.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, true))
        tap(screen.window.decorView, "Retry")
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * wallet J5: without a wallet the main screen has the visitor tabs; with one, the wallet tabs behind the lock, and
     * the wallet and the device's newsletter are registered at the push gateway.
     */
    @Test
    fun visitorAndWalletTabs() {
        val visitor = start(Intent(app, MainActivity::class.java)) as MainActivity
        assertEquals(3, visitor.mBinding.homeViewPager.adapter!!.itemCount)
        assertEquals(listOf("Menu wallet", "Market", "Menu discover"), texts(visitor.mBinding.bottomBar))
        assertTrue(visitor.supportFragmentManager.fragments.any { it is WalletVisitorFragment })
        val address = importKey(WalletAddTest.KEY)
        MainActivity.start(visitor, showLock = true)
        val main = await(visitor, MainActivity::class)
        assertEquals(4, main.mBinding.homeViewPager.adapter!!.itemCount)
        assertEquals(listOf("Menu wallet", "Market", "Trade", "Menu discover"), texts(main.mBinding.bottomBar))
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        val token = SPUtils.getInstance().getString("DEVICE_TOKEN")
        // Only this device's rows: a request that an earlier test's screen left in flight may land after the reset.
        val mine = { row: org.json.JSONObject -> row.getString("deviceToken") == token }
        settle(30000) { GraphQlStandIn.rows("iopay_wallet_models").any { mine(it) && it.getString("address") == address.lowercase() } }
        assertEquals("true", GraphQlStandIn.rows("iopay_wallet_models").single(mine).getString("registerPushNotification"))
        assertTrue(GraphQlStandIn.rows("iopay_device_config").single(mine).getBoolean("news_push"))
        val lock = await(main, LockScreenActivity::class)
        enterPin(lock, WalletAddTest.PIN)
        assertTrue(lock.isFinishing)
    }

    /** wallet J6: a push notification's link opens its screen from the main screen. */
    @Test
    fun pushLinkOpensScreen() {
        val push = start(Intent(app, MainActivity::class.java).putExtra("link", "iopay://add_wallet"))
        assertEquals(WalletAddActivity::class.java.name, shadowOf(push).nextStartedActivity.component!!.className)
    }

    /** wallet J6: a web link opened from another app on a cold start passes the splash to the main screen and the browser. */
    @Test
    fun coldStartLinkOpensBrowser() {
        SPUtils.getInstance().put("sp_initial_guide", true)
        SPUtils.getInstance().put("AGREEMENT", true)
        val link = "io.selnorio.iopay://open?action=web&url=https://dapp.example/x"
        val external = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, ExternalLaunchActivity::class.java))
        val splash = follow(external) as SplashActivity
        until { shadowOf(splash).peekNextStartedActivity() } // the splash's 3 s
        val main = follow(splash)
        assertEquals(link, main.intent.dataString)
        val browser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == XAppsActivity::class.java.name }
        assertEquals("https://dapp.example/x", browser.getStringExtra("BROWSER_URL"))
    }

    /** wallet J6: a link shared to the app opens in the in-app browser over the running main screen. */
    @Test
    fun sharedLinkOpensBrowser() {
        start(Intent(app, MainActivity::class.java))
        val share = start(Intent(app, ExternalLaunchActivity::class.java).setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, "look: https://dapp.example/x"))
        val started = listOf(shadowOf(share).nextStartedActivity, shadowOf(share).nextStartedActivity)
        assertTrue(started.any { it.component!!.className == MainActivity::class.java.name })
        val browser = started.single { it.component!!.className == XAppsActivity::class.java.name }
        assertEquals("https://dapp.example/x", browser.getStringExtra("BROWSER_URL").toString())
        assertTrue(share.isFinishing)
    }

    /** wallet J6, J7: a sign-in link, after the lock, lets the current wallet sign a token for the calling app. */
    @Test
    fun signInWithWallet() {
        start(Intent(app, MainActivity::class.java))
        val address = importKey(WalletAddTest.KEY)
        val link = "io.selnorio.iopay://sign?nonce=n-42&next=https://app.example/cb&source=cam&appName=Cam"
        val main = start(Intent(app, MainActivity::class.java).setData(Uri.parse(link)))
        enterPin(await(main, LockScreenActivity::class), WalletAddTest.PIN)
        val sign = await(main, DeepLinkActivity::class)
        settle(30000) { sign.account != null }
        assertEquals(address, sign.account!!.address().lowercase())
        sign.mBinding.c.performClick()
        val back = shadowOf(sign).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, back.action)
        assertTrue(back.dataString!!.startsWith("https://app.example/cb/?token="))
        settle(30000) { db { signAppDao().querySignExist("https://app.example/cb") } != null }
        assertEquals("n-42", db { signAppDao().querySignExist("https://app.example/cb") }!!.nonce)
        // A second sign-in for the same app updates its row.
        val again = start(Intent(app, DeepLinkActivity::class.java).putExtra("nonce", "n-43")
            .putExtra("next", "https://app.example/cb").putExtra("source", "cam").putExtra("appName", "Cam")) as DeepLinkActivity
        settle(30000) { again.account != null }
        again.mBinding.c.performClick()
        settle(30000) { db { signAppDao().querySignExist("https://app.example/cb") }!!.nonce == "n-43" }
        assertEquals("n-43", db { signAppDao().querySignExist("https://app.example/cb") }!!.nonce)
    }
}
