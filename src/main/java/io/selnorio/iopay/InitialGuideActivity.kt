/*
 * Hosts the first-run guide as a ViewPager2 with one page per entry of GlobalState.guideItems, and
 * InitialGuideFragment builds each page from its index. On every page change,
 * InitialGuidePageChangeCallback reads guideBinding to relabel and rewire the bottom button. The
 * binding must therefore exist before initView registers the callback.
 */
package io.selnorio.iopay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.databinding.ActivityInitialGuideBinding
import app.util.GlobalState

class InitialGuideActivity : BaseBindActivity<BaseViewModel, ActivityInitialGuideBinding>(R.layout.activity_initial_guide) {

    private val adapter by lazy { InitialGuideAdapter(this) }
    private val pageChangeCallback by lazy { InitialGuidePageChangeCallback(this) }

    // Lets the page change callback reach the protected binding
    internal val guideBinding: ActivityInitialGuideBinding
        get() = mBinding

    override fun initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        mBinding.guideViewPager.adapter = adapter
        mBinding.guideViewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.indicator.setupWithViewPager(mBinding.guideViewPager)
    }

    /**
     * The callback holds a reference to this activity, so it is detached from the pager here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.guideViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private inner class InitialGuideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = GlobalState.guideItems.size
        override fun createFragment(position: Int): Fragment = InitialGuideFragment.newInstance(position)
    }
}
