/*
 * Builds a two-option segmented control by inflating a layout with its own inner radio group into
 * this RadioGroup, and labels the left and right buttons from XML attributes or setTexts. The
 * inner group, not this one, holds the checked state. Its changes are mapped to an index and
 * passed to checkedChangeListener.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dallanex.common.R

/**
 * Segment selection. left and right.<br></br>
 *
 */
class XSegment : RadioGroup {
    private lateinit var leftRb: RadioButton
    private lateinit var rightRb: RadioButton
    /**
     * Nullable; while it is unset, selection changes are dropped.
     */
    var checkedChangeListener: ((Int) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null) : super(context, set) {
        setupViews(context, set)
    }

    private fun setupViews(context: Context, set: AttributeSet?) {
        val viewIds = arrayOf(R.id.left_rb, R.id.right_rb)

        val view = LayoutInflater.from(context).inflate(R.layout.view_segment, this, true)
        val indicatorRg = view.findViewById<RadioGroup>(R.id.indicator_rg)
        leftRb = view.findViewById(R.id.left_rb)
        rightRb = view.findViewById(R.id.right_rb)
        var selection = 0

        if (set != null) {
            val a =
                context.obtainStyledAttributes(set, R.styleable.XSegment)
            val leftText = a.getString(R.styleable.XSegment_xs_leftText)
            val rightText = a.getString(R.styleable.XSegment_xs_rightText)
            selection = a.getInt(R.styleable.XSegment_xs_selection, 0)
            leftRb.text = leftText
            rightRb.text = rightText
            a.recycle()
        }


        // This runs before the listener is attached, so the initial selection is never reported.
        // selection must be 0 or 1 because it indexes viewIds directly.
        indicatorRg.check(viewIds[selection])
        // Reports the index of the checked button (0 = left, 1 = right).
        indicatorRg.setOnCheckedChangeListener { _, checkedId ->
            checkedChangeListener?.invoke(viewIds.indexOf(checkedId))
        }
    }

    fun setTexts(left: CharSequence, right: CharSequence) {
        leftRb.text = left
        rightRb.text = right
    }
}
