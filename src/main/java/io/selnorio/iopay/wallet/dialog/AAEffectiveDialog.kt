/*
 * Asks the user to confirm a recovery step. Cancel only closes the dialog; confirm opens the
 * recovery email screen, closes the dialog and logs an analytics event.
 */
package io.selnorio.iopay.wallet.dialog

import rc.Analytics as FirebaseLogger
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogAaEffectiveBinding
import io.selnorio.iopay.wallet.aawallet.SendRecoverEmailActivity
import org.jetbrains.anko.internals.AnkoInternals

class AAEffectiveDialog :
    BaseBindDialog<BaseViewModel, DialogAaEffectiveBinding>(R.layout.dialog_aa_effective) {

    override fun initView() {
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.btnConfirm.setOnClickListener {
            // The activity starts with no extras, and dismissAllowingStateLoss lets the dialog
            // close even if its state has already been saved.
            AnkoInternals.internalStartActivity(requireActivity(), SendRecoverEmailActivity::class.java, arrayOf())
            dismissAllowingStateLoss()
            FirebaseLogger.instance.logEvent("action_wallet_recover_aa_unsuccess_result_confirm")
        }
    }
}
