/*
 * Lets the user move an existing stake bucket to another delegate by sending a staking transaction
 * from the current wallet. The bucket and the delegate reach the activity through static companion
 * fields that start fills just before launching it. initView reads those fields to build the
 * header and to wire the confirm button. Confirm picks one of two call encodings based on the
 * bucket's contract type, and both go through Web3Repository.sendTransaction. handleSubmitResult
 * closes the screen and broadcasts an EditSuccessEvent when a message comes back.
 */
package io.selnorio.iopay.stake

import android.content.Context
import android.content.Intent
import app.model.EditSuccessEvent
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityChangeDelegateBinding
import java.math.BigInteger
import app.delegate.query.DelegateQuery.DelegateItem
import app.staking.ContractAddresses
import app.util.WalletHelper as AddressUtils
import app.utils.ViewUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class ChangeDelegateActivity :
    BaseBindToolbarActivity<CreateStakeViewModel, ActivityChangeDelegateBinding>(
        R.layout.activity_change_delegate
    ) {

    /**
     * No intent extras carry the launch arguments; these fields do, so start must run before the
     * activity reads them, and each new start overwrites the previous values.
     */
    companion object ChangeDelegateActivityLauncher {
        private var selectedDelegate: DelegateItem? = null

        private var selectedBucket: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry, delegate: DelegateItem) {
            selectedBucket = bucket
            selectedDelegate = delegate
            context.startActivity(Intent(context, ChangeDelegateActivity::class.java))
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.stake_change_candidate))
        // Appends the bucket index to the title, for example "(No.3)" for a bucket whose index is
        // 3.
        mBinding.tvTitle.text = "${getString(R.string.stake_change_candidate)}(No.${selectedBucket?.index})"
        ViewUtils.loadImage(mBinding.ivLogo, selectedDelegate?.meta?.logo, R.drawable.icon_bucket_candidate)

        mBinding.tvName.text = selectedDelegate?.name
        mBinding.btnConfirm.setOnClickListener {
            // Without a bucket there is nothing to submit, so confirm just closes the screen.
            if (selectedBucket == null) {
                finish()
                return@setOnClickListener
            }
            // Contract type 0 is the native staking bucket; other types go through their own contract
            if (selectedBucket?.stakeContractType() == 0) {
                // The native path sends the bucket index and the delegate's name; an index that is
                // absent falls back to zero and a missing name to an empty string.
                submitChangeDelegate(selectedBucket?.index?.let { BigInteger(it) } ?: BigInteger.ZERO, selectedDelegate?.name ?: "")
            }else{
                // The contract path sends to the bucket's own contract address and passes the
                // delegate's candidate converted by AddressUtils.convertAddress instead of its
                // name; any missing value becomes an empty string or zero.
                submitChangeDelegateContract(selectedBucket?.contractAddress ?: "",  selectedBucket?.index?.let { BigInteger(it) } ?: BigInteger.ZERO, selectedDelegate?.candidate?.let { AddressUtils.convertAddress(it) } ?: "")
            }

        }

        mBinding.btnCancel.setOnClickListener {
            finish()
        }
    }


    fun submitChangeDelegateContract(contract:String, index:BigInteger, candidate:String){
        showLoading()
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            contract,
            StakingCallEncoder.encodeChangeDelegate(index, candidate),
            null,
            "",
            "",
            "",
            null, confirm = {
            }, response = { id, msg, error ->
                handleSubmitResult(msg)
            })
    }

    fun submitChangeDelegate(index: BigInteger, name: String) {
        showLoading()
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            ContractAddresses.getBucketAddress(),
            StakingCallEncoder.encodeChangeCandidate(index, name),
            null,
            "",
            "",
            "",
            null, confirm = {
            }, response = { id, msg, error ->
                handleSubmitResult(msg)
            })
    }

    /**
     * A non-null msg counts as success: the screen closes and listeners are told to reload. A null
     * msg only hides the loading indicator and leaves the user on this screen.
     */
    fun handleSubmitResult(msg: String?) {
        hideLoading()
        msg?.let {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
