package io.selnorio.iopay.network

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.texts
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetworkNode
import io.selnorio.iopay.network.dialog.AddNodeDialog
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.ui.widget.EditTextStateful
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.rows
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.wallet
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ChainListStandIn
import stubs.server.WalletRestStandIn
import androidx.appcompat.app.AppCompatActivity

@RunWith(RobolectricTestRunner::class)
class NetworksTest {
    companion object {
        /** The backend's network list (served with the bundled list's networks), fetched as the app does at start. */
        fun networks() {
            WalletRestStandIn.clear()
            val bundled = JSONObject(app.assets.open("network_list.json").reader().readText()).getJSONArray("network_list")
            for (i in 0 until bundled.length()) WalletRestStandIn.networks.put(bundled.get(i))
            NetworkSwitchViewModel(app).fetchNetworkList()
            until { io { AppDatabase.getInstance(app).rpcNetworkDao().queryRPCNetworkByChainId(56) } }
        }
    }

    private val db get() = AppDatabase.getInstance(app)
    private val host get() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun setUp() = networks()

    /** dapp J12, wallet J29: the network list shows the backend's networks; choosing one makes it the current chain. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun switchNetwork() {
        wallet()
        val activity = start(Intent(app, NetworkSwitchActivity::class.java))
        until { "BNB Chain" in texts(activity.findViewById<RecyclerView>(R.id.recyclerView)) }
        tap(activity.window.decorView, "BNB Chain") // the row, by its name
        until { UserStore.getChainId() == 56 && SPUtils.getInstance().getString("sp_rpc_network_url") == "https://rpc.mainnet.example/56" }
    }

    /**
     * dapp J13, wallet J30: every node of the network gets its ping's status (the built-in second node answers, an
     * unreachable one does not); a custom node is checked against the chain (eth_chainId) and added, its URL edited in
     * place, and chosen for the app's RPC calls; edited while in use, it stays the one node in use under its new URL. A
     * node whose path holds a key is added with the key's case kept.
     */
    @Test
    fun addEditAndChooseNode() {
        val chain = UserStore.getChainId()
        val down = "https://node.invalid/rpc"
        io { db.rpcNetworkNode().insertRPCNetworkDao(RPCNetworkNode(chain, down)) }
        val h = host
        NetworkNodeSettingActivity.start(h, chain)
        val activity = follow(h) as AppCompatActivity
        until { io { db.rpcNetworkNode().queryRPCNodeByUrl(chain, down) }?.rpcStatus == 3 }
        // the built-in nodes are pinged before the custom ones
        assertTrue(io { db.rpcNetworkNode().queryRPCNodeByUrl(chain, "https://babel-api.mainnet.example") }!!.rpcStatus in 1..2)
        val list = activity.findViewById<RecyclerView>(R.id.customNodeList)
        fun row(url: String) = until { rows(list).firstOrNull { it.findViewById<TextView>(R.id.mTvRpcUrl).text.toString() == url } }
        fun enter(url: String, previous: AddNodeDialog? = null): AddNodeDialog {
            val dialog = until { dialog<AddNodeDialog>(activity)?.takeIf { it !== previous } }
            dialog.requireView().findViewById<EditTextStateful>(R.id.urlInput).setText(url)
            dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
            until { io { db.rpcNetworkNode().queryRPCNodeByUrl(chain, url) } }
            return dialog
        }
        val url = "https://rpc.mainnet.example/$chain/custom"
        activity.findViewById<View>(R.id.tvAddNode).performClick()
        val added = enter(url)
        row(url).findViewById<View>(R.id.ivEdit).performClick()
        val edited = "https://rpc.mainnet.example/$chain/edited"
        val editDialog = enter(edited, added)
        until { io { db.rpcNetworkNode().queryRPCNodeByUrl(chain, url) } == null }
        row(edited).findViewById<View>(R.id.mLlRpcNode).performClick()
        until { SPUtils.getInstance().getString("sp_rpc_network_url") == edited }
        row(edited).findViewById<View>(R.id.ivEdit).performClick()
        val inUse = "https://rpc.mainnet.example/$chain/in-use"
        val inUseDialog = enter(inUse, editDialog)
        until { SPUtils.getInstance().getString("sp_rpc_network_url") == inUse && io { db.rpcNetworkDao().queryRPCNetworkByChainId(chain) }?.rpc == inUse }
        assertEquals(listOf(inUse), io { db.rpcNetworkNode().queryRPCNodesByChainId(chain) }.filter { it.active }.map { it.rpcUrl })
        activity.findViewById<View>(R.id.tvAddNode).performClick()
        enter("https://rpc.mainnet.example/$chain/AbCdKey", inUseDialog)
    }

    /** dapp J14: a custom network is added from its RPC URL (chain id read from the node) and becomes current. */
    @Test
    fun addCustomNetwork() {
        val h = host
        AddOrEditNetworkActivity.start(h, 1)
        val activity = follow(h)
        activity.findViewById<EditTextStateful>(R.id.etRpcUrl).setText("https://rpc.mainnet.example/77")
        until { activity.findViewById<EditTextStateful>(R.id.etChainId).text == "77" }
        activity.findViewById<EditTextStateful>(R.id.etNetworkName).setText("Test Chain")
        activity.findViewById<EditTextStateful>(R.id.etSymbol).setText("TST")
        activity.findViewById<View>(R.id.flToolbarSubmit).performClick()
        val network = until { io { db.rpcNetworkDao().queryRPCNetworkByChainId(77) } }
        assertEquals("TST", network.currencySymbol)
        until { UserStore.getChainId() == 77 }
    }

    /** dapp J14: a chain picked from the chain registry's list, once its node answers, is added with the list's name and symbol. */
    @Test
    fun addNetworkFromChainList() {
        wallet()
        listChain(77)
        val activity = start(Intent(app, NetworkSelectActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows(list).firstOrNull { it.findViewById<TextView>(R.id.tvName).text == "Test Chain" } }.performClick()
        val network = until { io { db.rpcNetworkDao().queryRPCNetworkByChainId(77) } }
        assertEquals("Test Chain" to "TST", network.name to network.currencySymbol)
        until { UserStore.getChainId() == 77 && activity.isFinishing }
    }

    /** Lists "Test Chain" under [chainId] in the chain registry, with chain 77's node. */
    private fun listChain(chainId: Int) {
        ChainListStandIn.chains.put(JSONObject().put("name", "Test Chain").put("chain", "TST").put("chainId", chainId)
            .put("rpc", JSONArray().put("https://rpc.mainnet.example/77")).put("infoURL", "https://test.example")
            .put("nativeCurrency", JSONObject().put("name", "Test").put("symbol", "TST").put("decimals", 18)))
    }

    /** dapp J14: a chain picked from the registry's list whose node answers for another chain is not added. */
    @Test
    fun chainListNodeOfOtherChainIsRefused() {
        wallet()
        listChain(78)
        val activity = start(Intent(app, NetworkSelectActivity::class.java)) as NetworkSelectActivity
        var answered = false
        activity.mViewModel.rpcStatus.observeForever { answered = true }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows(list).firstOrNull { it.findViewById<TextView>(R.id.tvName).text == "Test Chain" } }.performClick()
        until { answered }
        assertTrue(!activity.isFinishing)
        assertEquals(null, io { db.rpcNetworkDao().queryRPCNetworkByChainId(78) })
    }
}
