/*
 * Shows a bottom list of the user's existing stake buckets of one stake type and reports the one
 * tapped. The view model loads buckets for stakeType, and its stakeBuckets LiveData fills a
 * MultiTypeAdapter in which ExistBucketAdapter renders each StakeBucketEntry. A tap calls
 * onSelected and then closes the dialog.
 */
package io.selnorio.iopay.stake.dialog

import app.stake.adapter.ExistBucketAdapter
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.DialogSelectExistBucketBinding
import io.selnorio.iopay.stake.CreateStakeViewModel

class SelectExistBucketDialog(private val stakeType: String) :
    BaseBindDialog<CreateStakeViewModel, DialogSelectExistBucketBinding>(
        R.layout.dialog_select_exist_bucket) {

    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.getExistStakingBucket(stakeType)
        mViewModel.stakeBuckets.observe(this) { buckets ->
            adapter.items = buckets ?: emptyList()
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {

        mBinding.closeButton.setOnClickListener {
            dismiss()
        }

        mBinding.bucketList.layoutManager = LinearLayoutManager(requireContext())
        val existBucketAdapter = ExistBucketAdapter()
        // onSelected runs before dismiss, so the caller receives the entry while the dialog is
        // still attached.
        existBucketAdapter.onItemClick = {
            onSelected?.invoke(it)
            dismiss()
        }
        adapter.register(StakeBucketEntry::class.java, existBucketAdapter)
        mBinding.bucketList.adapter = adapter
    }

    /**
     * Set by the caller before the user taps a bucket. If it is still null, a tap only dismisses
     * the dialog.
     */
    var onSelected: ((StakeBucketEntry) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is 60% of ScreenUtils.getScreenHeight(), truncated toward zero. For example, 2000 gives 1200.
        params?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        window?.attributes = params
    }
}
