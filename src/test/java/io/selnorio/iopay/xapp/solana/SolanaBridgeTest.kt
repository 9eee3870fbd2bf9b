package io.selnorio.iopay.xapp.solana

import android.content.Intent
import android.view.View
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.R
import io.selnorio.iopay.network.NetworksTest.Companion.networks
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.wallet.web3.aawallet.JsonRpcManagerTest.Companion.switchTo
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.PHRASE
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importPhrase
import io.selnorio.iopay.wallet.dialog.SwitchNetworkDialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.browse
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.webView
import io.selnorio.iopay.xapp.DappBridge
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SolanaBridgeTest {
    /**
     * dapp J3: a dApp asks for the Solana account while Bitcoin is current: the wallet switches to Solana and, once the
     * user connects, hands over the phrase's Solana account. (Signing stops at the app's Solana key check, whose pattern
     * is hidden.)
     */
    @Test
    fun solanaDappConnects() {
        start(Intent(app, MainActivity::class.java)) // the main screen makes the device key the phrase is sealed with
        importPhrase(PHRASE)
        networks()
        switchTo("Bitcoin", 1999)
        val key = until { io { AppDatabase.getInstance(app).solanaWalletDao().queryByAddressEvm(UserStore.walletAddress) } }
            .publicKeyBase58
        val activity = browse("https://sol.example/")
        val web = webView(activity)
        val bridge = shadowOf(web).getJavascriptInterface("_phantom_") as DappBridge
        bridge.postMessage("""{"id":1,"name":"requestAccounts"}""")
        until { dialog<SwitchNetworkDialog>(activity) }.requireView().findViewById<View>(R.id.mConfirm).performClick()
        until { dialog<ConnectWalletDialog>(activity) }.requireView().findViewById<View>(R.id.d).performClick()
        until { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains(key) } }
        assertEquals(19998, UserStore.getChainId())
    }
}
