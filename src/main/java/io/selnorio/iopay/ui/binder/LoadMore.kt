package io.selnorio.iopay.ui.binder

// The footer row shown while LoadMoreDelegate loads the next page.
class LoadMoreItem

interface LoadMoreListener {
    fun onLoadMore()
}
