/*
 * Binds plain strings into a MultiType list, where each row inflates item_upgrade_content and
 * shows its string unchanged in tvContent.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.iopay.R

class UpgradeContentItemBinder: ItemViewBinder<String, UpgradeContentItemBinder.VH>() {
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
    }

    override fun onBindViewHolder(holder: VH, item: String) {
        holder.tvContent.text = item
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return VH(inflater.inflate(R.layout.item_upgrade_content, parent, false))
    }

}
