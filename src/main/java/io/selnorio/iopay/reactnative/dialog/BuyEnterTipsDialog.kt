/*
 * Shows a confirm/cancel dialog with a checkbox and reports the outcome through two optional
 * callbacks that the caller sets. Confirm hands the checkbox state to the confirm callback and
 * then dismisses, while cancel only dismisses.
 */
package io.selnorio.iopay.reactnative.dialog

import android.content.DialogInterface

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogBuyEnterTipsBinding

class BuyEnterTipsDialog : BaseBindDialog<BaseViewModel, DialogBuyEnterTipsBinding>(R.layout.dialog_buy_enter_tips) {

    private var confirmCallback: ((Boolean) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun initView() {
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnConfirm.setOnClickListener {
            // The confirm callback runs before dismiss(), so it fires ahead of the dismiss
            // callback.
            confirmCallback?.invoke(mBinding.checkBox.isChecked)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss callback runs after the base handling and fires whichever button closed the
        // dialog.
        dismissCallback?.invoke()
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    fun setConfirmCallback(confirmCallback: ((Boolean) -> Unit)?) {
        this.confirmCallback = confirmCallback
    }
}
