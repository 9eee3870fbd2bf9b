/*
 * Offers three choices: import a wallet, create a wallet, or close the prompt. Each choice
 * dismisses the dialog. The two wallet options first start their activity with the dialog's
 * context.
 */
package io.selnorio.iopay.dapp.dialog

import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.databinding.DialogDappNewWalletTipsBinding
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.add.WalletImportMethodActivity

class DAppNewWalletTipsDialog :
    BaseBindDialog<BaseLaunchVM, DialogDappNewWalletTipsBinding>(R.layout.dialog_dapp_new_wallet_tips) {

    override fun initView() {
        mBinding.txtNotNow.setOnClickListener {
            dismiss()
        }

        mBinding.txtImport.setOnClickListener {
            // The activity is started before dismiss, so requireContext is called while the dialog
            // is still attached.
            WalletImportMethodActivity.start(requireContext())
            dismiss()
        }

        mBinding.txtCreate.setOnClickListener {
            WalletAddActivity.start(requireContext())
            dismiss()
        }
    }
}
