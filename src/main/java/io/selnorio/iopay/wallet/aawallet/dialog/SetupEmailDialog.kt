/*
 * Reminder dialog asking the user to set up a recovery email. The close icon only dismisses it.
 * The confirm button starts SetupRecoverEmailActivity with no extras, then dismisses the dialog
 * and logs an analytics event.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.View
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogSetupEmailBinding
import io.selnorio.iopay.wallet.aawallet.SetupRecoverEmailActivity
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import rc.Analytics as FirebaseLogger
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator

class SetupEmailDialog : BaseBindDialog<AAWalletViewModel, DialogSetupEmailBinding>(R.layout.dialog_setup_email) {
    override fun initView() {
        mBinding.closeIcon.setOnClickListener { onDismissClicked(it) }
        mBinding.confirmButton.setOnClickListener { onSetupEmailClicked(it) }
    }

    private fun onDismissClicked(v: View?) {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    private fun onSetupEmailClicked(v: View?) {
        ActivityNavigator.internalStartActivity(
            requireActivity(),
            SetupRecoverEmailActivity::class.java,
            emptyArray<Pair<String, Any?>>()
        )
        dismissAllowingStateLoss()
        FirebaseLogger.instance.logEvent("action_home_aa_wallet_setup_email_reminder_confirm")
    }
}
