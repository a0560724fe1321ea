/*
 * TextView that sets the DIN bold typeface from FontCache when constructed, replacing any typeface
 * set through XML attributes.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dallanex.common.utils.FontCache

/**
 * 使用 DIN 数字字体的 TextView（金额、数字展示）
 */
class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontCache.getDinBoldTypeface(context)
    }
}
