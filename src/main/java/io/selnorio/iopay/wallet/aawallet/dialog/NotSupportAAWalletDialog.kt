/*
 * Bottom dialog telling the user the current wallet can't be used here and offering a switch. Its
 * confirm button closes it, opens SwitchWalletDialog and logs an analytics event. onStart
 * stretches the window to the full screen width and pins it to the bottom edge.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogNotSupportAaWalletBinding
import io.selnorio.iopay.wallet.list.SwitchWalletDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import rc.Analytics as FirebaseLogger

class NotSupportAAWalletDialog :
    BaseBindDialog<AAWalletViewModel, DialogNotSupportAaWalletBinding>(R.layout.dialog_not_support_aa_wallet) {

    override fun initView() {
        mBinding.confirmButton.setOnClickListener { onSwitchWalletClicked(it) }
    }

    override fun initData() {}

    private fun onSwitchWalletClicked(view: View?) {
        dismiss()
        // The tag is the current time in milliseconds, so each opening uses a distinct tag.
        SwitchWalletDialog(false).show(
            requireActivity().supportFragmentManager,
            System.currentTimeMillis().toString()
        )
        FirebaseLogger.instance.logEvent("action_aa_wallet_personal_sign_note_switch_wallet")
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        // This runs in onStart, after super has set up the dialog window, so the full-width bottom
        // layout is applied each time the dialog starts.
        lp?.width = ScreenUtils.getScreenWidth()
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
    }

}
