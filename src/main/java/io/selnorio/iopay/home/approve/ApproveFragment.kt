/*
 * Lists approvals as one row per ApproveContract. initView sets up a vertical list with
 * ApproveContractAdapter registered for that type. initData observes the view model's
 * approveContracts and only then calls fetchTokenApprovals, so the observer is in place before any
 * result is posted.
 */
package io.selnorio.iopay.home.approve

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.bean.ApproveContract
import io.selnorio.iopay.databinding.FragmentApproveBinding

// The token approvals page of the home pager: one row per spender contract.
class ApproveFragment :
    BaseBindFragment<ApproveViewModel, FragmentApproveBinding>(R.layout.fragment_approve) {

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.register(ApproveContract::class.java, ApproveContractAdapter())
        mBinding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        mViewModel.approveContracts.observe(this) {
            // Each emission replaces the whole list, hence a full notifyDataSetChanged rather than
            // per-item updates.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        mViewModel.fetchTokenApprovals()
    }
}
