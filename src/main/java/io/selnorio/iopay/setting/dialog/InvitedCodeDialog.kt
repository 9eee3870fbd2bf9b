/*
 * Dialog that shows the invited-code layout and dismisses itself when its close icon is tapped; it
 * has no other behaviour.
 */
package io.selnorio.iopay.setting.dialog

import android.view.View
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogInvitedCodeBinding

class InvitedCodeDialog : BaseBindDialog<BaseViewModel, DialogInvitedCodeBinding>(R.layout.dialog_invited_code) {

    override fun initView() {
        mBinding.ivClose.setOnClickListener { dismissOnClick(it) }
    }

    fun dismissOnClick(view: View) {
        dismiss()
    }
}
