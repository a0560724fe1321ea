/*
 * Converts a value in a TypedValue unit, such as dp, to pixels using the resources' display
 * metrics, rounded to the nearest whole pixel.
 */
package com.dallanex.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object DimensionUtils{
    fun applyDimension(type: Int, values: Float, r: Resources):Int {
        return TypedValue.applyDimension(type, values, r.displayMetrics).roundToInt()
    }

    fun dpToPx(context: Context, value: Float):Int {
        val r = context.resources
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r)
    }
}
