/*
 * Shows a list of earning entries under an auto-scrolling banner carousel, both filled from
 * EarnListViewModel LiveData. initData starts both loads and observes their results. Each list
 * emission replaces all adapter items, and each banner emission rebuilds the carousel. initView
 * registers the row type and sizes the banner from the screen width.
 */
package io.selnorio.iopay.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.NumberFormatUtils
import adapters.EarnAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.youth.banner.indicator.CircleIndicator
import io.selnorio.api.EarnBannerQuery
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.EarnDAppEntry
import io.selnorio.iopay.databinding.ActivityEarnListBinding
import io.selnorio.iopay.home.item.EarnBannerAdapter

class EarnListActivity :
    BaseBindToolbarActivity<EarnListViewModel, ActivityEarnListBinding>(R.layout.activity_earn_list) {

    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.loadEarnBanner()
        // Null banners are dropped before the carousel is built.
        mViewModel.earnBanners.observe(this) { showBanners(it.filterNotNull()) }

        mViewModel.loadEarnList()
        mViewModel.earnList.observe(this) {
            adapter.items = it
            // The whole list is redrawn on every emission, with no diffing.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.earn))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Only EarnDAppEntry rows have a binder, so the observed list is expected to hold those
        // items.
        adapter.register(
            EarnDAppEntry::class.java,
            EarnAdapter()
        )
        val width = ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(30)
        val layoutParams = mBinding.banner.layoutParams
        layoutParams.width = width
        // The banner keeps a 345:110 ratio; for example, a width of 1035 px gives a height of 1035
        // * 110 / 345 = 330.
        layoutParams.height = width * 110 / 345
        mBinding.banner.layoutParams = layoutParams
    }

    private fun showBanners(banners :List<EarnBannerQuery.Iopay_earning_banner>) {
        // Clears any placeholder background once real data arrives.
        mBinding.banner.setBackgroundResource(0)
        if (banners.isEmpty()){
            // An empty list hides the banner, but the setup below still runs.
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
        }
        mBinding.banner.setTouchSlop(0)
        // Touch slop is 0, and the carousel advances every 4500 ms.
        mBinding.banner.setLoopTime(4500)
        // The banner is tied to this activity's lifecycle and gets a circle page indicator.
        val banner = mBinding.banner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this))
        val bannerAdapter = EarnBannerAdapter(banners)
        bannerAdapter.setOnBannerListener { data, position ->
            SchemeUtil.openScheme(this@EarnListActivity, data.link_url ?: "")
        }
        banner.setAdapter(bannerAdapter)
    }

}
