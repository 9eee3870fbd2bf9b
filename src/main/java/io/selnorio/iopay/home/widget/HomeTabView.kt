/*
 * Shows a horizontal strip of text tabs in a RecyclerView. Every row is drawn by one
 * HomeTabAdapter binder that holds the selected index and the hot-token list. Any change to items,
 * hot tokens or selection redraws the whole list. A tap handled by the binder triggers a redraw
 * and then passes its index to the onSelect listener.
 */
package io.selnorio.iopay.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeTabAdapter
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ViewTabHomeBinding

class HomeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewTabHomeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tab_home, this, true)

    private val adapter = MultiTypeAdapter()
    private val tabState = HomeTabAdapter()
    private var onSelect: ((position: Int) -> Unit)? = null

    fun setOnSelect(listener: (position: Int) -> Unit) {
        onSelect = listener
    }

    /**
     * Counts the current String items, so it is 1 before any setItem call replaces the default
     * tab.
     */
    val itemSize: Int
        get() = adapter.items.size

    fun setItem(list: List<String>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    fun setItemHot(list: List<String>) {
        tabState.hotTokens = list
        adapter.notifyDataSetChanged()
    }

    fun setSelect(select: Int) {
        // A repeat of the current index skips the full redraw.
        if (tabState.selectedPosition != select) {
            tabState.selectedPosition = select
            adapter.notifyDataSetChanged()
        }
    }

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The list redraws before onSelect runs. If no listener is set, a tap only redraws.
        tabState.onTabSelected = {
            adapter.notifyDataSetChanged()
            onSelect?.invoke(it)
        }
        // Registering the binder for String before attaching the adapter lets the first setItem
        // call render at once.
        adapter.register(String::class.java, tabState)
        binding.recyclerView.adapter = adapter
        setItem(mutableListOf(StringUtils.getString(R.string.token)))
    }

}
