/*
 * Shows a home network error dialog in which both the confirm and the cancel button do nothing but
 * dismiss it.
 */
package io.selnorio.iopay.wallet.home.dialog

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogHomeNetworkErrorBinding

class HomeNetworkErrorDialog : BaseBindDialog<BaseViewModel, DialogHomeNetworkErrorBinding>(R.layout.dialog_home_network_error) {

    override fun initView() {
        mBinding.btnConfirm.setOnClickListener {
            dismiss()
        }

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
