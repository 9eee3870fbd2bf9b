/*
 * Shows the current wallet's NFT tokens on the current chain as a paged list, read from the local
 * database and filtered by the text in the search box. Typed text is debounced and restarts paging
 * at page one. Scrolling to the end makes the load-more delegate ask for the next page, which is
 * appended to the list. Both paths go through loadNftFromLocal, which queries on the IO
 * dispatcher, then replaces or appends items and switches between the list and the empty view.
 * Token updates observed from the view model replace matching rows in place.
 */
package io.selnorio.iopay.wallet

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NftTokenEntry
import io.selnorio.iopay.databinding.ActivityNftSearchBinding
import io.selnorio.iopay.ui.binder.LoadMoreBinder
import io.selnorio.iopay.ui.binder.LoadMoreDelegate
import io.selnorio.iopay.ui.binder.NftTokenListBinder
import io.selnorio.iopay.viewmodel.token.NftViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import io.selnorio.iopay.ui.binder.LoadMoreItem
import io.selnorio.iopay.ui.binder.LoadMoreListener
import app.util.GlobalState
import app.util.RxUtil
import app.util.WalletHelper
import app.utils.gone
import app.utils.updateItem
import app.utils.visible
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class NftSearchActivity :
    BaseBindActivity<NftViewModel, ActivityNftSearchBinding>(
        R.layout.activity_nft_search
    ), LoadMoreListener {

    private val adapter = MultiTypeAdapter()
    private lateinit var mLoadMoreDelegate: LoadMoreDelegate
    private val pageSize = 15
    /**
     * Page number starting at 1, shared by search and load-more: a new search resets it to 1 and
     * onLoadMore increments it.
     */
    private var page = 1

    private fun setupRecyclerView() {
        adapter.register(NftTokenEntry::class,
            NftTokenListBinder().apply {
                setOnItemClickListener {
                    openNftDetail(it)
                }
            })
        adapter.register(LoadMoreItem::class, LoadMoreBinder())
        mBinding.rvTokens.adapter = adapter

        // The delegate works on the same adapter and calls onLoadMore on this activity when the
        // list is scrolled near its end.
        mLoadMoreDelegate = LoadMoreDelegate(adapter, this)
        mLoadMoreDelegate.attachScrollListener(mBinding.rvTokens)
    }

    private fun openNftDetail(nft: NftTokenEntry) {
        startActivity<NftTokenDetailActivity>(
            "key_nft_token" to nft
        )
    }

    private fun handleNftList(tokenList: List<NftTokenEntry>) {
        val chainId = WalletHelper.getCurrentChainId()
        tokenList.forEach {
            if (it.tokenUrl.isNotBlank()) {
            }
        }
    }

    /**
     * Returns without loading when there is no wallet, no address, or the address can't be turned
     * into hex form.
     */
    fun loadNftFromLocal(searchStr: String, loadMore: Boolean = false) {
        lifecycleScope.launchWhenResumed {
            val chainId = WalletHelper.getCurrentChainId()
            val wallet = GlobalState.wallet ?: return@launchWhenResumed
            val address = wallet.address ?: return@launchWhenResumed

            val hexAddress = WalletHelper.toHexAddress(address) ?: return@launchWhenResumed

            val list = withContext(Dispatchers.IO) {
                // With pageSize 15 and page 3, a load-more reads offset 30, limit 15. A fresh load
                // reads offset 0, limit 45, so reloading keeps every page already shown.
                val offset = if (loadMore) (page - 1) * pageSize else 0
                val limit = if (loadMore) pageSize else pageSize * page

                if (loadMore) {
                    delay(1000)
                }

                AppDatabase.getInstance(Utils.getApp()).nftTokenDao().run {
                    // An empty search string lists all of the wallet's tokens on this chain. Any
                    // other string goes to the LIKE query.
                    if (searchStr.isEmpty()) {
                        queryTokens(hexAddress, chainId, offset, limit)
                    } else {
                        queryTokensByLike(hexAddress, chainId, searchStr, offset, limit)
                    }
                }.orEmpty()
            }

            // A fresh load replaces the rows and clears the no-more flag. A load-more appends,
            // ends the loading state, and marks the end when a short page comes back, for example
            // 9 rows out of 15.
            if (!loadMore) {
                mLoadMoreDelegate.replaceItems(list)
                mLoadMoreDelegate.setNoMore(false)
            } else {
                mLoadMoreDelegate.appendItems(list)
                mLoadMoreDelegate.resetLoading()
                mLoadMoreDelegate.setNoMore(list.size < pageSize)
            }

            // Uses the adapter's count rather than this page's size, so an empty last page still
            // leaves earlier rows visible.
            if (adapter.itemCount > 0) {
                mBinding.rvTokens.visible()
                mBinding.llEmpty.gone()
            } else {
                mBinding.rvTokens.gone()
                mBinding.llEmpty.visible()
            }

            handleNftList(list)
        }
    }

    override fun onLoadMore() {
        // The page is advanced before querying so the offset skips rows already shown. The current
        // box text is reused so the next page matches the active filter.
        page++
        loadNftFromLocal(mBinding.etSearch.text.toString().trim(), true)
    }

    override fun initData() {
        loadNftFromLocal("")
    }

    override fun initEvent() {
        // A row counts as the same token only when contract, token id and chain id all match.
        mViewModel.getNftToken().observe(this) { entry ->
            adapter.updateItem(entry) {
                it.contract == entry.contract && entry.tokenId == it.tokenId && it.chainId == entry.chainId
            }
        }
    }

    override fun initView() {
        setupRecyclerView()
        // The search runs only after 800 ms without typing. The subscription is disposed on
        // ON_DESTROY so it does not outlive the activity.
        val searchDisposable = RxUtil.textObservable(mBinding.etSearch)
            .debounce(800, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { onSearchTextChanged(it) }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) searchDisposable.dispose()
        })
        mBinding.ivClear.setOnClickListener(::clearSearchText)
        mBinding.ivBack.setOnClickListener(::onBackClicked)
        // Once the activity is resumed, waits half a second and then opens the keyboard on the
        // search box.
        lifecycleScope.launchWhenResumed {
            delay(500)
            KeyboardUtils.showSoftInput(mBinding.etSearch)
        }
    }

    private fun onSearchTextChanged(s: String?) {
        if (s!!.trim().isNotBlank()) {
            KeyboardUtils.hideSoftInput(this)
            mBinding.ivClear.visible()
        } else {
            mBinding.ivClear.gone()
        }
        // A new query starts paging again, so the next load-more asks for page 2.
        page = 1
        loadNftFromLocal(s.trim())
    }

    private fun clearSearchText(v: View) {
        mBinding.etSearch.setText("")
    }

    private fun onBackClicked(v: View) {
        KeyboardUtils.hideSoftInput(this)
        onBackPressed()
    }
}
