/*
 * Prompt offering to set up a recovery email. Confirming opens the email setup screen, closes the
 * prompt and logs an analytics event; cancelling only closes the prompt.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.View
import rc.Analytics as EventTracker
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogActiveWalletBinding
import io.selnorio.iopay.wallet.aawallet.SetupRecoverEmailActivity
import org.jetbrains.anko.startActivity

class ActiveWalletDialog : BaseBindDialog<BaseViewModel, DialogActiveWalletBinding>(R.layout.dialog_active_wallet) {

    fun onDismissClick(view: View?) {
        dismissAllowingStateLoss()
    }

    fun onSetupEmailClick(view: View?) {
        // The setup screen is launched from the host activity before this dialog is dismissed.
        requireActivity().startActivity<SetupRecoverEmailActivity>()
        dismissAllowingStateLoss()
        EventTracker.track("action_home_aa_wallet_setup_email_reminder_confirm")
    }

    /**
     * Binds the two buttons to the handlers above through method references.
     */
    override fun initView() {
        mBinding.apply {
            btnCancel.setOnClickListener(this@ActiveWalletDialog::onDismissClick)
            btnConfirm.setOnClickListener(this@ActiveWalletDialog::onSetupEmailClick)
        }
    }
}
