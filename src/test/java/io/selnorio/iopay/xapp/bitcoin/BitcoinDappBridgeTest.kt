package io.selnorio.iopay.xapp.bitcoin

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import io.selnorio.iopay.xapp.XAppsActivity
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
     * wallet's key and finalizes it, and pushPsbt broadcasts it (the API stand-in checks the signature).
     */
    @Test
    fun signsAndPushesPsbt() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        val params = MainNetParams.get()
        val to = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
        val funding = BitcoinApiStandIn.fund(from, 50_000)
        val tx = Transaction(params).apply {
            addInput(TransactionInput(params, this, ByteArray(0), TransactionOutPoint(params, 0, Sha256Hash.wrap(funding))))
            addOutput(Coin.valueOf(40_000), Address.fromString(params, to))
        }
        val utxo = WitnessUtxo(ScriptBuilder.createOutputScript(Address.fromString(params, from)).program, 50_000)
        val psbt = Psbt(GlobalMap(tx, mutableListOf(), null), listOf(PsbtInput().apply { witnessUtxo = utxo }), listOf(PsbtOutput()))

        val browser = StartTest.start(Intent(app, XAppsActivity::class.java).putExtra("BROWSER_URL", "https://dapp.example/"))
        val webView = find(browser.window.decorView)!!
        val bridge = shadowOf(webView).getJavascriptInterface("_iopay_") as BitcoinDappBridge
        bridge.postMessage("""{"id":1,"method":"signPsbt","params":{"psbtHex":"${psbt.getUniqueId()}"}}""")
        val fragments = (browser as FragmentActivity).supportFragmentManager
        until { fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name)?.isResumed == true }
        (fragments.findFragmentByTag(BitcoinTransactionDialog::class.java.name) as BitcoinTransactionDialog)
            .mBinding.confirmButton.performClick()
        until { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.unisat.sendResponse(1") == true }
        val signed = Regex("'([0-9a-f]+)'").find(shadowOf(webView).lastEvaluatedJavascript)!!.groupValues[1]
        assertFalse(Psbt.parse(params, Utils.HEX.decode(signed), false).globalMap.unsignedTx.hasWitnesses()) // stays unsigned

        bridge.postMessage(JSONObject().put("id", 2).put("method", "pushPsbt").put("params", JSONObject().put("psbtHex", signed)).toString())
        until { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.unisat.sendResponse(2") == true }
        assertEquals(40_000L, BitcoinApiStandIn.balance(to))
        assertEquals(0L, BitcoinApiStandIn.balance(from))
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
