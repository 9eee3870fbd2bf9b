/*
 * Shows the current wallet's NFTs on the current chain as a list, first from the local database
 * and then refreshed from the network. fetchData runs loadData, which fills the adapter from
 * stored rows, and then queryNftFromRemote, which pages both token standards from the view model
 * and rewrites the stored rows. Logo lookups started in loadTokenUrls come back through the view
 * model's LiveData and update matching rows in place. EventBus events for pull-to-refresh, wallet
 * switch and network switch rerun the loading. Registration happens in initEvent and ends in
 * onDestroyView.
 */
package io.selnorio.iopay.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.model.MainPullRefreshEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.PageEventUtil
import app.util.SharedText
import app.util.WalletHelper
import app.utils.hide
import app.utils.show
import app.utils.updateItem
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NftTokenEntry
import io.selnorio.iopay.databinding.FragmentNftListBinding
import io.selnorio.iopay.ui.binder.NftClassicBinder
import io.selnorio.iopay.ui.binder.NftClassicItem
import io.selnorio.iopay.viewmodel.token.NftViewModel
import io.selnorio.iopay.wallet.NftListActivity
import io.selnorio.iopay.wallet.NftTokenDetailActivity
import io.selnorio.iopay.xapp.XAppsActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class NftListFragment : BaseBindFragment<NftViewModel, FragmentNftListBinding>(R.layout.fragment_nft_list) {

    private val adapter = MultiTypeAdapter()
    /**
     * queryData keeps requesting pages while a returned page has at least this many rows.
     */
    private val pageSize = 80

    /**
     * Holds true when the adapter has no items. setupViews observes it to switch between the empty
     * layout and the list.
     */
    private val emptyState = MutableLiveData<Boolean>()

    /**
     * Failures in loading coroutines are only recorded to Crashlytics, so a failed load leaves the
     * currently shown list unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        fetchData()
    }

    private fun setupViews() {
        val classicBinder = NftClassicBinder().apply {
            setOnItemClickListener { item: NftClassicItem ->
                onItemClicked(item)
            }
        }

        adapter.register(NftClassicItem::class, classicBinder)

        // 减间隔时间
        mBinding.mRvTokens.itemAnimator?.changeDuration = 0
        mBinding.mRvTokens.adapter = adapter

        emptyState.observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }

        mBinding.tvMarket.setOnClickListener {
            openMarket(it)
        }
    }

    private fun onItemClicked(item: NftClassicItem) {
        // Navigation runs in a launched coroutine, so the analytics event and SharedText below are
        // set before the target screen opens.
        gotoTarget(item)

        val params = Bundle()
        params.putString("name", item.nft.name)
        FirebaseLogger.logEventWithParams("action_home_nft", params)
        SharedText.setText("fromHomeNft")
    }


    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.llEmpty.show()
            mBinding.mRvTokens.hide()

        } else {
            mBinding.llEmpty.hide()
            mBinding.mRvTokens.show()
        }
    }

    override fun initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Each token the view model emits is matched against the rows currently shown. A token
        // with no matching row changes nothing.
        mViewModel.getNftToken().observe(viewLifecycleOwner) {
            updateMatchingItem(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 注册 EventBus 事件
     * 主界面下拉刷新事件，通知加载nft数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPullRefresh(event: MainPullRefreshEvent) {
        fetchData()
    }

    /**
     * 注册 EventBus 事件，用于处理钱包切换完成的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: RefreshEvent) {
        // Jobs still running in the view model for the previous wallet are cancelled before the
        // list is reset and reloaded for the new one.
        mViewModel.cancelAllJob()
        lifecycleScope.launch(exceptionHandler) {
            // Marks the list empty until loadData posts the real state for the new wallet.
            emptyState.postValue(true)
            fetchData()
        }
    }

    /**
     * 注册 EventBus 事件，用于处理网络切换完成的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        lifecycleScope.launch(exceptionHandler) {
            emptyState.postValue(true)
            // Unlike the wallet switch and pull-to-refresh, a network switch reloads only the
            // local cache and skips the remote query.
            loadData()
        }
    }

    private fun fetchData() {
        lifecycleScope.launch(exceptionHandler) {
            // Stored rows are shown first. The remote query then rewrites the database, but the
            // adapter is not refreshed from that result here; the new rows appear on a later load.
            loadData()
            queryNftFromRemote()
        }
    }

    private suspend fun loadData() {
        // 查询本地缓存数据
        val chainId = WalletHelper.getCurrentChainId()
        // If there is no wallet, address or hex address, the method returns early and the list
        // keeps its previous items.
        val currentWallet = GlobalState.wallet ?: return
        val walletAddress = currentWallet.address ?: return
        val hexAddress = WalletHelper.toHexAddress(walletAddress) ?: return

        val tokenListLocal = mutableListOf<NftClassicItem>()

        // For 721 rows, contracts that differ only in letter case share one item, which shows the
        // group's first row and the group's size. For example, two tokens under "0xAB" and one
        // under "0xab" become one item with a count of 3. Each 1155 row becomes its own item,
        // counted by its amount parsed as an Int, or 0 when the amount is null or not a number.
        withContext(Dispatchers.IO) {

            // 查询 721 类型的 nft 数据，并且按合约地址聚合
            AppDatabase.getInstance(Utils.getApp())
                    .nftTokenDao()
                    .queryTokensByType(hexAddress, chainId, "721")
                    .groupBy { it.contract.lowercase() }
                    .mapTo(tokenListLocal) { NftClassicItem(it.value[0], it.value.size) }


            // 查询 1155 类型的 nft 数据
            AppDatabase.getInstance(Utils.getApp())
                    .nftTokenDao()
                    .queryTokensByType(hexAddress, chainId, "1155")
                    .mapTo(tokenListLocal) { NftClassicItem(it, it.amount?.toIntOrNull() ?: 0) }
        }

        // The adapter is replaced on the main thread after the IO block returns. The full reset is
        // why notifyDataSetChanged is used.
        adapter.items = tokenListLocal
        adapter.notifyDataSetChanged()

        emptyState.postValue(adapter.items.isEmpty())

        val urlList = mutableListOf<NftTokenEntry>()
        tokenListLocal.mapTo(urlList) { it.nft }

        // Only each item's representative row is checked, so a 721 group requests at most one
        // logo, for its first token.
        loadTokenUrls(urlList)
    }

    private fun loadTokenUrls(tokenList: MutableList<NftTokenEntry>) {
        val chainId = WalletHelper.getCurrentChainId()

        // 获取加载不到的 url
        tokenList.forEach { token ->
            if (token.tokenUrl.isNullOrBlank()) {
                // Only tokens whose URL is null or blank are fetched. Results arrive through the
                // getNftToken observer set up in initEvent.
                mViewModel.fetchNftLogo(chainId, token)
            }
        }
    }

    /**
     * 根据 Token 标准拉取 NFT 列表
     *
     * @param nftType 721: erc721 标准代币，1155: erc1155 标准代币
     */
    private suspend fun queryData(nftType: String): List<NftTokenEntry> =
        withContext(Dispatchers.IO + SupervisorJob() + exceptionHandler) {
            val chainId = WalletHelper.getCurrentChainId()
            val currentWallet = GlobalState.wallet ?: return@withContext emptyList()
            val walletAddress = currentWallet.address ?: return@withContext emptyList()
            val hexAddress = WalletHelper.toHexAddress(walletAddress) ?: return@withContext emptyList()
            val nftList = mutableListOf<NftTokenEntry>()

            // Paging example with pageSize 80: a first page of 80 rows sets the cursor to 79 and
            // requests again. The loop ends on the first page with fewer than 80 rows, including
            // an empty one.
            var cursor = 0
            do {
                val queryList =
                    mViewModel.getNftList(chainId, hexAddress, nftType, cursor, pageSize)
                nftList.addAll(queryList)
                cursor = nftList.size - 1
            } while (queryList.size >= pageSize)
            nftList
        }

    private suspend fun queryNftFromRemote() {
        val chainId = WalletHelper.getCurrentChainId()
        val currentWallet = GlobalState.wallet ?: return
        val walletAddress = currentWallet.address ?: return
        val hexAddress = WalletHelper.toHexAddress(walletAddress) ?: return

        // The two standards are queried one after the other. Each returns an empty list when there
        // is no wallet or address.
        val nftList721 = queryData("721")
        val nftList1155 = queryData("1155")
        nftList721.toMutableList().also {
            it.addAll(nftList1155)
            saveTokens(it, hexAddress, chainId)
        }
    }

    /**
     * Replaces every stored row for this address and chain with the given list. An empty remote
     * result leaves no rows for them.
     */
    private suspend fun saveTokens(
        tokenList: MutableList<NftTokenEntry>,
        address: String,
        chainId: Int
    ) {
        withContext(Dispatchers.IO) {
            // Old rows are read before deletion so that each new token can keep the image URL
            // already found for it.
            val oldTokens = AppDatabase.getInstance(Utils.getApp()).nftTokenDao()
                .queryTokens(address, chainId)

            AppDatabase.getInstance(Utils.getApp()).nftTokenDao()
                .deleteTokens(address, chainId)

            tokenList.map {
                // The address and chain are set before matching, so the chain comparison below
                // uses the current chain id.
                it.walletAddress = address
                it.chainId = chainId

                val oldToken = oldTokens.firstOrNull { old ->
                    it.contract == old.contract &&
                            it.tokenId == old.tokenId &&
                            it.chainId == old.chainId
                }

                // A token with no earlier match gets an empty URL, which loadTokenUrls treats as
                // needing a logo fetch.
                it.tokenUrl = oldToken?.tokenUrl ?: ""
                it
            }.also {
                AppDatabase.getInstance(Utils.getApp()).nftTokenDao()
                    .insert(*it.toTypedArray())
            }
        }
    }

    private fun gotoTarget(item: NftClassicItem) {
        lifecycleScope.launch {
            val chainId = WalletHelper.getCurrentChainId()
            val currentWallet = GlobalState.wallet ?: return@launch
            val walletAddress = currentWallet.address ?: return@launch
            val hexAddress = WalletHelper.toHexAddress(walletAddress) ?: return@launch

            // Any type other than "721" opens a detail screen for the single stored token found by
            // contract and token id. A 721 item opens the list of all stored tokens in its
            // contract.
            if (item.nft.type != "721") {
                // 1155 类型的 nft 查询具体的 token 数据
                val token = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(Utils.getApp())
                            .nftTokenDao()
                            .queryToken(
                                    hexAddress,
                                    chainId,
                                    item.nft.contract,
                                    item.nft.tokenId
                            )
                }
                requireActivity().startActivity<NftTokenDetailActivity>("key_nft_token" to token)

               return@launch
            }

            // 721 的 nft 查询同一个合约的数据
            val tokens = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp())
                    .nftTokenDao()
                    .queryTokensByContract(hexAddress, chainId, item.nft.contract)
            }
            requireActivity().startActivity<NftListActivity>("key_nft_list" to tokens)

            // The collection event is logged only on the 721 path, because the other branch
            // returns before this point.
            val params = HashMap<String, String>()
            params["name"] = item.nft.name
            PageEventUtil.logEvent("nftcollection", params)
        }
    }

    private fun updateMatchingItem(it: NftTokenEntry) {
        // A row matches when its contract, token id and chain id all equal those of the emitted
        // token.
        val p: ((NftClassicItem) -> Boolean) = { item ->
            it.contract == item.nft.contract && it.tokenId == item.nft.tokenId && it.chainId == item.nft.chainId
        }

        // 更新满足条件的下标
        adapter.items.firstOrNull {
            // The cast relies on loadData putting only NftClassicItem objects into the adapter.
            p.invoke(it as NftClassicItem)
        }.also { m ->
            if (m is NftClassicItem) {
                // updateItem is called only when at least one shown row matches the emitted token.
                adapter.updateItem(m, p)
            }
        }
    }

    private fun openMarket(it: View) {
        // Opens the marketplace page inside XAppsActivity, with the page address passed as the
        // BROWSER_URL extra.
        val intent = Intent(requireContext(), XAppsActivity::class.java)
        intent.putExtra("BROWSER_URL", "https://nft.mimo.exchange/collections/")
        startActivity(intent)

        FirebaseLogger.logEvent("action_home_nft_market")
    }
}
