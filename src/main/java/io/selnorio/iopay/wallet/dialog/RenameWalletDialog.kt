/*
 * Renames either a wallet or a recovery phrase entry, chosen by isWallet, in a full-width dialog
 * pinned to the bottom of the screen. Saving asks the view model to validate the typed name, and
 * the result comes back through validationMessage, which is observed in initData. Only after that
 * result arrives is the rename requested and the dialog closed. A blank message means the name
 * passed; any other text is shown as a toast and the dialog stays open.
 */
package io.selnorio.iopay.wallet.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogRenameWalletBinding

/**
 * 重命名钱包和助记词的弹框
 */
class RenameWalletDialog(private val oldName: String, private val isWallet: Boolean = true) :
    BaseBindDialog<RenameWalletViewModel, DialogRenameWalletBinding>(R.layout.dialog_rename_wallet) {

    override fun initData() {
        mViewModel.validationMessage.observe(this) {
            onValidationResult(it)
        }
    }


    override fun initView() {

        mBinding.titleText.text =
            if (isWallet) getString(R.string.rename_wallet) else getString(R.string.rename_recovery_phrase)

        //设置文案
        val nameType =
            if (isWallet) getString(R.string.wallet_name) else getString(R.string.recovery_phrase_cap)

        mBinding.typeText.text = nameType
        mBinding.nameEdit.hint = nameType
        mBinding.nameEdit.setText(oldName)

        mBinding.cancelText.setOnClickListener(this::onCancelClick)
        mBinding.closeButton.setOnClickListener(this::onCloseClick)
        mBinding.confirmText.setOnClickListener(this::onSaveClick)
    }

    /**
     * Gravity and size are set in onStart, once the dialog window exists: full width, content
     * height, anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        val window = dialog?.window
        val params = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        params?.width = width
        params?.height = height
        window?.setAttributes(params)
    }


    /**
     * The new name is read from the field again here, so the rename uses what the field holds when
     * the result arrives, with oldName identifying the entry.
     */
    private fun onValidationResult(message: String) {
        if (message.isBlank()) {
            //验证通过
            if (isWallet) {
                mViewModel.renameWallet(oldName, mBinding.nameEdit.text.toString())
            } else {
                mViewModel.renameMnemonic(oldName, mBinding.nameEdit.text.toString())
            }
            dismiss()
        } else {
            //验证失败提示
            ToastUtils.showShort(message)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * This only starts validation; the rename itself waits for onValidationResult.
     */
    private fun onSaveClick(view: View) {
        val name = mBinding.nameEdit.text.toString()
        if (isWallet) {
            mViewModel.validateWalletName(name)
        } else {
            mViewModel.validateMnemonicName(name)
        }
    }

}
