/*
 * Shows staking actions as rows with an icon, a name and a time. The enable flag of each action
 * controls whether it is dimmed and whether it reacts. Enabled rows use the title color and pass
 * taps to onActionSelected. Disabled rows use the secondary color and ignore taps.
 */
package app.stake.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.staking.StakeAction
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemStakeActionBinding

class StakeActionAdapter : ItemViewBinder<StakeAction, BaseBindVH<ItemStakeActionBinding>>() {

    var onActionSelected: ((StakeAction) -> Unit)? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemStakeActionBinding> {
        val binding = ItemStakeActionBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemStakeActionBinding>, item: StakeAction) {
        // Both branches set a color on every bind, so a recycled row never keeps the color of the
        // action it showed before.
        val textColor = ContextCompat.getColor(
            holder.bind.root.context,
            if (item.enable) R.color.color_title else R.color.color_title_sub
        )
        holder.bind.logoImage.setImageResource(item.icon)
        holder.bind.nameText.text = item.name
        holder.bind.timeText.text = item.time
        holder.bind.nameText.setTextColor(textColor)
        holder.bind.timeText.setTextColor(textColor)
        // Disabled rows still get a listener, and the enable check runs at tap time against the
        // item captured at bind.
        holder.bind.root.setOnClickListener {
            if (item.enable) {
                onActionSelected?.invoke(item)
            }
        }
    }

}
