/*
 * Pages through an NFT list handed in with the intent, showing 15 entries at a time in a
 * RecyclerView backed by a MultiTypeAdapter that also knows a load-more row type. The first page
 * loads from initData, and every later page loads from onLoadMore, which the LoadMoreDelegate
 * fires from its scroll listener. Entries with a blank token URL ask the view model for a logo,
 * and initEvent writes each token the view model emits back into its matching row.
 */
package io.selnorio.iopay.wallet

import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.NftTokenEntry
import io.selnorio.iopay.databinding.ActivityNftListBinding
import io.selnorio.iopay.ui.binder.LoadMoreBinder
import io.selnorio.iopay.ui.binder.LoadMoreDelegate
import io.selnorio.iopay.ui.binder.NftTokenListBinder
import io.selnorio.iopay.viewmodel.token.NftViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.selnorio.iopay.ui.binder.LoadMoreItem
import io.selnorio.iopay.ui.binder.LoadMoreListener
import app.util.WalletHelper
import app.utils.hide
import app.utils.show
import app.utils.updateItem
import org.jetbrains.anko.internals.AnkoInternals

class NftListActivity : BaseBindToolbarActivity<NftViewModel, ActivityNftListBinding>(R.layout.activity_nft_list),
    LoadMoreListener {

    /**
     * Assigned in setupRecyclerView, so that must run before loadData touches it.
     */
    private lateinit var mLoadMoreDelegate: LoadMoreDelegate

    /**
     * Read from the intent once; a missing extra leaves it null, and every page then comes back
     * empty.
     */
    private val nftList: ArrayList<NftTokenEntry>? by lazy {
        intent.getParcelableArrayListExtra("key_nft_list")
    }

    private val adapter = MultiTypeAdapter()

    private val pageSize = 15

    override fun initView() {
        setupRecyclerView()

        if (!nftList.isNullOrEmpty()) {
            setToolbarTitle(nftList?.get(0)?.name ?: "")
        }
    }


    override fun initData() {
        lifecycleScope.launch {
            loadData()
        }
    }

    override fun initEvent() {
        mViewModel.getNftToken().observe(this) { token ->
            adapter.updateItem(token) {
                // Only a row whose contract, token id and chain id all equal the emitted token's
                // is replaced.
                it.contract == token.contract &&
                        token.tokenId == it.tokenId &&
                        it.chainId == token.chainId
            }
        }
    }

    private fun setupRecyclerView() {
        val nftTokenListBinder = NftTokenListBinder()
        nftTokenListBinder.setOnItemClickListener { nft ->
            AnkoInternals.internalStartActivity(this, NftTokenDetailActivity::class.java, arrayOf("key_nft_token" to nft))
        }
        adapter.register(NftTokenEntry::class, nftTokenListBinder)
        adapter.register(LoadMoreItem::class, LoadMoreBinder())
        mBinding.mRvTokens.adapter = adapter
        // A zero change duration makes the row updates from logo fetches show at once instead of
        // fading.
        mBinding.mRvTokens.itemAnimator?.changeDuration = 0
        mLoadMoreDelegate = LoadMoreDelegate(adapter, this)
        mLoadMoreDelegate.attachScrollListener(mBinding.mRvTokens)
    }

    // Shows the next page of the NFT list passed in the intent
    private suspend fun loadData() {
        // With no rows the slice starts at 0; otherwise it starts at the item count minus one, so
        // 15 rows give a start index of 14.
        val startPosition = if (adapter.itemCount == 0) {
            0
        } else {
            adapter.itemCount - 1
        }

        val data = withContext(Dispatchers.IO) {
            delay(500)
            nftList?.let {
                // The end index is capped at the list size, so with 20 entries and a start of 15
                // the slice is 15 to 20, five items.
                val subList = it.subList(startPosition, if (it.size > startPosition + pageSize) startPosition + pageSize else it.size)
                return@withContext subList
            }
            return@withContext emptyList<NftTokenEntry>()
        }
        mLoadMoreDelegate.appendItems(data)
        mLoadMoreDelegate.resetLoading()
        // Any page shorter than 15 ends paging; exactly 15 leftovers need one more load that comes
        // back empty.
        mLoadMoreDelegate.setNoMore(data.size < pageSize)

        if (adapter.itemCount > 0) {
            mBinding.mRvTokens.show()
            mBinding.mLlEmpty.hide()
        } else {
            mBinding.mRvTokens.hide()
            mBinding.mLlEmpty.show()
        }
        refreshTokensWithUrl(data)
    }

    /**
     * Only the page just appended is checked, and every fetch uses the wallet's current chain id
     * rather than the entry's.
     */
    private fun refreshTokensWithUrl(tokenList: List<NftTokenEntry>) {
        val chainId = WalletHelper.getCurrentChainId()
        for (entry in tokenList) {
            if (entry.tokenUrl.isBlank()) {
                mViewModel.fetchNftLogo(chainId, entry)
            }
        }
    }

    override fun onLoadMore() {
        lifecycleScope.launch {
            loadData()
        }
    }

    companion object
}
