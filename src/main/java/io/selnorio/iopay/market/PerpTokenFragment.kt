/*
 * Shows a searchable, sortable list of PerpToken items fetched by the view model. Each perpTokens
 * emission hides the shimmer placeholder, toggles the empty view and rebuilds the adapter from the
 * view model's sorted copy of the current value. Four sort headers each write sortType and
 * descending on the view model and reset the other three, so only one sort is active at a time.
 * The search field forwards every edit to searchPerpToken, and the refresh path sends a new fetch
 * through the same observer.
 */
package io.selnorio.iopay.market

import market.adapter.TokenViewBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.PerpToken
import io.selnorio.iopay.databinding.FragmentPerpTokenBinding
import app.utils.ViewUtils

class PerpTokenFragment :
    BaseBindFragment<PerpTokenViewModel, FragmentPerpTokenBinding>(R.layout.fragment_perp_token) {
    companion object {
        /**
         * Sorts the latest perpTokens value using the view model's current sortType and descending
         * flag, then replaces all adapter items and redraws the whole list. A null value leaves
         * the list untouched.
         */
        private fun updateAdapter(fragment: PerpTokenFragment) {
            val data = fragment.mViewModel.perpTokens.value?.let {
                fragment.mViewModel.sortTokens(it)
            }
            if (data != null) {
                fragment.adapter.items = data
                fragment.adapter.notifyDataSetChanged()
            }
        }

        /**
         * Runs on each perpTokens emission. It hides the shimmer that onRefresh shows, and an
         * empty emitted list swaps the recycler view for the empty layout.
         */
        private fun onTokensLoaded(fragment: PerpTokenFragment, it: List<PerpToken>) {
            updateAdapter(fragment)
            ViewUtils.hide(fragment.mBinding.shimmerContent.shimmerLayout)
            if (it.isEmpty()) {
                ViewUtils.show(fragment.mBinding.llEmpty)
                ViewUtils.hide(fragment.mBinding.recyclerView)
            } else {
                ViewUtils.hide(fragment.mBinding.llEmpty)
                ViewUtils.show(fragment.mBinding.recyclerView)
            }
        }

        private fun onRefresh(fragment: PerpTokenFragment) {
            // The pull-to-refresh spinner stops at once, and the shimmer serves as the loading
            // indicator until the next emission reaches onTokensLoaded.
            fragment.mBinding.refreshLayout.isRefreshing = false
            ViewUtils.show(fragment.mBinding.shimmerContent.shimmerLayout)
            fragment.mViewModel.getPerpToken()
        }

        private fun clearSearch(fragment: PerpTokenFragment, v: View) {
            // Setting empty text fires afterTextChanged, which searches with an empty key and
            // hides the delete icon.
            fragment.mBinding.mEtSearch.setText("")
        }

        // Status 0 clears sorting; 1 sorts ascending, any other status descending
        private fun onVolSortChanged(fragment: PerpTokenFragment, status: Int) {
            // Volume maps to sortType 1, while the name, last price and change handlers use 2, 3
            // and 4; every handler uses -1 for unsorted. For example, status 2 here gives sortType
            // 1 with descending true.
            when (status) {
                0 -> {
                    fragment.mViewModel.sortType = -1
                    fragment.mViewModel.descending = false
                }
                1 -> {
                    fragment.mViewModel.sortType = 1
                    fragment.mViewModel.descending = false
                }
                else -> {
                    fragment.mViewModel.sortType = 1
                    fragment.mViewModel.descending = true
                }
            }
            // Resetting the other three headers keeps a single active indicator that matches the
            // one sortType the view model holds.
            fragment.mBinding.sortName.resetStatus()
            fragment.mBinding.sortPrice.resetStatus()
            fragment.mBinding.sortChange.resetStatus()
            updateAdapter(fragment)
        }

        /**
         * Same pattern with sortType 2; the volume, price and change headers are reset instead.
         */
        private fun onNameSortChanged(fragment: PerpTokenFragment, status: Int) {
            when (status) {
                0 -> {
                    fragment.mViewModel.sortType = -1
                    fragment.mViewModel.descending = false
                }
                1 -> {
                    fragment.mViewModel.sortType = 2
                    fragment.mViewModel.descending = false
                }
                else -> {
                    fragment.mViewModel.sortType = 2
                    fragment.mViewModel.descending = true
                }
            }
            fragment.mBinding.sortVol.resetStatus()
            fragment.mBinding.sortPrice.resetStatus()
            fragment.mBinding.sortChange.resetStatus()
            updateAdapter(fragment)
        }

        private fun onLastPriceSortChanged(fragment: PerpTokenFragment, status: Int) {
            when (status) {
                0 -> {
                    fragment.mViewModel.sortType = -1
                    fragment.mViewModel.descending = false
                }
                1 -> {
                    fragment.mViewModel.sortType = 3
                    fragment.mViewModel.descending = false
                }
                else -> {
                    fragment.mViewModel.sortType = 3
                    fragment.mViewModel.descending = true
                }
            }
            fragment.mBinding.sortName.resetStatus()
            fragment.mBinding.sortVol.resetStatus()
            fragment.mBinding.sortChange.resetStatus()
            updateAdapter(fragment)
        }

        private fun onChangeSortChanged(fragment: PerpTokenFragment, status: Int) {
            when (status) {
                0 -> {
                    fragment.mViewModel.sortType = -1
                    fragment.mViewModel.descending = false
                }
                1 -> {
                    fragment.mViewModel.sortType = 4
                    fragment.mViewModel.descending = false
                }
                else -> {
                    fragment.mViewModel.sortType = 4
                    fragment.mViewModel.descending = true
                }
            }
            fragment.mBinding.sortName.resetStatus()
            fragment.mBinding.sortPrice.resetStatus()
            fragment.mBinding.sortVol.resetStatus()
            updateAdapter(fragment)
        }
    }

    /**
     * Rows are bound by item class, and only PerpToken is registered (in initView), so the items
     * set by updateAdapter must be PerpToken instances.
     */
    private val adapter = MultiTypeAdapter()

    override fun initData() {
        // The fetch starts before the observer is attached, and the observer is tied to the
        // fragment's own lifecycle rather than to its view's.
        mViewModel.getPerpToken()
        mViewModel.perpTokens.observe(this) {
            onTokensLoaded(this, it)
        }
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(this)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        adapter.register(PerpToken::class.java, TokenViewBinder())
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit passes the whole field text to the view model, so clearing the field
            // searches with an empty key. The delete icon shows only while text is present.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                mViewModel.searchPerpToken(key)
                mBinding.mIvDelete.visibility =
                    if (key.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        mBinding.mIvDelete.setOnClickListener {
            clearSearch(this, it)
        }
        // The keyboard opens for the search field as soon as the view is set up;
        // MarketHomeFragment closes it again when the tab changes.
        mBinding.mEtSearch.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.mEtSearch)
        // Each header is given a fixed literal together with its localized label. Its status
        // callback then routes to the matching handler in the companion.
        mBinding.sortVol.bind("Vol", getString(R.string.vol))
        mBinding.sortVol.onStatusChange = {
            onVolSortChanged(this, it)
        }

        mBinding.sortName.bind("Name", getString(R.string.name))
        mBinding.sortName.onStatusChange = {
            onNameSortChanged(this, it)
        }

        mBinding.sortPrice.bind("Last Price", getString(R.string.last_price))
        mBinding.sortPrice.onStatusChange = {
            onLastPriceSortChanged(this, it)
        }

        mBinding.sortChange.bind("Change", getString(R.string.change))
        mBinding.sortChange.onStatusChange = {
            onChangeSortChanged(this, it)
        }
    }
}
