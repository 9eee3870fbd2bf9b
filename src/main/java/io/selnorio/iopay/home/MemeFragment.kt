/*
 * Shows the tokens of one category, passed in as a fragment argument, in a RecyclerView, and
 * switches between the list and an empty prompt based on MemeViewModel.tokens. initEvent hands the
 * category to the ViewModel before starting the first load, because loadMemes does nothing while
 * the category is empty. EventBus handlers trigger reloads when the account, wallet, network or
 * token list changes, and a rebind when the balance-visibility state changes. For xStocks on a
 * non-Solana network, the empty prompt asks the user to switch networks.
 */
package io.selnorio.iopay.home

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.AccountEvent
import app.model.FavoriteOrDislikeErc20Event
import app.model.MainCardEyeRefreshEvent
import app.model.MainPullRefreshEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.TokenListChangedEvent
import app.utils.ViewUtils
import adapters.TokenAdapter
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.FragmentMemeBinding
import io.selnorio.iopay.token.TokenDetailActivity
import org.greenrobot.eventbus.ThreadMode
import app.util.WalletHelper
import wallet.asset.TokenMapper

class MemeFragment : BaseBindFragment<MemeViewModel, FragmentMemeBinding>(R.layout.fragment_meme) {

    /**
     * One adapter for the fragment's lifetime; initView registers the TokenEntry binder before any
     * items are set.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Read lazily from the arguments; a fragment created without newInstance gets null here, which
     * becomes "" in the ViewModel and blocks every load.
     */
    private val category: String? by lazy {
        arguments?.getString("key_category")
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Stores the category under the same key that the category property reads back.
         */
        fun newInstance(category: String): MemeFragment {
            return MemeFragment().apply {
                arguments = Bundle().apply {
                    putString("key_category", category)
                }
            }
        }
    }

    override fun initEvent() {
        // Exact, case-sensitive match: only the category "Meme" shows this section.
        mBinding.llMeme.isVisible = category == "Meme"
        showEmptyPrompt()
        // Must come before loadMemes, which returns early while the category is empty.
        mViewModel.category = category.orEmpty()
        mViewModel.loadMemes()
        // A null or empty list shows the empty prompt; otherwise the whole adapter is refreshed
        // with the new list.
        mViewModel.tokens.observe(this) {
            if (!it.isNullOrEmpty()) {
                ViewUtils.hide(mBinding.llEmpty)
                ViewUtils.show(mBinding.llList)
                adapter.items = it
                adapter.notifyDataSetChanged()
            } else {
                ViewUtils.hide(mBinding.llList)
                ViewUtils.show(mBinding.llEmpty)
            }
        }
        mViewModel.loadXStocksBalance()
    }

    /**
     * The prompt text depends on the current network, so the network-switch handler calls this
     * again.
     */
    private fun showEmptyPrompt() {
        if (category == "xStocks" && WalletHelper.isNonSolanaNetwork()) {
            mBinding.ivEmpty.setImageResource(R.drawable.icon_xstocks_empty)
            mBinding.tvEmpty.text = getString(R.string.to_trade_stocks_please_switch_to_the_solana_network)
        } else {
            mBinding.ivEmpty.setImageResource(R.drawable.icon_token_empty)
            mBinding.tvEmpty.text = getString(R.string.no_tokens)
        }
    }

    override fun initView() {
        adapter.register(TokenEntry::class, TokenAdapter(false).apply {
            // Converts the clicked TokenEntry with TokenMapper before opening its detail screen.
            onTokenClick = {
                TokenDetailActivity.start(requireActivity(), TokenMapper.fromTokenEntry(it))
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: AccountEvent) {
        mViewModel.loadMemes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: RefreshEvent) {
        // Only the wallet switch calls cancelAllJob, and it runs before both reloads are queued.
        mViewModel.cancelAllJob()
        mViewModel.loadMemes()
        mViewModel.loadXStocksBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        showEmptyPrompt()
        mViewModel.loadMemes()
        mViewModel.loadXStocksBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPullRefresh(event: MainPullRefreshEvent) {
        mViewModel.loadMemes()
        mViewModel.loadXStocksBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenListChangedEvent) {
        mViewModel.loadMemes()
        mViewModel.loadXStocksBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteOrDislikeErc20Event) {
        // A favorite or dislike change reloads only the token list, not the xStocks balances.
        mViewModel.loadMemes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainCardEyeRefresh(event: MainCardEyeRefreshEvent) {
        // Redraws the existing rows without reloading, since the balance-visibility toggle leaves
        // the data unchanged.
        adapter.notifyDataSetChanged()
    }
}
