/*
 * Converts dp to pixels and reads the screen width.
 */
package app.timing

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

object ScreenUtils {

    /**
     * @param dpValue dp 值
     * @return px 值
     */
    fun dpToPx(dpValue: Float, resources: Resources): Int {
        // applyDimension multiplies by the display density, and toInt truncates. For example, 10dp
        // at density 2.625 is 26.25, which becomes 26.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                resources.displayMetrics
        ).toInt()
    }

    @Suppress("DEPRECATION")
    fun getScreenWidth(context: Context): Int {
        // Returns 0 when the context does not supply a WindowManager. Otherwise it returns the x
        // size that the deprecated Display.getSize reports.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.x
        }
        return 0
    }

}
