/*
 * Renders each RPCNetwork as a swipeable card in a multitype RecyclerView list, and passes row
 * taps and swipe deletes back to the screen through two optional callbacks. Most text is filled in
 * at bind time. The chain's activated RPC node is read from the database on the IO dispatcher and
 * shown once that query returns. Highlighting, the edit icon and the section headers depend on the
 * row's position, whether the network is immutable, the current chain and UserStore's all-network
 * mode.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.daimajia.swipe.SwipeLayout
import app.utils.invisible
import app.utils.loadImage as setModelImage
import app.utils.viewScope
import app.utils.visible
import rc.Analytics
import app.util.WalletHelper as ChainHelper
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.network.AddOrEditNetworkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.drakeet.multitype.ItemViewBinder

class NetworkListBinder : ItemViewBinder<RPCNetwork, NetworkListBinder.VH>() {

    /**
     * The callbacks are read when a click happens, not at bind time, so a listener set after rows
     * are bound still applies.
     */
    private var onSelect: ((RPCNetwork) -> Unit)? = null
    private var onDelete: ((RPCNetwork) -> Unit)? = null

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNetType: TextView = itemView.findViewById(R.id.tvNetType)
        val slItem: SwipeLayout = itemView.findViewById(R.id.slItem)
        val llDelete: LinearLayout = itemView.findViewById(R.id.llDelete)
        val llItem: LinearLayout = itemView.findViewById(R.id.llItem)
        val ivLogo: ImageView = itemView.findViewById(R.id.ivLogo)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvChain: TextView = itemView.findViewById(R.id.tvChain)
        val tvRpc: TextView = itemView.findViewById(R.id.tvRpc)
        val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
        val llWarn: LinearLayout = itemView.findViewById(R.id.llWarn)
    }

    override fun onBindViewHolder(holder: VH, item: RPCNetwork) {
        // Immutable networks cannot be swiped open, so only editable ones expose the delete
        // action.
        holder.slItem.isSwipeEnabled = !item.immutable
        holder.tvName.text = item.name
        holder.tvChain.text = Utils.getApp().getString(R.string.chain_id_for, item.chainId.toString())
        holder.itemView.viewScope().launch {
            withContext(Dispatchers.IO) {
                // The database read runs on the IO dispatcher, and the RPC text is set after
                // withContext returns to the launching context.
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodeActivated(item.chainId)
            }.let {
                holder.tvRpc.text = Utils.getApp().getString(R.string.rpc_url_for, it?.rpcUrl)
            }
        }
        // The chain id line shows only for chains the helper treats as neither mainnet nor
        // testnet.
        holder.tvChain.visibility =
            if (!ChainHelper.isMainnet(item.chainId) && !ChainHelper.isTestnet(item.chainId)) View.VISIBLE else View.GONE
        updateNetworkLabels(holder, item)
        // Only the current chain's row is outlined, and only outside all-network mode; it shows
        // the edit icon if the network is editable, and every other row hides the icon.
        if (item.chainId == ChainHelper.currentChainId() && !UserStore.allNetwork) {
            holder.llItem.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            if (item.immutable) {
                holder.ivEdit.invisible()
            } else {
                holder.ivEdit.visible()
            }
        } else {
            holder.llItem.setBackgroundResource(R.drawable.shape_card_back)
            holder.ivEdit.invisible()
        }
        holder.ivLogo.setModelImage(item.logo, R.drawable.ic_network_default)
        holder.llItem.setOnClickListener {
            // The default network is switched before onSelect is invoked.
            ChainHelper.updateDefaultNetwork(item)
            onSelect?.invoke(item)
        }
        holder.ivEdit.setOnClickListener {
            Analytics.logEvent("action_edit_network")
            AddOrEditNetworkActivity.start(holder.ivEdit.context, 2)
        }
        holder.llDelete.setOnClickListener {
            onDelete?.invoke(item)
        }
    }

    /**
     * Picks the header by layout position. Outside all-network mode, row 0 reads current and row 1
     * reads default; in all-network mode, row 0 reads default. A later editable row that follows
     * an immutable one starts the customized section. Example with all-network off and items
     * [current, builtin A, builtin B, custom C]: the headers are current, default, none and
     * customized.
     */
    private fun updateNetworkLabels(holder: VH, item: RPCNetwork) {
        if (holder.layoutPosition == 0 && !UserStore.allNetwork) {
            holder.tvNetType.visible()
            holder.tvNetType.setText(R.string.current_network)
        } else if (holder.layoutPosition == 1 && !UserStore.allNetwork || holder.layoutPosition == 0 && UserStore.allNetwork) {
            holder.tvNetType.visible()
            holder.tvNetType.setText(R.string.default_network)
        } else if (!item.immutable && (adapterItems[holder.layoutPosition - 1] as RPCNetwork).immutable) {
            holder.tvNetType.visible()
            holder.tvNetType.setText(R.string.customized_network)
        } else {
            holder.tvNetType.invisible()
        }
        // The warning strip shows only when the first row holds an editable network.
        if (holder.layoutPosition == 0 && !item.immutable) {
            holder.llWarn.visible()
        } else {
            holder.llWarn.invisible()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView = inflater.inflate(R.layout.item_network_list, parent, false)
        return VH(itemView)
    }

    fun setOnSelect(listener: ((RPCNetwork) -> Unit)?) {
        this.onSelect = listener
    }

    fun setOnDelete(listener: ((RPCNetwork) -> Unit)?) {
        this.onDelete = listener
    }

}
