/*
 * Shows a list of predictions with a row of tabs above it that filters the list by tag. `loadTabs`
 * fills `tabs`, whose observer rebuilds the tab row with a leading "all" tab. Selecting a tab sets
 * the view model's `searchQuery` and fetches from offset 0. The `predicts` observer swaps in each
 * emitted list, hides the shimmer placeholder and shows either the empty view or the list.
 * Scrolling down near the end fetches again from the current list size, and pull-to-refresh calls
 * `loadTabs` again.
 */
package io.selnorio.iopay.market

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.hide
import app.utils.show
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.PredictBean
import io.selnorio.iopay.databinding.FragmentPredictBinding
import io.selnorio.iopay.databinding.ViewTabRedDotBinding
import market.adapter.PredictBinder
import rc.Analytics as FirebaseLogger

class PredictFragment : BaseBindFragment<PredictViewModel, FragmentPredictBinding>(R.layout.fragment_predict) {
    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.loadTabs()
        mViewModel.tabs.observe(this) { tabs ->
            mBinding.refreshLayout.isRefreshing = false
            // Every emission rebuilds the row from scratch; without clearing it first, each
            // refresh would append a second copy of every tab.
            mBinding.tabs.removeAllTabs()
            // The "all" tab always sits at position 0, so loaded tab i ends up at position i + 1.
            mBinding.tabs.addTab(mBinding.tabs.newTab().also {
                it.customView = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext())).apply {
                    tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
                    tvTitle.text = getString(R.string.all)
                    vRedDot.hide()
                }.root
            })
            tabs.forEach { tab ->
                mBinding.tabs.addTab(mBinding.tabs.newTab().also {
                    it.customView = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext())).apply {
                        tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
                        tvTitle.text = tab.name
                        vRedDot.hide()
                    }.root
                })
            }
        }
        // Each emission replaces the whole adapter list and redraws every row, so the view model
        // must emit the full accumulated list, not just the newest page.
        mViewModel.predicts.observe(this) {
            mBinding.shimmerContent.shimmerLayout.hide()
            adapter.items = it
            adapter.notifyDataSetChanged()
            if (it.isEmpty()) {
                mBinding.llEmpty.show()
                mBinding.recyclerView.hide()
            } else {
                mBinding.llEmpty.hide()
                mBinding.recyclerView.show()
            }
        }
    }

    override fun initView() {
        val manager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapter
        // The binder reports a position through this callback, and the list jumps to it.
        adapter.register(PredictBean::class.java, PredictBinder().apply {
            setOnScrollToPosition { position ->
                mBinding.recyclerView.scrollToPosition(position.toInt())
            }
        })
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadTabs()
        }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls and purely horizontal scrolls (dy of zero) never trigger paging.
                if (dy <= 0) return
                val totalItemCount = manager.itemCount
                // Load the next page when close to the end of the list
                if (manager.findLastVisibleItemPosition() + 5 >= totalItemCount) {
                    // The offset is the number of items already loaded; for example, 20 loaded
                    // items fetch from 20, and a null value starts from 0.
                    val offset = mViewModel.predicts.value?.size ?: 0
                    mViewModel.fetchPredicts(offset)
                }
            }
        })

        mBinding.llSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchPredictActivity::class.java))
        }

        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
                }
                // The first tab is "all"; the others map to the loaded tab list shifted by one
                mViewModel.searchQuery = kotlin.runCatching { mViewModel.tabs.value?.get((tab?.position ?: 0) - 1)?.tag_slug }.getOrNull() ?: ""
                mViewModel.fetchPredicts(0)
                // The shimmer stays visible until the next `predicts` emission hides it.
                mBinding.shimmerContent.shimmerLayout.show()

                // Analytics are logged only for tag tabs, never for the "all" tab or tabs whose
                // slug is empty.
                if (mViewModel.searchQuery.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("tab", mViewModel.searchQuery)
                    FirebaseLogger.logEventWithParams("action_market_predict_tab", bundle)
                }
            }

            // Restores the muted title color set when the tab was built, undoing the highlight
            // from selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
                }
            }

            // Tapping the selected tab again neither refetches nor scrolls.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
