/*
 * Binds TokenEntry items to swap token-picker rows with the token logo, a network badge, symbol,
 * official mark, amount, value and address, and reports taps through onTokenSelected. The network
 * badge is looked up in networksById, which has to be filled by chainId before binding for badges
 * to appear.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ItemSwapTokenBinding

class SwapTokenAdapter : ItemViewBinder<TokenEntry, BaseBindVH<ItemSwapTokenBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemSwapTokenBinding> {
        val binding = ItemSwapTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemSwapTokenBinding>,
        item: TokenEntry
    ) {
        item.let { token ->
            holder.bind.apply {
                ViewUtils.loadImage(ivLogo, token.logo, R.drawable.icon_token_default)
                // A chainId missing from networksById passes a null logo, together with the
                // default network drawable, to loadImage.
                ViewUtils.loadImage(ivNetwork, networksById[token.chainId]?.logo, R.drawable.ic_network_default)
                tvSymbol.text = token.symbol
                ivOfficial.isVisible = token.isOfficial
                tvAmount.text = token.displayAmount
                tvValue.text = token.displayValue
                // An empty address shows the token name instead; otherwise the address is
                // shortened by ellipsis().
                when(token.address.isEmpty()){
                    true -> tvAddress.text = token.name
                    else -> tvAddress.text = token.address.ellipsis()
                }
                root.setOnClickListener {
                    selectToken(this@SwapTokenAdapter, token, it)
                }
            }
        }
    }

    var onTokenSelected:((TokenEntry)->Unit) ? = null

    /**
     * Keyed by chainId and read on each bind, so changes show only on rows bound afterwards.
     */
    val networksById = hashMapOf<Int, RPCNetwork>()

    companion object {

        private fun selectToken(
            adapter: SwapTokenAdapter,
            token: TokenEntry,
            it: View
        ) {
            adapter.onTokenSelected?.invoke(token)
        }

    }


}
