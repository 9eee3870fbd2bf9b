/*
 * Renders one RPCNetwork per row for choosing a network, reusing the network-switch row layout,
 * and marks the row whose chainId equals the selectChainId given at construction. The chainId 0
 * row shows the all-networks icon and string. A tap only hands the item to selectListener. The
 * binder changes no state itself, so the mark stays where it is unless a new instance is built.
 */
package app.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ItemNetworkSwitchBinding

class SelectedNetworkAdapter(val selectChainId: Int) :
    ItemViewBinder<RPCNetwork, BaseBindVH<ItemNetworkSwitchBinding>>() {
    /**
     * When null, taps do nothing.
     */
    var selectListener: ((RPCNetwork) -> Unit)? = null


    fun handleClick(item: RPCNetwork, view: View) {
        selectListener?.invoke(item)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemNetworkSwitchBinding>,
        item: RPCNetwork
    ) {
        // The chainId 0 row takes its label from a string resource instead of item.name.
        if (item.chainId == 0){
            ViewUtils.loadImageRes(holder.bind.ivLogo,R.drawable.icon_all_network)
            holder.bind.label.text=Utils.getApp().getString(R.string.all_networks)
        }else{
            ViewUtils.loadImage(holder.bind.ivLogo,item.logo,R.drawable.ic_network_default)
            holder.bind.label.text=item.name
        }
        // Both branches set the background and the check, since recycled rows keep their old
        // styling.
        if (item.chainId == selectChainId) {
            holder.bind.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.bind.rootLayout.context,
                    R.color.dialog_card_back
                )
            )
            ViewUtils.show(holder.bind.ivCheck)

        } else {
            holder.bind.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.bind.rootLayout.context,
                    R.color.transparent
                )
            )
            ViewUtils.hide(holder.bind.ivCheck)

        }
        holder.bind.rootLayout.setOnClickListener {
            handleClick(item, it)
        }


    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemNetworkSwitchBinding> {

        val binding = ItemNetworkSwitchBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

}
