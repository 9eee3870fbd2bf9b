/*
 * Binds a fixed array of TrustDapp records to rows showing the name, the address and the logo,
 * with a placeholder image. A tap on a row's delete button passes that row's record to the
 * ItemDelClickListener, if one is set. The adapter does not remove the item itself.
 */
package io.selnorio.iopay.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.loadImage
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TrustDapp

internal class DappAuthAdapter(private val dataSource: Array<TrustDapp>) :
    RecyclerView.Adapter<DappAuthAdapter.DappAuthAdapterHolder>() {

    private var itemDelClickListener: ItemDelClickListener? = null

    fun setItemDelClickListener(itemDelClickListener: ItemDelClickListener) {
        this.itemDelClickListener = itemDelClickListener
    }

    override fun onBindViewHolder(holder: DappAuthAdapterHolder, position: Int) {
        val dapp=dataSource[position]
        holder.nameView.text=dapp.dappName
        holder.urlView.text="https://${dapp.dapp}"
        holder.iconView.loadImage(dapp.logo,R.drawable.ic_dapp_placeholder)
        holder.deleteView.setOnClickListener {
            // The listener gets the array element at the position captured when this row was
            // bound.
            itemDelClickListener?.onItemDelete(dataSource[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DappAuthAdapterHolder {
        return DappAuthAdapterHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class DappAuthAdapterHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Inflates with attachToRoot set to false, because RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup): DappAuthAdapterHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dapp_auth, parent, false)
                return DappAuthAdapterHolder(view)
            }
        }

        private val itemContainer: View = itemView.findViewById(R.id.view_item)
        private val deleteButton: View = itemView.findViewById(R.id.rel_delete)
        val iconView: ImageView=itemView.findViewById(R.id.iv_icon)
        val nameView: TextView=itemView.findViewById(R.id.tv_name)
        val urlView: TextView=itemView.findViewById(R.id.tv_url)

        /**
         * Exposes the private delete container so the adapter can attach its click handler.
         */
        val deleteView: View
            get() = deleteButton
    }

    interface ItemDelClickListener {
        fun onItemDelete(dapp:TrustDapp)
    }
}
