/*
 * Shows a bottom dialog for picking a swap token, filtered by network, category tab and search
 * text. initData pairs each SwapTokenViewModel load with an observer of its LiveData, and initView
 * wires the search box, the horizontal network list, the tabs and the token list. Each filter
 * change writes a field on the view model and then calls loadSwapTokens, and the result comes back
 * through tokensLiveData into onTokensLoaded. Picking a token passes it to the caller's callback
 * and closes the dialog. A TokenListChangedEvent triggers loadSortToken, and each emission of the
 * shared sortLoadedLiveData then triggers loadTokens(false).
 */
package io.selnorio.iopay.home.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.DialogSwapTokenBinding
import io.selnorio.iopay.network.dialog.SelectNetworkDialog
import io.selnorio.iopay.token.TokenListViewModel
import app.model.TokenListChangedEvent
import app.utils.ViewUtils
import adapters.ChainAdapter
import adapters.HomeTabAdapter
import adapters.SwapTokenAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwapTokenDialog(private val chainId: Int) : BaseBindDialog<SwapTokenViewModel, DialogSwapTokenBinding>(R.layout.dialog_swap_token) {

    /**
     * Set through setOnTokenSelected before the dialog is shown; while it is null, picking a token
     * only dismisses the dialog.
     */
    private var onTokenSelected: ((TokenEntry) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Routes a row click to onTokenClicked, so the caller's callback runs and the dialog closes.
     */
    private val tokenBinder = SwapTokenAdapter().apply {
        onTokenSelected = { token ->
            onTokenClicked(token)
        }
    }

    private val networkBinder = ChainAdapter()

    private val networkAdapter = MultiTypeAdapter()
    private val tabAdapter = MultiTypeAdapter()
    private val tokenAdapter = MultiTypeAdapter()
    /**
     * Built only on first use, which happens when a loaded token list has fewer than two entries.
     */
    private val tokenListViewModel by lazy {
        createTokenListViewModel()
    }


    fun setOnTokenSelected(callback: (TokenEntry) -> Unit) {
        onTokenSelected = callback
    }

    override fun initData() {
        mViewModel.loadNetworkByChainId(chainId)
        mViewModel.networkLiveData.observe(this) { handleNetworkChanged(it) }
        mViewModel.loadNetworks()
        mViewModel.networksLiveData.observe(this) { onNetworksLoaded(it) }
        mViewModel.loadSwapTokens()
        mViewModel.tokensLiveData.observe(this) { onTokensLoaded(it) }
        // sortLoadedLiveData sits on the view model's companion, so any instance's emission
        // reaches this dialog, and each value causes a reload whatever it is.
        SwapTokenViewModel.sortLoadedLiveData.observe(this) { onLoadingChanged(it) }
    }

    override fun initView() {
        mBinding.closeIcon.setOnClickListener {
            onCloseClicked(it)
        }

        mBinding.chainAllIcon.setOnClickListener {
            onNetworkPickerClicked(it)
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the full text and reloads at once, so typing "usdt" starts four
            // loads.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.searchText = s.toString()
                mViewModel.loadSwapTokens()
            }
        })

        // A tap on a network chip goes through updateNetwork, the same path the picker dialog and
        // networkLiveData use.
        networkBinder.onChainSelected = { onNetworkClicked(it) }
        networkAdapter.register(RPCNetwork::class.java, networkBinder)
        mBinding.chainRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.chainRecycler.adapter = networkAdapter

        tabAdapter.register(String::class.java, HomeTabAdapter(true).also { tab ->
            tab.onTabSelected = { position -> onTabSelected(position) }
        })
        tabAdapter.items = listOf("All Tokens", "DePIN", "Meme")
        // Three columns keep the three tab labels on one row; onTabSelected relies on their
        // positions 0, 1 and 2.
        mBinding.recyclerViewTab.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerViewTab.adapter = tabAdapter

        tokenAdapter.register(TokenEntry::class.java, tokenBinder)
        mBinding.recyclerViewToken.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerViewToken.adapter = tokenAdapter
    }


    fun setOnDismissCallback(block: () -> Unit) {
        onDismissCallback = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the base class finishes dismissing.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }


    private fun scrollToNetwork(network: RPCNetwork) {
        updateNetwork(network)
        // Falls back to index 0 while the network list has not loaded yet.
        val index = mViewModel.networksLiveData.value?.indexOfFirst { it.chainId == network.chainId} ?: 0
        mBinding.chainRecycler.scrollToPosition(index)
    }


    private fun handleNetworkChanged(network: RPCNetwork) {
        updateNetwork(network)
    }

    private fun onNetworksLoaded(list: List<RPCNetwork>) {
        // Lets token rows find their network by chainId; if two networks share a chainId,
        // associateBy keeps the later one.
        tokenBinder.networksById.putAll(list.associateBy { it.chainId })
        networkAdapter.items = list
        networkAdapter.notifyDataSetChanged()

    }

    private fun onTokensLoaded(list: List<TokenEntry>) {
        ViewUtils.hide(mBinding.progressBar)
        if (list.isEmpty()) {
            ViewUtils.show(mBinding.llEmpty)
            ViewUtils.hide(mBinding.recyclerViewToken)
        } else {
            ViewUtils.hide(mBinding.llEmpty)
            ViewUtils.show(mBinding.recyclerViewToken)
        }
        tokenAdapter.items = list
        tokenAdapter.notifyDataSetChanged()
        // A result of zero or one token asks TokenListViewModel to check the token list for the
        // selected chain.
        if(list.size < 2 ) {
            tokenListViewModel.checkChainTokenList(networkId = mViewModel.selectedChainId)
        }
    }

    /**
     * Delivered on the main thread, so reloading from here touches the view model on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: TokenListChangedEvent) {
        mViewModel.loadSortToken()
    }

    private fun onLoadingChanged(loading: Boolean) {
        // The loading flag is ignored, so every emission reloads.
        mViewModel.loadTokens(false)
    }

    private fun onTabSelected(position: Int) {
        // Position 0 clears both filters, 1 selects DePIN, and any other position selects Meme, so
        // 2 gives memeFilter = true and depinFilter = false.
        when (position) {
            0 -> {
                mViewModel.depinFilter = false
                mViewModel.memeFilter = false
            }
            1 -> {
                mViewModel.depinFilter = true
                mViewModel.memeFilter = false
            }
            else -> {
                mViewModel.depinFilter = false
                mViewModel.memeFilter = true
            }
        }
        tabAdapter.notifyDataSetChanged()
        mViewModel.loadSwapTokens()
    }

    private fun onTokenClicked(token: TokenEntry) {
        onTokenSelected?.invoke(token)
        dismiss()
    }

    private fun onNetworkClicked(network: RPCNetwork) {
        updateNetwork(network)
    }


    private fun onCloseClicked(view: View) {
        dismiss()
    }


    private fun onNetworkPickerClicked(view: View) {
        // Opens with the current chain preselected; the time-based tag gives each shown picker its
        // own fragment tag.
        SelectNetworkDialog(mViewModel.selectedChainId).apply {
            onSelected = {
                scrollToNetwork(it)
            }
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    private fun createTokenListViewModel(): TokenListViewModel {
        // Scoped to this dialog and added as a lifecycle observer, so it follows the dialog's
        // lifecycle events.
        return ViewModelProvider(this).get(TokenListViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }


    override fun onStart() {
        super.onStart()
        // Safe calls skip the sizing when the dialog or its window is null.
        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 80% of ScreenUtils.getScreenHeight(), for example 2000 becomes 1600.
        layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
        window?.attributes = layoutParams

        window?.setWindowAnimations(R.style.BottomSheetAnimation)
    }

    fun updateNetwork(network: RPCNetwork) {
        // chainId 0 stands for all networks and shows the localized label instead of a name.
        if (network.chainId == 0) {
            mBinding.networkText.text = Utils.getApp().getString(R.string.all_networks)
        } else {
            mBinding.networkText.text = network.name
        }

        // Category tabs are only shown for chain 4689
        mBinding.recyclerViewTab.visibility = if (network.chainId == 4689) View.VISIBLE else View.GONE

        networkBinder.selectedChainId = network.chainId
        networkAdapter.notifyDataSetChanged()

        // The chain is stored before loadSwapTokens so the new load filters by it.
        mViewModel.selectedChainId = network.chainId
        mViewModel.loadSwapTokens()
    }


    override fun useEventBus(): Boolean {
        return true
    }
}
