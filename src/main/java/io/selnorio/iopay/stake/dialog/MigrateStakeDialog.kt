/*
 * Confirms migrating one stake bucket and sends the migration as on-chain transactions through
 * Web3Repository. The confirm button parses the bucket index and branches on stakeContractType():
 * type 0 sends one migrate call to the bucket address. Any other type first sends an approval to
 * the reward address; once that approval returns a hash, it sends the legacy-bucket migration to
 * the staking address. Every transaction that returns a hash posts an EditSuccessEvent on the
 * default EventBus.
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
import io.selnorio.iopay.databinding.DialogMigrateStakeBinding
import java.math.BigInteger
import app.staking.ContractAddresses
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class MigrateStakeDialog(private val bucket: StakeBucketEntry) : BaseBindDialog<BaseViewModel, DialogMigrateStakeBinding>(
    R.layout.dialog_migrate_stake) {

    override fun initView() {

        mBinding.messageText.text =
            getString(R.string.migrate_to_nft_bucket) + "(No." + bucket.index + ")"

        mBinding.closeImage.setOnClickListener {
            dismiss()
        }

        mBinding.cancelButton.setOnClickListener {
            dismiss()
        }

        mBinding.confirmButton.setOnClickListener {
            // BigInteger(String) throws NumberFormatException if bucket.index is not a plain
            // decimal integer, so a bad index fails here before anything is sent.
            val numericIndex = BigInteger(bucket.index)
            if (bucket.stakeContractType() == 0) {
                submitMigrateNative(numericIndex)
            } else {
                submitMigrateContract(numericIndex)
            }
            // The dialog is dismissed right after the submit call. The callbacks below only post
            // events or send the next transaction, and none of them touch this dialog's views.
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

    private fun submitMigrateNative(idx: BigInteger) {
        val data = StakingCallEncoder.encodeMigrateStake(idx)
        // The first argument is the current time in milliseconds. Of the three callback values
        // only the transaction hash is read, and a null hash posts nothing.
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

    /**
     * Called only from the approval callback in submitMigrateContract, so this transaction goes to
     * the staking address after the approval already has a hash.
     */
    private fun submitMigrateRetry(idx: BigInteger) {
        val data = StakingCallEncoder.encodeMigrateLegacyBucket(idx)
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.walletAddress,
            ContractAddresses.getStakingAddress(),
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

    // Approves the bucket for the staking contract first; the migration is sent once the approval has a hash.
    private fun submitMigrateContract(idx: BigInteger) {
        val approveData = StakingCallEncoder.encodeApprove(ContractAddresses.getStakingAddress(), idx)

        Web3Repository.sendTransaction(
            id = System.currentTimeMillis(),
            from = UserStore.walletAddress,
            to = ContractAddresses.getRewardAddress(),
            data = approveData,
            null,
            "",
            "",
            "",
            null,
            confirm = {}
        ) { _, txHash, _ ->
            txHash?.let {
                submitMigrateRetry(idx)
            }
        }
    }
}
