package io.selnorio.iopay.meta.ui.dialog

import android.os.Bundle
import android.view.View
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogMetaWalletBinding
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// Tells about the wallet address the device is bound to.
class MetaWalletDialog(private val address: String) : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_meta_wallet

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = DialogMetaWalletBinding.bind(view)
        binding.tvAddress.text = address
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
