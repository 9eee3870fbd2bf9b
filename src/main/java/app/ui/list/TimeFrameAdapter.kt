/*
 * Renders time-frame labels in a multitype list and highlights the row whose adapter position
 * equals selectedPosition. A tap stores that row's position and reports the interval code mapped
 * from the position to onItemClick. It also logs an analytics event with the row's text.
 */
package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import rc.Analytics
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemStockTimeBinding

class TimeFrameAdapter : ItemViewBinder<String, BaseBindVH<ItemStockTimeBinding>>() {

    var onItemClick: ((String) -> Unit)? = null

    /**
     * The default 4 maps to "4H" in getIntervalLabel; any value outside 0 to 7 gives an empty
     * label.
     */
    var selectedPosition = 4


    fun getIntervalLabel(): String {
        // The code comes from the position, not the row's text, so position 1 gives "15m" whatever
        // that row displays.
        return when (selectedPosition) {
            0  -> "5m"
            1  -> "15m"
            2  -> "30m"
            3  -> "1H"
            4  -> "4H"
            5  -> "1D"
            6  -> "1W"
            7  -> "1M"
            else -> ""
        }
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemStockTimeBinding>, item: String) {
        holder.bind.itemText.text = item

        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.bind.itemText.setBackgroundResource(R.drawable.shape_4d855eff_r4)
        } else {
            holder.bind.itemText.setBackgroundResource(0)
        }

        holder.bind.root.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            onItemClick?.invoke(getIntervalLabel())
            val bundle = Bundle()
            bundle.putString("name", item)
            Analytics.logEventWithParams("action_token_detail_line_time", bundle)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemStockTimeBinding> {
        val binding = ItemStockTimeBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }
}
