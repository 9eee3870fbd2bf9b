/*
 * Drives a market screen with a tab strip (a watchlist tab plus category tabs), a three-column
 * rank grid, a horizontal chain filter, a token list with four sort headers, and a suggestion
 * grid. Each user action writes filter state into the view model (selectedTab, sortType,
 * descending, chainFilter) and then calls loadMarketTokens. The filteredTokens observer then
 * decides which of three panels is shown. setRankIndex may be called before rank data exists, so
 * the index is kept and retried each time rankTokens emits. The visible time is sent to the
 * analytics logger on every pause.
 */
package io.selnorio.iopay.market

import market.adapter.MarketChainBinder
import market.adapter.MarketTokenBinder
import market.adapter.RankMarketTokenAdapter
import market.adapter.SuggestTokenAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.utils.hide
import app.utils.show
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.MarketChain
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.data.bean.RankMarketToken
import io.selnorio.iopay.databinding.FragmentMarketBinding
import io.selnorio.iopay.databinding.ViewTabRedDotBinding
import app.model.MarketUpdateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rc.Analytics as FirebaseLogger

class MarketFragment : BaseBindFragment<MarketViewModel, FragmentMarketBinding>(R.layout.fragment_market) {

    private val tokenListAdapter = MultiTypeAdapter()
    private val rankAdapter = MultiTypeAdapter()
    private val chainAdapter = MultiTypeAdapter()
    /**
     * Suggestion grid adapter; its binder is kept in gridBinder so onSelectionConfirmed can read
     * the tokens the user has ticked.
     */
    private val gridAdapter = MultiTypeAdapter()
    private val gridBinder = SuggestTokenAdapter()
    /**
     * Pending rank position to open, or -1 when none. setRankIndex sets it, and openRankToken
     * clears it once an activity has been started.
     */
    private var rankIndex = -1
    /**
     * Wall-clock time in milliseconds of the latest onStart or onResume; onPause subtracts it to
     * get the visible duration.
     */
    private var startTimeMillis = 0L

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener {
            refreshAll()
        }

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed bar expands it instead of triggering a refresh.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mBinding.refreshLayout.isEnabled = verticalOffset == 0
        })

        mBinding.llSearch.setOnClickListener {
            startActivity(
                Intent(requireContext(), SearchMarketActivity::class.java)
            )
            FirebaseLogger.logEvent("action_market_search")
        }

        // Placeholder tabs shown until tokenTypes emits; buildCategoryTabs then replaces all of
        // them. Hot gets the highlighted title colour and the other three get the sub colour.
        mBinding.tabs.newTab().apply {
            val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            tabBinding.tvTitle.text = getString(R.string.watchlist)
            tabBinding.vRedDot.hide()
            this.customView = tabBinding.root
            mBinding.tabs.addTab(this)
        }

        mBinding.tabs.newTab().apply {
            val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
            tabBinding.tvTitle.text = getString(R.string.hot)
            tabBinding.vRedDot.hide()
            this.customView = tabBinding.root
            mBinding.tabs.selectTab(this)
            mBinding.tabs.addTab(this)
        }

        mBinding.tabs.newTab().apply {
            val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            tabBinding.tvTitle.text = getString(R.string.gainers)
            tabBinding.vRedDot.hide()
            this.customView = tabBinding.root
            mBinding.tabs.addTab(this)
        }

        mBinding.tabs.newTab().apply {
            val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            tabBinding.tvTitle.text = getString(R.string.losers)
            tabBinding.vRedDot.hide()
            this.customView = tabBinding.root
            mBinding.tabs.addTab(this)
        }

        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
                }
                // Position 0 is the watchlist, and category tabs sit one position later than their
                // tokenTypes index. For example, position 2 loads and logs tokenTypes[1]; if
                // tokenTypes has not emitted yet, the logged name is null.
                mViewModel.selectedTab = tab?.position ?: 0
                mViewModel.loadMarketTokens()

                val tabName = if (tab?.position == 0) {
                    "watchlist"
                } else {
                    mViewModel.tokenTypes.value?.getOrNull(mViewModel.selectedTab - 1)
                }
                FirebaseLogger.logEventWithParams("action_market_tab", Bundle().apply {
                    putString("tab", tabName)
                })
            }

            // Restores the sub colour so that only the selected tab keeps the highlighted title
            // colour.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Rank tokens in three columns; a click opens that token's rank screen and logs its name.
        mBinding.recyclerViewType.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerViewType.adapter = rankAdapter
        rankAdapter.register(RankMarketToken::class.java, RankMarketTokenAdapter().apply {
            setItemClickListener { token ->
                RankMarketActivity.start(requireContext(), token)
                FirebaseLogger.logEventWithParams("action_market_categories", Bundle().apply {
                    putString("name", token.name)
                })
            }
        })

        mBinding.recyclerViewChain.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewChain.adapter = chainAdapter
        chainAdapter.register(MarketChain::class.java, MarketChainBinder().apply {
            // The binder reports only the chain id; filtering and reloading happen in
            // onChainSelected.
            setOnChainClickListener { chainId ->
                onChainSelected(chainId)
            }
        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = tokenListAdapter
        tokenListAdapter.register(MarketToken::class.java, MarketTokenBinder())

        // Two-column grid of suggested tokens, shown in place of the list when the watchlist is
        // empty.
        mBinding.recyclerViewSuggest.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerViewSuggest.adapter = gridAdapter
        gridAdapter.register(MarketToken::class.java, gridBinder)

        // Adds the tokens ticked in the suggestion grid to the watchlist through
        // insertWalletTokens.
        mBinding.tvWatchAll.setOnClickListener {
            onSelectionConfirmed()
        }

        // Each sort header gets a fixed key and a localized label. Its callback receives 0, 1 or
        // another status value, which the matching handler below maps to a sort code.
        mBinding.sortVolView.bind("Vol", getString(R.string.vol))
        mBinding.sortVolView.onStatusChange = {
            onVolumeSortChanged(it)
        }

        mBinding.sortCapView.bind("Market Cap", getString(R.string.market_cap))
        mBinding.sortCapView.onStatusChange = {
            onMarketCapSortChanged(it)
        }

        mBinding.sortPriceView.bind("Last Price", getString(R.string.last_price))
        mBinding.sortPriceView.onStatusChange = {
            onLastPriceSortChanged(it)
        }

        mBinding.sortChangeView.bind("Change", getString(R.string.change))
        mBinding.sortChangeView.onStatusChange = {
            onChangeSortChanged(it)
        }
    }

    // status: 0 = unsorted, 1 = ascending, otherwise descending
    private fun onVolumeSortChanged(status: Int) {
        // The sort codes used by the four handlers are -1 for none, 1 for volume, 2 for market
        // cap, 3 for last price and 4 for change. For example, a status of 2 on this header gives
        // sortType 1 with descending true.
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

        // Clears the other three headers, so at most one header shows a direction and the view
        // model's single sortType matches what is on screen.
        mBinding.sortCapView.resetStatus()
        mBinding.sortPriceView.resetStatus()
        mBinding.sortChangeView.resetStatus()

        mViewModel.loadMarketTokens()
    }

    /**
     * Same mapping with code 2; any non-0, non-1 status means descending.
     */
    private fun onMarketCapSortChanged(status: Int) {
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

        mBinding.sortVolView.resetStatus()
        mBinding.sortPriceView.resetStatus()
        mBinding.sortChangeView.resetStatus()

        mViewModel.loadMarketTokens()
    }

    /**
     * Same mapping with code 3 for last price; it resets the other three headers before reloading.
     */
    private fun onLastPriceSortChanged(status: Int) {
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

        mBinding.sortCapView.resetStatus()
        mBinding.sortVolView.resetStatus()
        mBinding.sortChangeView.resetStatus()

        mViewModel.loadMarketTokens()
    }

    /**
     * Same mapping with code 4 for change; it resets the other three headers before reloading.
     */
    private fun onChangeSortChanged(status: Int) {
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

        mBinding.sortCapView.resetStatus()
        mBinding.sortPriceView.resetStatus()
        mBinding.sortVolView.resetStatus()

        mViewModel.loadMarketTokens()
    }

    private fun onSelectionConfirmed() {
        val selectedTokens = gridBinder.getSelectedTokens()
        mViewModel.insertWalletTokens(selectedTokens)
    }

    private fun onChainSelected(chainId: Int) {
        // Redraws every chain row on a click, before the new filter is stored and the list is
        // reloaded.
        chainAdapter.notifyDataSetChanged()
        mViewModel.chainFilter = chainId
        mViewModel.loadMarketTokens()
        FirebaseLogger.logEventWithParams("action_market_chain", Bundle().apply {
            putString("chainId", chainId.toString())
        })
    }

    /**
     * Loads are started before the matching observers are attached. LiveData still delivers the
     * latest value once an observer is registered, so no result is lost.
     */
    override fun initData() {
        mViewModel.loadMarketTokens()
        mViewModel.tokenTypes.observe(this) { tabs ->
            buildCategoryTabs(tabs)
        }
        mViewModel.filteredTokens.observe(this) { tokens ->
            mBinding.refreshLayout.isRefreshing = false
            mBinding.shimmerTokenListBinding.shimmerLayout.hide()
            // Three-way panel choice. On the watchlist tab with an empty watchlist, suggestions
            // are shown. Otherwise an empty list shows the empty view, for example on tab 1 with
            // no tokens. Any other list is bound. watchEmpty is read at the moment of emission,
            // not observed.
            if (mViewModel.selectedTab == 0 && mViewModel.watchEmpty.value == true) {
                mBinding.recyclerView.hide()
                mBinding.llEmpty.hide()
                mBinding.llSuggest.show()
            } else if (tokens.isEmpty()) {
                mBinding.recyclerView.hide()
                mBinding.llEmpty.show()
                mBinding.llSuggest.hide()
            } else {
                mBinding.recyclerView.show()
                mBinding.llEmpty.hide()
                mBinding.llSuggest.hide()
                tokenListAdapter.items = tokens
                tokenListAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.updateWalletList()
        mViewModel.loadRankTokens()
        mViewModel.rankTokens.observe(this) { list ->
            mBinding.shimmerTokenRankBinding.shimmerLayout.hide()
            mBinding.recyclerViewType.show()
            rankAdapter.items = list
            rankAdapter.notifyDataSetChanged()
            // Retries a rank index that was requested before rank data arrived. rankIndex is
            // cleared once the token opens, so later emissions, including those from refreshAll,
            // do not open it again.
            setRankIndex(rankIndex) // reopen token
        }
        mViewModel.suggestTokens()
        mViewModel.suggestTokens.observe(this) { list ->
            gridAdapter.items = list
            gridAdapter.notifyDataSetChanged()
        }
        mViewModel.loadMarketChains()
        mViewModel.chains.observe(this) { chains ->
            chainAdapter.items = chains
            chainAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the strip from scratch, with the watchlist at position 0 and the categories at 1 to
     * n. Selecting the first category fires the listener set in initView, so each tokenTypes
     * emission moves the user to position 1 and reloads the tokens.
     */
    private fun buildCategoryTabs(tabs: List<String>) {
        mBinding.tabs.removeAllTabs()

        // Watchlist
        mBinding.tabs.newTab().apply {
            val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            tabBinding.tvTitle.text = getString(R.string.watchlist)
            tabBinding.vRedDot.hide()
            this.customView = tabBinding.root
            mBinding.tabs.addTab(this)
        }

        // Categories
        tabs.forEachIndexed { index, it ->
            mBinding.tabs.newTab().apply {
                val tabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
                tabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
                // Only hot, gainers and losers (matched case-insensitively) get localized titles.
                // For example, "Gainers" becomes R.string.gainers, while any other category name
                // is shown as received.
                tabBinding.tvTitle.text = when (it.lowercase()) {
                    "hot" -> Utils.getApp().getString(R.string.hot)
                    "gainers" -> Utils.getApp().getString(R.string.gainers)
                    "losers" -> Utils.getApp().getString(R.string.losers)
                    else -> it
                }
                tabBinding.vRedDot.hide()
                this.customView = tabBinding.root
                mBinding.tabs.addTab(this)

                if (index == 0) {
                    mBinding.tabs.selectTab(this)
                }
            }
        }
    }

    private fun refreshAll() {
        // The spinner is stopped at once, and the shimmers show progress until the filteredTokens
        // and rankTokens observers hide them again.
        mBinding.refreshLayout.isRefreshing = false
        mBinding.shimmerTokenListBinding.shimmerLayout.show()
        mBinding.shimmerTokenRankBinding.shimmerLayout.show()
        mViewModel.refreshMarketTokens()
        mViewModel.loadRankTokens()
        mViewModel.updateWalletList()
    }

    /**
     * Public entry point that ignores negative indexes. The index is stored before the attempt, so
     * if the rank data is not ready the rankTokens observer retries it later.
     */
    fun setRankIndex(index: Int) {
        if (index < 0) return

        rankIndex = index
        openRankToken()
    }

    private fun openRankToken() {
        // The attempt opens a token only when the rank list has more than two entries and
        // rankIndex is 0, 1 or 2. An index of 3 or more stays stored but never opens.
        if (rankIndex < 0) return

        // Any exception raised while looking up or starting the activity is swallowed, which
        // leaves rankIndex set for the next emission.
        try {
            mViewModel.rankTokens.value?.run {
                if (size <= 2) return@run
                if (rankIndex >= 3) return@run
                get(rankIndex)?.let {
                    RankMarketActivity.start(requireContext(), it)
                    // Clearing the index after a launch stops later rank emissions from opening
                    // the same token again.
                    rankIndex = -1
                }
            }
        } catch (ignore: Throwable) {

        }
    }

    /**
     * Runs on the main thread because it reloads data that ends up bound to views; useEventBus
     * opts this fragment in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketUpdateEvent) {
        mViewModel.loadMarketTokens()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onStart() {
        // This is the start of the visible period. onResume sets it again, so each onPause
        // measures from the latest resume.
        startTimeMillis = System.currentTimeMillis()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        // Whole seconds through integer division, so 2,999 ms is logged as 2.
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
        FirebaseLogger.logEventWithParams("action_market_token_tab", Bundle().apply {
            putLong("duration", duration)
        })
        super.onPause()
    }
}
