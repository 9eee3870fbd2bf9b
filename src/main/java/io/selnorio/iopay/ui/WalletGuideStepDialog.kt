/*
 * Shows a wallet guide dialog. Its cancel and close buttons store true under sp_guide_step in the
 * default SPUtils preferences and then run cancelAction. Its confirm button logs an analytics
 * event and runs confirmAction.
 */
package io.selnorio.iopay.ui

import com.blankj.utilcode.util.SPUtils

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogGuideStepBinding

import rc.Analytics as FirebaseLogger

class WalletGuideStepDialog(
    private val cancelAction: (() -> Unit)? = null,
    private val confirmAction: (() -> Unit)? = null
) :
    BaseBindDialog<BaseViewModel, DialogGuideStepBinding>(R.layout.dialog_guide_step) {

    override fun initView() {

        mBinding.btnCancel.setOnClickListener {
            SPUtils.getInstance().put("sp_guide_step", true)
            cancelAction?.invoke()
            dismiss()
        }

        mBinding.ivClose.setOnClickListener {
            SPUtils.getInstance().put("sp_guide_step", true)
            cancelAction?.invoke()
            dismiss()
        }

        // Confirm does not write sp_guide_step. In every handler the callback runs before
        // dismiss(), and a null callback is skipped.
        mBinding.btnConfirm.setOnClickListener {
            FirebaseLogger.logEvent("action_newer_guide_click_start")
            confirmAction?.invoke()
            dismiss()
        }
    }
}
