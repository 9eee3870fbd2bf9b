/*
 * Binds PredictMarkets items into predict-market rows for a MultiType list: each row shows the
 * group title, the yes share as a whole percentage, and yes/no labels that the item builds from
 * localized strings. Row taps go to an optional callback held in itemClickListener, which
 * setItemClickListener may replace or clear at any time.
 */
package market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.PredictMarkets
import io.selnorio.iopay.databinding.ItemPredictMarketBinding
import java.math.BigDecimal
import java.math.RoundingMode

class PredictMarketAdapter : ItemViewBinder<PredictMarkets, BaseBindVH<ItemPredictMarketBinding>>() {


    private var itemClickListener : ((data : PredictMarkets)->Unit)? = null

    fun setItemClickListener(listener : ((data : PredictMarkets)->Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemPredictMarketBinding> {
        val binding = ItemPredictMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemPredictMarketBinding>,
        item: PredictMarkets
    ) {
        holder.bind.titleText.setText(item.groupItemTitle)
        // Scales the yes fraction to a whole percent with half-up rounding: 0.456 gives 45.6, then
        // 46, shown as "46%"; 0.004 gives 0, shown as "<1%".
        val present = item.getYesPresent().multiply(BigDecimal(100))
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()
        holder.bind.presentText.setText(if(present < 1) "<1%" else "${present}%")
        holder.bind.yesText.setText(item.getYesText(holder.bind.yesText.context.getString(R.string.yes)))
        holder.bind.noText.setText(item.getNoText(holder.bind.noText.context.getString(R.string.no)))
        holder.bind.root.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }
}
