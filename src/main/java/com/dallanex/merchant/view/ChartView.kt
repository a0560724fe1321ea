/*
 * Draws horizontal grid lines across the view once initChart has built the line paint; until then
 * onDraw returns without drawing. The paint's stroke is one density unit wide, so the lines keep
 * the same physical thickness on every screen.
 */
package com.dallanex.merchant.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dallanex.common.R

/**
 * 账户明细的收支图表：initChart 之后画出网格线，最下面一条为横轴
 */
class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var gridPaint: Paint? = null

    /**
     * 初始化图表：准备网格线画笔并重绘
     */
    fun initChart() {
        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.color_ed)
            strokeWidth = resources.displayMetrics.density
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn before initChart, because gridPaint is still null.
        val paint = gridPaint ?: return
        for (i in 1..GRID_LINES) {
            // Lines sit at 1/4, 2/4, 3/4 and 4/4 of the height, raised by half the stroke; with
            // height 200 and stroke 2 that gives 49, 99, 149 and 199, so the last line stays
            // inside the view.
            val y = height * i / GRID_LINES.toFloat() - paint.strokeWidth / 2
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }

    private companion object {
        const val GRID_LINES = 4
    }
}
