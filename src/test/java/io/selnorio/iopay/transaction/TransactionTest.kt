package io.selnorio.iopay.transaction

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.home.HomeTest
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import io.selnorio.iopay.record.ActionRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.EvmNodeStandIn
import wallet.web3.Web3Repository
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class TransactionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val to = "0x00000000000000000000000000000000000000d4"
    private var from = ""

    // Sends through Web3Repository as a dApp does, confirms the dialog it shows, and returns the hash answered.
    private fun send(data: String?, value: String?, confirm: Int): String? {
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
        button.performClick()
        assertTrue(until { hash != null })
        assertTrue(hash!!, hash!!.startsWith("0x"))
        return hash
    }

    /** token J14: a dApp's value transfer is shown in the transaction dialog, confirmed, signed and accepted by the node. */
    @Test
    fun confirmsAndSignsTransaction() {
        send(null, "0xde0b6b3a7640000", R.id.confirmButton)
        assertEquals(BigInteger.TEN.pow(18), EvmNodeStandIn.chain("/").balances[to])
    }

    /** token J15: an ERC-20 approve opens the approve dialog; confirming it sets the allowance on the token contract. */
    @Test
    fun approvesAllowance() {
        EvmNodeStandIn.token(TOKEN, "TKN", 18)
        val amount = BigInteger.TEN.pow(20)
        send("0x095ea7b3" + "0".repeat(24) + to.drop(2) + "%064x".format(amount), null, R.id.btnConfirm)
        assertEquals(amount, EvmNodeStandIn.token(TOKEN, "TKN", 18).allowances[from.lowercase() + to])
    }

    /** token J25: a sent transaction is listed on the activity screen. */
    @Test
    fun activityListsSentTransaction() {
        send(null, "0xde0b6b3a7640000", R.id.confirmButton)
        val records = StartTest.start(Intent(app, ActionRecordActivity::class.java))
        assertTrue(until { "1 IOTX" in texts(records.window.decorView) })
    }

    companion object {
        const val TOKEN = "0x00000000000000000000000000000000000000b2"
    }
}
