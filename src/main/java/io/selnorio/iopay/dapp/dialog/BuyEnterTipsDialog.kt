/*
 * Shows a confirmation dialog that reports the state of its "no tips" check box to confirmListener
 * when confirm is tapped, then closes. The cancel image closes it without calling confirmListener.
 */
package io.selnorio.iopay.dapp.dialog

import android.content.DialogInterface
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogBuyEnterTipsBinding

class BuyEnterTipsDialog : BaseBindDialog<BaseViewModel, DialogBuyEnterTipsBinding>(
    R.layout.dialog_buy_enter_tips
) {
    var confirmListener: ((checked: Boolean) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    override fun initView() {
        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setOnClickListener {
            confirmListener?.invoke(mBinding.checkBoxNoTips.isChecked)
            dismiss()
        }
    }

    /**
     * Runs on every dismissal, whether from cancel or confirm, so after a confirm dismissListener
     * fires after confirmListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
