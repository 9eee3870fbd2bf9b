/*
 * Shows a popup of actions for a page loaded in a WebView: copying the wallet address or the page
 * URL, switching wallet or network, scanning a QR code from the rendered page, reloading, and
 * opening the URL in an external browser. show2 inflates and places the menu, shows or hides items
 * according to showRefresh and visitor, and binds each item to a private handler. The shown
 * PopupWindow is kept in popupWindow so that dismiss and every handler can close it. A wallet
 * switch feeds back into the WebView by rewriting the address inside the URL, while decoded QR
 * text is handed to scanResult.
 */
package app.popup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.tips.AAWalletTips
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.QrCodeUtil
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.utils.hide
import app.utils.show
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
import io.selnorio.iopay.wallet.list.SwitchWalletDialog

class DappOptionsMenu(
    private val context: FragmentActivity,
    private val url: String,
    private val webView: WebView,
    private val refreshCallback: (() -> Unit)? = null,
    private val scanResult: ((String) -> Unit)? = null,
    private val showRefresh: Boolean = true,
    private val visitor: Boolean = false
) {
    /**
     * Holds the window from the latest show2 call and is null before the first one, so dismiss and
     * the handlers do nothing until then; a second show2 replaces the reference without dismissing
     * the earlier window.
     */
    private var popupWindow: PopupWindow? = null

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * showRefresh also chooses placement: when true the menu sits at the bottom-end corner of the
     * anchor's window, and when false it drops down under the anchor itself.
     */
    fun show2(anchorView: View) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dapp_options_menu, null)

        // The last argument makes the window non-focusable, so key events keep going to the
        // activity underneath.
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false)

        // A transparent background combined with isOutsideTouchable lets a tap outside the menu
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true

        if (showRefresh) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM or Gravity.END, 0, 0)
        } else {
            popupWindow.showAsDropDown(anchorView)
        }
        this.popupWindow = popupWindow

        if (showRefresh) {
            contentView.findViewById<View>(R.id.btn_refresh).show()
        } else {
            contentView.findViewById<View>(R.id.btn_refresh).hide()
        }

        // Visitor mode hides the four wallet-dependent items; copy URL and open in browser stay
        // available.
        if (visitor) {
            contentView.findViewById<View>(R.id.btn_switch_wallet).hide()
            contentView.findViewById<View>(R.id.btn_switch_network).hide()
            contentView.findViewById<View>(R.id.scan_qr_code).hide()
            contentView.findViewById<View>(R.id.btn_copy_wallet_address).hide()
        } else {
            contentView.findViewById<View>(R.id.btn_switch_wallet).show()
            contentView.findViewById<View>(R.id.btn_switch_network).show()
            contentView.findViewById<View>(R.id.scan_qr_code).show()
            contentView.findViewById<View>(R.id.btn_copy_wallet_address).show()
        }

        // Falls back to "SelnoRio" when no network name has been saved.
        contentView.findViewById<TextView>(R.id.tv_network).text =
            SPUtils.getInstance().getString("sp_rpc_network_name", "SelnoRio")
        // Each handler is bound as a function reference that receives the clicked View.
        contentView.findViewById<LinearLayout>(R.id.btn_copy_wallet_address).setOnClickListener(::copyWalletAddress)
        contentView.findViewById<LinearLayout>(R.id.btn_switch_wallet).setOnClickListener(::showSwitchWallet)
        contentView.findViewById<LinearLayout>(R.id.btn_switch_network).setOnClickListener(::showSwitchNetwork)
        contentView.findViewById<LinearLayout>(R.id.scan_qr_code).setOnClickListener(::scanQrCode)
        contentView.findViewById<LinearLayout>(R.id.btn_copy_url).setOnClickListener(::copyUrl)
        contentView.findViewById<LinearLayout>(R.id.btn_refresh).setOnClickListener(::onRefreshClick)
        contentView.findViewById<LinearLayout>(R.id.btn_open_browser).setOnClickListener(::openInBrowser)
    }

    /**
     * Closes the menu before copying; with no current wallet an empty string is passed to
     * convertAddress instead of an address.
     */
    private fun copyWalletAddress(v: View) {
        FirebaseLogger.logEvent("action_dapp_web_copy_wallet_address")
        popupWindow?.dismiss()
        ClipboardUtils.copyText(WalletHelper.convertAddress(GlobalState.wallet?.address ?: ""))
        // AA wallets show their own hint instead of the plain "copied" toast
        if (GlobalState.wallet?.isAAWallet() == true) {
            AAWalletTips.showCopyTip()
        } else {
            ToastUtils.showShort(R.string.copy_success)
        }
    }

    /**
     * Closes the menu first; if no callback was given nothing else happens.
     */
    private fun onRefreshClick(v: View) {
        popupWindow?.dismiss()
        refreshCallback?.invoke()
    }

    /**
     * Wraps the URL in an ACTION_VIEW intent shown through a chooser with an empty title; any
     * exception, such as no app handling the intent, is printed and swallowed rather than crashing
     * the menu.
     */
    private fun openInBrowser(v: View) {
        try {
            FirebaseLogger.logEvent("action_dapp_web_click_open_in_browser")
            popupWindow?.dismiss()
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            action.data = Uri.parse(url)
            context.startActivity(Intent.createChooser(action, ""))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 切换钱包
     */
    private fun showSwitchWallet(view: View) {
        FirebaseLogger.logEvent("action_dapp_web_click_switch_wallet")
        popupWindow?.dismiss()

        val dialog = SwitchWalletDialog()
        // The dialog reports both the old and the new address so the URL can be rewritten.
        dialog.onWalletSwitched = { oldAddress, address ->
            onWalletSwitched(oldAddress, address)
        }
        // A timestamp tag gives every dialog instance a distinct fragment tag.
        dialog.show(context.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Reloads only when the URL contains the old address, ignoring case, and replaces every
     * occurrence; for example, a url ending in ?addr=0xABC with old 0xabc and new 0xdef loads one
     * ending in ?addr=0xdef. The url field is never updated, so a later switch is matched against
     * the URL the menu was built with.
     */
    private fun onWalletSwitched(oldAddress: String, address: String) {
        if (url.contains(oldAddress, true)) {
            val newUrl = url.replace(oldAddress, address, true)
            webView.loadUrl(newUrl)
        }
    }

    /**
     * 切换网络
     */
    private fun showSwitchNetwork(view: View) {
        FirebaseLogger.logEvent("action_dapp_web_click_switch_network")
        popupWindow?.dismiss()

        val dialog = NetworkSwitchDialog()
        dialog.onSelected = { network ->
            onNetworkSelected(network)
        }
        dialog.show(context.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Only records an analytics event with the lowercased short name; the page is not reloaded
     * here.
     */
    private fun onNetworkSelected(network: RPCNetwork) {
        val bundle = Bundle()
        bundle.putString("name", network.shortName.lowercase())
        FirebaseLogger.logEventWithParams("action_browser_network", bundle)
    }

    /**
     * 扫描二维码
     */
    private fun scanQrCode(view: View) {
        // capturePicture records the whole page content, which can be larger than the visible
        // area, and the ARGB_8888 bitmap costs width times height times 4 bytes, so 1080 by 5000
        // content needs about 21.6 MB.
        webView.isDrawingCacheEnabled = true
        webView.buildDrawingCache()
        val bm: Picture = webView.capturePicture()
        // Zero-size content cannot back a bitmap, so it is reported as a failed scan.
        if (bm.width > 0 && bm.height > 0) {
            val bitmap = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            bm.draw(canvas)
            canvas.save()
            canvas.restore()
            webView.destroyDrawingCache()
            val ret = QrCodeUtil.decode(bitmap)
            // On success the text goes to scanResult and the menu closes; on failure a toast
            // appears and the menu stays open.
            if (ret != null) {
                scanResult?.run {
                    this.invoke(ret)
                }
                popupWindow?.dismiss()
            } else {
                ToastUtils2.showToast(Utils.getApp().getString(R.string.failed_qr_code))
            }
        } else {
            ToastUtils2.showToast(Utils.getApp().getString(R.string.failed_qr_code))
        }
    }

    /**
     * Copies the URL the menu was built with, which can differ from the WebView's current page
     * after navigation.
     */
    private fun copyUrl(view: View) {
        popupWindow?.dismiss()
        ClipboardUtils.copyText(url)
        val toast = Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT)
        toast.show()
    }
}
