/*
 * Lays out every adapter item into fixed-size cells, page by page, scrolls by shifting all
 * children, and snaps to the nearest page when scrolling stops. onLayoutChildren computes the page
 * count and clamps the shared offset. scrollBy moves the offset and the children together. A
 * scroll listener, added when the view attaches to the window, rounds the offset to a page and
 * reports page changes to the PageListener.
 */
package com.tech.android.base.uikit.pagegrid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 分页网格：每页 rows x columns 个格子，按页横向（orientation 0）或纵向排列，松手后停在整页
 */
class PageGridLayoutManager(private val rows: Int, private val columns: Int, private val orientation: Int) :
    RecyclerView.LayoutManager() {
    interface PageListener {
        fun onPageSelected(old: Int, page: Int)
        fun onPageScrolled(count: Int)
    }

    private var listener: PageListener? = null
    private var enabled = true
    private var offset = 0
    private var pageCount = 0
    private var page = 0
    private val horizontal get() = orientation == 0
    private val pageLength get() = if (horizontal) width else height

    fun setPageListener(listener: PageListener) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = enabled && horizontal

    override fun canScrollVertically() = enabled && !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val perPage = rows * columns
        // Ceiling division: 2 rows by 4 columns hold 8 per page, so 20 items need (20+7)/8 = 3
        // pages. The listener hears the count only when it changes.
        val count = (itemCount + perPage - 1) / perPage
        if (count != pageCount) {
            pageCount = count
            listener?.onPageScrolled(count)
        }
        // Clamping keeps an old offset valid after items are removed; with 3 pages 1080px wide the
        // range is 0..2160.
        offset = offset.coerceIn(0, maxOffset())
        // Integer division drops leftover pixels: a width of 1081 over 4 columns gives 270px
        // cells.
        val cellW = width / columns
        val cellH = height / rows
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            view.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY))
            // In a 2x4 grid, item 13 lands on page 1, column 1, row 1. Horizontally, with 270px
            // cells on a 1080px page, its left is 270 + 1080 - offset.
            val p = i / perPage
            var left = (i % columns) * cellW
            var top = (i % perPage / columns) * cellH
            if (horizontal) left += p * width - offset else top += p * height - offset
            layoutDecorated(view, left, top, left + cellW, top + cellH)
        }
    }

    private fun maxOffset() = ((pageCount - 1) * pageLength).coerceAtLeast(0)

    private fun scrollBy(delta: Int): Int {
        // Only the part of delta that keeps the offset in range is applied and returned, so
        // RecyclerView gets a short return at either end.
        val consumed = (offset + delta).coerceIn(0, maxOffset()) - offset
        offset += consumed
        if (horizontal) offsetChildrenHorizontal(-consumed) else offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy)

    private val snapListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || pageLength == 0) return
            // Rounds to the nearest page: offset 700 on a 1080px page targets page 1 and
            // smooth-scrolls 380px. When that scroll settles with delta 0, the page change is
            // reported.
            val target = (offset.toFloat() / pageLength).roundToInt()
            val delta = target * pageLength - offset
            if (delta != 0) {
                if (horizontal) recyclerView.smoothScrollBy(delta, 0) else recyclerView.smoothScrollBy(0, delta)
            } else if (target != page) {
                listener?.onPageSelected(page, target)
                page = target
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        view.addOnScrollListener(snapListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnScrollListener(snapListener)
    }
}
