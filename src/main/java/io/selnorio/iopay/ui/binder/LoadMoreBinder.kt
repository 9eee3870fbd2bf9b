/*
 * Supplies the footer row, using the item_see_more layout, for a LoadMoreItem at the end of a
 * MultiType list. LoadMoreDelegate adds and removes that item.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import io.selnorio.iopay.R

import io.selnorio.iopay.ui.binder.LoadMoreItem

class LoadMoreBinder : ItemViewBinder<LoadMoreItem, LoadMoreBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_see_more, parent, false)
        return VH(view)
    }

    /**
     * The footer holds no item data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: VH, item: LoadMoreItem) {
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view)
}
