package io.selnorio.iopay.xapp.bitcoin

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.off
import app.bitcoin.BitcoinTest.Companion.until
import app.push.BitcoinRepo
import app.util.WalletHelper
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import io.selnorio.iopay.xapp.BrowserTest
import io.selnorio.iopay.xapp.XAppsActivity
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BitcoinApiStandIn
import sydavia.GlobalMap
import sydavia.Psbt
import sydavia.PsbtInput
import sydavia.PsbtOutput
import sydavia.WitnessUtxo

@RunWith(RobolectricTestRunner::class)
class BitcoinDappBridgeTest {
    /**
     * dapp J4, wallet J42: a page's signPsbt through `_iopay_` opens the PSBT dialog; confirming signs it with the
     * wallet's key and finalizes it, and pushPsbt broadcasts it (the API stand-in checks the signature). signPsbts
     * signs several at once, each finalized as its options ask (by default), so each can be pushed.
     */
    @Test
    fun signsAndPushesPsbt() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        val browser = StartTest.start(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example/"))
        val webView = find(browser.window.decorView)!!
        val bridge = shadowOf(webView).getJavascriptInterface("_iopay_") as BitcoinDappBridge
        val fragments = (browser as FragmentActivity).supportFragmentManager
        // Confirms the PSBT dialog that request id opens, and gives the page's answer.
        fun ask(id: Int, method: String, params: JSONObject): String {
            bridge.postMessage(JSONObject().put("id", id).put("method", method).put("params", params).toString())
            if (method != "pushPsbt") {
                until { fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name)?.isResumed == true }
                (fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name) as BitcoinTransactionDialog)
                    .mBinding.confirmButton.performClick()
            }
            until { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.unisat.sendResponse($id") == true }
            // The answer is a quoted string literal, read back as JSON reads it.
            return JSONArray("[" + Regex("\".*\"").find(shadowOf(webView).lastEvaluatedJavascript)!!.value + "]").getString(0)
        }

        val signed = ask(1, "signPsbt", JSONObject().put("psbtHex", psbt(from).apply { inputs[0].sighashType = 1 }.getUniqueId()))
        assertEquals(1L, Psbt.parse(params, Utils.HEX.decode(signed), false).inputs[0].sighashType) // its four bytes are kept
        assertFalse(Psbt.parse(params, Utils.HEX.decode(signed), false).globalMap.unsignedTx.hasWitnesses()) // stays unsigned
        ask(2, "pushPsbt", JSONObject().put("psbtHex", signed))
        assertEquals(40_000L, BitcoinApiStandIn.balance(to))

        val signedAll = JSONArray(ask(3, "signPsbts", JSONObject().put("psbtHexs", JSONArray(List(2) { psbt(from).getUniqueId() }))))
        (0 until signedAll.length()).forEach { ask(4 + it, "pushPsbt", JSONObject().put("psbtHex", signedAll.getString(it))) }
        assertEquals(120_000L, BitcoinApiStandIn.balance(to))
        assertEquals(0L, BitcoinApiStandIn.balance(from))

        // A legacy and a nested SegWit wallet's PSBTs are finalized with the scriptSig each needs.
        for (type in listOf(1, 3)) {
            off { runBlocking { BitcoinViewModel(app).checkBitcoinAddressType(type) } }
            val own = off { WalletHelper.getCurrentWallet()!!.getBitcoinWallet()!!.bitcoinAddress }
            ask(6 + type, "pushPsbt", JSONObject().put("psbtHex", ask(5 + type, "signPsbt", JSONObject().put("psbtHex", psbt(own).getUniqueId()))))
        }
        assertEquals(200_000L, BitcoinApiStandIn.balance(to))
    }

