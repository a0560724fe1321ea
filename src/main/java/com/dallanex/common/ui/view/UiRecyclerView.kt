/*
 * Adds load-more paging to a RecyclerView. A scroll listener fires the stored callback when the
 * user scrolls down near the end of the list. The loading flag blocks repeat calls until
 * loadFinished clears it.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持上拉加载更多的列表：滚动到距末尾 prefetchSize 项以内时回调加载，直到 loadFinished
 */
class UiRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    private var loadMore: (() -> Unit)? = null
    private var prefetchSize = 0
    private var loading = false
    private var canLoadingMore = true

    /**
     * Registers the listener only on the first call. Later calls just replace the callback and
     * prefetchSize, which the listener reads at scroll time.
     */
    fun enableLoadMore(callback: () -> Unit, prefetchSize: Int) {
        if (loadMore == null) {
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With any layout manager other than LinearLayoutManager, the listener returns
                    // here without loading.
                    val last = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                    val count = adapter?.itemCount ?: 0
                    // With 20 items and prefetchSize 3, a downward scroll fires once the last
                    // visible position reaches 16. Loading is set before the callback so that
                    // further scroll events cannot fire it again.
                    if (dy > 0 && !loading && canLoadingMore && count > 0 && last >= count - 1 - this@UiRecyclerView.prefetchSize) {
                        loading = true
                        loadMore?.invoke()
                    }
                }
            })
        }
        loadMore = callback
        this.prefetchSize = prefetchSize
    }

    fun loadFinished(success: Boolean) {
        loading = false
    }

    fun setCanLoadingMore(can: Boolean) {
        canLoadingMore = can
    }

    fun isLoading() = loading
}
