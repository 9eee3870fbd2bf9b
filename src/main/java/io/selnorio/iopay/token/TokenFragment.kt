/*
 * Shows the home token list and reloads it whenever app-wide events arrive. The lifecycle hooks
 * from the base class set up the adapter, start the first loads and observe the view model's token
 * list. Each subscriber only asks the view model to reload. The new list comes back through the
 * single observer and goes to renderTokens, which picks one of three views: the list, llHeader or
 * llContent. Event-bus delivery is turned on through useEventBus, and every handler runs on the
 * main thread.
 */
package io.selnorio.iopay.token

import adapters.TokenAdapter
import android.os.Bundle
import android.view.View
import wallet.asset.TokenMapper
import app.model.AccountEvent
import app.model.ChainPrice
import app.model.FavoriteOrDislikeErc20Event
import app.model.MainCardEyeRefreshEvent
import app.model.MainPullRefreshEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.SwitchAllNetworkEvent
import app.model.TokenListChangedEvent
import rc.Analytics as FirebaseLogger
import app.util.SharedText
import app.util.WalletHelper
import app.utils.ViewUtils
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.FragmentTokenBinding
import org.greenrobot.eventbus.ThreadMode

class TokenFragment : BaseBindFragment<TokenListViewModel, FragmentTokenBinding>(R.layout.fragment_token) {

    /**
     * A single adapter instance is kept for the fragment's life, so handlers such as
     * onMainCardEyeRefresh can rebind it without new data.
     */
    private val adapter = MultiTypeAdapter()

    override fun initEvent() {
        // The three loads only start work; results arrive later through the observer below, not as
        // return values.
        mViewModel.checkChainTokenList()
        mViewModel.queryLikeTokenList(true)
        mViewModel.getBalanceToken()

        mViewModel.getTokenListData().observe(this) { list ->
            renderTokens(list)
        }
    }

    override fun initView() {
        val tokenAdapter = TokenAdapter(true)
        tokenAdapter.onTokenClick = {
            onTokenClicked(it)
        }
        // Rows are bound only for TokenEntry items; renderTokens passes exactly that type into the
        // adapter.
        adapter.register(TokenEntry::class, tokenAdapter)
        mBinding.mRvErc20.adapter = adapter

        mBinding.llHeader.setOnClickListener {
            onEmptyViewClick(it)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun renderTokens(list: List<TokenEntry>?) {
        // The loading placeholder is hidden on every result, including an empty or null one, so it
        // never stays after the first delivery.
        ViewUtils.hide(mBinding.shimmerTokenList.shimmerLayout)
        // A null list is handled the same as an empty one.
        if (list.isNullOrEmpty()) {
            mBinding.mRvErc20.visibility = View.GONE
            // When the list is empty, all-network mode shows llContent and a single network shows
            // llHeader; the list itself is hidden in both cases.
            if (WalletHelper.isAllNetwork()) {
                mBinding.llHeader.visibility = View.GONE
                mBinding.llContent.visibility = View.VISIBLE
            } else {
                mBinding.llHeader.visibility = View.VISIBLE
                mBinding.llContent.visibility = View.GONE
            }
        } else {
            mBinding.llHeader.visibility = View.GONE
            mBinding.mRvErc20.visibility = View.VISIBLE
            mBinding.llContent.visibility = View.GONE

            // The whole list is replaced and fully rebound instead of being diffed.
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
    }

    private fun onEmptyViewClick(it: View) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenListChangedEvent) {
        mViewModel.queryLikeTokenList(true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        // cancelAllJob is called before any new load is started, both here and in
        // onWalletSwitchEvent.
        mViewModel.cancelAllJob()
        mViewModel.checkChainTokenList()
        mViewModel.getBalanceToken()
        mViewModel.queryLikeTokenList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteOrDislikeERC20Event(event: FavoriteOrDislikeErc20Event) {
        mViewModel.queryLikeTokenList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        mViewModel.getAllNetworkTokens()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: AccountEvent) {
        mViewModel.queryLikeTokenList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainCardEyeRefresh(event: MainCardEyeRefreshEvent) {
        // Rebinds the current items without reloading them, so rows can redraw with whatever state
        // the row binder reads when it binds.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPullRefresh(event: MainPullRefreshEvent) {
        // A pull-to-refresh passes true to checkChainTokenList, unlike the first load in
        // initEvent.
        mViewModel.checkChainTokenList(true)
        mViewModel.queryLikeTokenList(true)
        mViewModel.getBalanceToken()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChainPrice) {
        mViewModel.queryLikeTokenList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: RefreshEvent) {
        mViewModel.cancelAllJob()
        mViewModel.getBalanceToken()
        mViewModel.queryLikeTokenList(true)
    }

    private fun onTokenClicked(it: TokenEntry) {
        // The text is set before either navigation branch, so both the stake page and the detail
        // page can read it.
        SharedText.setText("fromHomeToken")

        // Stake entries open the stake scheme and skip the detail page and its logging entirely.
        if (it.isStake){
            SchemeUtil.openScheme(requireContext(), "iopay://stake")
            FirebaseLogger.logEvent("action_home_stake")
        } else {
            TokenDetailActivity.start(requireActivity(), TokenMapper.fromTokenEntry(it))
            if (it.isDepinToken) {
                FirebaseLogger.logEvent("action_home_token_list_depin_token")
            }
            // In all-network mode the clicked token's chainId is passed to loadChainTokens; this
            // reads UserStore.allNetwork, whereas renderTokens uses WalletHelper.isAllNetwork().
            if (UserStore.allNetwork) {
                mViewModel.loadChainTokens(it.chainId)
            }
            FirebaseLogger.logEventWithParams("action_home_token", Bundle().apply {
                putString("chain", it.chainId.toString())
                putString("category", it.category)
                putString("symbol", it.symbol)
            })
        }
    }
}
