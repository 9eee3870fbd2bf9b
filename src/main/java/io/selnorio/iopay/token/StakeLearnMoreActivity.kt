package io.selnorio.iopay.token

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityStakeLearnMoreBinding

class StakeLearnMoreActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityStakeLearnMoreBinding>(R.layout.activity_stake_learn_more) {
    override fun initView() {
        setToolbarTitle(getString(R.string.learn_more_cap))
        mBinding.learnMoreButton.setOnClickListener {
            SchemeUtil.openScheme(
                this,
                "iopay://stake"
            )
        }
    }
}
