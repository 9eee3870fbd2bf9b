package io.selnorio.iopay.home.approve

import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentApproveBinding

// The token approvals page of the home pager.
class ApproveFragment :
    BaseBindFragment<ApproveViewModel, FragmentApproveBinding>(R.layout.fragment_approve) {

    override fun initData() {
        mViewModel.fetchTokenApprovals()
    }
}
