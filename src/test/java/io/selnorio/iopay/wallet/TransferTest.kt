package io.selnorio.iopay.wallet

import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EvmNodeStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    /** wallet J25: the send screen's native-coin transfer is signed with the wallet's key and accepted by the node. */
    @Test
    fun sendsNativeCoin() {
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
    }
}