    /** dapp J4: a signPsbt whose toSignInputs name an input by index and address alone is signed. */
    @Test
    fun signsPsbtWithToSignInputsByAddress() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        val browser = StartTest.start(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example/"))
        val webView = find(browser.window.decorView)!!
        val inputs = JSONArray().put(JSONObject().put("index", 0).put("address", from))
        (shadowOf(webView).getJavascriptInterface("_iopay_") as BitcoinDappBridge).postMessage(JSONObject().put("id", 1)
            .put("method", "signPsbt").put("params", JSONObject().put("psbtHex", psbt(from).getUniqueId())
                .put("options", JSONObject().put("toSignInputs", inputs))).toString())
        val fragments = (browser as FragmentActivity).supportFragmentManager
        until { fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name)?.isResumed == true
            || shadowOf(webView).lastEvaluatedJavascript != null }
        (fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name) as BitcoinTransactionDialog)
            .mBinding.confirmButton.performClick()
        until { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.unisat.sendResponse(1") == true }
    }

    /**
     * dapp J4, token J16: a page's sendBitcoin opens the transfer sheet, built from the wallet's UTXOs as the send screen
     * builds it; closing the sheet answers an error, confirming it signs and broadcasts the transfer and answers its id.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun sendsBitcoin() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        BitcoinApiStandIn.fund(from, 50_000)
        off { runBlocking { BitcoinRepo().getBitcoinBalance(from) } } // as home reads it
        val browser = StartTest.start(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example/"))
        val webView = find(browser.window.decorView)!!
        val bridge = shadowOf(webView).getJavascriptInterface("_iopay_") as BitcoinDappBridge
        // Answers the sheet that request id opens, once its transfer is built, and gives the page's answer.
        fun send(id: Int, confirm: Boolean): String {
            val params = JSONObject().put("toAddress", to).put("satoshis", 40_000)
            bridge.postMessage(JSONObject().put("id", id).put("method", "sendBitcoin").put("params", params).toString())
            val dialog = BrowserTest.until { BrowserTest.dialog<BitcoinTransactionDialog>(browser as AppCompatActivity) }
            val building = dialog.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.f)
            until { building.visibility != View.VISIBLE && dialog.mBinding.confirmButton.isEnabled }
            assertTrue(dialog.childFragmentManager.fragments.first().requireView().height > 0) // the fee shows
            StartTest.tap(if (confirm) dialog.mBinding.confirmButton else dialog.mBinding.cancelButton)
            until { shadowOf(webView).lastEvaluatedJavascript?.contains("($id,") == true }
            return shadowOf(webView).lastEvaluatedJavascript
        }

        assertEquals("window.unisat.sendError(1, \"User rejected transaction\")", send(1, false))
        val txid = Regex("\"(.+)\"").find(send(2, true))!!.groupValues[1]
        assertEquals(40_000L, BitcoinApiStandIn.transactions[txid]!!.outputs[0].value.value)
        assertEquals(40_000L, BitcoinApiStandIn.balance(to))
    }

    /** dapp J4: a page on Bitcoin testnet that switches to mainnet is told the network is now livenet. */
    @Test
    fun switchToMainnetTellsPageLivenet() {
        bitcoinWallet()
        off {
            val networks = AppDatabase.getInstance(app).rpcNetworkDao()
            networks.insertRPCNetworkDao(networks.queryRPCNetworkByChainId(1999)!!.copy(chainId = 999, name = "Bitcoin Testnet"))
            WalletHelper.switchChain(999)
        }
        until { UserStore.getChainId() == 999 }
        val browser = StartTest.start(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example/"))
        val webView = find(browser.window.decorView)!!
        (shadowOf(webView).getJavascriptInterface("_iopay_") as BitcoinDappBridge).postMessage(JSONObject().put("id", 1)
            .put("method", "switchNetwork").put("params", JSONObject().put("network", "livenet")).toString())
        until { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.unisat.sendNetworkChangeEvent") == true }
        assertEquals("window.unisat.sendNetworkChangeEvent('livenet')", shadowOf(webView).lastEvaluatedJavascript)
    }

    private val params = MainNetParams.get()
    private val to = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"

    // A PSBT spending a new 50 000 sat output of the wallet's address, 40 000 of it to `to`.
    private fun psbt(from: String): Psbt {
        val funding = BitcoinApiStandIn.fund(from, 50_000)
        val tx = Transaction(params).apply {
            addInput(TransactionInput(params, this, ByteArray(0), TransactionOutPoint(params, 0, Sha256Hash.wrap(funding))))
            addOutput(Coin.valueOf(40_000), Address.fromString(params, to))
        }
        val utxo = WitnessUtxo(ScriptBuilder.createOutputScript(Address.fromString(params, from)).program, 50_000)
        return Psbt(GlobalMap(tx, mutableListOf(), null), listOf(PsbtInput().apply { witnessUtxo = utxo }), listOf(PsbtOutput()))
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
