/*
 * Draws a divider drawable between adjacent RecyclerView items, vertically or horizontally by
 * orientation. getItemOffsets reserves the divider's intrinsic height (or width) before every item
 * except the one at adapter position 0. onDraw paints the divider into that gap, just above (or
 * left of) each attached child after the first, inset from both ends.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dallanex.common.R

/**
 * 列表分割线：在相邻两项之间画 drawable，两端各缩进 inset 像素
 */
class LineDecoration(context: Context, private val orientation: Int, @DrawableRes drawable: Int, private val inset: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Throws if the drawable resource cannot be loaded.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawable)!!

    constructor(context: Context, orientation: Int, inset: Int) :
        this(context, orientation, R.drawable.shape_divider_gray_line, inset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets no gap, so no line appears before the list.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == RecyclerView.VERTICAL) outRect.top = divider.intrinsicHeight
        else outRect.left = divider.intrinsicWidth
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Index 0 is the first attached child, which gets no line before it.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                val bottom = child.top
                // The divider fills the gap above the child, from child.top minus its height to
                // child.top, between the padded edges less inset.
                divider.setBounds(parent.paddingLeft + inset, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight - inset, bottom)
            } else {
                val right = child.left
                // The divider fills the gap left of the child, between the padded top and bottom
                // less inset.
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop + inset, right, parent.height - parent.paddingBottom - inset)
            }
            divider.draw(c)
        }
    }
}
