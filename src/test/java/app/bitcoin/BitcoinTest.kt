package app.bitcoin

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.push.BitcoinRepo
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import com.blankj.utilcode.util.SPUtils
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.bitcoin.BitcoinAddressDialog
import io.selnorio.iopay.xapp.BrowserTest
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.NestedSegwitAddress
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.core.TaprootAddress
import org.bitcoinj.core.Transaction
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BitcoinApiStandIn
import sydavia.GlobalMap
import sydavia.Psbt
import sydavia.PsbtInput
import sydavia.PsbtOutput
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class BitcoinTest {
    /**
     * wallet J43, J25 (BTC): a new wallet gets its four Bitcoin address types; from each, a transfer to each kind of
     * address is built from two of its UTXOs at the API, signed and broadcast.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun buildsSignsAndBroadcastsTransfer() {
        val wallet = bitcoinWallet()
        val types = off { AppDatabase.getInstance(app).bitcoinWalletDao().queryByEvmAddress(wallet.address, 1999)
            .associate { it.addressType to it.bitcoinAddress } }
        assertEquals(listOf("1", "bc1q", "3", "bc1p"), (1..4).map { types[it]!!.take(if (it % 2 == 0) 4 else 1) })
        val params = MainNetParams.get()
        val key = ECKey()
        val kinds = listOf(LegacyAddress.fromKey(params, key), SegwitAddress.fromKey(params, key),
            NestedSegwitAddress.fromKey(params, key), TaprootAddress.fromKey(params, key)).map { it.toString() }
        val vm = BitcoinViewModel(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (type in 1..4) {
            val dialog = BitcoinAddressDialog(type).also { it.show(host.supportFragmentManager, null); StartTest.idle() }
            StartTest.tap(dialog.requireView(), types[type]!!.lowercase().ellipsis()) // the address's row in the home card's dialog
            until { !dialog.isAdded }
            val from = types[type]!!
            repeat(8) { BitcoinApiStandIn.fund(from, 6_500) } // each change above the dust limit
            for (to in kinds) {
                val data = vm.transactionLiveData.value
                vm.getBitcoinTransactionData(to, BigInteger.valueOf(10_000))
                until { vm.transactionLiveData.value !== data }
                val tx = vm.transactionLiveData.value!!.transaction!!
                assertEquals(2, tx.inputs.size)
                val hash = vm.txHashLiveData.value
                vm.sendTransaction(to, BigInteger.valueOf(10_000), tx)
                until { vm.txHashLiveData.value != hash }
            }
            assertTrue(BitcoinApiStandIn.balance(from) in 1L until 8_000L) // the change, less the fees
        }
        assertEquals(List(4) { 40_000L }, kinds.map { BitcoinApiStandIn.balance(it) })
        // More than the UTXOs hold builds nothing.
        val data = vm.transactionLiveData.value
        vm.getBitcoinTransactionData(kinds[0], BigInteger.valueOf(80_000))
        until { vm.transactionLiveData.value !== data }
        assertNull(vm.transactionLiveData.value!!.transaction)
    }

    /**
     * wallet J25, J43 (BTC): send max on the send screen pays the whole balance, less the fee, in one output (a change
     * of 0 sat, below the dust limit, would make the node refuse it).
     */
    @Test
    fun sendsMax() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        repeat(2) { BitcoinApiStandIn.fund(from, 6_000) }
        off { runBlocking { BitcoinRepo().getBitcoinBalance(from) } } // as home reads it
        val screen = StartTest.start(Intent(app, TransferActivity::class.java)) as TransferActivity
        until { screen.mBinding.tvAvailable.visibility == View.VISIBLE } // the balance is in
        val to = SegwitAddress.fromKey(MainNetParams.get(), ECKey()).toBech32()
        screen.mBinding.etAddress.setText(to)
        val shown = screen.mBinding.etAmount.text.toString()
        screen.mBinding.tvMax.performClick()
        until { screen.mBinding.etAmount.text.toString() != shown } // the max is in
        screen.mBinding.btnSend.performClick()
        val dialog = BrowserTest.until { BrowserTest.dialog<BitcoinTransactionDialog>(screen) }
        val building = dialog.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.f)
        until { building.visibility != View.VISIBLE && dialog.mBinding.confirmButton.isEnabled }
        dialog.mBinding.confirmButton.performClick()
        until { screen.isFinishing }
        assertEquals(1, BitcoinApiStandIn.transactions.values.single().outputs.size)
        assertEquals(0L, BitcoinApiStandIn.balance(from))
        assertTrue(BitcoinApiStandIn.balance(to) > 10_000)
    }

    /**
     * wallet J25 (BTC): UTXOs that hold the amount and the fee of the transfer spending them build it, though they
     * fall short of that fee counted twice.
     */
    @Test
    fun buildsFromUtxosCoveringAmountAndFee() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        BitcoinApiStandIn.fund(from, 10_000)
        BitcoinApiStandIn.fund(from, 1_800) // covers the two-input fee, not also the one-input fee
        val vm = BitcoinViewModel(app)
        vm.getBitcoinTransactionData(SegwitAddress.fromKey(MainNetParams.get(), ECKey()).toBech32(), BigInteger.valueOf(10_000))
        until { vm.transactionLiveData.value != null }
        assertEquals(2, vm.transactionLiveData.value!!.transaction!!.inputs.size)
    }

    /** wallet J25 (BTC): a transfer with change pays the fee its sheet shows, the change output counted in. */
    @Test
    fun paysTheFeeShown() {
        val from = bitcoinWallet().getBitcoinWallet()!!.bitcoinAddress
        BitcoinApiStandIn.fund(from, 20_000)
        val vm = BitcoinViewModel(app)
        vm.getBitcoinTransactionData(SegwitAddress.fromKey(MainNetParams.get(), ECKey()).toBech32(), BigInteger.valueOf(10_000))
        until { vm.transactionLiveData.value != null }
        val data = vm.transactionLiveData.value!!
        assertEquals(2, data.transaction!!.outputs.size)
        assertEquals(data.gasFee.toLong(), 20_000 - data.transaction!!.outputs.sumOf { it.value.value })
    }

    /** wallet J25 (BTC): the second wallet of a recovery phrase signs its transfers with its own address's key. */
    @Test
    fun signsWithSecondWalletOfPhrase() {
        bitcoinWallet()
        val phrase = WalletHelper.generateMnemonic2()
        val wallet = off {
            WalletHelper.createWalletFromMnemonic(phrase, "m/44'/304'/0'/0/1", 2, TokenBalanceUtils.generatePassword2(), "W")!!.also {
                AppDatabase.getInstance(app).mnemonicDao().insertIfNotExists(Mnemonic(it.mnemonicId, RsaCipher.encrypt(phrase), 304, "P"))
                WalletHelper.saveWallet(it)
                WalletHelper.activateWallet(it)
            }
        }
        until { UserStore.getChainId() == 1999 && off { WalletHelper.getCurrentWallet()?.takeIf { it.address == wallet.address }?.getBitcoinWallet() } != null }
        BitcoinApiStandIn.fund(off { WalletHelper.getCurrentWallet()!!.getBitcoinWallet()!!.bitcoinAddress }, 20_000)
        val to = SegwitAddress.fromKey(MainNetParams.get(), ECKey()).toBech32()
        val vm = BitcoinViewModel(app)
        vm.getBitcoinTransactionData(to, BigInteger.valueOf(10_000))
        until { vm.transactionLiveData.value != null }
        vm.sendTransaction(to, BigInteger.valueOf(10_000), vm.transactionLiveData.value!!.transaction!!)
        until { BitcoinApiStandIn.balance(to) == 10_000L }
    }

    /** dapp J4, wallet J42 (BTC): a legacy wallet signs a PSBT that opts in to replacement for that PSBT's transaction. */
    @Test
    fun signsReplaceableLegacyPsbt() {
        bitcoinWallet()
        off { runBlocking { BitcoinViewModel(app).checkBitcoinAddressType(1) } }
        val params = MainNetParams.get()
        val from = off { WalletHelper.getCurrentWallet()!!.getBitcoinWallet()!!.bitcoinAddress }
        val spent = Transaction(params).addOutput(Coin.valueOf(50_000), Address.fromString(params, from))
        val tx = Transaction(params).apply {
            addInput(spent).sequenceNumber = 0xfffffffdL
            addOutput(Coin.valueOf(40_000), SegwitAddress.fromKey(params, ECKey()))
        }
        val psbt = Psbt(GlobalMap(tx, mutableListOf(), null), listOf(PsbtInput()), listOf(PsbtOutput()))
        val sig = off { runBlocking { BitcoinHelper.signPbst(psbt) } }!!.inputs[0].partialSigs!!.single()
        tx.inputs[0].scriptSig = ScriptBuilder().data(sig.signature).data(sig.pubkey).build()
        tx.inputs[0].verify(spent)
    }

    companion object {
        val app: Application get() = ApplicationProvider.getApplicationContext()

        // Room refuses the main thread.
        fun <T> off(block: () -> T): T {
            var result: Result<T>? = null
            kotlin.concurrent.thread { result = runCatching(block) }.join()
            return result!!.getOrThrow()
        }

        fun until(done: () -> Boolean) {
            repeat(600) { StartTest.idle(); if (done()) return; Thread.sleep(50) }
            fail("timed out")
        }

        // The app's networks, the given chain current (Bitcoin mainnet by default), a new wallet, no lock before transfers.
        fun bitcoinWallet(chainId: Int = 1999): Wallet {
            StartTest.start(Intent(app, MainActivity::class.java)) // makes the app's key store key on a first start
            NetworkSwitchViewModel(app).loadNetworkFromJson()
            until { off { AppDatabase.getInstance(app).rpcNetworkDao().queryRPCNetworkByChainId(1999) } != null }
            SPUtils.getInstance().put("sp_auth_transfer", false)
            val password = TokenBalanceUtils.generatePassword2()
            off {
                val wallet = WalletHelper.createRandomWallet(app, "btc", RsaCipher.encrypt(password), password)
                WalletHelper.saveWallet(wallet)
                WalletHelper.activateWallet(wallet)
                WalletHelper.switchChain(chainId)
            }
            until { UserStore.getChainId() == chainId && off { WalletHelper.getCurrentWallet()?.getBitcoinWallet(1999) } != null }
            return off { WalletHelper.getCurrentWallet()!! }
        }
    }
}
