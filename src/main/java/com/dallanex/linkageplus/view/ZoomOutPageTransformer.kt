/*
 * Scales and fades ViewPager2 pages by their offset from the centre: a page at position 0 is full
 * size and fully opaque, and pages toward ±1 shrink toward 0.9 and fade toward 0.75, the alpha
 * that all pages beyond ±1 keep.
 */
package com.dallanex.linkageplus.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer:ViewPager2.PageTransformer{
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            position < -1 -> { // 远离左端外部
                view.alpha = MIN_ALPHA
            }
            position <= 1 -> { // 动画范围[-1，1];
                // Linear in distance from centre; position 0.5 gives (1-0.5)*0.1+0.9 = 0.95, so
                // alpha becomes 0.75+0.5*0.25 = 0.875.
                val scaleFactor = (1 - abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE
                // 相应地放大/缩小每个page
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // 关联缩放变化alpha(0.75-1]
                view.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (MAX_SCALE - MIN_SCALE) * (1 - MIN_ALPHA))
            }
            else -> { // 远离右端外部
                view.alpha = MIN_ALPHA
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MAX_SCALE = 1f
        private const val MIN_ALPHA = 0.75f
    }
}
