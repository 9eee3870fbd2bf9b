/*
 * Shows one ranking group of market tokens: a header with its name, change, market figure and
 * gainer/loser split, and a list of its coins that can be sorted by one of four columns. The token
 * is handed over through a static field that start sets before launching the activity, and
 * initData reads it. Each sort header writes a sort code and direction to the view model, resets
 * the other three headers, and re-sorts the list through the view model.
 */
package io.selnorio.iopay.market

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import market.adapter.MarketTokenBinder
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.data.bean.RankMarketToken
import io.selnorio.iopay.databinding.ActivityRankMarketBinding
import io.selnorio.iopay.home.widget.TokenSortView

class RankMarketActivity :
    BaseBindToolbarActivity<MarketViewModel, ActivityRankMarketBinding>(R.layout.activity_rank_market) {

    /**
     * One adapter serves the whole activity; its items are replaced wholesale on every re-sort.
     */
    private val adapter = MultiTypeAdapter()

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.register(MarketToken::class.java, MarketTokenBinder())
        mBinding.sortVol.bind("Vol", getString(R.string.vol))
        // Status 0 turns sorting off (sortType -1), 1 sorts ascending and any other value sorts
        // descending; the column codes are 1 Vol, 2 Market Cap, 3 Last Price and 4 Change.
        mBinding.sortVol.onStatusChange = { status ->
            when (status) {
                0 -> {
                    mViewModel.sortType = -1
                    mViewModel.descending = false
                }
                1 -> {
                    mViewModel.sortType = 1
                    mViewModel.descending = false
                }
                else -> {
                    mViewModel.sortType = 1
                    mViewModel.descending = true
                }
            }
            mBinding.sortMarketCap.resetStatus()
            mBinding.sortLastPrice.resetStatus()
            mBinding.sortChange.resetStatus()
            refreshCoins()
        }
        // Same pattern with code 2; the other headers, Vol included, are reset so that only one
        // column shows an active state, matching the single sortType the view model holds.
        mBinding.sortMarketCap.bind("Market Cap", getString(R.string.market_cap))
        mBinding.sortMarketCap.onStatusChange = { status ->
            when (status) {
                0 -> {
                    mViewModel.sortType = -1
                    mViewModel.descending = false
                }
                1 -> {
                    mViewModel.sortType = 2
                    mViewModel.descending = false
                }
                else -> {
                    mViewModel.sortType = 2
                    mViewModel.descending = true
                }
            }
            mBinding.sortVol.resetStatus()
            mBinding.sortLastPrice.resetStatus()
            mBinding.sortChange.resetStatus()
            refreshCoins()
        }
        mBinding.sortLastPrice.bind("Last Price", getString(R.string.last_price))
        mBinding.sortLastPrice.onStatusChange = { status ->
            when (status) {
                0 -> {
                    mViewModel.sortType = -1
                    mViewModel.descending = false
                }
                1 -> {
                    mViewModel.sortType = 3
                    mViewModel.descending = false
                }
                else -> {
                    mViewModel.sortType = 3
                    mViewModel.descending = true
                }
            }
            mBinding.sortMarketCap.resetStatus()
            mBinding.sortVol.resetStatus()
            mBinding.sortChange.resetStatus()
            refreshCoins()
        }
        mBinding.sortChange.bind("Change", getString(R.string.change))
        mBinding.sortChange.onStatusChange = { status ->
            when (status) {
                0 -> {
                    mViewModel.sortType = -1
                    mViewModel.descending = false
                }
                1 -> {
                    mViewModel.sortType = 4
                    mViewModel.descending = false
                }
                else -> {
                    mViewModel.sortType = 4
                    mViewModel.descending = true
                }
            }
            mBinding.sortMarketCap.resetStatus()
            mBinding.sortLastPrice.resetStatus()
            mBinding.sortVol.resetStatus()
            refreshCoins()
        }
    }

    /**
     * Does nothing when no token was handed over or it has no coins; otherwise the token's own
     * coin list is passed each time, not the order currently shown.
     */
    private fun refreshCoins() {
        pendingToken?.coins?.let {
            adapter.items = mViewModel.sortTokens(it)
            // The whole list is rebound because every row may change position.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // If no token was set, the header keeps its layout values and the list stays empty.
        pendingToken?.apply {
            mBinding.tvName.text = name
            mBinding.tvContent.text = content
            mBinding.tvChange.text = getDisplayChange()
            mBinding.tvMarket.text = getDisplayMarket()
            // The gainer share is 100 minus the loser share, so a loser percent of 30 shows 70%
            // gainers and a ratio of 70.
            mBinding.tvGainerPercent.text = (100 - getLoserPercent()).toString() + "%"
            mBinding.tvLoserPercent.text = getLoserPercent().toString() + "%"
            mBinding.ratioView.setRatio(100 - getLoserPercent())
        }
        refreshCoins()
    }

    companion object {
        /**
         * The token travels here rather than in the intent, and it stays set until the next
         * setToken call.
         */
        private var pendingToken: RankMarketToken? = null

        fun setToken(token: RankMarketToken?) {
            pendingToken = token
        }

        /**
         * The token must be stored before startActivity so that initData, which runs later in the
         * new activity, can read it.
         */
        fun start(context: Context, token: RankMarketToken) {
            setToken(token)
            val intent = Intent(context, RankMarketActivity::class.java)
            context.startActivity(intent)
        }
    }
}
