/*
 * Shows a horizontal row of overlapping network logos, built from a list of networks or from a
 * JSON array of chain namespace strings. setNetworkChain decodes the JSON, parseChainNetwork turns
 * namespaces into stored networks on the IO dispatcher and returns them on the main scope,
 * setNetwork caps the list at six logos plus a "MORE" marker, and setNetworkLogo rebuilds the
 * RecyclerView on each call. Taps on a logo call onClick, while touches on the view itself go to
 * the parent's performClick.
 */
package io.selnorio.iopay.network.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.GlobalState
import app.util.WalletHelper
import app.utils.loadImage as loadRes
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemNetworkLogoBinding
import io.selnorio.iopay.databinding.ViewDappChainTagBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkChainLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val binding: ViewDappChainTagBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dapp_chain_tag, this, true)
    var onClick: (() -> Unit)? = null
    private val adapter = MultiTypeAdapter()

    /**
     * Each touch event that reaches this view makes the parent perform a click, and returning
     * false leaves the event unconsumed; the cast assumes the parent is a View.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val parent = getParent() as View
        parent.performClick()
        return false
    }

    fun setNetwork(networks: List<RPCNetwork>){
        var networkLogoList = networks.map {
            it.logo
        }.toMutableList()

        // Eight networks become the first six logos plus "MORE", seven items in all; exactly six
        // stay as they are.
        if (networkLogoList.size > 6) {
            networkLogoList = networkLogoList.subList(0, 6)
            networkLogoList.add("MORE")
        }
        setNetworkLogo(networkLogoList)
    }

    fun setNetworkChain(chains: String) {
        // Malformed JSON throws inside runCatching and is swallowed, so the current logos stay
        // unchanged and no callback runs.
        kotlin.runCatching {
            val stringListType = StringListTypeToken().type
            val chainList = Gson().fromJson<ArrayList<String>>(chains, stringListType)
            parseChainNetwork(chainList) {
                setNetwork(it)
            }
        }
    }

    private fun setNetworkLogo(logoList: List<String>){
        // Every call discards the previous RecyclerView and creates a fresh one with its own
        // decoration, while the adapter is shared between calls.
        binding.container.removeAllViews()
        val recyclerView = RecyclerView(getContext())
        binding.container.addView(recyclerView)

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Overlap every logo with the next one, except the last
                val position = parent.getChildAdapterPosition(view)
                // A negative right offset pulls the next logo 25 px over this one; with three
                // logos, positions 0 and 1 get the offset and position 2 does not.
                if (position != logoList.size - 1) {
                    outRect.right = -25
                }
            }
        })

        adapter.apply {
            register(String::class.java, ChainLogoAdapter())
            items = logoList
        }
        recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    class VH(viewBinding: ViewBinding): RecyclerView.ViewHolder(viewBinding.root) {
        val bind: ViewBinding = viewBinding
    }


    /**
     * Inner so the click listener can reach the outer view's onClick.
     */
    inner class ChainLogoAdapter: ItemViewBinder<String, VH>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): VH {
            val binding = ItemNetworkLogoBinding.inflate(inflater)
            return VH(binding)
        }

        override fun onBindViewHolder(
            holder: VH,
            item: String
        ) {
            val viewBinding = holder.bind as ItemNetworkLogoBinding
            // "MORE" is the marker added by setNetwork and gets a fixed icon; any other string is
            // loaded as an image, with a default drawable as the fallback.
            if (item == "MORE") {
                viewBinding.ivChain.setImageResource(R.drawable.icon_network_wc_more)
            } else {
                viewBinding.ivChain.loadRes(item, R.drawable.ic_network_default)
            }
            viewBinding.root.setOnClickListener {
                onClick?.invoke()
            }
        }

    }

    companion object {
        /**
         * Runs on MainScope, so the callback runs on the main thread after the IO block; with no
         * wallet in GlobalState the coroutine returns early and the callback is never invoked. A
         * null list skips the loop and goes straight to the fallback.
         */
        fun parseChainNetwork(chains: List<String>?, callback: (ArrayList<RPCNetwork>) -> Unit) {
            MainScope().launch {
                val networkList = ArrayList<RPCNetwork>()
                val wallet: Wallet = GlobalState.wallet ?: return@launch
                withContext(Dispatchers.IO) {
                    chains?.forEach { namespace ->
                        if (namespace.contains("solana")) {
                            /**
                             * EVM private, EVM watch and AA wallets get no Solana network.
                             */
                            if (wallet.isEvmPrivateWallet() || wallet.isEvmWatchWallet() || wallet.isAAWallet()) {
                                return@forEach
                            }

                            // Solana namespaces map to the network stored under chain id 19998
                            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                                .queryRPCNetworkByChainId(19998)
                                ?.let { network ->
                                    if (!networkList.contains(network)) {
                                        // The contains check keeps a network out of the list
                                        // twice, going by RPCNetwork equality.
                                        networkList.add(network)
                                    }
                                }
                        } else if (!wallet.isSolanaPrivateWallet() && !wallet.isSolanaWatchWallet()) {
                            namespace.replace("eip155:", "")
                                .toIntOrNull()?.let { chainId ->
                                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                                        .queryRPCNetworkByChainId(chainId)?.let { network ->
                                            if (!networkList.contains(network)) {
                                                networkList.add(network)
                                            }
                                        }
                                }
                        }
                    }

                    // When nothing matched, the result holds the current network if there is one,
                    // otherwise it stays empty.
                    if (networkList.isEmpty()) {
                        WalletHelper.currentNetwork?.let {
                            if (!networkList.contains(it)) {
                                networkList.add(it)
                            }
                        }
                    }
                }
                callback(networkList)
            }
        }
    }

}
