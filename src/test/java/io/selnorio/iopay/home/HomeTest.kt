package io.selnorio.iopay.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import app.model.MainPullRefreshEvent
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.wallet.add.WalletAddActivity
import org.robolectric.Shadows.shadowOf
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.ApproveCheckTokenEntry
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.EvmNodeStandIn
import stubs.server.GatewayStandIn
import stubs.server.GraphQlStandIn
import stubs.server.NftStandIn
import java.math.BigInteger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp") // room for the home tabs
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun main(): Activity = StartTest.start(Intent(app, MainActivity::class.java))

    private fun shows(activity: Activity, text: String) =
        assertTrue("$text on screen", until { texts(activity.window.decorView).any { text in it } })

    /** wallet J23: without a wallet, home lists the tokens of the GraphQL token list. */
    @Test
    fun visitorHomeListsTokens() {
        GraphQlStandIn.add("token_list_v4", JSONObject("""{"id":"zeta","platforms":"{}","symbol":"ZETA","name":"Zeta","logo":"",
            "weight":5,"current_price":1.25,"is_depin_token":true,"is_official":false,"sparkline_in_7d":"","price_change_24h":2,
            "website":"https://zeta.example/","rank_point":""}"""))
        shows(main(), "ZETA")
    }

    /** token J1, wallet J22: with a wallet, home lists the chain's coin with the node's balance. */
    @Test
    fun walletHomeShowsBalance() {
        val address = wallet()
        EvmNodeStandIn.fund(address, BigInteger("12500000000000000000"))
        val m = main()
        shows(m, "12.5")
    }

    /** token J1: a token's balance on home follows the wallet's new balance when the user pulls the page to refresh. */
    @Test
    fun tokenBalanceFollowsPullToRefresh() {
        val address = wallet().lowercase()
        val contract = "0x" + "a7".repeat(20)
        val token = EvmNodeStandIn.token(contract, "PLUM", 18).apply { balances[address] = BigInteger("3250000000000000000") }
        GatewayStandIn.tokenLists["selnorio"] = mutableListOf(JSONObject().put("id", "plum").put("contract", contract)
            .put("symbol", "PLUM").put("name", "Plum").put("decimals", "18"))
        val m = main()
        shows(m, "3.25")
        token.balances[address] = BigInteger("4750000000000000000")
        EventBus.getDefault().post(MainPullRefreshEvent()) // as the home page's pull to refresh does
        shows(m, "4.75")
    }

    /**
     * token J11, wallet J28: the home NFT tab stores the indexer's NFTs of the wallet and lists them when shown again;
     * a collection lists its NFTs a page at a time, the next page taking the loading row's place when the user
     * scrolls to the end.
     */
    @Test
    fun nftTabListsNfts() {
        val address = wallet()
        (10 until 30).forEach { NftStandIn.nfts += NftStandIn.Nft(4689, "0x00000000000000000000000000000000000000c1", "$it", "Kitty", "KIT", address) }
        val main = main()
        shows(main, "Nft string")
        assertTrue(click(main.window.decorView, "Nft string"))
        assertTrue(until {
            click(main.window.decorView, "Token"); click(main.window.decorView, "Nft string")
            texts(main.window.decorView).contains("Kitty")
        })
        shadowOf(app).clearNextStartedActivities()
        assertTrue(click(main.window.decorView, "Kitty"))
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        val list = StartTest.follow(main).findViewById<RecyclerView>(R.id.mRvTokens)
        assertTrue(until { list.childCount > 0 })
        fun row(id: Int, text: String? = null) = (0 until list.childCount).map(list::getChildAt)
            .firstOrNull { it.findViewById<TextView>(id)?.let { v -> text == null || v.text.toString() == text } == true }
        swipeUp(list) // to the first page's end, where the loading row shows while the next page loads
        val loading = row(R.id.tvSeeMore)!!.top
        assertTrue(until { list.adapter!!.itemCount == 20 })
        assertEquals(loading, row(R.id.mTvTokenId, "Nft no 25")?.top) // the next page's first NFT takes its place
        swipeUp(list)
        assertEquals((10 until 30).map { "Nft no $it" }, texts(list).filter { it.startsWith("Nft no") })
        assertEquals(list.getChildAt(list.childCount - 1), row(R.id.mTvTokenId, "Nft no 29"))
    }

    /** token J18: the approvals tab lists the wallet's approvals by spender; a spender opens the tokens it may spend. */
    @Test
    fun approvalsTabListsSpenders() {
        val address = wallet()
        // the approvals as the last fetch stored them (a new fetch stops at the address prefix the code hides)
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance(app).approveCheckTokenDao().insertOrREPLACE(ApproveCheckTokenEntry("0x01", 4689, address, "1",
                "5000000000000000000", "0x00000000000000000000000000000000000000b2", "Token", 18, "TKN",
                "0x00000000000000000000000000000000000000d9", "Router", address))
        }
        val main = main()
        shows(main, "Approvals")
        assertTrue(until {
            click(main.window.decorView, "Token"); click(main.window.decorView, "Approvals")
            texts(main.window.decorView).contains("Router")
        })
        assertTrue(click(main.window.decorView, "Router"))
        shows(StartTest.follow(main), "5 TKN")
    }

    /** token J2: home shows the banners of the GraphQL list as pages; a tap opens the banner's link. */
    @Test
    fun homeBannerOpensLink() {
        GraphQlStandIn.add("home_banner", JSONObject("""{"display":true,"id":1,"image":"","link":"iopay://add_wallet",
            "chainIds":null,"min_android_version":null,"order":1}"""))
        wallet()
        val main = main() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(until { home.mBinding.banner.findViewById<View>(R.id.ivImage) != null })
        (home.mBinding.banner.findViewById<View>(R.id.ivImage).parent as View).performClick()
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == WalletAddActivity::class.java.name })
    }

    /** token J26: the earning list shows the products of the GraphQL list. */
    @Test
    fun earnListShowsProducts() {
        GraphQlStandIn.add("iopay_earning_list", JSONObject("""{"id":1,"apy_end":12,"apy_start":"8","main_token":"IOTX","project_icon":"",
            "project_name":"Vault One","term_end":30,"term_start":7,"type":1,"project_link":"https://vault.example/","native_link":"","order":1}"""))
        shows(StartTest.start(Intent(app, EarnListActivity::class.java)), "Vault One")
    }

    companion object {
        // A wallet imported from a private key as the import screen does it, made the current one.
        fun wallet(key: String = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"): String {
            val app = ApplicationProvider.getApplicationContext<Application>()
            StartTest.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) // stores the networks
            until { runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).rpcNetworkDao().queryRPCNetworkByChainId(4689) } != null }
            StartTest.start(Intent(app, MainActivity::class.java)).finish() // its first start makes the app's key pair
            val password = TokenBalanceUtils.generatePassword2()
            val wallet = WalletHelper.createWalletFromPrivateKey(app, "w", key, RsaCipher.encrypt(password), password)
            runBlocking(Dispatchers.IO) { WalletHelper.addWallet(wallet); WalletHelper.selectWallet(wallet) }
            until { UserStore.getWalletAddress() == wallet.address }
            return wallet.address
        }

        // A finger drags the list up across most of its height, as a user scrolls towards its end.
        fun swipeUp(list: View) {
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            val x = at[0] + list.width / 2f
            val time = android.os.SystemClock.uptimeMillis()
            (0..10).forEach { i ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                list.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L * i, action, x, at[1] + list.height * (0.9f - 0.08f * i), 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the fling runs out
        }

        @Suppress("UNCHECKED_CAST")
        fun click(view: View, text: String): Boolean = when {
            view.visibility != View.VISIBLE -> false // a user taps only what shows
            view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }
                .firstOrNull { it.hasOnClickListeners() || it is TabLayout.TabView }?.performClick().also { StartTest.idle() } == true
            // A list's rows are bound as the list binds them (the test screen lays out few of them).
            view is RecyclerView && view.adapter !is FragmentStateAdapter -> (0 until view.childCount).any { click(view.getChildAt(it), text) } ||
                (view.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.let { rows ->
                (0 until rows.itemCount).any { i -> click(rows.createViewHolder(view, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView, text) }
            } == true
            view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
            else -> false
        }
    }
}
