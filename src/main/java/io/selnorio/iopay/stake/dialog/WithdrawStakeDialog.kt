/*
 * Confirms withdrawing one stake bucket and sends the withdrawal as a single on-chain transaction
 * through Web3Repository. Confirm parses the bucket index, sends encodeWithdrawStake data from the
 * user's wallet address, and dismisses the dialog. When the transaction returns a hash, an
 * EditSuccessEvent is posted on the default EventBus.
 */
package io.selnorio.iopay.stake.dialog

import android.view.Gravity
import android.view.WindowManager
import app.model.EditSuccessEvent
import org.greenrobot.eventbus.EventBus
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.DialogWithdrawStakeBinding
import java.math.BigInteger
import app.staking.ContractAddresses
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

/**
 * This always targets ContractAddresses.getBucketAddress() and has no contract-type check.
 * StakeActionDialog opens it only for type 0 buckets.
 */
class WithdrawStakeDialog(private val bucket: StakeBucketEntry) : BaseBindDialog<BaseViewModel, DialogWithdrawStakeBinding>(
    R.layout.dialog_withdraw_stake) {

    override fun initView() {

        mBinding.tvIndex.text = getString(R.string.withdraw) + "(No." + bucket.index + ")"

        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.tvCancel.setOnClickListener { dismiss() }

        mBinding.tvConfirm.setOnClickListener {
            // BigInteger(String) throws NumberFormatException if bucket.index is not a decimal
            // integer, so nothing is sent in that case.
            val numericIndex = BigInteger(bucket.index)
            submitWithdraw(numericIndex)

            dismiss()
        }
    }

    /**
     * Runs after super.onStart() so the dialog's window exists. With no dialog or window, the safe
     * calls skip every change and the default size stays.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    private fun submitWithdraw(idx: BigInteger) {
        val data = StakingCallEncoder.encodeWithdrawStake(idx)
        // The first argument is the current time in milliseconds. Of the three callback values
        // only the hash is read, and a null hash posts nothing.
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.walletAddress,
            ContractAddresses.getBucketAddress(),
            data,
            null,
            "",
            "",
            "",
            null,
            confirm = {}
        ) { _, txHash, _ ->
            txHash?.let {
                EventBus.getDefault().post(EditSuccessEvent())
            }
        }
    }
}
