package io.selnorio.iopay.transaction

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.home.HomeTest
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import io.selnorio.iopay.record.ActionRecordActivity
import io.selnorio.iopay.record.dialog.CancelUpDialog
import io.selnorio.iopay.transaction.approve.ApproveDialog
import io.selnorio.iopay.transaction.approve.EditApproveAmountDialog
import io.selnorio.iopay.ui.widget.EditTextStateful
import io.selnorio.iopay.wallet.NftTokenDetailActivity
import io.selnorio.iopay.wallet.dialog.EditGasDialog
import io.selnorio.iopay.wallet.dialog.TransferEmptyHashDialog
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import io.selnorio.iopay.xapp.BrowserTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Hash
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric
import stubs.server.EvmNodeStandIn
import stubs.server.GraphQlStandIn
import stubs.server.NftStandIn
import wallet.web3.Web3Repository
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class TransactionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val to = "0x00000000000000000000000000000000000000d4"
    private var from = ""

    // Sends through Web3Repository as a dApp does, lets [edit] work the dialog it shows, confirms it and returns the hash
    // answered.
    private fun send(data: String?, value: String?, confirm: Int, edit: (DialogFragment) -> Unit = {}): String? {
        from = HomeTest.wallet()
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(19))
        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: transfers without the lock screen
        val main = StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        val cache = AppDatabase.getInstance(app).walletCacheDao()
        assertTrue(until { runBlocking(Dispatchers.IO) { cache.queryWalletCache(from, 4689)?.balance }?.toBigIntegerOrNull()?.signum() == 1 }) // home read a balance
        var hash: String? = null
        Web3Repository.sendTransaction(1, from, if (data == null) to else TOKEN, data, value, "dapp", "", "",
            confirm = null) { _, result, e -> hash = result ?: "error ${e?.message}" }
        var dialog: DialogFragment? = null
        assertTrue(until { (main.supportFragmentManager.fragments.lastOrNull() as? DialogFragment).also { dialog = it } != null })
        val button = dialog!!.requireView().findViewById<android.view.View>(confirm)
        val gas = dialog!!.childFragmentManager.fragments.first().requireView().findViewById<android.view.View>(R.id.progressBar)!!
        assertTrue(until { button.isEnabled && gas.visibility != android.view.View.VISIBLE }) // the gas estimate is in
        edit(dialog!!)
        StartTest.tap(button)
        assertTrue(until { hash != null })
        assertTrue(hash!!, hash!!.startsWith("0x"))
        return hash
    }

    /**
     * token J14: a dApp's value transfer is shown in the transaction dialog; the user picks the fast level among the gas
     * oracle's levels; the transfer is confirmed, signed as an EIP-1559 transaction and accepted by the node with those
     * fees.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun confirmsAndSignsTransaction() {
        val hash = send(null, "0xde0b6b3a7640000", R.id.confirmButton) { dialog ->
            val gas = dialog.childFragmentManager.fragments.first().requireView()
            StartTest.tap(gas.findViewById(R.id.llGasLevel))
            var levels: EditGas1559Dialog? = null
            assertTrue(until { dialog.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? EditGas1559Dialog }
                .also { levels = it }?.view != null })
            // fast: 21000 gas at the base fee and two suggested tips (3000 gwei)
            assertTrue(until { texts(levels!!.requireView()).any { it.startsWith("0.063 ") } })
            StartTest.tap(levels!!.requireView(), "Fast")
            StartTest.tap(levels!!.requireView().findViewById(R.id.confirmButton))
            assertTrue(until { gas.findViewById<TextView>(R.id.tvTotalAmount).text.startsWith("1.063 ") }) // value and fee
        }
        val receipt = EvmNodeStandIn.chain("/").receipts[hash]!!
        assertEquals("0x2", receipt.getString("type"))
        val hex = { wei: BigInteger -> Numeric.toHexStringWithPrefix(wei) }
        assertEquals(hex(EvmNodeStandIn.gasPrice * BigInteger.valueOf(3)), receipt.getString("maxFeePerGas"))
        assertEquals(hex(EvmNodeStandIn.gasPrice * BigInteger.TWO), receipt.getString("maxPriorityFeePerGas"))
        assertEquals(BigInteger.TEN.pow(18), EvmNodeStandIn.chain("/").balances[to])
    }

    /**
     * token J15: an ERC-20 approve of a listed token opens the approve dialog, which shows the spender as the certified
     * contract it is; the user types another amount, and confirming sets that allowance on the token contract.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun approvesAllowance() {
        GraphQlStandIn.add("certified_contract", JSONObject().put("contract", to).put("name", "Known Router").put("option", ""))
        EvmNodeStandIn.token(TOKEN, "TKN", 18)
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).tokenDao().insertOrReplace(TokenEntry("tkn", 4689, TOKEN, "Token", "TKN", 18, "", "0")) }
        val amount = BigInteger.TEN.pow(20)
        send("0x095ea7b3" + "0".repeat(24) + to.drop(2) + "%064x".format(amount), null, R.id.btnConfirm) { dialog ->
            val table = dialog.requireView().findViewById<RecyclerView>(R.id.rvTable)
            // the spender's row, once its certified-contract lookup answers (a later layout binds the rows anew)
            val spender = BrowserTest.rows(table).single { it.findViewById<TextView>(R.id.tvLabel).text == app.getString(R.string.contract_addr) }
            BrowserTest.until { spender.findViewById<View>(R.id.ivCertified).visibility == View.VISIBLE }
            assertEquals("Known Router", spender.findViewById<TextView>(R.id.tvValue).text.toString())
            BrowserTest.until { BrowserTest.rows(table).map { it.findViewById<View>(R.id.ivEdit) }
                .firstOrNull { it.visibility == View.VISIBLE } }.performClick() // the amount row's edit
            val amountDialog = BrowserTest.until {
                BrowserTest.dialog<EditApproveAmountDialog>(dialog.requireActivity() as AppCompatActivity)
            }
            amountDialog.requireView().findViewById<EditText>(R.id.etAmount).setText("5")
            amountDialog.requireView().findViewById<View>(R.id.tvConfirm).performClick()
            assertTrue(dialog.childFragmentManager.fragments.first().requireView().height > 0) // the fee shows
        }
        assertEquals(BigInteger.valueOf(5) * BigInteger.TEN.pow(18),
            EvmNodeStandIn.token(TOKEN, "TKN", 18).allowances[from.lowercase() + to])
    }

    /** token J15: approving an NFT (a contract that is no listed token) shows the NFT's image from the NFT service. */
    @Test
    fun approveShowsNftImage() {
        val image = "https://nft.wallet.example/kitty.png"
        NftStandIn.nfts += NftStandIn.Nft(4689, TOKEN, "7", "Kitty", "KIT", to, image = image)
        val data = "0x095ea7b3" + "0".repeat(24) + to.drop(2) + "%064x".format(7)
        send(data, null, R.id.btnConfirm) { dialog ->
            assertTrue(until { (dialog as ApproveDialog).mViewModel.nftLogo.value == image })
            assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.flNftLogo).visibility)
            var second: String? = null // a second approve while this one shows is answered with a cancel, and this one goes on
            Web3Repository.sendTransaction(2, from, TOKEN, data, null, "dapp", "", "", confirm = null) { _, _, e -> second = e?.message }
            assertTrue(until { second == "cancel" })
        }
    }

    /** token J14: a dApp's transfer of a 6-decimal token with less coin than its network fee shows the balance error. */
    @Test
    fun tokenTransferFeeAboveCoinBalanceShowsError() {
        from = HomeTest.wallet()
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(15))
        EvmNodeStandIn.token(TOKEN, "TKN", 6).balances[from.lowercase()] = BigInteger.TEN.pow(9)
        // The token is stored as listed before home starts, so the dialog reads its 6 decimals.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).tokenDao().insertOrReplace(TokenEntry("tkn", 4689, TOKEN, "Token", "TKN", 6, "", "0")) }
        val main = StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        assertTrue(until { runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).walletCacheDao().queryWalletCache(from, 4689)?.balance }?.toBigIntegerOrNull()?.signum() == 1 })
        Web3Repository.sendTransaction(1, from, TOKEN, "0xa9059cbb" + "0".repeat(24) + to.drop(2) + "%064x".format(5), null,
            "dapp", "", "", confirm = null) { _, _, _ -> }
        val dialog = BrowserTest.until { BrowserTest.dialog<TransactionDialog>(main) }
        val gas = dialog.childFragmentManager.fragments.first().requireView()
        assertTrue(until { gas.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE })
        assertEquals(View.VISIBLE, gas.findViewById<View>(R.id.llBalanceError).visibility)
        dialog.mBinding.cancelButton.performClick() // the user gives up, which frees the dApp's request slot
        StartTest.idle()
    }

    /** token J14: the advanced fee dialog opens when the base fee saved as default was left empty. */
    @Test
    fun advancedFeeDialogTakesEmptySavedFee() {
        SPUtils.getInstance().put("sp_advanced_base_fee", "") // confirmed with the field emptied and "save as default" on
        val main = StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        val dialog = AdvancedGasFeeDialog("21000", "25", "2").apply { show(main.supportFragmentManager, "fee") }
        StartTest.idle()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tvPriorityFeeEstimate).text.startsWith("~ "))
    }

    /**
     * token J25: a sent transaction is listed on the activity screen; while it is pending the user cancels it, and the
     * replacement, paying the fees raised by 25% that the dialog shows, is taken at its nonce and mined, paying the
     * recipient nothing. A replacement that raises the fees by 5% only is refused.
     */
    @Test
    fun activityCancelsPendingTransaction() {
        EvmNodeStandIn.chain("/").held = true
        val hash = send(null, "0xde0b6b3a7640000", R.id.confirmButton)
        val waiting = EvmNodeStandIn.chain("/").pending
        val fees = { raw: String -> (TransactionDecoder.decode(raw).transaction as Transaction1559).run { listOf(maxPriorityFeePerGas, maxFeePerGas) } }
        val paid = fees(synchronized(EvmNodeStandIn) { waiting.values.single() })
        val records = StartTest.start(Intent(app, ActionRecordActivity::class.java))
        assertTrue(until { "1 IOTX" in texts(records.window.decorView) })
        assertTrue(HomeTest.click(records.window.decorView, "Cancel"))
        val cancel = BrowserTest.until { BrowserTest.dialog<CancelUpDialog>(records as AppCompatActivity) }
        assertTrue(HomeTest.click(cancel.requireView(), "Confirm"))
        // the cancel replaced the payment waiting at its nonce
        assertTrue(until { synchronized(EvmNodeStandIn) { waiting.size == 1 && Hash.sha3(waiting.values.first()) != hash } })
        val raised = fees(synchronized(EvmNodeStandIn) { waiting.values.single() })
        assertEquals(paid.map { it * BigInteger.valueOf(5) / BigInteger.valueOf(4) }, raised)
        val (tip, cap) = raised.map { it * BigInteger.valueOf(105) / BigInteger.valueOf(100) }
        val vm = TransferViewModel(app)
        vm.transferCurrency("2", from, "0", "", BigInteger.valueOf(21_000), cap, tip, cap, BigInteger.ZERO, true)
        assertTrue(until { vm.getTransferError().value == "2" })
        EvmNodeStandIn.mine()
        assertEquals(null, EvmNodeStandIn.chain("/").balances[to])
        assertEquals(BigInteger.ONE, EvmNodeStandIn.chain("/").nonces[from.lowercase()])
    }

    /** token J25: cancelling a pending ERC-721 transfer keeps the NFT's token id on its record. */
    @Test
    fun cancelKeepsNftTokenId() {
        from = HomeTest.wallet()
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(19))
        SPUtils.getInstance().put("sp_auth_transfer", false)
        val record = ActionRecordEntry("1", 4689, nonce = "0", from = from, to = to, value = "1", gasPrice = "1000000000000",
            gasLimit = "100000", type = 7, contract = NFT, nftTokenId = "7", nftTokenType = "721")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CancelUpDialog(record).show(host.supportFragmentManager, "cancel")
        val cancel = BrowserTest.until { BrowserTest.dialog<CancelUpDialog>(host) }
        assertTrue(HomeTest.click(cancel.requireView(), "Confirm"))
        val records = AppDatabase.getInstance(app).actionRecordDao()
        val sent = BrowserTest.until { runBlocking(Dispatchers.IO) { records.queryByTimestamp(4689, "1") }?.takeIf { it.hash.startsWith("0x") } }
        assertEquals("7", sent.nftTokenId)
    }

    /**
     * token J12, wallet J25: an ERC-1155 NFT opened from the home NFT tab is sent from its detail screen with a typed
     * amount, and the node moves that many to the recipient.
     */
    @Test
    fun sendsNftFromDetail() {
        from = HomeTest.wallet()
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(19))
        SPUtils.getInstance().put("sp_auth_transfer", false)
        NftStandIn.nfts += NftStandIn.Nft(4689, NFT, "7", "Kitty", "KIT", from, "1155", "3")
        val main = StartTest.start(Intent(app, MainActivity::class.java))
        val open = BrowserTest.until { // the main screen also starts the lock screen
            HomeTest.click(main.window.decorView, "Token"); HomeTest.click(main.window.decorView, "Nft string")
            HomeTest.click(main.window.decorView, "Kitty")
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == NftTokenDetailActivity::class.java.name }
        }
        val detail = StartTest.start(open)
        detail.findViewById<View>(R.id.mLlSend).performClick()
        val send = StartTest.follow(detail) as AppCompatActivity
        send.findViewById<EditText>(R.id.mEtAddress).setText(to)
        send.findViewById<EditText>(R.id.mEtAmount).setText("2")
        send.findViewById<View>(R.id.mBtnNext).performClick()
        val dialog = BrowserTest.until { BrowserTest.dialog<TransactionDialog>(send) }
        val button = dialog.requireView().findViewById<View>(R.id.confirmButton)
        val gas = dialog.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)
        assertTrue(until { button.isEnabled && gas.visibility != View.VISIBLE })
        button.performClick()
        assertTrue(until { synchronized(NftStandIn) { NftStandIn.nfts.any { it.owner == to && it.amount == "2" } } })
        assertTrue(NftStandIn.nfts.any { it.owner.equals(from, true) && it.amount == "1" })
    }

    /** token J25: an EIP-1559 record's gas fee is its max fee, which holds the tip, times its gas limit. */
    @Test
    fun recordGasFeeIsMaxFeeTimesLimit() {
        val main = StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        val gwei = BigInteger.TEN.pow(9)
        TransferEmptyHashDialog(ActionRecordEntry("1", 4689, gasLimit = "21000", maxPriorityFee = (gwei * BigInteger.valueOf(2000)).toString(),
            maxFeePerGas = (gwei * BigInteger.valueOf(3000)).toString())).show(main.supportFragmentManager, "record")
        val shown = texts(BrowserTest.until { BrowserTest.dialog<TransferEmptyHashDialog>(main) }.requireView())
        assertTrue(shown.toString(), shown.any { it.startsWith("0.063 ") })
    }

    /** The IoTeX testnet, as its mainnet, takes a typed gas price in Qev (10^12 wei), the unit it shows it in. */
    @Test
    fun testnetGasPriceIsTypedInQev() {
        val main = StartTest.start(Intent(app, MainActivity::class.java)) as AppCompatActivity
        UserStore.chainId = 4690
        var saved: String? = null
        EditGasDialog().run {
            putArg("gasLimit", 21000L); putArg("gasPrice", "1000000000000")
            setCallback { _, price -> saved = price }
            applyArguments(); showSafely(main)
        }
        val view = BrowserTest.until { BrowserTest.dialog<EditGasDialog>(main) }.requireView()
        val total = view.findViewById<TextView>(R.id.mTvTotalAmount)
        val before = total.text.toString()
        view.findViewById<EditTextStateful>(R.id.mEtGasPrice).setText("2")
        assertTrue(until { total.text.toString() != before })
        view.findViewById<View>(R.id.mBtnSave).performClick()
        assertEquals("2000000000000", saved)
    }

    companion object {
        const val TOKEN = "0x00000000000000000000000000000000000000b2"
        const val NFT = "0x00000000000000000000000000000000000000c5"
    }
}
