/*
 * Warns that the user is leaving for a third-party DApp and puts the given name into two texts.
 * Confirm reports the "no tips" check box state through confirmListener. Cancel and confirm both
 * dismiss the dialog, and every dismissal then calls dismissListener.
 */
package io.selnorio.iopay.dapp.dialog

import android.content.DialogInterface
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogDappEnterTipsBinding

class DAppEnterTipsDialog(private val name: String = "") :
    BaseBindDialog<BaseViewModel, DialogDappEnterTipsBinding>(R.layout.dialog_dapp_enter_tips) {
    var confirmListener: ((checked: Boolean) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    override fun initView() {
        // The name is added in quotes after the localized sentence rather than being formatted
        // into it.
        mBinding.txtDetailTip.text = getString(R.string.you_will_be_redirected_to_a_third_party_dapp) + " \"${name}\""
        // String.format fills the resource's placeholder with name. Extra arguments are ignored if
        // the string has no placeholder.
        mBinding.txtManageTip.text = String.format(getString(R.string.please_note_that_is_fully_managed_by_the_project), name)

        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setOnClickListener {
            // The box is read before dismiss, so the value reported is the state at the moment
            // confirm was tapped.
            confirmListener?.invoke(mBinding.checkBoxNoTips.isChecked)
            dismiss()
        }

        // Tapping anywhere on the check box row toggles it
        mBinding.groupCheckBox.setOnClickListener {
            mBinding.checkBoxNoTips.isChecked = !mBinding.checkBoxNoTips.isChecked
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
