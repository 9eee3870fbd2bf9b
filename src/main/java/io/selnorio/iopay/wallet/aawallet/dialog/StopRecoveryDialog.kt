/*
 * Bottom sheet shown while a wallet is being recovered on a new device, letting the user either
 * continue or stop the recovery. Stopping loads the wallet off the main thread and opens a
 * TransactionDialog for a stopRecovery method call. Once that call is executed, AAWalletViewModel
 * is asked to stop recovery for the address. This dialog closes itself whenever the view model's
 * stopRecoveryResult emits, and it keeps the open TransactionDialog in a field so that the confirm
 * and cancel callbacks can release it.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import app.util.WalletHelper as ChainConfig
import app.wallet.data.OptionEntry
import rc.Analytics as EventTracker
import app.util.WalletHelper
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogStopRecoveryBinding
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StopRecoveryDialog :
    BaseBindDialog<AAWalletViewModel, DialogStopRecoveryBinding>(R.layout.dialog_stop_recovery) {

    /**
     * Set when the transaction dialog is shown, and cleared when it is executed or cancelled.
     */
    private var transactionDialog: TransactionDialog? = null

    override fun initData() {
        mViewModel.stopRecoveryResult.observe(this, this::dismissOnStateChange)
    }

    /**
     * Any emitted value closes the dialog; the state text itself is not read.
     */
    private fun dismissOnStateChange(state: String) {
        dismissAllowingStateLoss()
    }

    override fun initView() {
        mBinding.apply {
            btnContinue.setOnClickListener(this@StopRecoveryDialog::onContinueClick)
            btnStop.setOnClickListener(this@StopRecoveryDialog::onStopRecoveryClick)
        }
    }

    private fun onContinueClick(view: View?) {
        dismissAllowingStateLoss()
        EventTracker.track("action_aa_wallet_recovering_on_new_device_continue")
    }

    private fun onStopRecoveryClick(view: View?) {
        lifecycleScope.launch {
            // Load the wallet off the main thread
            val wallet = withContext(Dispatchers.IO) { WalletHelper.getWallet() }
            // If no wallet is loaded, the address falls back to an empty string and the flow
            // carries on.
            val address = wallet?.address ?: ""

            val chainID = ChainConfig.getChainId()
            val value = BigInteger.ZERO
            // The only request entry pairs the localized method label with stopRecovery, alongside
            // a zero value and an empty third argument.
            val request = arrayListOf(
                OptionEntry(
                    Utils.getApp().getString(R.string.method),
                    "stopRecovery"
                )
            )

            transactionDialog = TransactionDialog(
                address, value, "", request
            ).apply {
                setExecuteCallback { type, txHash, gasFee, l1Fee ->
                    onTransactionConfirmed(address, type, txHash, gasFee, l1Fee)
                }
                setCancelCallback {
                    onTransactionCancelled()
                }
                // A timestamp tag gives each shown instance a distinct tag in the child fragment
                // manager.
                show(
                    this@StopRecoveryDialog.childFragmentManager, System.currentTimeMillis().toString()
                )
            }
        }
        // Logged as soon as the coroutine is launched, before the wallet is read or the
        // transaction dialog appears.
        EventTracker.track("action_aa_wallet_recovering_on_new_device_stop")
    }

    private fun onTransactionConfirmed(
        address: String,
        chain: Long,
        txHash: String,
        gasFee: BigInteger,
        l1Gas: BigInteger
    ) {
        // The transaction dialog is closed before the stop request is sent, and only the address
        // is forwarded to the view model.
        transactionDialog?.dismiss()
        transactionDialog = null

        mViewModel.stopRecovery(address)
    }

    private fun onTransactionCancelled() {
        transactionDialog = null
    }

    override fun onStart() {
        super.onStart()
        // Full-width dialog anchored to the bottom of the screen
        dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            gravity = Gravity.BOTTOM
            // Reassigning the attributes is what makes the window apply the new width and gravity.
            dialog?.window?.attributes = this
        }
    }
}
