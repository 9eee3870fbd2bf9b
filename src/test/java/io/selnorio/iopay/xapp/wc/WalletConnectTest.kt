/*
 * Tests the wallet's WalletConnect side under Robolectric by acting as the dApp over a relay web
 * socket. The DApp helper subscribes to topics, publishes JSON-RPC frames and queues the messages
 * the relay delivers to it. connect() drives a pairing: the dApp proposes a session on a fresh
 * pairing topic, the wallet pairs from the URI, the user taps connect, and the session topic and
 * settle message are read back. The tests call networks() and set wallet before connect, because
 * the proposal names the chain that is current when it is built.
 */
package io.selnorio.iopay.xapp.wc

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import app.wallet.connect.WalletConnectManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.quavotra.walletconnect2.LoadingDialogManager
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.home.HomeFragment
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.idle
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.network.NetworksTest.Companion.networks
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.fragments
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.rows
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.wallet
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class WalletConnectTest {
    /** The dApp's side of WalletConnect: its messages over the relay. */
    private class DApp {
        /**
         * Filled from the socket's listener thread and drained by next(), so a blocking queue
         * carries messages between the two threads.
         */
        val received = LinkedBlockingQueue<JSONObject>()
        private var id = 0L
        private val socket = OkHttpClient().newWebSocket(Request.Builder().url("wss://relay.wallet.example/").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val json = JSONObject(text)
                    // Only relay deliveries carry the irn_subscription method; acknowledgements of
                    // subscribe and publish frames have none and are dropped here.
                    if (json.optString("method") != "irn_subscription") return
                    // The payload sits three levels deep, in params.data.message, and is read as
                    // plain JSON.
                    received.add(JSONObject(json.getJSONObject("params").getJSONObject("data").getString("message")))
                }
            })

        fun subscribe(topic: String) = send("irn_subscribe", JSONObject().put("topic", topic))
        fun publish(topic: String, message: JSONObject) =
            send("irn_publish", JSONObject().put("topic", topic).put("message", message.toString()).put("ttl", 300))
        /**
         * poll() returns null on an empty queue rather than blocking, so each message is taken at
         * most once in arrival order.
         */
        fun next(): JSONObject = until { received.poll() }
        /**
         * The pre-increment gives each frame its own id, starting at 1.
         */
        private fun send(method: String, params: JSONObject) = socket.send(JSONObject().put("id", ++id)
            .put("jsonrpc", "2.0").put("method", method).put("params", params).toString())
    }

    private lateinit var wallet: Wallet
    /**
     * Read again on every use, so it follows whichever chain id is current at that moment.
     */
    private val chain get() = "eip155:${UserStore.getChainId()}"
    private lateinit var host: AppCompatActivity

    // The dApp proposes a session on a pairing topic, the wallet pairs from its URI and the user connects: the
    // session's topic and its settle message.
    private fun connect(dApp: DApp, name: String = "Demo dApp"): Pair<String, JSONObject> {
        // A fresh activity for each connect, whose recorded activity starts show when pairing has
        // opened its screen.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Dashes are stripped, so the topic is 32 hex characters.
        val pairing = UUID.randomUUID().toString().replace("-", "")
        // Subscribes before publishing, so the wallet's answer to the proposal reaches this dApp's
        // queue.
        dApp.subscribe(pairing)
        dApp.publish(pairing, JSONObject().put("id", 1).put("jsonrpc", "2.0").put("method", "wc_sessionPropose")
            .put("params", JSONObject().put("proposer", JSONObject().put("publicKey", "dapp-$pairing").put("metadata",
                JSONObject().put("name", name).put("url", "https://demo.example").put("icons", JSONArray())))
                .put("requiredNamespaces", JSONObject().put("eip155", JSONObject().put("chains", JSONArray().put(chain))
                    .put("methods", JSONArray().put("personal_sign")).put("events", JSONArray())))))
        // The URI carries the same pairing topic the proposal was published on, so the wallet
        // finds it there.
        WalletConnectManager.pair("wc:$pairing@2?relay-protocol=irn&symKey=00", "", "")
        until { org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity() }
        // The screen pairing opened, where the user approves the connection.
        val auth = follow(host)
        auth.findViewById<View>(R.id.btnConnect).performClick()
        // The first message after approval answers the proposal, and its result names the new
        // session's topic.
        val topic = dApp.next().getJSONObject("result").getString("sessionTopic")
        dApp.subscribe(topic)
        // Subscribing to the session topic is what lets the wallet's settle message be received
        // here.
        return topic to dApp.next()
    }

    /**
     * dapp J9, wallet J41: a dApp connects over WalletConnect and gets the wallet's account; its personal_sign request
     * is confirmed by the user and answered with the wallet's signature.
     */
    @Test
    fun dappConnectsAndSigns() {
        networks()
        wallet = wallet()
        val dApp = DApp()
        val (topic, settle) = connect(dApp)
        assertEquals("wc_sessionSettle", settle.getString("method"))
        val accounts = settle.getJSONObject("params").getJSONObject("namespaces").getJSONObject("eip155").getJSONArray("accounts")
        // Accounts are CAIP-10 strings (chain, then address), compared in lowercase to ignore
        // checksum casing.
        assertEquals("$chain:${wallet.address.lowercase()}", accounts.getString(0).lowercase())

        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: no lock screen before signing
        val message = "log in to demo"
        // The message goes as hex of its bytes, followed by the signer's address, as personal_sign
        // takes them.
        dApp.publish(topic, JSONObject().put("id", 2).put("jsonrpc", "2.0").put("method", "wc_sessionRequest")
            .put("params", JSONObject().put("chainId", chain).put("request", JSONObject().put("method", "personal_sign")
                .put("params", JSONArray().put(Numeric.toHexString(message.toByteArray())).put(wallet.address)))))
        until { dialog<SignMessageDialog>(ActivityUtils.getTopActivity() as AppCompatActivity) }.requireView()
            .findViewById<View>(R.id.confirmButton).performClick()
        val answer = dApp.next()
        assertEquals(2L, answer.getLong("id"))
        // The 65-byte signature holds r in bytes 0 to 31, s in 32 to 63 and v in byte 64, and is
        // split that way below.
        val signature = Numeric.hexStringToByteArray(answer.getString("result"))
        // Recovers the public key from the signature over the prefixed message; a wrong key or
        // message gives another address.
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        // Keys.getAddress returns hex without a prefix, hence the added "0x".
        assertEquals(wallet.address.lowercase(), "0x" + Keys.getAddress(key))
    }

    /**
     * dapp J10: two dApps connect while home is shown: home stores their sessions and shows its WalletConnect button,
     * whose screen lists both. Disconnecting one ends its session; disconnecting all ends the other, closes the
     * screen and hides the button.
     */
    @Test
    fun sessionsAreListedAndDisconnected() {
        networks()
        wallet = wallet()
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        shadowOf(app).clearNextStartedActivities() // the lock screen a wallet's main screen asks for
        // Exactly one HomeFragment is expected; single() fails otherwise.
        val home = fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        val alpha = DApp()
        val (alphaTopic, _) = connect(alpha, "Alpha dApp")
        val beta = DApp()
        val (betaTopic, _) = connect(beta, "Beta dApp")
        val button = home.mBinding.dragFloatActionView
        // Both sessions must be stored and the floating button shown before it is clicked.
        until { button.visibility == View.VISIBLE && io { dao.queryAll().size } == 2 }
        button.performClick()
        val manager = follow(main)
        val list = manager.findViewById<RecyclerView>(R.id.recyclerView)
        val row = until { rows(list).firstOrNull { texts(it).contains("Alpha dApp") } }
        assertTrue(rows(list).any { texts(it).contains("Beta dApp") })
        row.findViewById<View>(R.id.tvDisconnect).performClick()
        // Only alpha subscribed to alphaTopic, so receiving the delete here shows the right
        // session was ended.
        assertEquals("wc_sessionDelete", alpha.next().getString("method"))
        // The session is gone both from the database and from the list.
        until { io { dao.queryByTopic(alphaTopic) } == null && rows(list).none { texts(it).contains("Alpha dApp") } }
        manager.findViewById<View>(R.id.disconnectText).performClick()
        assertEquals("wc_sessionDelete", beta.next().getString("method"))
        // Disconnecting the last session finishes the manager screen and hides home's button.
        until { manager.isFinishing && button.visibility == View.GONE }
        assertEquals(null, io { dao.queryByTopic(betaTopic) })
    }

    /** dapp J9: a new connect's loading replaces the one still shown, and the answer to the approval closes it. */
    @Test
    fun replacedLoadingCloses() {
        // A resumed activity the loading dialog can attach to.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        LoadingDialogManager.showDialog()
        LoadingDialogManager.showDialog()
        // Taken after the second call, so this is the dialog that replaced the first.
        val loading = LoadingDialogManager.getDialog()!!
        // Runs pending main-looper work, so the dialog has been shown before it is dismissed.
        idle()
        LoadingDialogManager.dismissDialog()
        assertTrue(!loading.isShowing)
    }

    private val dao get() = AppDatabase.getInstance(app).walletConnectSessionDao()

    /**
     * Collects the text of every TextView in a view tree, depth-first, so a list row can be
     * matched by the name it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
