/*
 * Screen for searching tokens and choosing which ones to keep. Every search source goes through
 * mViewModel.searchTokens: the first load, each text change, pull-to-refresh and two bus events.
 * Results arrive through one observer, which clears every loading indicator and switches between
 * the list and the empty view. The activity registers itself on the EventBus in initView and
 * unregisters in onDestroy, so that order has to be kept.
 */
package io.selnorio.iopay.token

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.model.TokenListChangedEvent
import app.model.TokenSearchEvent
import app.ui.list.TokenListAdapter
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import app.util.WalletHelper
import app.utils.ViewUtils
import app.utils.removeItems
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ActivityErc20ListBinding
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator

class TokenListActivity :
    BaseBindToolbarActivity<TokenListViewModel, ActivityErc20ListBinding>(R.layout.activity_erc20_list) {

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun initData() {
        // An empty query starts the first load before the observer is attached. LiveData still
        // delivers the latest value once observation starts.
        mViewModel.searchTokens("")

        mViewModel.getLikeTokenListData().observe(this) { list ->
            ViewUtils.hide(mBinding.shimmerTokenList.shimmerLayout)
            mBinding.refreshLayout.isRefreshing = false
            ViewUtils.hide(mBinding.progressBar)
            if (list.isEmpty()) {
                ViewUtils.show(mBinding.llEmpty)
                ViewUtils.hide(mBinding.mRvContent)
            } else {
                ViewUtils.hide(mBinding.llEmpty)
                ViewUtils.show(mBinding.mRvContent)
            }
            adapter.items = list
            adapter.notifyDataSetChanged()
        }

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setToolbarTitle(getString(R.string.add) + " " + UserStore.netWorkTokensAlias)
        // The add-custom-token button is shown only when a single network is selected.
        setToolbarSubmit(!WalletHelper.isAllNetwork())
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        setToolbarSubmitClick {
            ActivityNavigator.internalStartActivity(
                this,
                AddERC20Activity::class.java, emptyArray()
            )
            FirebaseLogger.logEvent("action_token_list_click_custom")
            PageEventUtil.logEvent("customtoken")
        }
        adapter.register(TokenEntry::class.java, TokenListAdapter().apply {
            onSelectionChanged = {
                onTokenFavoriteClick(it)
            }
            onActionClick = {
                onTokenRemoved(it)
            }
        })
        mBinding.mRvContent.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            onSearchRefresh()
        }

        // Every edit runs a new search. Typing "io" runs "i" and then "io", and each search shows
        // the progress bar until a result arrives.
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    mBinding.mIvDelete.visibility = View.VISIBLE
                } else {
                    mBinding.mIvDelete.visibility = View.GONE
                }
                mViewModel.searchTokens(s.toString())
                ViewUtils.show(mBinding.progressBar)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.mIvDelete.setOnClickListener {
            onClearSearchClick(it)
        }

        PageEventUtil.logEvent("addXRC20")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenSearchEvent) {
        // Both bus events re-run the query that is on screen, not an empty one, so the user's
        // filter is kept.
        val s = mBinding.mEtSearch.text.toString()
        mViewModel.searchTokens(s)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenListChangedEvent) {
        val s = mBinding.mEtSearch.text.toString()
        mViewModel.searchTokens(s)
    }

    private fun onSearchRefresh() {
        val s: String = mBinding.mEtSearch.text.toString()
        mViewModel.searchTokens(s)
        // Refresh runs the search again and also passes true to checkChainTokenList.
        mViewModel.checkChainTokenList(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun onClearSearchClick(it: View?) {
        // Clearing the text fires afterTextChanged, which runs an empty search, so no separate
        // search call is needed here.
        mBinding.mEtSearch.setText("")
        mBinding.mIvDelete.visibility = View.GONE
    }

    private fun onTokenRemoved(it: TokenEntry) {
        // Every adapter item equal to the clicked entry is dropped at once, before the view model
        // is told to update it.
        adapter.removeItems { token -> token == it }
        mViewModel.updateTokenLike(it)
    }

    private fun onTokenFavoriteClick(it: TokenEntry) {
        mViewModel.updateToken(it)
    }
}
