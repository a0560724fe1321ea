/*
 * A progress bar view that fills its bounds with a background rectangle, then draws a progress
 * rectangle and a percentage label over it. setProgress stores the target value and restarts a
 * ValueAnimator from 0 to 1 over the configured duration. On each frame the animator writes its
 * fraction into animatedValue and calls postInvalidate, so onDraw redraws the bar growing toward
 * the target. Colors, text size, duration and background alpha are read from styled attributes
 * once, in init, and are not changed after that.
 */
package com.dallanex.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dallanex.common.R
import com.dallanex.common.utils.FormatUtils

class NumProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val backgroundColor: Int
    private val progressColor: Int
    private val textSize: Int
    private val duration: Int
    private val backAlpha: Int
    /**
     * Target value, clamped in setProgress to at most maxProgress; nothing shown changes
     * maxProgress, so the value reads as a percentage of 100.
     */
    private var progress = 0f
    private var maxProgress = 100f
    private var valueEnabled: Boolean = false
    private var animator: ValueAnimator = ValueAnimator()

    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val textPaint: Paint

    /**
     * Fraction from 0 to 1 taken from the running animator; both the bar width and the label are
     * multiplied by it, so each setProgress call replays the fill from zero.
     */
    private var animatedValue = 0f

    /**
     * Converts to pixels and truncates, e.g. 11dp at density 1.5 gives 16.5, stored as 16.
     */
    private fun toPx(unit: Int, value: Float) = TypedValue.applyDimension(
        unit, value, resources.displayMetrics
    ).toInt()

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.NumProgressBar)
        backgroundColor = attributes.getColor(
            R.styleable.NumProgressBar_numProgressBackground,
            resources.getColor(R.color.color_ee)
        )
        progressColor = attributes.getColor(
            R.styleable.NumProgressBar_numProgressColor, resources.getColor(R.color.color_FFF)
        )
        textSize = attributes.getDimensionPixelSize(
            R.styleable.NumProgressBar_numProgressTextSize, toPx(TypedValue.COMPLEX_UNIT_DIP, 11f)
        )
        valueEnabled =
            attributes.getBoolean(
                R.styleable.NumProgressBar_numProgressValueEnable,
                false
            )
        duration = attributes.getInteger(R.styleable.NumProgressBar_numProgressDuration, 1000)
        backAlpha = attributes.getInteger(R.styleable.NumProgressBar_numProgressBackAlpha, 88)
        attributes.recycle()

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = backgroundColor
            // Alpha is assigned after color because setting color replaces the whole ARGB value,
            // which would undo an earlier alpha.
            alpha = backAlpha
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = progressColor
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            textSize = this@NumProgressBar.textSize.toFloat()
        }
    }

    private fun drawBackground(canvas: Canvas?) {
        // 画背景
        (canvas ?: return).drawRect(
            0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint
        )
    }

    /**
     * Width is scaled by progress and the animation fraction, e.g. width 300, max 100, progress
     * 40, fraction 0.5 gives 300/100*40*0.5 = 60 px.
     */
    private fun drawProgress(canvas: Canvas?) {
        // 画进度
        val progressWidth = width.toFloat() / maxProgress * progress * animatedValue

        // progress
        canvas?.drawRect(0f, 0f, progressWidth, height.toFloat(), progressPaint)

        // progress text
        val progressText = FormatUtils.formatDecimal(progress * animatedValue) + "%"
        val textWidth = textPaint.measureText(progressText)
        val margin = 10f
        val marginStart = progressWidth - (textWidth + margin)
        // If the label, kept 10 px left of the bar end, would start within 10 px of the left edge,
        // it is pinned at x=10 instead and drawn twice under two clips: red up to the bar end,
        // white from the bar end to past the label's right side.
        if (marginStart < margin) {
            // 超出左边
            textPaint.color = Color.RED
            drawClippedText(
                canvas!!, progressText, textPaint, margin.toInt(), progressWidth.toInt()
            )
            textPaint.color = Color.WHITE
            drawClippedText(
                canvas, progressText, textPaint, progressWidth.toInt(), (margin + textWidth).toInt() + 10
            )
        } else {
            // With a 60 px bar and a 30 px label, marginStart is 60 - 40 = 20, so the label is
            // drawn at x=20 and ends 10 px before the bar end.
            textPaint.color = Color.RED
            (canvas ?: return).drawText(
                progressText, marginStart, height.toFloat() - margin, textPaint
            )
        }
    }

    private fun drawClippedText(
        canvas: Canvas, text: String, paint: Paint, clipLeft: Int, clipRight: Int
    ) {
        // The clip is wrapped in save/restore so it applies only to this text and not to anything
        // drawn later on the same canvas.
        canvas.save()
        canvas.clipRect(Rect(clipLeft, 0, clipRight, height - 10))
        canvas.drawText(text, 10f, height.toFloat() - 10, paint)
        canvas.restore()
    }

    /**
     * Only values above maxProgress are clamped. Any running animation is cancelled before a new
     * animator is built, so an older animator can no longer write into animatedValue.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        if (this.progress > maxProgress) {
            this.progress = maxProgress
        }
        animator.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration.toLong()
        animator.addUpdateListener { updated -> updated.animatedValue.toString().toFloatOrNull()?.let {
            // 更新接收值
            animatedValue = it
            // 重绘View
            postInvalidate()
        } }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Background is drawn first so the progress rectangle and label paint over it.
        drawBackground(canvas)
        drawProgress(canvas)
    }
}
