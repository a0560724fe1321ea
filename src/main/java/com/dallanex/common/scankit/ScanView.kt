/*
 * Draws a scanning overlay made of a thin rectangular frame, thick corner brackets and a
 * horizontal scan line that sweeps down the view. Colours, line width, an optional line drawable
 * and the sweep duration come from the ScanView styleable attributes, and every stroke width is
 * derived from the single frame line width. startScan posts the creation of an infinite
 * ValueAnimator whose updates store the line's y offset and invalidate the view, and onDraw reads
 * that offset on each frame. stopScan tears the animator down so that a later startScan can build
 * a fresh one. Drawing relies on the sizes cached in onMeasure.
 */
package com.dallanex.common.scankit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.toBitmap
import com.dallanex.common.R

/**
 * 扫描画面的自定义View
 */
class ScanView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var frameColor: Int
    private var frameCornerColor: Int
    private var frameLineWidth: Int
    private var scanLineColor: Int
    private var scanLineDrawable: Drawable?
    private var moveDuration: Int

    private var framePaint: Paint
    private var cornerPaint: Paint
    private var scanLinePaint: Paint

    /**
     * For example, a scan line colour of 0xFF00FF00 gives 0x0000FF00, the same green but fully
     * transparent.
     */
    private var scanLineRgb: Int

    private var scanAnimator: ValueAnimator? = null
    /**
     * Current y of the scan line in pixels; it stays 0 until the animator runs, which keeps
     * drawScanLine from drawing anything.
     */
    private var scanOffset: Float = 0f

    private var scanning: Boolean = false

    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScanView).apply {
            frameColor = this.getColor(R.styleable.ScanView_frame_color, Color.WHITE)
            frameCornerColor = this.getColor(R.styleable.ScanView_frame_corner_color, Color.WHITE)
            frameLineWidth =
                this.getDimension(R.styleable.ScanView_frame_line_width, dpToPx(10f)).toInt()
            scanLineColor = this.getColor(R.styleable.ScanView_scan_line_color, Color.WHITE)
            scanLineDrawable = this.getDrawable(R.styleable.ScanView_scan_line_drawable)
            moveDuration = this.getInt(R.styleable.ScanView_line_move_duration, 3000)
            recycle()
        }

        framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = frameLineWidth.toDouble().div(7).toFloat()
            color = frameColor
        }

        cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = frameLineWidth.toDouble().times(1.6).toFloat()
            color = frameCornerColor
        }

        scanLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = frameLineWidth.toDouble().div(5).toFloat()
        }

        // Scan line colour with zero alpha, used for the transparent ends of the gradient
        scanLineRgb =
            ((scanLineColor shr 16 and 0xFF) shl 16) or ((scanLineColor shr 8 and 0xFF) shl 8) or (scanLineColor and 0xFF)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
        measuredHeight = getMeasuredHeight()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawFrame(canvas)
        drawCorners(canvas)
        drawScanLine(canvas)
    }

    fun dpToPx(dp: Float): Float {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.displayMetrics
        )
    }

    fun drawFrame(canvas: Canvas) {
        // Each edge is inset by frameLineWidth divided by 2.1, which is about 14.3px for a 30px
        // frame line width.
        canvas.drawRect(
            frameLineWidth.toDouble().div(2.1).toFloat(),
            frameLineWidth.toDouble().div(2.1).toFloat(),
            measuredWidth - frameLineWidth.toDouble().div(2.1).toFloat(),
            measuredHeight - frameLineWidth.toDouble().div(2.1).toFloat(),
            framePaint
        )
    }

    fun drawCorners(canvas: Canvas) {
        // The arm length is one sixth of the height for both the horizontal and the vertical arms,
        // for example 100px on a 600px-high view. The lines run along the view edges, so half of
        // each thick stroke falls outside the bounds.
        val cornerLength = measuredHeight.toDouble().div(6).toFloat()
        val measuredWidth = measuredWidth.toFloat()
        val measuredHeight = measuredHeight.toFloat()

        canvas.drawLine(0f, 0f, cornerLength, 0f, cornerPaint)
        canvas.drawLine(0f, 0f, 0f, cornerLength, cornerPaint)

        canvas.drawLine(measuredWidth - cornerLength, 0f, measuredWidth, 0f, cornerPaint)
        canvas.drawLine(measuredWidth, 0f, measuredWidth, cornerLength, cornerPaint)

        canvas.drawLine(
            measuredWidth,
            measuredHeight - cornerLength,
            measuredWidth,
            measuredHeight,
            cornerPaint
        )
        canvas.drawLine(
            measuredWidth - cornerLength,
            measuredHeight,
            measuredWidth,
            measuredHeight,
            cornerPaint
        )

        canvas.drawLine(0f, measuredHeight, cornerLength, measuredHeight, cornerPaint)
        canvas.drawLine(
            0f,
            measuredHeight - cornerLength,
            0f,
            measuredHeight,
            cornerPaint
        )
    }

    fun drawScanLine(canvas: Canvas) {
        // The animator runs from 5% to 85% of the height. With a 1000px view the offset spans 50
        // to 850, and the line stays hidden until it passes 100.
        if (scanOffset < measuredHeight.times(0.1)) {
            return
        }
        val scanLineDrawable = this.scanLineDrawable
        if (scanLineDrawable == null) {
            // The gradient runs across the full width from transparent to the opaque line colour
            // and back again, so the line fades out toward both ends.
            val colors = intArrayOf(scanLineRgb, scanLineColor, scanLineRgb)
            val positions: FloatArray? = null
            scanLinePaint.shader = LinearGradient(
                0f, 0f, measuredWidth.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP
            )
            canvas.drawLine(
                frameLineWidth.toFloat(),
                scanOffset,
                measuredWidth - frameLineWidth.toFloat(),
                scanOffset,
                scanLinePaint
            )
        } else {
            // A supplied drawable replaces the gradient line. toBitmap with only a width keeps the
            // drawable's intrinsic height, and the bitmap's top edge is placed at the current
            // offset.
            canvas.drawBitmap(
                scanLineDrawable.toBitmap(
                    measuredWidth
                ), 0f, scanOffset, scanLinePaint
            )
        }
    }

    fun startScan() {
        if (!this.isScanning()) {
            // Posting defers the work until after layout, so measuredHeight is set when the
            // animator range is computed. The scanning flag is set before posting.
            scanning = true
            post {
                // The state is checked again because stopScan may have run before this posted
                // block, and a second animator is not created if one already exists.
                if (!scanning || scanAnimator != null) return@post
                scanAnimator = ValueAnimator.ofFloat(
                    measuredHeight * 0.05f,
                    measuredHeight * 0.85f
                ).apply {
                    duration = (moveDuration).toLong()
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        // A value that is not a Float falls back to 0, which is below the
                        // visibility threshold, so the line is hidden for that frame.
                        scanOffset = it.animatedValue as? Float ?: 0f
                        invalidate()
                    }

                    start()
                }
                scanning = true
            }
        }
    }

    fun stopScan() {
        // Clearing the animator field and the flag lets a later startScan pass both of its checks
        // and create a new animator.
        scanAnimator?.removeAllUpdateListeners()
        scanAnimator?.cancel()
        scanAnimator = null
        scanning = false
    }

    fun isScanning(): Boolean {
        return this.scanning
    }

}
