/*
 * Error dialog with close and retry buttons. Callers may set the icon, title, message and retry
 * callback before it is shown, and any of these left null falls back to the network-error
 * defaults.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.View
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogNetworkErrorBinding
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import app.utils.ViewUtils

class TryAgainDialog : BaseBindDialog<AAWalletViewModel, DialogNetworkErrorBinding>(R.layout.dialog_network_error) {

    override fun initView() {
        mBinding.closeButton.setOnClickListener { onCloseClicked(it) }
        mBinding.retryButton.setOnClickListener { onRetryClicked(it) }

        mBinding.ivIcon.run {
            ViewUtils.loadImage(this, iconRes ?: R.drawable.ic_network_error, R.drawable.ic_network_error)
        }
        mBinding.titleText.text = title ?: getString(R.string.network_error)
        mBinding.contentText.text = message ?: getString(R.string.network_error_tips)
    }

    var retryAction: (() -> Unit)? = null
    /**
     * iconRes, title and message are read only in initView, so changes made after the view is
     * built are not displayed.
     */
    var iconRes: Int? = null
    var title: String? = null
    var message: String? = null

    private fun onCloseClicked(v: View?) {
        dismissAllowingStateLoss()
    }

    private fun onRetryClicked(v: View?) {
        dismissAllowingStateLoss()
        // The dialog closes before the callback runs. With no retryAction set, retry behaves the
        // same as close.
        retryAction?.invoke()
    }

}
