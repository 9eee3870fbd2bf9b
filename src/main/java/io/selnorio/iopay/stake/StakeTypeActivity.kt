/*
 * Lets the user choose a native or an NFT stake by starting CreateStakeActivity with the matching
 * type string. The screen closes itself on EditSuccessEvent.
 */
package io.selnorio.iopay.stake

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityStakeTypeBinding
import org.greenrobot.eventbus.Subscribe
import app.model.EditSuccessEvent
import org.greenrobot.eventbus.ThreadMode

class StakeTypeActivity : BaseBindToolbarActivity<BaseViewModel, ActivityStakeTypeBinding>(R.layout.activity_stake_type) {

    override fun useEventBus(): Boolean = true

    override fun initView() {
        setToolbarTitle(getString(R.string.new_stake))
        mBinding.nativeOption.setOnClickListener {
            CreateStakeActivity.start(this, "native")
        }
        mBinding.nftOption.setOnClickListener {
            CreateStakeActivity.start(this, "nft")
        }
    }

    /**
     * Closes on any EditSuccessEvent, so this chooser does not stay behind the screen that posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditSuccessEvent) {
        finish()
    }
}
