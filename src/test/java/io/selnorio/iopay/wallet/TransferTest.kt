package io.selnorio.iopay.wallet

import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.off
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.STATUS_SUCCESS
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EvmNodeStandIn
import stubs.server.PushStandIn
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    /**
     * wallet J25, dapp J17: the send screen's native-coin transfer is signed with the wallet's key and accepted by the
     * node; the status bar follows it to its receipt, and the recipient is sent a "funds received" push signed by the app.
     */
    @Test
    fun sendsNativeCoin() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        System.setProperty("iopay.signing.key", Base64.getEncoder().encodeToString(keys.private.encoded))
        val from = bitcoinWallet(4689).address.lowercase()
        val to = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val ether = BigInteger.TEN.pow(18)
        EvmNodeStandIn.fund(from, ether)
        val vm = TransferViewModel(app)
        // as TransferActivity.submitTransfer calls it for the network's own coin, on the legacy gas path
        vm.transferCurrency("1", to, "0.25", "", BigInteger.valueOf(21_000), BigInteger.valueOf(1_000_000_000_000), BigInteger.ZERO, BigInteger.ZERO)
        until { vm.successResult.value == "1" }
        assertEquals(ether / BigInteger.valueOf(4), EvmNodeStandIn.chain("/").balances[to])
        assertEquals(BigInteger.ONE, EvmNodeStandIn.chain("/").nonces[from])
        var push: JSONObject? = null
        until { PushStandIn.pushes.poll()?.also { push = it } != null }
        assertEquals(STATUS_SUCCESS, off { AppDatabase.getInstance(app).actionRecordDao().queryByTimestamp(4689, "1") }!!.status)
        assertEquals(to, push!!.getString("address").lowercase())
        assertEquals(from, push!!.getString("sender").lowercase())
        val notification = push!!.getJSONObject("message").getJSONObject("notification")
        assertEquals("Funds Received", notification.getString("title"))
        assertTrue(notification.getString("body").contains("0.25"))
    }
}
