package io.selnorio.iopay.wallet

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.off
import app.bitcoin.BitcoinTest.Companion.until
import app.solana.dialog.SolanaWeb3
import app.util.WalletHelper
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.network.NetworksTest.Companion.networks
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.PHRASE
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importPhrase
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import io.selnorio.iopay.xapp.BrowserTest
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.data.db.STATUS_SUCCESS
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.sol4k.Keypair
import com.quavotra.w3bstream.utils.extension.ellipsis
import stubs.server.EvmNodeStandIn
import stubs.server.NameServicesStandIn
import stubs.server.SolanaNodeStandIn
import kotlinx.coroutines.runBlocking
import stubs.server.PushStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    /**
     * wallet J25, dapp J17: the send screen's native-coin transfer is signed with the wallet's key and accepted by the
     * node; the status bar follows it to its receipt, and the recipient is sent a "funds received" push signed by the app.
     */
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
        var push: JSONObject? = null
        until { PushStandIn.pushes.poll()?.also { push = it } != null }
        assertEquals(STATUS_SUCCESS, off { AppDatabase.getInstance(app).actionRecordDao().queryByTimestamp(4689, "1") }!!.status)
        assertEquals(to, push!!.getString("address").lowercase())
        assertEquals(from, push!!.getString("sender").lowercase())
        val notification = push!!.getJSONObject("message").getJSONObject("notification")
        assertEquals("Funds Received", notification.getString("title"))
        assertTrue(notification.getString("body").contains("0.25"))
    }

    /** wallet J25: a send the node refuses closes the confirm sheet and says so, on the send screen, to try again. */
    @Test
    fun refusedSendSaysSo() {
        val from = bitcoinWallet(4689).address.lowercase()
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(18))
        StartTest.start(Intent(app, MainActivity::class.java)) // home reads the balance
        until { io { AppDatabase.getInstance(app).walletCacheDao().queryWalletCache(from, 4689)?.balance } == BigInteger.TEN.pow(18).toString() }
        val screen = StartTest.start(Intent(app, TransferActivity::class.java)) as TransferActivity
        until { screen.mBinding.tvTokenSymbol.text.toString() == "IOTX" } // the screen holds the balance read
        EvmNodeStandIn.fund(from, BigInteger.ZERO) // spent elsewhere since
        val dialog = send(screen, "0x8ba1f109551bd432803012645ac136ddd64dba72", "0.25")
        until { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.transaction_failed) }
        until { dialog.dialog == null || !dialog.dialog!!.isShowing }
        assertTrue(!screen.isFinishing)
    }

    /** wallet J25: a recipient typed as a .io name, a SPACE ID name or a FIO address shows the address it names. */
    @Test
    fun resolvesNamedRecipients() {
        bitcoinWallet(4689)
        val names = mapOf("alice.io" to "0x00000000000000000000000000000000000a11ce", "bob.bnb" to "0x0000000000000000000000000000000000000b0b",
            "carol@edge" to "0x00000000000000000000000000000000000ca201")
        NameServicesStandIn.ioNames["alice.io"] = names["alice.io"]!!
        NameServicesStandIn.spaceIds["4689:bob.bnb"] = names["bob.bnb"]!!
        NameServicesStandIn.fioAddresses[Triple("carol@edge", "SELNORIO", "IOTX")] = names["carol@edge"]!! // the network's and coin's codes
        val screen = StartTest.start(Intent(app, TransferActivity::class.java)) as TransferActivity
        until { screen.mBinding.tvTokenSymbol.text.toString() == "IOTX" }
        names.forEach { (name, address) ->
            screen.mBinding.etAddress.setText(name)
            until { screen.mBinding.tvAddressName.text.toString() == name && screen.mBinding.tvAddress.text.toString() == address.ellipsis(4, 6) }
        }
    }

    /**
     * wallet J25: with the amount in money and the coin's price stored as "0.0", a typed amount is taken as coins, also
     * after a max tap that had no recipient to work from.
     */
    @Test
    fun fiatAmountAtZeroPrice() {
        bitcoinWallet(4689)
        val networks = AppDatabase.getInstance(app).rpcNetworkDao()
        io { networks.insertRPCNetworkDao(networks.queryRPCNetworkByChainId(4689)!!.apply { currencyPrice = "0.0" }) }
        val screen = StartTest.start(Intent(app, TransferActivity::class.java)) as TransferActivity
        until { screen.mBinding.tvTokenSymbol.text.toString() == "IOTX" }
        StartTest.tap(screen.mBinding.ivAmountSwitch)
        assertTrue(screen.mBinding.tvMoneyType.isShown)
        StartTest.tap(screen.mBinding.tvMax) // with no recipient yet, max works nothing out
        screen.mBinding.etAmount.setText("5")
        assertEquals(app.getString(R.string.around_value_symbol, "5.0000", "IOTX"), screen.mBinding.tvValue.text.toString())
    }

    /**
     * wallet J25 (SOL): a phrase wallet on Solana sends SOL from the send screen; the node verifies the signed transfer
     * and moves the lamports, less the fee, and the screen closes.
     */
    @Test
    fun sendsSol() {
        val from = solanaWallet()
        SolanaNodeStandIn.fund(from, 2_000_000_000)
        StartTest.start(Intent(app, MainActivity::class.java)) // home reads the balance
        until { io { AppDatabase.getInstance(app).walletCacheDao().queryWalletCache(from, 19998)?.balance } == "2000000000" }
        val to = Keypair.generate().publicKey.toBase58()
        val screen = StartTest.start(Intent(app, TransferActivity::class.java)) as TransferActivity
        send(screen, to, "0.25")
        until { screen.isFinishing }
        assertEquals(250_000_000L, SolanaNodeStandIn.lamports[to])
        assertEquals(2_000_000_000L - 250_000_000 - SolanaNodeStandIn.FEE, SolanaNodeStandIn.lamports[from])
    }

    /**
     * wallet J25 (SPL): the token account that home finds for an added SPL token, and a transfer from it as the send
     * screen hands one to its view model: the node creates the recipient's token account and moves the tokens.
     */
    @Test
    fun sendsSplToken() {
        val from = solanaWallet()
        val mint = Keypair.generate().publicKey.toBase58()
        SolanaNodeStandIn.fund(from, 100_000_000)
        val source = SolanaNodeStandIn.fundToken(from, mint, 6, 5_000_000)
        io { runBlocking { SolanaWeb3.getTokenAccountsByOwner(mint) } } // as home's balance load does for a token without one
        val cache = BrowserTest.until { io { AppDatabase.getInstance(app).tokenCacheDao().queryByAddress(UserStore.walletAddress, 19998, mint) } }
        assertEquals(source to "5000000", cache.pubkey to cache.balance)
        val to = Keypair.generate().publicKey.toBase58()
        val screen = StartTest.start(Intent(app, TransferActivity::class.java).putExtra("KEY_SELECTED_ADDRESS", mint)) as TransferActivity
        val vm = screen.mViewModel // as its submitTransfer calls it for a token
        vm.transferERC20("2", to, mint, cache.pubkey, "1.5", 6, "USDS", BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO)
        until { vm.successResult.value == "2" }
        assertEquals(1_500_000L, SolanaNodeStandIn.tokenAccounts.values.single { it.owner == to }.amount)
        assertEquals(3_500_000L, SolanaNodeStandIn.tokenAccounts[source]!!.amount)
    }

    // A phrase wallet with Solana current and no lock before transfers; gives its Solana address.
    private fun solanaWallet(): String {
        StartTest.start(Intent(app, MainActivity::class.java)) // the main screen makes the device key the phrase is sealed with
        importPhrase(PHRASE)
        networks()
        BrowserTest.until { io { AppDatabase.getInstance(app).rpcNetworkDao().queryRPCNetworkByChainId(19998) } }
        SPUtils.getInstance().put("sp_auth_transfer", false)
        io { WalletHelper.switchChain(19998) }
        return BrowserTest.until { io { WalletHelper.getCurrentWallet()?.getCurNetworkAddress() }?.takeIf { WalletHelper.isSolanaAddress(it) } }
    }

    // Fills the send screen and confirms the transaction dialog once its fee is in.
    private fun send(screen: TransferActivity, to: String, amount: String): TransactionDialog {
        screen.mBinding.etAddress.setText(to)
        screen.mBinding.etAmount.setText(amount)
        screen.mBinding.btnSend.performClick()
        val dialog = BrowserTest.until { BrowserTest.dialog<TransactionDialog>(screen) }
        val button = dialog.requireView().findViewById<View>(R.id.confirmButton)
        val gas = dialog.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)
        until { button.isEnabled && gas.visibility != View.VISIBLE }
        button.performClick()
        return dialog
    }
}
