/*
 * Lets the user choose which of their stake buckets receives compounding, or turn compounding off,
 * by sending transactions to the staking contract. start stores the current compound index and the
 * bucket list in static companion fields. initView renders the list through a MultiTypeAdapter
 * whose only StakeBucketEntry binder is bucketPicker. Each pick in the picker refreshes the
 * buttons and redraws the list. Confirm registers the chosen index and remove unregisters, and
 * handleSubmitResult closes the screen and posts an EditSuccessEvent once a message returns.
 */
package io.selnorio.iopay.stake

import app.stake.adapter.CompoundBucketAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.model.EditSuccessEvent
import org.greenrobot.eventbus.EventBus
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityCompoundBucketBinding
import java.math.BigInteger
import app.staking.ContractAddresses
import app.utils.ViewUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class CompoundBucketActivity : BaseBindToolbarActivity<BaseViewModel, ActivityCompoundBucketBinding>(R.layout.activity_compound_bucket) {


    companion object CompoundBucketActivityLauncher {

        private var compoundIndex: BigInteger? = null
        private var buckets: List<StakeBucketEntry>? = null

        fun start(context: Context, compoundIndex: BigInteger?, buckets: List<StakeBucketEntry>?) {
            this.compoundIndex = compoundIndex
            this.buckets = buckets
            context.startActivity(Intent(context, CompoundBucketActivity::class.java))
        }
    }

    /**
     * The picker starts out selecting the current compound bucket, stored as a string. If
     * compoundIndex is null, this string is "null", which later parses to no number.
     */
    val bucketPicker: CompoundBucketAdapter by lazy {
        val picker = CompoundBucketAdapter()
        picker.selectedIndex = compoundIndex.toString()
        // Redraws every row so the list reflects the new selection, and re-evaluates whether
        // confirm is allowed.
        picker.onSelected = {
            refreshButtons()
            adapter.notifyDataSetChanged()
        }
        picker
    }
    val adapter = MultiTypeAdapter()

    override fun initView() {
        setToolbarTitle(getString(R.string.compound_title))
        // A null or empty list shows the empty view, but refreshButtons still runs so the confirm
        // and remove states are set in both cases.
        if (buckets != null && buckets!!.isNotEmpty()) {
            ViewUtils.setGone(mBinding.llEmpty)
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.register(
                    StakeBucketEntry::class.java,
                    bucketPicker
            )
            buckets?.let { adapter.items = it }
            mBinding.recyclerView.adapter = adapter
            refreshButtons()
        } else {
            ViewUtils.setVisible(mBinding.llEmpty)
            refreshButtons()
        }

        mBinding.confirmButton.setOnClickListener {
            // The selected index is kept as a string and parsed with toBigIntegerOrNull. No selection sends
            // zero.
            val index = bucketPicker.selectedIndex?.let{ it.toBigIntegerOrNull() } ?: BigInteger.ZERO

            submitCompound(index)
        }

        mBinding.tvRemove.setOnClickListener {
            submitRemove()
        }
    }


    fun refreshButtons() {
        // Confirming is pointless while the selection is still the bucket being compounded
        if (bucketPicker.selectedIndex == compoundIndex.toString()) {
            mBinding.confirmButton.alpha = 0.5f
            mBinding.confirmButton.isEnabled = false
        } else {
            mBinding.confirmButton.alpha = 1.0f
            mBinding.confirmButton.isEnabled = true
        }
        // Remove is offered only for a positive compound index, for example labelled with "No.3";
        // zero or null hides it.
        if (compoundIndex != null && compoundIndex!! > BigInteger.ZERO) {
            mBinding.tvRemove.text = getString(R.string.remove, "No.${compoundIndex}")

        } else {
            ViewUtils.setGone(mBinding.tvRemove)
        }
    }

    /**
     * Only a non-null msg closes the screen and notifies listeners; otherwise the user stays here.
     */
    fun handleSubmitResult(msg: String?) {
        hideLoading()
        msg?.let {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
    /**
     * Encodes the chosen bucket index as the value to register on the staking contract, sent from
     * the stored wallet address.
     */
    fun submitCompound(index: BigInteger) {

        Web3Repository.sendTransaction(
                System.currentTimeMillis(),
                UserStore.getWalletAddress(),
                ContractAddresses.getStakingAddress(),
                StakingCallEncoder.encodeRegisterValue(index),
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
     * Sends an unregister call to the staking contract; unlike compounding, it encodes no bucket
     * index.
     */
    fun submitRemove() {

        Web3Repository.sendTransaction(
                System.currentTimeMillis(),
                UserStore.getWalletAddress(),
                ContractAddresses.getStakingAddress(),
                StakingCallEncoder.encodeUnregister(),
                null,
                "",
                "",
                "",
                null, confirm = {

            }, response = { id, msg, error ->
            handleSubmitResult(msg)
        })
    }

}
