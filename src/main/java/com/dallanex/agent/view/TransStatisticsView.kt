/*
 * Draws a half-ring chart of seven colored segments over a grey-to-white background arc, with the
 * ring's center on the bottom edge of the view. setData turns seven numeric strings into degree
 * spans that together fill a 170 degree arc, then runs an animation that moves progress forward
 * and redraws. onDraw paints the background arc first and the segments over it, each only as far
 * as progress has reached. onSizeChanged sets arcBounds, which both drawing methods use, so the
 * ring has no size until the view has been laid out.
 */
package com.dallanex.agent.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode

class TransStatisticsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    companion object {
        /**
         * Segments start at 185 degrees and span START_ANGLE - 15 = 170 degrees, ending at 355 and
         * passing through 270, the top of the circle.
         */
        private const val START_ANGLE = 185
    }

    private var ringPaint = Paint()
    private var innerPaint = Paint()

    private var arcBounds = RectF()
    private var radius = 0
    private var contentHeight = 0
    private var height = 0
    private var width = 0
    private var centerX = 0

    private var segmentColors = intArrayOf(
        Color.parseColor("#FF366D"),
        Color.parseColor("#68E626"),
        Color.parseColor("#C237FF"),
        Color.parseColor("#37E1FF"),
        Color.parseColor("#376EFF"),
        Color.parseColor("#FFE439"),
        Color.parseColor("#FF6E1F"),
    )

    /**
     * Degree span of each segment, matched by index to segmentColors; these defaults add up to 170
     * and are used again when the total is zero.
     */
    private var segmentValues = listOf(25, 25, 24, 24, 24, 24, 24)
    /**
     * Absolute angle the segment drawing has reached; it starts equal to START_ANGLE, so no
     * segment is drawn before setData animates it.
     */
    private var progress = START_ANGLE

    init {
        initPaints()
    }

    private fun dpToPx(unit: Int, value: Float): Float {
        return TypedValue.applyDimension(unit, value, resources.displayMetrics)
    }

    private fun initPaints() {
        ringPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPx(TypedValue.COMPLEX_UNIT_DIP, 20f)
        }

        innerPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPx(TypedValue.COMPLEX_UNIT_DIP, 10f)
        }
    }

    /**
     * Splits the 170 degree arc among the seven amounts in proportion and animates it in.
     */
    fun setData(
        swip: String, wxhs: String, zfbhs: String, zfbzd: String,
        sjp: String, th: String, ylewm: String
    ) {
        val values = listOf(swip, wxhs, zfbhs, zfbzd, sjp, th, ylewm)
        // Each string must parse as a BigDecimal, or the constructor throws NumberFormatException.
        val total = values.map { BigDecimal(it) }.fold(BigDecimal.ZERO) { acc, v -> acc + v }

        if (total > BigDecimal.ZERO) {
            // Each share is rounded to four decimals and its degrees are truncated, so the sum can
            // fall short of 170. For seven equal amounts, 1/7 rounds to 0.1429, which gives 24
            // degrees each.
            val segments = values.map { val b = BigDecimal(it).divide(total, 4, RoundingMode.HALF_UP); (b.toFloat() * (START_ANGLE - 15)).toInt() }.toMutableList()
            segmentValues = segments
            if (segments.last() <= 0) {
                // last segment is empty, give the rounding remainder to the last non-empty segment
                val last = segments.findLast { it > 0 }
                last?.let {
                    segments[segments.indexOfLast { v -> v > 0 }] += ((START_ANGLE - 15) - segments.take(6).sum())
                }
            } else {
                // The last segment takes whatever the first six leave. In the equal case, 170 - 6
                // * 24 = 26. For amounts 1,1,1,1,1,1,4, the last segment gets 170 - 102 = 68.
                segments[segments.lastIndex] = (START_ANGLE - 15) - segments.take(6).sum()
            }
        } else {
            segmentValues = listOf(25, 25, 24, 24, 24, 24, 24)
        }

        ValueAnimator.ofInt(0, START_ANGLE - 15).apply {
            duration = 2500L
            addUpdateListener { valueAnimator: ValueAnimator ->
                progress = START_ANGLE + (valueAnimator.animatedValue as Int)
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRingBackground(canvas)
        drawSegments(canvas)
    }

    private fun drawRingBackground(canvas: Canvas?) {
        val ringColors = intArrayOf(Color.parseColor("#DEDEDE"), Color.parseColor("#FFFFFF"), Color.parseColor("#DEDEDE"))

        val cx = arcBounds.centerX()
        val cy = arcBounds.centerY()
        // Colors are placed at fractions of a full turn clockwise from the x axis, so the white
        // stop at 0.75 sits at 270 degrees, the top of the ring.
        val sweepGradient = SweepGradient(cx, cy, ringColors, floatArrayOf(0.5F, 0.75F, 1.0F))

        ringPaint.shader = sweepGradient
        // Starting at -5 and sweeping -170 degrees covers 355 back to 185, the same arc the
        // segments fill.
        canvas?.drawArc(arcBounds, -5F, -(START_ANGLE - 15).toFloat(), false, ringPaint)
    }

    private fun drawSegments(canvas: Canvas?) {
        if (segmentValues.isNullOrEmpty()) return

        var currentAngle = START_ANGLE
        var index = 0

        for (segment in segmentValues) {
            val endAngle = currentAngle + segment
            when {
                // A segment that progress has passed is drawn whole. With spans of 24 and progress
                // at 220, the first segment is drawn from 185 to 209.
                progress >= endAngle -> {
                    innerPaint.color = segmentColors[index]
                    canvas?.drawArc(arcBounds, currentAngle.toFloat(), segment.toFloat(), false, innerPaint)
                    currentAngle = endAngle
                }
                // The segment that progress is inside is drawn only up to progress. In the same
                // case, the second segment is drawn from 209 across 11 degrees.
                progress > currentAngle -> {
                    innerPaint.color = segmentColors[index]
                    canvas?.drawArc(arcBounds, currentAngle.toFloat(), (progress - currentAngle).toFloat(), false, innerPaint)
                    currentAngle = endAngle
                }
            }
            index++
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h
        width = w
        centerX = width / 2
        contentHeight = h

        // The ring's center sits on the bottom edge of the view, so the radius is limited by half
        // the width and by the full height. It is then reduced by 20dp and 10px so the stroke
        // stays inside the view.
        radius = minOf(centerX, h) - dpToPx(TypedValue.COMPLEX_UNIT_DIP, 20f).toInt() - 10

        arcBounds.apply {
            left = (centerX - radius).toFloat()
            top = (height - radius).toFloat()
            right = (centerX + radius).toFloat()
            bottom = (height + radius).toFloat()
        }
    }
}
