/*
 * Binds each RPCNetwork to an item_network_manage row. The screen registers one tap callback with
 * setOnClick, and every row passes its own network to it.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.loadImage
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork

/** One row of the manage-networks list: logo and name; a tap hands the network on. */
class NetworkItemBinder : ItemViewBinder<RPCNetwork, NetworkItemBinder.VH>() {
    private var onClick: ((RPCNetwork) -> Unit)? = null

    /**
     * Looks up the logo and name views once per holder, so every later bind reuses them.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLogo: ImageView = itemView.findViewById(R.id.ivLogo)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.item_network_manage, parent, false))

    override fun onBindViewHolder(holder: VH, item: RPCNetwork) {
        holder.tvName.text = item.name
        holder.ivLogo.loadImage(item.logo, R.drawable.ic_network_default)
        // The lambda reads onClick only when tapped, so a listener set or cleared after binding
        // still takes effect.
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
    }

    fun setOnClick(listener: ((RPCNetwork) -> Unit)?) {
        onClick = listener
    }
}
