/*
 * Drives paged loading for a MultiType list. The scroll listener calls triggerLoadMore near the
 * end of the list, which appends a LoadMoreItem spinner and calls mListener.onLoadMore.
 * appendItems swaps the spinner for the new items, and resetLoading clears the loading flag.
 * setNoMore blocks further triggers, and replaceItems swaps in a whole list.
 */
package io.selnorio.iopay.ui.binder

import android.view.ViewConfiguration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.iopay.ui.binder.LoadMoreItem
import io.selnorio.iopay.ui.binder.LoadMoreListener

class LoadMoreDelegate(
    private val mAdapter: MultiTypeAdapter,
    private val mListener: LoadMoreListener
) {
    /**
     * isLoading stays set until resetLoading is called, and isLoadPending stays set until
     * scrolling goes idle. Both must be clear, and noMore false, before another load can start.
     */
    private var isLoading = false
    private var isLoadPending = false
    private var noMore = false
    private var scrollListener: ScrollListener? = null

    fun appendItems(items: List<Any>) {
        val mutable = mAdapter.items.toMutableList()

        // Comparing class names detects the spinner item appended by triggerLoadMore.
        if (mutable.isNotEmpty() && mutable.last()::class.java.name ==
            LoadMoreItem::class.java.name
        ) {
            mutable.removeAt(mutable.lastIndex)
            mutable.addAll(items)
            mAdapter.items = mutable
            // Example: an old list of 10 items ends with the spinner, and 5 new items arrive. The
            // list then has 14 items, so index 9, where the spinner was, is reported removed and
            // indexes 9 to 13 are reported inserted.
            mAdapter.notifyItemRemoved(mutable.size - items.size)
        } else {
            mutable.addAll(items)
        }
        mAdapter.items = mutable
        mAdapter.notifyItemRangeInserted(mutable.size - items.size, items.size)
        mAdapter.notifyItemRangeChanged(mutable.size - items.size, items.size)
    }

    fun attachScrollListener(recyclerView: RecyclerView) {
        // This needs a LinearLayoutManager; any other layout manager makes the cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        scrollListener = ScrollListener(layoutManager)
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    fun triggerLoadMore() {
        if (isLoading || isLoadPending || noMore) {
            return
        }

        isLoading = true
        isLoadPending = true

        val listWithSpinner = mAdapter.items.toMutableList().apply {
            add(LoadMoreItem())
        }
        mAdapter.items = listWithSpinner
        mAdapter.notifyItemInserted(listWithSpinner.size - 1)
        mListener.onLoadMore()
    }

    fun resetLoading() {
        isLoading = false
    }

    fun replaceItems(items: List<Any>) {
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    inner class ScrollListener(private val linearLayoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward scrolls, and downward moves smaller than the touch slop, are ignored.
            if (dy < ViewConfiguration.get(recyclerView.context).scaledTouchSlop) {
                return
            }

            val totalItemCount = linearLayoutManager.itemCount
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // With 20 items, a last visible position of 18 or 19 triggers a load.
            if (lastVisibleItemPosition >= (totalItemCount - 2)) {
                triggerLoadMore()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isLoadPending = false
            }
        }
    }
}
