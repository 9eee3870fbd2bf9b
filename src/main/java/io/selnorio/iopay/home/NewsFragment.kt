/*
 * Shows a web page in a header container above a pull-to-refresh news list that the view model
 * fills through LiveData. Each list delivery stops the refresh spinner and replaces every adapter
 * item. While the list scrolls, the header shrinks from the intToPixels(200) height toward zero,
 * eased by ratio, and the list's top margin tracks it. The expand button switches the header
 * between full screen and that fixed height. Time between onStart and onPause is logged as an
 * analytics event in seconds.
 */
package io.selnorio.iopay.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import adapters.NewsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rc.Analytics as FirebaseLogger
import app.utils.NumberFormatUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.NewsMediaEntry
import io.selnorio.iopay.databinding.FragmentNewsBinding
import io.selnorio.iopay.xapp.XAppFragment
import kotlin.math.abs

class NewsFragment : BaseBindFragment<NewsViewModel, FragmentNewsBinding>(R.layout.fragment_news) {
    private val adapter = MultiTypeAdapter()
    private var scrollProgress = 0f // 当前动画插值位置
    private val ratio = 0.5f // 平滑系数，越大越跟手
    /**
     * Set in onStart and read in onPause to measure how long the tab was visible.
     */
    private var startTime: Long = 0

    override fun initData() {
        mViewModel.loadNews()
        // The observer fires for the cached list and again for the network list, so updateNews can
        // run twice per load.
        mViewModel.news.observe(this) { updateNews(it) }
    }

    override fun initView() {
        val financeFragment = XAppFragment.newInstance("https://news.example/blog?platform=app", "", "", false)
        childFragmentManager.beginTransaction().add(R.id.flWebView, financeFragment).commit()

        // Only the first flag is used, to show or hide the back button; the second is ignored.
        financeFragment.backAndForeCallback = { h: Boolean, _: Boolean -> setBackButtonVisible(h, false) }

        mBinding.ivBack.setOnClickListener { financeFragment.goBack() }
        mBinding.ivExpand.setOnClickListener { toggleExpand() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        adapter.register(NewsMediaEntry::class.java, NewsAdapter())

        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadNews() }

        // Shrink the web header as the list scrolls, smoothing the change by ratio
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val maxHeight = NumberFormatUtils.intToPixels(200)
                // Scroll offset as a fraction of the max height, clamped to 0..1; for example, an
                // offset of 300 with a max of 600 gives 0.5.
                val rawProgress = (recyclerView.computeVerticalScrollOffset()
                    .toFloat() / maxHeight).coerceIn(0f, 1f)

                // Moves only part of the way toward the target: from 0 toward 0.5 with ratio 0.5
                // gives 0.25, so the new height is 600 × 0.75 = 450.
                val smoothProgress = scrollProgress + (rawProgress - scrollProgress) * ratio
                val newHeight = (maxHeight * (1f - smoothProgress)).toInt()

                // Small moves return before anything is applied, and scrollProgress is not
                // advanced, so jitter neither resizes the header nor shifts the easing.
                if (abs(dy) < 5) return

                setContainerHeight(newHeight)
                // The top margin equals the header height, so the list always starts right below
                // the web view.
                setRecyclerMargin(newHeight)

                scrollProgress = smoothProgress
            }
        })
    }

    override fun onPause() {
        // Integer division truncates to whole seconds, so a 1999 ms visit logs 1.
        val time = (System.currentTimeMillis() - startTime) / 1000
        val bundle = Bundle().apply {
            putLong("duration", time)
        }
        FirebaseLogger.logEventWithParams("action_dapp_new_tab", bundle)
        super.onPause()
    }

    override fun onStart() {
        startTime = System.currentTimeMillis()
        super.onStart()
    }

    private fun updateNews(list: List<NewsMediaEntry>) {
        mBinding.refreshLayout.isRefreshing = false
        adapter.items = list
        // A full redraw, since the whole list is swapped without diffing.
        adapter.notifyDataSetChanged()
    }

    private fun setBackButtonVisible(show: Boolean, isFullscreen: Boolean) {
        mBinding.ivBack.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleExpand() {
        val params = mBinding.flContainer.layoutParams
        // Only an exact MATCH_PARENT collapses; any other height, including one set by scrolling,
        // expands. Pull-to-refresh is disabled while full screen.
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = NumberFormatUtils.intToPixels(200)
            mBinding.refreshLayout.isEnabled = true
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.refreshLayout.isEnabled = false
        }
        mBinding.flContainer.layoutParams = params
    }

    private fun setContainerHeight(newHeight: Int) {
        val params = mBinding.flContainer.layoutParams
        params.height = newHeight
        mBinding.flContainer.layoutParams = params
    }

    private fun setRecyclerMargin(newHeight: Int) {
        val params = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = newHeight
        mBinding.recyclerView.layoutParams = params
    }
}
