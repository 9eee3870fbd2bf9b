/*
 * Shows a warning dialog with text from the caller. Close and cancel only dismiss it, while
 * confirm runs the action set through setConfirmAction.
 */
package io.selnorio.iopay.ui

import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.databinding.DialogRemoveWarningBinding

class RemoveWarningDialog(
    private val content: String
) : BaseBindDialog<BaseLaunchVM, DialogRemoveWarningBinding>(R.layout.dialog_remove_warning) {

    private var confirmAction: (() -> Unit)? = null

    override fun initView() {
        mBinding.contentText.text = content
        mBinding.closeButton.setOnClickListener { dismiss() }
        mBinding.cancelButton.setOnClickListener { dismiss() }
        // Confirm does not dismiss the dialog by itself. With no action set, this button does
        // nothing.
        mBinding.confirmButton.setOnClickListener { confirmAction?.invoke() }
    }

    fun setConfirmAction(action: (() -> Unit)?) {
        this.confirmAction = action
    }
}
