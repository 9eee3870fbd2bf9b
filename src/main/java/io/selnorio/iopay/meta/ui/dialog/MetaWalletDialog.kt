package io.selnorio.iopay.meta.ui.dialog

import android.os.Bundle
import android.view.View
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogMetaWalletBinding
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// Tells about the wallet address the device is bound to.
class MetaWalletDialog() : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_meta_wallet

    // Kept in the arguments, so a dialog the system recreates still has it.
    constructor(address: String) : this() { putArg("address", address); applyArguments() }
    private val address: String get() = requireArguments().getString("address", "")

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val binding = DialogMetaWalletBinding.bind(view)
        binding.tvAddress.text = address
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
