/*
 * Shows a bound dialog with two clickable views: one only dismisses it, the other runs the
 * optional confirm callback and then dismisses.
 */
package io.selnorio.iopay.wallet.dialog

import android.view.View
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.databinding.DialogImportWatchBinding

class ImportWatchDialog : BaseBindDialog<BaseLaunchVM, DialogImportWatchBinding>(R.layout.dialog_import_watch) {
    private var confirmCallback: (() -> Unit)? = null
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss. If the callback is null, the click just closes the
        // dialog.
        confirmCallback?.invoke()
        dismiss()
    }

    override fun initView() {
        mBinding.a.setOnClickListener(::onCancelClick)
        mBinding.b.setOnClickListener(::onConfirmClick)
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        this.confirmCallback = callback
    }
}
