/*
 * Colors the status bar and adjusts its system UI flags on the activity's decor view.
 */
package app.timing

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarUtils {

    /**
     * 设置状态栏
     *
     * @param isDarkContent     黑色沉浸式内容
     * @param statusBarColor    状态栏颜色
     * @param fitsSystemWindow  内容布局是否延伸到状态栏区域
     */
    fun applyStatusBar(activity: Activity, isDarkContent: Boolean, @ColorInt statusBarColor: Int = Color.TRANSPARENT, fitsSystemWindow: Boolean = true) {
        val window = activity.window
        val view = window.decorView
        // Starts from the current flags, so bits that this method does not touch are kept.
        var fl = view.systemUiVisibility
        val sdk = Build.VERSION.SDK_INT
        // statusBarColor only takes effect when translucent status is cleared and the window draws
        // system bar backgrounds, so these two lines must come before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons, exists from API 23. Below that
        // isDarkContent has no effect.
        if (sdk >= 23) {
            fl = if (isDarkContent) {
                fl or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                fl and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        // When true, adds LAYOUT_STABLE and LAYOUT_FULLSCREEN so content lays out under the status
        // bar. When false, it does not clear those bits if they were already set.
        val flagValue = if (fitsSystemWindow) {
            fl or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            fl
        }
        view.systemUiVisibility = flagValue
    }

}
