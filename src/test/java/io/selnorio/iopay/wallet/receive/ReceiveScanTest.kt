package io.selnorio.iopay.wallet.receive

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import com.blankj.utilcode.util.ClipboardUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.network.NetworksTest.Companion.networks
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.dialog.SwitchNetworkDialog
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.XAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.EvmNodeStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class ReceiveScanTest {
    /** wallet J26: the receive screen shows the chosen Bitcoin address type's address and copies it. */
    @Test
    fun receiveShowsAndCopiesAddress() {
        val wallet = bitcoinWallet()
        val taproot = wallet.bitcoinWallets.first { it.addressType == 4 }.bitcoinAddress
        val receive = start(Intent(app, ReceiveDetailActivity::class.java).putExtra("chainId", 1999).putExtra("addressType", 4))
        assertEquals(taproot, receive.findViewById<TextView>(R.id.n).text.toString())
        receive.findViewById<View>(R.id.a).performClick()
        assertEquals(taproot, ClipboardUtils.getText().toString())
    }

    /**
     * wallet J27: a scan (handed over where the camera would) is returned to the caller's callback on confirm;
     * without a callback a web link opens in the browser, and a pay link (of the coin, or of a token) the send screen
     * on the link's chain, once the user agrees to switch, with the recipient and the amount in whole units filled; a
     * token the user hasn't added is read from the chain, and it is sent.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun scanResultGoesToCallbackOrBrowser() {
        val from = bitcoinWallet(4689).address
        EvmNodeStandIn.fund(from, BigInteger.TEN.pow(18), "/56") // for gas
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the device plays the scan beep
        val host = start(Intent(app, MainActivity::class.java))
        shadowOf(app).clearNextStartedActivities() // the lock screen a wallet's main screen asks for
        var scanned: String? = null
        IoScanQRCodeActivity.start(host) { scanned = it }
        scan(follow(host), "0x8ba1f109551bd432803012645ac136ddd64dba72")
        assertEquals("0x8ba1f109551bd432803012645ac136ddd64dba72", scanned)

        IoScanQRCodeActivity.start(host, null)
        val scanner = follow(host)
        scan(scanner, "https://dapp.example/")
        assertEquals(XAppsActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)

        networks()
        val to = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        assertEquals(listOf(to, "0.25", "BNB"), pay(host, "ethereum:$to@56?value=2.5e17", switch = true))
        val token = "0x" + "ab".repeat(20)
        io { AppDatabase.getInstance(app).tokenDao().insertOrReplace(TokenEntry("t", 56, token, "Test", "TST", 6, "", "0")) }
        assertEquals(listOf(to, "1.5", "TST"), pay(host, "ethereum:$token@56/transfer?address=$to&uint256=1.5e6"))

        val pear = EvmNodeStandIn.token("0x" + "cd".repeat(20), "PEAR", 9, "/56").apply { balances[from] = BigInteger.TEN.pow(9) }
        assertEquals(listOf(to, "0.5", "PEAR"), pay(host, "ethereum:0x${"cd".repeat(20)}@56/transfer?address=$to&uint256=5e8"))
        tap(send.mBinding.btnSend)
        val dialog = until { dialog<TransactionDialog>(send) }
        val gas = dialog.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)
        until { dialog.mBinding.confirmButton.isEnabled && gas.visibility != View.VISIBLE }
        tap(dialog.mBinding.confirmButton)
        until { pear.balances[to] == BigInteger.valueOf(500_000_000) }
    }

    private lateinit var send: TransferActivity

    /** Scans a pay link; gives the recipient, amount and token that the send screen it opens shows. */
    private fun pay(host: android.app.Activity, link: String, switch: Boolean = false): List<String> {
        IoScanQRCodeActivity.start(host, null)
        val scanner = follow(host)
        scan(scanner, link)
        if (switch) tap(until { dialog<SwitchNetworkDialog>(host as AppCompatActivity) }.requireView().findViewById(R.id.mConfirm))
        val intent = until { shadowOf(scanner).nextStartedActivity }
        until { UserStore.getChainId() == 56 }
        send = start(intent) as TransferActivity
        until { send.mBinding.etAmount.text.isNotEmpty() }
        return listOf(send.mBinding.etAddress, send.mBinding.etAmount, send.mBinding.tvTokenSymbol).map { it.text.toString() }
    }

    private fun scan(scanner: android.app.Activity, text: String) {
        val binding = (scanner as IoScanQRCodeActivity).mBinding
        val view = binding.barcodeScanner.barcodeView
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        tap(binding.btnConfirm)
    }
}
