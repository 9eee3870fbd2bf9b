/*
 * Lists the actions available for one stake bucket and routes the chosen one to the matching
 * screen. The view model builds the actions for the bucket into bucketActions, which fills a
 * MultiTypeAdapter rendered by StakeActionAdapter. A selection goes to handleAction, which matches
 * the action's name text. It then either starts an activity and leaves this dialog open, or shows
 * another dialog and dismisses this one.
 */
package io.selnorio.iopay.stake.dialog

import app.stake.adapter.StakeActionAdapter
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.DialogStakeActionBinding
import io.selnorio.iopay.stake.ChangeDelegateActivity
import io.selnorio.iopay.stake.CreateStakeViewModel
import io.selnorio.iopay.stake.DelegateActivity
import io.selnorio.iopay.stake.EditStakeActivity
import io.selnorio.iopay.stake.WithdrawStakeActivity
import io.selnorio.iopay.stake.nativ.AddDepositActivity
import io.selnorio.iopay.stake.nativ.TransferStakeActivity
import app.staking.StakeAction

class StakeActionDialog(private val bucket: StakeBucketEntry) : BaseBindDialog<CreateStakeViewModel, DialogStakeActionBinding>(R.layout.dialog_stake_action) {

    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.getBucketAction(bucket)
        mViewModel.bucketActions.observe(this) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {

        mBinding.closeIcon.setOnClickListener { dismiss() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val stakeActionAdapter = StakeActionAdapter()
        stakeActionAdapter.onActionSelected = {
            handleAction(it)
        }
        adapter.register(StakeAction::class.java, stakeActionAdapter)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    /**
     * Each check compares action.name with a localized string resource, so the names the view
     * model gives the actions must be the same text in the same locale. The checks are separate
     * ifs, not else-ifs, so every one that matches runs.
     */
    private fun handleAction(action: StakeAction) {

        if (action.name == Utils.getApp().getString(R.string.stake_change_candidate)) {
            // ChangeDelegateActivity starts only when DelegateActivity invokes this callback, and
            // it receives the bucket and the value passed to the callback.
            DelegateActivity.start(requireContext()) { op ->
                ChangeDelegateActivity.start(requireContext(), bucket, op)
            }
        }

        if (action.name == Utils.getApp().getString(R.string.stake_add_deposit)) {
            AddDepositActivity.start(requireContext(), bucket)
        }

        if (action.name == Utils.getApp().getString(R.string.edit)) {
            EditStakeActivity.start(requireContext(), bucket)
        }

        if (action.name == Utils.getApp().getString(R.string.unstake)) {
            // New dialogs are shown on the parent fragment manager with the current time as their
            // tag. This dialog is then dismissed, so only the new one stays open.
            UnStakeDialog(bucket).show(parentFragmentManager, java.lang.System.currentTimeMillis().toString())
            dismiss()
        }

        if (action.name == Utils.getApp().getString(R.string.withdraw)) {
            // Type 0 buckets withdraw through a confirm dialog and this dialog closes. Other types
            // open WithdrawStakeActivity, and this dialog stays open.
            if (bucket.stakeContractType() == 0) {
                WithdrawStakeDialog(bucket).show(parentFragmentManager, java.lang.System.currentTimeMillis().toString())
                dismiss()
            } else {
                WithdrawStakeActivity.start(requireContext(), bucket)
            }
        }

        if (action.name == Utils.getApp().getString(R.string.transfer_bucket)) {
            TransferStakeActivity.start(requireContext(), bucket)
        }

        if (action.name == Utils.getApp().getString(R.string.migrate_to_nft_bucket)) {
            MigrateStakeDialog(bucket).show(parentFragmentManager, java.lang.System.currentTimeMillis().toString())
            dismiss()
        }
    }
}
