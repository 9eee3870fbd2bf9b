package io.selnorio.iopay.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.util.WalletHelper
import com.blankj.utilcode.util.SPUtils
import com.quavotra.lockscreen.LockScreenActivity
import com.robinhood.ticker.TickerView
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.home.dialog.SwapTokenDialog
import io.selnorio.iopay.home.dialog.SwapTokenViewModel
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.enterPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeyStoreCrypto
import stubs.server.EvmNodeStandIn
import stubs.server.GatewayStandIn
import stubs.server.SwapRouterStandIn
import java.math.BigInteger
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class SwapTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ether = BigInteger.TEN.pow(18)
    private var address = ""

    // A wallet with 10 of the chain's coin and `held` of the token, and a pool of the router: 1000 coins, 2000 tokens.
    // The gateway lists the token (for the swap picker and searches).
    private fun setUp(chainId: Int, held: BigInteger = BigInteger.ZERO, decimals: Int = 18): EvmNodeStandIn.Token {
        address = HomeTest.wallet()
        val path = if (chainId == 4689) "/" else "/$chainId"
        if (chainId != 4689) runBlocking(Dispatchers.IO) { WalletHelper.switchChain(chainId) }
        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: transfers without the lock screen
        EvmNodeStandIn.fund(address, ether * 10.toBigInteger(), path)
        EvmNodeStandIn.fund(SwapRouterStandIn.ADDRESS, ether * 1000.toBigInteger(), path)
        val token = EvmNodeStandIn.token(TOKEN, "ZAP", decimals, path)
        token.balances[SwapRouterStandIn.ADDRESS] = BigInteger.TEN.pow(decimals) * 2000.toBigInteger()
        token.balances[address.lowercase()] = held
        GatewayStandIn.tokens += JSONObject("""{"id":"zap","symbol":"ZAP","name":"Zap","decimals":$decimals,"type":"hot","current_price":"0.5",
            "chain":{"chainId":"$chainId","name":"chain","contract":"$TOKEN"},"isWatch":false}""")
        return token
    }

    // Types the amount to pay, waits for the quote, confirms the swap and each of the dialogs that follow (an approve's,
    // then the swap's) once its gas estimate is in.
    private fun swap(activity: AppCompatActivity, swap: Fragment, amount: String, dialogs: Int = 1) {
        val view = swap.requireView()
        view.findViewById<EditText>(R.id.etFrom).setText(amount)
        val confirm = view.findViewById<View>(R.id.tvConfirm)
        assertTrue("quoted", until { confirm.isEnabled && view.findViewById<EditText>(R.id.etTo).text.isNotEmpty() })
        confirm.performClick()
        repeat(dialogs) {
            var dialog: DialogFragment? = null
            assertTrue("dialog", until { (activity.supportFragmentManager.fragments.lastOrNull() as? DialogFragment).also { dialog = it } != null })
            val button = dialog!!.requireView().let { it.findViewById<View>(R.id.confirmButton) ?: it.findViewById(R.id.btnConfirm) }
            val gas = dialog!!.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)!!
            assertTrue(until { button.isEnabled && gas.visibility != View.VISIBLE })
            button.performClick()
            assertTrue(until { !dialog!!.isAdded })
        }
    }

    /** token J6: on the Swap tab the user picks a token, gets a quote for the chain's coin and swaps it (chain 4689); the
     * node applies the swap and home lists the token received. */
    @Test
    fun swapsCoinForTokenOnTheSwapTab() {
        val token = setUp(4689)
        val main = StartTest.start(Intent(app, MainActivity::class.java).putExtra("index", 2)) as AppCompatActivity
        val swap = main.supportFragmentManager.fragments.filterIsInstance<SwapHomeFragment>().single()
            .childFragmentManager.findFragmentByTag("swapFragment")!!
        swap.requireView().findViewById<View>(R.id.llTo).performClick()
        StartTest.idle()
        val picker = swap.childFragmentManager.fragments.filterIsInstance<SwapTokenDialog>().single()
        assertTrue("ZAP listed", until { HomeTest.click(picker.requireView(), "ZAP") })
        assertTrue(until { !picker.isAdded })
        swap(main, swap, "1")
        assertTrue("swapped", until { token.balances[address.lowercase()]?.signum() == 1 })
        assertEquals(ether * 1001.toBigInteger(), EvmNodeStandIn.chain("/").balances[SwapRouterStandIn.ADDRESS])
        assertEquals(ether * 2000.toBigInteger(), token.balances[address.lowercase()]!! + token.balances[SwapRouterStandIn.ADDRESS]!!)
        val home = (StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<HomeFragment>().single().tokenFragment
        assertTrue("ZAP on home", until { "ZAP" in texts(home.requireView()) })
    }

    /** token J6: a swap link pays with a token; the router is approved to spend it first, then the swap is sent. */
    @Test
    fun tokenSwapApprovesThenSwaps() {
        val token = setUp(4689, ether * 5.toBigInteger())
        val first = StartTest.start(Intent(app, MainActivity::class.java))
        SchemeUtil.openScheme(first, "iopay://swap?chainId=4689&from=$TOKEN")
        val activity = StartTest.follow(first) as AppCompatActivity
        val swap = activity.supportFragmentManager.fragments.filterIsInstance<SwapFragment>().single()
        swap.requireView().findViewById<View>(R.id.llTo).performClick()
        StartTest.idle()
        val picker = swap.childFragmentManager.fragments.filterIsInstance<SwapTokenDialog>().single()
        assertTrue("IOTX listed", until { HomeTest.click(picker.requireView(), "IOTX") })
        swap(activity, swap, "2", dialogs = 2)
        assertTrue("swapped", until { token.balances[SwapRouterStandIn.ADDRESS] == ether * 2002.toBigInteger() })
        assertEquals(ether * 3.toBigInteger(), token.balances[address.lowercase()])
        assertEquals(BigInteger.ZERO, token.allowances[address.lowercase() + SwapRouterStandIn.ADDRESS])
        assertTrue(EvmNodeStandIn.chain("/").balances[SwapRouterStandIn.ADDRESS]!! < ether * 1000.toBigInteger())
    }

    /** token J6: a swap link may name the token (of 6 decimals) by its symbol, whose balance shows; an amount to
     * receive is quoted with its rate (a whole amount too). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun symbolLinkShowsBalanceAndExactOutputRate() {
        setUp(4689, 77_000_000.toBigInteger(), 6)
        val first = StartTest.start(Intent(app, MainActivity::class.java))
        SchemeUtil.openScheme(first, "iopay://swap?chainId=4689&from=ZAP")
        val activity = StartTest.follow(first) as AppCompatActivity
        val swap = activity.supportFragmentManager.fragments.filterIsInstance<SwapFragment>().single()
        val view = swap.requireView()
        assertTrue("balance", until { view.findViewById<TickerView>(R.id.tvFromBalance).text == "77" })
        assertTrue(!view.findViewById<View>(R.id.llPriceWarning).isShown) // no quote yet
        StartTest.tap(view.findViewById(R.id.llTo))
        val picker = swap.childFragmentManager.fragments.filterIsInstance<SwapTokenDialog>().single()
        assertTrue("IOTX listed", until { "IOTX" in texts(picker.requireView()) })
        StartTest.tap(picker.requireView(), "IOTX")
        view.findViewById<EditText>(R.id.etTo).apply { requestFocus(); setText("1") }
        val rate = view.findViewById<TextView>(R.id.tvPrice)
        assertTrue("rate", until { Regex("1 ZAP = 0\\.49\\d* IOTX").matches(rate.text) }) // 1 for about 2.008
    }

    /** token J6: on another EVM chain the aggregator quotes the swap and answers the transaction that the node applies. */
    @Test
    fun swapsThroughTheAggregatorOnAnotherChain() {
        val token = setUp(1)
        val first = StartTest.start(Intent(app, MainActivity::class.java))
        SchemeUtil.openScheme(first, "iopay://swap?chainId=1&to=$TOKEN")
        val activity = StartTest.follow(first) as AppCompatActivity
        swap(activity, activity.supportFragmentManager.fragments.filterIsInstance<SwapFragment>().single(), "0.5")
        assertTrue("swapped", until { token.balances[address.lowercase()]?.signum() == 1 })
        assertEquals(ether * 2001.toBigInteger() / 2.toBigInteger(), EvmNodeStandIn.chain("/1").balances[SwapRouterStandIn.ADDRESS])
    }

    /** token J6: on another EVM chain an amount to receive is charged the 0.3% service fee, in the token received. */
    @Test
    fun aggregatorExactOutputShowsFeeOfTheAmountReceived() {
        setUp(1)
        val first = StartTest.start(Intent(app, MainActivity::class.java))
        SchemeUtil.openScheme(first, "iopay://swap?chainId=1&to=$TOKEN")
        val activity = StartTest.follow(first) as AppCompatActivity
        val view = activity.supportFragmentManager.fragments.filterIsInstance<SwapFragment>().single().requireView()
        assertTrue("ZAP", until { "ZAP" in texts(view) })
        view.findViewById<EditText>(R.id.etTo).apply { requestFocus(); setText("2") }
        val fee = view.findViewById<TextView>(R.id.tvServiceFee)
        assertTrue("fee", until { Regex("0\\.006 ZAP").matches(fee.text) })
    }

    /** token J6: the picker's search over all networks reads a found token's decimals on the token's chain. */
    @Test
    fun allNetworkSearchReadsDecimalsOnTheTokensChain() {
        setUp(4689, decimals = 6)
        runBlocking(Dispatchers.IO) { WalletHelper.switchChain(1) }
        assertTrue(until { WalletHelper.getCurrentChainId() == 1 })
        val found = runBlocking(Dispatchers.IO) { SwapTokenViewModel(app).searchTokenRemote(0, "ZAP") }
        assertEquals(listOf(6), found.map { it.decimals })
    }

    /** token J7: the swap links show their tab of the Swap page: "buy" the buy page (here once the user has set the app's
     * PIN, when the page is already up), "perp" the dApp category. */
    @Test
    fun swapLinksSelectTheirTabs() {
        HomeTest.wallet()
        var main = StartTest.start(Intent(app, MainActivity::class.java))
        for ((link, shown) in listOf("iopay://swap/buy" to "buyFragment", "iopay://swap/perp" to "DappFragment")) {
            SchemeUtil.openScheme(main, link)
            main = StartTest.follow(main)
            if (!KeyStoreCrypto.hasPin()) (StartTest.follow(main) as LockScreenActivity).let { lock -> repeat(2) { enterPin(lock, "123456") } }
            val tabs = (main as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<SwapHomeFragment>().single()
            assertTrue(link, until { tabs.childFragmentManager.fragments.filter { !it.isHidden }.map(Fragment::getTag) == listOf(shown) })
            if (shown == "DappFragment") // its dApps show without the chain chips
                assertTrue(!tabs.childFragmentManager.findFragmentByTag(shown)!!.requireView().findViewById<View>(R.id.recyclerViewCategory).isShown)
        }
    }

    /** token J6: a quote that a newer one replaces is not reported as failed (no "switch your VPN" tip). */
    @Test
    fun replacedQuoteIsNoError() {
        val vm = BaseLaunchVM(app)
        val errors = mutableListOf<Throwable>()
        val started = CountDownLatch(1)
        vm.addLaunchSingle("getSwap", onError = { errors += it }) { started.countDown(); delay(60_000) }
        started.await()
        vm.addLaunchSingle("getSwap", onError = { errors += it }) {}
        Thread.sleep(500)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** token J7: without a wallet a swap link is ignored, as the other links that need one are. */
    @Test
    fun swapLinkWithoutWalletIsIgnored() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SchemeUtil.openScheme(host, "iopay://swap?chainId=4689&to=$TOKEN")
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    companion object {
        const val TOKEN = "0x00000000000000000000000000000000000000c7"
    }
}
