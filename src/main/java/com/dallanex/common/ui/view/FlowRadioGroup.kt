/*
 * RadioGroup that places its children left to right and wraps to a new row when the next child
 * would pass the available width. onMeasure and onLayout walk the children with the same wrapping
 * rule, so the rows counted for the size match the rows actually placed; a change to one must be
 * mirrored in the other. Gone children are skipped, and margins count toward each child's width
 * and height.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

/**
 * 单选组，选项按行排列，一行放不下时换行
 */
class FlowRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // RadioGroup's layout params extend MarginLayoutParams, so this cast holds for its own
            // children.
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x > 0 keeps a child wider than the row from wrapping before itself. With maxWidth
            // 300 and three children of 120, the third starts a new row at x 0.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            x += w
            // widest tracks the longest row, used as the width when the spec is not exact.
            widest = maxOf(widest, x)
            lineHeight = maxOf(lineHeight, h)
        }
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
        else widest + paddingLeft + paddingRight
        // Height is the top of the last row plus its tallest child: rows of height 40 and 50 give
        // 90 plus vertical padding, resolved against the spec.
        setMeasuredDimension(width, resolveSize(y + lineHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            // w includes both margins, so the child is shifted by its left margin and the next
            // child starts after its right margin.
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
