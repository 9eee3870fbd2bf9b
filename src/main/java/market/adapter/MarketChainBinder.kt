/*
 * Binds the chain chips of a MultiType list. Each chip shows its chain name and is coloured by
 * comparing its chain id with the one remembered selection. A tap stores that chain id as the
 * selection and passes it to the listener.
 */
package market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.MarketChain
import io.selnorio.iopay.databinding.ItemMarketChainBinding

/** The chain filter chips of the market list; the picked one is drawn in the title colour. */
class MarketChainBinder : ItemViewBinder<MarketChain, BaseBindVH<ItemMarketChainBinding>>() {

    /**
     * Chain id of the highlighted chip; it starts at 0, so a chain whose id is 0 shows as picked
     * before any tap.
     */
    private var selectedChainId = 0
    private var onChainClick: ((Int) -> Unit)? = null

    fun setOnChainClickListener(listener: (chainId: Int) -> Unit) {
        onChainClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseBindVH(ItemMarketChainBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseBindVH<ItemMarketChainBinding>, item: MarketChain) {
        val bind = holder.bind
        bind.tvName.text = item.name
        bind.tvName.setTextColor(ContextCompat.getColor(bind.root.context,
            if (item.chainId == selectedChainId) R.color.color_title else R.color.color_title_sub))
        // The tap changes only this field and calls the listener; each chip's colour follows on
        // its next bind, which this binder does not request.
        bind.root.setOnClickListener {
            selectedChainId = item.chainId
            onChainClick?.invoke(item.chainId)
        }
    }
}
