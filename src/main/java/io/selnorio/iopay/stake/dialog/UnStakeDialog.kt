/*
 * Confirms unstaking one stake bucket and sends it as an on-chain transaction through
 * Web3Repository. On confirm the bucket index is parsed to a BigInteger, and stakeContractType()
 * picks the target. Type 0 sends encodeUnstakeStake data to the bucket address, and any other type
 * sends encodeUnstake data to the bucket's own contractAddress. A returned transaction hash posts
 * an EditSuccessEvent on the default EventBus.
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
import io.selnorio.iopay.databinding.DialogUnstakeBinding
import java.math.BigInteger
import app.staking.ContractAddresses
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class UnStakeDialog(private val bucket: StakeBucketEntry) : BaseBindDialog<BaseViewModel, DialogUnstakeBinding>(
    R.layout.dialog_unstake) {

    override fun initView() {

        mBinding.tvIndex.text = getString(R.string.unstake) + "(No." + bucket.index + ")"

        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.tvCancel.setOnClickListener { dismiss() }

        mBinding.tvConfirm.setOnClickListener {
            // BigInteger(String) throws NumberFormatException if bucket.index is not a decimal
            // integer, before any transaction is built.
            val numericIndex = BigInteger(bucket.index)
            if (bucket.stakeContractType() == 0) {
                submitUnstakeNative(numericIndex)
            } else {
                submitUnstakeContract(bucket.contractAddress, numericIndex)
            }
            // The dialog is dismissed right after submitting. The transaction callbacks only post
            // to EventBus, so they do not need this dialog.
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    private fun submitUnstakeNative(idx: BigInteger) {
        val data = StakingCallEncoder.encodeUnstakeStake(idx)
        // The first argument is the current time in milliseconds. Only the callback's transaction
        // hash is read, and a null hash posts no event.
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

    private fun submitUnstakeContract(contract: String, idx: BigInteger) {
        val data = StakingCallEncoder.encodeUnstake(idx)
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.walletAddress,
            contract,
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
