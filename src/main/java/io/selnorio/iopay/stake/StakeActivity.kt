/*
 * Hosts a stake fragment and a reward fragment in one container and switches between them by
 * showing one and hiding the other. Both fragments are added once under the tags myStake and
 * myReward. The lazy properties look up those tags first, so a recreated activity reuses the
 * restored fragments instead of stacking new ones. tabIndex drives both the tab styling and the
 * fragment choice through updateTabs.
 */
package io.selnorio.iopay.stake

import android.view.View
import androidx.core.content.ContextCompat
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityStakeBinding
import io.selnorio.iopay.home.EarnListViewModel
import app.utils.ViewUtils

class StakeActivity :
    BaseBindToolbarActivity<EarnListViewModel, ActivityStakeBinding>(R.layout.activity_stake) {
    var tabIndex = 0

    override fun initView() {
        setToolbarTitle(
            getString(R.string.stake)
        )
        mBinding.tvStake.setOnClickListener(this::onStakeClick)
        mBinding.tvReward.setOnClickListener(this::onRewardClick)
        // commitNow attaches the fragments before updateTabs issues show and hide on them. The add
        // is skipped when the tag already exists.
        supportFragmentManager.findFragmentByTag("myStake") ?: supportFragmentManager.beginTransaction()
            .add(R.id.flLayout, stakeFragment, "myStake").commitNow()
        supportFragmentManager.findFragmentByTag("myReward") ?: supportFragmentManager.beginTransaction()
            .add(R.id.flLayout, rewardFragment, "myReward").commitNow()
        // Any value other than 0 in the type extra selects the reward tab.
        tabIndex = intent.getIntExtra("type", 0)
        updateTabs()
    }

    private fun onRewardClick(view: View) {
        tabIndex = 1
        updateTabs()
    }

    val stakeFragment: MyStakeFragment by lazy {
        supportFragmentManager.findFragmentByTag("myStake") as? MyStakeFragment ?: MyStakeFragment()
    }
    val rewardFragment: MyRewardFragment by lazy {
        supportFragmentManager.findFragmentByTag("myReward") as? MyRewardFragment ?: MyRewardFragment()
    }

    private fun onStakeClick(view: View) {
        tabIndex = 0
        updateTabs()
    }

    /**
     * A tabIndex of 0 styles and shows the stake tab, and every other value selects the reward
     * tab.
     */
    fun updateTabs() {
        if (tabIndex == 0) {
            mBinding.tvStake.setTextColor(ContextCompat.getColor(this, R.color.color_title))
            mBinding.tvReward.setTextColor(ContextCompat.getColor(this, R.color.color_title_sub))
            ViewUtils.show(mBinding.vStake)
            ViewUtils.hide(mBinding.vReward)
        } else {
            mBinding.tvStake.setTextColor(ContextCompat.getColor(this, R.color.color_title_sub))
            mBinding.tvReward.setTextColor(ContextCompat.getColor(this, R.color.color_title))
            ViewUtils.hide(mBinding.vStake)
            ViewUtils.show(mBinding.vReward)
        }
        showSelectedFragment()
    }

    fun showSelectedFragment() {
        if (tabIndex == 0) {
            supportFragmentManager.beginTransaction().show(stakeFragment).hide(rewardFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().show(rewardFragment).hide(stakeFragment).commit()
        }
    }
}
