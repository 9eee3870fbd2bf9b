package app.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.WalletManager
import io.selnorio.iopay.R
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel

/**
 * Explains the free gas fee of AA wallets and, on confirm, asks for it for the current wallet.
 * The answer arrives through the activity's AAWalletViewModel.gasApplyResult.
 */
fun showGasFeeApply(activity: FragmentActivity) {
    val text = listOf(
        R.string.apply_free_gas_paragraph_1, R.string.apply_free_gas_paragraph_2,
        R.string.apply_free_gas_paragraph_3, R.string.apply_free_gas_paragraph_4
    ).joinToString("\n\n") { activity.getString(it) }
    AlertDialog.Builder(activity)
        .setTitle(R.string.apply_free_gas_fee)
        .setMessage(text)
        .setPositiveButton(R.string.apply_free_gas_fee) { _, _ ->
            val address = WalletManager.getCurWallet()?.address ?: return@setPositiveButton
            ViewModelProvider(activity).get(AAWalletViewModel::class.java).applyGasFee(address)
        }
        .show()
}
