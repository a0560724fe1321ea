/*
 * A text view that always reports itself focused, so TextView's marquee scrolling can run without
 * real input focus.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun isFocused(): Boolean {
        return true
    }
}
