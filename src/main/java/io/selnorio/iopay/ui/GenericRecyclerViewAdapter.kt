/*
 * Base RecyclerView adapter in which each item's view type is a layout resource from
 * resolveViewType. onCreateViewHolder inflates that layout and passes it to createItemViewHolder,
 * and binding forwards the item and its position to the holder's ViewHolderBinder.bind.
 */
package io.selnorio.iopay.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

abstract class GenericRecyclerViewAdapter<T> : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the adapter is attached, or the first getItemCount throws.
     */
    lateinit var items: List<T>

    abstract fun resolveViewType(position: Int, item: T): Int

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return resolveViewType(position, items[position])
    }

    /**
     * Every holder from createItemViewHolder must implement ViewHolderBinder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderBinder<T>).bind(items[position], position)
    }

    // The view type is used directly as the layout resource to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return createItemViewHolder(view, viewType)
    }

    abstract fun createItemViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    interface ViewHolderBinder<T> {
        fun bind(data: T, position: Int)
    }
}
