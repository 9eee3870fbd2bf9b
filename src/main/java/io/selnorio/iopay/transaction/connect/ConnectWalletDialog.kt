/*
 * Shows a bottom-anchored confirmation dialog with a dApp's logo and URL and the given address
 * formatted by WalletHelper, then reports whether the user confirmed. Only the confirm listener
 * sets confirmed before calling dismiss(). onDismiss forwards that flag to dismissCallback, so a
 * dismissal that skips the confirm listener reports false. initData loads the current network and
 * observes it to toggle the network icon. onStart re-applies the window size and gravity each time
 * the dialog starts.
 */
package io.selnorio.iopay.transaction.connect

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogConnectWalletBinding
import io.selnorio.iopay.wallet.home.WalletCardViewModel
import app.util.WalletHelper

class ConnectWalletDialog(
    val dAppLogo: String,
    val dAppUrl: String,
    val address: String
) : BaseBindDialog<WalletCardViewModel, DialogConnectWalletBinding>(R.layout.dialog_connect_wallet) {
    var confirmed = false
    /**
     * Receives confirmed once per dismissal; it is left untouched if no caller sets it.
     */
    var dismissCallback: ((Boolean) -> Unit)? = null

    override fun initView() {
        mBinding.a.loadImage(dAppLogo, R.drawable.icon_dapp_default)
        mBinding.f.text = dAppUrl
        mBinding.e.text = WalletHelper.toAddressForNetwork(address)
        mBinding.c.setOnClickListener {
            dismiss()
        }
        mBinding.d.setOnClickListener {
            confirmed = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoked after the base dismissal so the caller sees the final value of confirmed.
        dismissCallback?.invoke(confirmed)
    }

    override fun initData() {
        mViewModel.loadCurNetwork()
        mViewModel.networkLiveData.observe(this) {
            updateNetworkIcon(it)
        }
    }

    private fun updateNetworkIcon(network: RPCNetwork) {
        // When getAllNetwork() returns true the icon is hidden; otherwise the network logo loads,
        // with ic_network_default as the fallback.
        if (UserStore.getAllNetwork()) {
            mBinding.b.hide()
        } else {
            mBinding.b.show()
            mBinding.b.loadImage(network.logo, R.drawable.ic_network_default)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val params = dialog?.window?.attributes

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape takes 80% of ScreenUtils.getScreenHeight(). For example, 2000 becomes 1600.
            params?.width = (ScreenUtils.getScreenHeight() * 0.8).toInt()
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            // Portrait uses the full screen width, and both orientations wrap their content
            // height.
            params?.width = ScreenUtils.getScreenWidth()
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        // Writing attributes back makes the window apply the changes; if there is no window,
        // params is null and every assignment above is skipped.
        this.dialog?.window?.attributes = params
    }
}
