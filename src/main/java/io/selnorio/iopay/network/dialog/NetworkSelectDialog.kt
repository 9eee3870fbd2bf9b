/*
 * A dialog with no data or result: the close icon and the "get it" text both just dismiss it, and
 * its view model is the plain BaseViewModel.
 */
package io.selnorio.iopay.network.dialog

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogNetworkSelectBinding

class NetworkSelectDialog :
    BaseBindDialog<BaseViewModel, DialogNetworkSelectBinding>(R.layout.dialog_network_select) {
    override fun initView() {
        mBinding.closeImage.setOnClickListener {
            dismiss()
        }

        mBinding.getItText.setOnClickListener {
            dismiss()
        }
    }
}
