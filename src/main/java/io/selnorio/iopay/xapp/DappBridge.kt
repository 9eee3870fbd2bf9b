/*
 * Base for a JavaScript bridge between a dapp page in a WebView and the wallet. Subclasses
 * override postMessage to handle page messages. They call notSupportedAction to refuse requests
 * when the current wallet is an AA wallet, and saveTrustDApp to record an address and host with
 * this dapp's name and logo.
 */
package io.selnorio.iopay.xapp

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TrustDapp
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.wallet.aawallet.dialog.NotSupportAAWalletDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import app.util.GlobalState

abstract class DappBridge(
    private val webview: WebView,
    private val context: FragmentActivity,
    private val dappName: String,
    private val dappLogo: String
) {

    var connectWalletDialog: ConnectWalletDialog? = null
    var dAppNewWalletTipsDialog: DAppNewWalletTipsDialog? = null

    var connectAddress = ""


    fun notSupportedAction(): Boolean {
        // A missing wallet counts the same as an AA wallet, because null is not false. The dialog
        // goes to the top activity's UI thread, since JavaScript interface calls arrive off the
        // main thread. True is returned even when no dialog can be shown.
        if (GlobalState.instance.wallet?.isAAWallet != false) {
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.runOnUiThread {
                if (topActivity is AppCompatActivity) {
                    NotSupportAAWalletDialog().show(
                        topActivity.supportFragmentManager,
                        NotSupportAAWalletDialog::class.java.name
                    )
                }
            }
            return true
        }
        return false
    }

    /**
     * The annotation exposes this to page scripts; the base version ignores the message.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    open fun postMessage(json: String) {
    }

    fun saveTrustDApp(address: String, host: String) {
        // Runs the insert on the IO dispatcher in a fresh scope, so closing the activity does not
        // cancel it; the record is stamped with the current time in milliseconds.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(context).trustDapp().insertOrReplace(
                TrustDapp(
                    address,
                    host,
                    TimeUtils.getNowMills(),
                    dappName,
                    dappLogo
                )
            )
        }
    }


}
