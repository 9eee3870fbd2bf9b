/*
 * Renders each RPCNetwork as a selectable chain chip in a MultiType list and reports taps through
 * onChainSelected. A chainId of 0 is drawn as the "all networks" entry rather than as a real
 * chain. Selection state lives in selectedChainId: binding reads it to choose the background and
 * whether the name shows, and a tap writes it before firing the callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ItemSwapChainBinding

class ChainAdapter : ItemViewBinder<RPCNetwork, BaseBindVH<ItemSwapChainBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemSwapChainBinding> {
        val binding = ItemSwapChainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemSwapChainBinding>, item: RPCNetwork) {
        item.let { network ->
            holder.bind.apply {
                // A chainId of 0 uses the built-in icon and the localized "all" label; any other
                // id loads network.logo, falling back to the default network drawable.
                when(network.chainId == 0){
                    true -> {
                        ivLogo.setImageResource(R.drawable.icon_all_network)
                        tvName.text = Utils.getApp().getString(R.string.all)
                    }
                    else -> {
                        ViewUtils.loadImage(ivLogo, network.logo, R.drawable.ic_network_default)
                        tvName.text = network.networkName
                    }
                }
                // Only the selected chip shows its name; the others show just the logo.
                tvName.isVisible = selectedChainId == network.chainId
                when(selectedChainId == network.chainId){
                    true -> rootLayout.setBackgroundResource(R.drawable.shape_swap_chain_select)
                    false -> rootLayout.setBackgroundResource(R.drawable.shape_swap_chain_unselect)
                }
                rootLayout.setOnClickListener {
                    selectChain(this@ChainAdapter, network, it)
                }
            }
        }
    }

    var onChainSelected:((RPCNetwork)->Unit)? = null

    /**
     * Starts at 0, so the "all" entry is the highlighted one until a tap changes it.
     */
    var selectedChainId = 0

    companion object {

        /**
         * Only stores the id and calls the callback; chips show the new selection only when they
         * are bound again.
         */
        private fun selectChain(adapter: ChainAdapter, network: RPCNetwork, view: View) {
            adapter.selectedChainId = network.chainId
            adapter.onChainSelected?.invoke(network)
        }

    }


}
