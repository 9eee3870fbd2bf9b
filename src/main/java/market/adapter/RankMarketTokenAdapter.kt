/*
 * Binds RankMarketToken items into ranked token rows for a MultiType list, filling in the name,
 * the change text that the item formats itself, and a tag strip of its top_3_coins. A tap on the
 * row hands the item to the optional callback stored by setItemClickListener.
 */
package market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.bean.RankMarketToken
import io.selnorio.iopay.databinding.ItemRankMarketTokenBinding

class RankMarketTokenAdapter : ItemViewBinder<RankMarketToken, BaseBindVH<ItemRankMarketTokenBinding>>() {


    private var itemClickListener : ((data : RankMarketToken)->Unit)? = null

    fun setItemClickListener(listener : ((data : RankMarketToken)->Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemRankMarketTokenBinding> {
        val binding = ItemRankMarketTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemRankMarketTokenBinding>,
        item: RankMarketToken
    ) {
        holder.bind.tvName.setText(item.name)
        holder.bind.tvChange.setText(item.getDisplayChange())
        holder.bind.tagView.setTags(item.top_3_coins)
        // The listener field is read when the tap happens, so a callback set after binding still
        // receives it; with none set, the tap does nothing.
        holder.bind.root.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }
}
