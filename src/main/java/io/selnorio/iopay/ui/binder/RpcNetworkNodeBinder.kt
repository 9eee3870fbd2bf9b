/*
 * Renders each RPCNetworkNode as a swipeable row showing its URL and a status dot, and reports
 * select, edit and delete actions through optional callbacks. The node whose URL equals the wallet
 * helper's custom RPC node is treated as the one in use. That node gets the gradient outline,
 * cannot be swiped or edited, and ignores taps.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import app.util.WalletHelper as ChainHelper
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetworkNode
import com.drakeet.multitype.ItemViewBinder

class RpcNetworkNodeBinder : ItemViewBinder<RPCNetworkNode, RpcNetworkNodeBinder.VH>() {
    private var onSelect: ((RPCNetworkNode) -> Unit)? = null
    private var onDelete: ((RPCNetworkNode) -> Unit)? = null
    private var onEdit: ((RPCNetworkNode) -> Unit)? = null

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val slItem: SwipeLayout = itemView.findViewById(R.id.mSlItem)
        val llRpcNode: LinearLayout = itemView.findViewById(R.id.mLlRpcNode)
        val rpcStatus: View = itemView.findViewById(R.id.mRpcStatus)
        val tvRpcUrl: TextView = itemView.findViewById(R.id.mTvRpcUrl)
        val llDelete: LinearLayout = itemView.findViewById(R.id.mLlDelete)
        val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
    }

    override fun onBindViewHolder(holder: VH, item: RPCNetworkNode) {
        // Swipe-to-delete and the edit icon follow one rule: the node must be editable and not the
        // one in use, matched by exact URL string.
        holder.slItem.isSwipeEnabled = !item.immutable && item.rpcUrl != ChainHelper.customRpcNode()
        holder.ivEdit.visibility =
            if (!item.immutable && item.rpcUrl != ChainHelper.customRpcNode()) View.VISIBLE else View.GONE
        holder.tvRpcUrl.text = item.rpcUrl
        if (item.rpcUrl == ChainHelper.customRpcNode()) {
            holder.llRpcNode.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            holder.llRpcNode.setBackgroundResource(R.drawable.shape_card_back)
        }
        // Only status codes 1, 2 and 3 map to a circle drawable; no other value changes the dot's
        // background.
        when (item.rpcStatus) {
            1 -> holder.rpcStatus.setBackgroundResource(R.drawable.shape_circle_39c0a8)
            2 -> holder.rpcStatus.setBackgroundResource(R.drawable.shape_circle_ffdc61)
            3 -> holder.rpcStatus.setBackgroundResource(R.drawable.shape_circle_ff6161)
        }
        holder.llRpcNode.setOnClickListener {
            // Tapping the node already in use does nothing, so onSelect fires only when switching
            // to a different node.
            if (item.rpcUrl == ChainHelper.customRpcNode()) {
                return@setOnClickListener
            }
            onSelect?.invoke(item)
        }
        holder.llDelete.setOnClickListener {
            onDelete?.invoke(item)
        }
        holder.ivEdit.setOnClickListener {
            onEdit?.invoke(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView = inflater.inflate(R.layout.item_rpc_network_node, parent, false)
        return VH(itemView)
    }

    /**
     * Each setter replaces its callback, and passing null clears it. Because the click lambdas
     * read the field when tapped, a later call also affects rows already bound.
     */
    fun setOnSelect(listener: ((RPCNetworkNode) -> Unit)?) {
        this.onSelect = listener
    }

    fun setOnEdit(listener: ((RPCNetworkNode) -> Unit)?) {
        this.onEdit = listener
    }

    fun setOnDelete(listener: ((RPCNetworkNode) -> Unit)?) {
        this.onDelete = listener
    }
}
