package io.selnorio.iopay.xapp

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.TextView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.GlobalState
import com.blankj.utilcode.util.SPUtils
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.network.NetworksTest.Companion.networks
import io.selnorio.iopay.StartTest.Companion.idle
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.dapp.DiscoverFragment
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import io.selnorio.iopay.wallet.dialog.AddNetworkDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.time.Duration
import kotlin.concurrent.thread
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject
import stubs.server.EvmNodeStandIn
import stubs.server.PageEventStandIn

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /** dapp J1: the browser opens a typed domain (with or without a path) over https and other text as a web search. */
    @Test
    fun browserOpensUrlsAndSearches() {
        assertEquals("https://dapp.example", shadowOf(webView(browse("dapp.example"))).lastLoadedUrl)
        assertEquals("https://lumen.example/pool", shadowOf(webView(browse("lumen.example/pool"))).lastLoadedUrl)
        assertEquals("https://www.google.com/search?q=iotex+wallet",
            shadowOf(webView(browse("iotex wallet"))).lastLoadedUrl)
    }

    /** dapp J20: the discover screen's browser and news tabs are counted as page views. */
    @Test
    fun discoverTabsAreCountedAsPageViews() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverFragment()).commitNow()
        val tabs = host.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.view.performClick()
        tabs.getTabAt(0)!!.view.performClick()
        val urls = listOf("menuexplorer", "menubrowser").map { "http://iopay.android/$it?chainId=4689" }
        until { PageEventStandIn.events.map { it.getString("url") }.containsAll(urls) } // with the depin tab's, made at its start
        assertEquals(setOf("pageview" to "iopay.android"), PageEventStandIn.events.map { it.getString("name") to it.getString("domain") }.toSet())
    }

    /** dapp J1: "add tab" in the tab switcher leads through the search screen to a second tab of the same browser. */
    @Test
    fun addTabAddsTabToBrowser() {
        val controller = Robolectric.buildActivity(XAppsActivity::class.java,
            Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "dapp.example")).setup()
        val browser = controller.get()
        browser.findViewById<View>(R.id.tvTabCount).performClick()
        browser.findViewById<View>(R.id.ivAdd).performClick()
        val search = start(shadowOf(browser).nextStartedActivity) as SearchXAppsActivity
        search.search("lumen.example/pool")
        val tab = shadowOf(search).nextStartedActivity
        // The system hands the browser's intent to the running browser, as its launch mode says.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(tab.component!!, 0).launchMode)
        controller.newIntent(tab)
        idle()
        assertEquals("2", browser.findViewById<TextView>(R.id.tvTabCount).text.toString())
    }

    /** dapp J1: a page loading in a tab the user has left changes neither the shown tab's title nor its address. */
    @Test
    fun hiddenTabLeavesShownTabAlone() {
        val controller = Robolectric.buildActivity(XAppsActivity::class.java,
            Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example")).setup()
        val browser = controller.get()
        val first = webView(browser)
        controller.newIntent(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://lumen.example/pool"))
        idle()
        first.loadUrl("https://dapp.example/swap")
        shadowOf(first).webViewClient.onLoadResource(first, "https://dapp.example/swap")
        shadowOf(first).webChromeClient.onReceivedTitle(first, "Dapp swap")
        assertEquals("https://lumen.example/pool", browser.findViewById<TextView>(R.id.etUrlLand).text.toString())
        assertEquals("", browser.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** dapp J8: WebActivity shows one page with the wallet bridges in place. */
    @Test
    fun webActivityShowsOnePage() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WebActivity.startActivity(home, "https://news.example/blog")
        val web = shadowOf(webView(start(shadowOf(home).nextStartedActivity)))
        assertEquals("https://news.example/blog", web.lastLoadedUrl)
        assertNotNull(web.getJavascriptInterface("_tw_"))
    }

    /** dapp J8: WebActivity made again (as on turning the phone) still shows one page. */
    @Test
    fun webActivityKeepsOnePageWhenRecreated() {
        val controller = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("url", "https://news.example/blog")).setup()
        controller.recreate()
        assertEquals(1, fragments(controller.get().supportFragmentManager).filterIsInstance<XAppFragment>().size)
    }

    /**
     * dapp J2, token J17: a dApp asks for the accounts; with no wallet the user is offered to make one; with one, the
     * user connects, the address goes back to the page and the dApp is trusted, so the next request is answered at once.
     */
    @Test
    fun dappConnectsAndIsTrusted() {
        GlobalState.wallet = null // the current wallet is process state, not the test's database
        var activity = browse("https://dapp.example/")
        var bridge = shadowOf(webView(activity)).getJavascriptInterface("_tw_") as DappBridge
        bridge.postMessage("""{"id":1,"name":"requestAccounts","network":"ethereum"}""")
        until { dialog<io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog>(activity) }
        assertEquals(null, shadowOf(webView(activity)).lastEvaluatedJavascript)

        val wallet = wallet()
        activity = browse("https://dapp.example/")
        val web = webView(activity)
        bridge = shadowOf(web).getJavascriptInterface("_tw_") as DappBridge
        bridge.postMessage("""{"id":7,"name":"requestAccounts","network":"ethereum"}""")
        val dialog = until { dialog<ConnectWalletDialog>(activity) }
        dialog.requireView().findViewById<View>(R.id.d).performClick()
        until { shadowOf(web).lastEvaluatedJavascript?.contains("sendResponse(7") }
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains(wallet.address))
        until { io { AppDatabase.getInstance(app).trustDapp().queryTrustDApp(wallet.address, "dapp.example") } }
        bridge.postMessage("""{"id":8,"name":"requestAccounts","network":"ethereum"}""")
        until { shadowOf(web).lastEvaluatedJavascript?.contains("sendResponse(8") }
    }

    /** dapp J2, wallet J41, token J17: personal_sign and typed data are confirmed in the dialog and signed by the wallet's key. */
    @Test
    fun dappMessageAndTypedDataAreSigned() {
        val wallet = wallet()
        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: no lock screen before signing
        val activity = browse("https://dapp.example/")
        val web = webView(activity)
        val bridge = shadowOf(web).getJavascriptInterface("_tw_") as DappBridge
        val message = "hello dapp"
        bridge.postMessage("""{"id":9,"name":"signPersonalMessage","object":{"data":"${Numeric.toHexString(message.toByteArray())}"}}""")
        val dialog = until { dialog<SignMessageDialog>(activity) }
        dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
        val js = until { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("sendResponse(9") } }
        val signature = Numeric.hexStringToByteArray(Regex("0x[0-9a-f]{130}").find(js)!!.value)
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(), data)
        assertEquals(wallet.address.lowercase(), "0x" + Keys.getAddress(key))

        val typed = JSONObject().put("types", JSONObject()
            .put("EIP712Domain", JSONArray().put(JSONObject().put("name", "name").put("type", "string")))
            .put("Mail", JSONArray().put(JSONObject().put("name", "contents").put("type", "string"))))
            .put("primaryType", "Mail").put("domain", JSONObject().put("name", "Dapp"))
            .put("message", JSONObject().put("contents", "hello")).toString()
        bridge.postMessage("""{"id":10,"name":"signTypedDataV4","object":{"data":"${Numeric.toHexString(typed.toByteArray())}"}}""")
        until { dialog<SignMessageDialog>(activity) }.requireView().findViewById<View>(R.id.confirmButton).performClick()
        val typedJs = until { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("sendResponse(10") } }
        val typedSignature = Numeric.hexStringToByteArray(Regex("0x[0-9a-f]{130}").find(typedJs)!!.value)
        val typedKey = Sign.signedMessageHashToKey(StructuredDataEncoder(typed).hashStructuredData(), Sign.SignatureData(
            typedSignature[64], typedSignature.copyOfRange(0, 32), typedSignature.copyOfRange(32, 64)))
        assertEquals(wallet.address.lowercase(), "0x" + Keys.getAddress(typedKey))
    }

    /** dapp J2: a message whose signing the user leaves at the lock screen gets an error, not a signature. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun dappMessageLeftAtLockIsNotSigned() {
        wallet()
        val activity = browse("https://dapp.example/")
        val web = webView(activity)
        val bridge = shadowOf(web).getJavascriptInterface("_tw_") as DappBridge
        bridge.postMessage("""{"id":9,"name":"signPersonalMessage","object":{"data":"${Numeric.toHexString("hello dapp".toByteArray())}"}}""")
        until { dialog<SignMessageDialog>(activity) }.requireView().findViewById<View>(R.id.confirmButton).performClick()
        val lock = start(until { shadowOf(activity).nextStartedActivity })
        tap(lock.window.decorView, "Back")
        val js = until { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("(9,") } }
        assertTrue(js, js.startsWith("window.ethereum.sendError(9,"))
    }

    /** dapp J11: a connected dApp is listed among the trusted dApps, and removing it takes its trust away. */
    @Test
    fun trustedDappIsListedAndRemoved() {
        val wallet = wallet()
        val activity = browse("https://trusted.example/")
        (shadowOf(webView(activity)).getJavascriptInterface("_tw_") as DappBridge)
            .postMessage("""{"id":3,"name":"requestAccounts","network":"ethereum"}""")
        until { dialog<ConnectWalletDialog>(activity) }.requireView().findViewById<View>(R.id.d).performClick()
        until { io { AppDatabase.getInstance(app).trustDapp().queryTrustDApp(wallet.address, "trusted.example") } }
        val trusted = start(Intent(app, io.selnorio.iopay.setting.DAppAuthActivity::class.java))
        val list = trusted.findViewById<RecyclerView>(R.id.recyclerView)
        val row = until { rows(list).firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_url).text.contains("trusted.example") } }
        row.findViewById<View>(R.id.rel_delete).performClick()
        until { io { AppDatabase.getInstance(app).trustDapp().queryTrustDApp(wallet.address, "trusted.example") } == null }
        until { list.visibility == View.GONE || rows(list).none { it.findViewById<android.widget.TextView>(R.id.tv_url).text.contains("trusted.example") } }
    }

    /** dapp J2, wallet J41: a dApp's transaction is confirmed by the user, signed, sent to the node, and its hash returned. */
    @Test
    fun dappTransactionIsSent() {
        networks()
        val wallet = wallet()
        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: no lock screen before signing
        val node = java.net.URI(WalletHelper.getRpcUrl()).path
        EvmNodeStandIn.fund(wallet.address, BigInteger.TEN.pow(19), node)
        val to = "0x" + "cd".repeat(20)
        val activity = browse("https://dapp.example/")
        val web = webView(activity)
        fun request(id: Int) = (shadowOf(web).getJavascriptInterface("_tw_") as DappBridge).postMessage(JSONObject().put("id", id)
            .put("name", "signTransaction").put("object", JSONObject().put("from", wallet.address).put("to", to)
                .put("value", "0xde0b6b3a7640000").put("data", JSONObject.NULL).put("gas", "0x5208")).toString())
        request(11)
        val confirm = until { dialog<io.selnorio.iopay.transaction.TransactionDialog>(activity) }.requireView()
        until { confirm.findViewById<android.widget.TextView>(R.id.tvTotalAmount)?.text?.isNotEmpty() } // the fee is estimated
        request(12) // a second request while the first is showing is answered with an error, and the first goes on
        until { shadowOf(web).lastEvaluatedJavascript?.startsWith("window.ethereum.sendError(12,") }
        confirm.findViewById<View>(R.id.confirmButton).performClick()
        val js = until { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("sendResponse(11") } }
        val hash = Regex("0x[0-9a-f]{64}").find(js)!!.value
        assertEquals("0x1", EvmNodeStandIn.chain(node).receipts[hash]!!.getString("status"))
        assertEquals(BigInteger.TEN.pow(18), EvmNodeStandIn.chain(node).balances[to])
    }

    /** dapp J2, J14: a page adds a chain (wallet_addEthereumChain); confirmed, it is stored with its node, which the wallet then uses. */
    @Test
    fun dappAddsChainAndItsNodeIsUsed() {
        networks()
        wallet()
        val activity = browse("https://dapp.example/")
        (shadowOf(webView(activity)).getJavascriptInterface("_tw_") as DappBridge).postMessage(JSONObject().put("id", 12)
            .put("name", "addEthereumChain").put("object", JSONObject().put("chainId", "0x1e240").put("chainName", "Cedar Chain")
                .put("rpcUrls", JSONArray().put("https://rpc.mainnet.example/123456"))
                .put("nativeCurrency", JSONObject().put("name", "Cedar").put("symbol", "CDR").put("decimals", 18))).toString())
        until { dialog<AddNetworkDialog>(activity) }.requireView().findViewById<View>(R.id.mConfirm).performClick()
        until { UserStore.getChainId() == 123456 && SPUtils.getInstance().getString("sp_rpc_network_url") == "https://rpc.mainnet.example/123456" }
    }

    companion object {
        val app: Application get() = ApplicationProvider.getApplicationContext()

        fun browse(url: String): AppCompatActivity = start(Intent(app, XAppsActivity::class.java)
            .putExtra("BROWSER_URL", url).putExtra("BROWSER_DAPP_NAME", "Dapp")) as AppCompatActivity

        /** Waits (up to 30 s) until [get] gives a value other than null or false, running the main looper meanwhile. */
        fun <T> until(get: () -> T?): T {
            repeat(600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                get()?.takeIf { it != false }?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("timed out")
        }

        inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): T? =
            fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

        fun fragments(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        fun <T> io(work: () -> T): T {
            var result: T? = null
            thread { result = work() }.join()
            @Suppress("UNCHECKED_CAST") return result as T
        }

        /** The rows a list shows, laid out on a tall screen. */
        fun rows(list: RecyclerView): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        fun webView(activity: android.app.Activity): WebView = find(activity.window.decorView)!!

        private fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

        /** A new wallet made and chosen through the app's code (the main screen makes the key its password is sealed with). */
        fun wallet(): Wallet {
            Robolectric.buildActivity(MainActivity::class.java).create().destroy(); idle()
            val password = TokenBalanceUtils.generatePassword2()
            val wallet = WalletHelper.createRandomWallet(app, "Wallet 1", RsaCipher.encrypt(password), password)
            thread { WalletHelper.addWallet(wallet); WalletHelper.selectWallet(wallet) }.join()
            until { GlobalState.wallet?.address == wallet.address }
            shadowOf(app).clearNextStartedActivities() // the main screen's own (the lock screen, once a wallet exists)
            return wallet
        }
    }
}
