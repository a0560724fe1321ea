/*
 * Moves a content child and an optional header down together as the user drags past the top of the
 * content. Interception starts once a downward move passes the touch slop and canPull allows it.
 * onTouchEvent then tracks half the finger distance and sets header states. On release it either
 * parks the header and calls onRefresh or springs back; refreshFinished resets both offsets and
 * the header state.
 */
package com.tech.android.base.uikit.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import refresh.RefreshListener

/**
 * 下拉刷新容器：内容到顶后继续下拉露出刷新头，拉过刷新头高度后松手开始刷新，
 * refreshFinished 收起刷新头
 */
class ExtRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var overView: ExtOverView? = null
    private var listener: RefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false

    fun setRefreshOverView(view: ExtOverView) {
        overView?.let { removeView(it) }
        overView = view
        // Index 0 keeps the header beneath the content in drawing order and outside the content
        // lookup, which takes the last other child. The header starts hidden one refresh height
        // above.
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        view.translationY = -view.pullRefreshHeight.toFloat()
    }

    fun setRefreshListener(listener: RefreshListener) {
        this.listener = listener
    }

    fun refreshFinished() {
        offset(0f)
        overView?.state = ExtOverView.State.STATE_INIT
    }

    private val content: View? get() = (0 until childCount).map { getChildAt(it) }.lastOrNull { it !== overView }

    /**
     * Pulling needs a refreshable listener, a header, no refresh in progress, and content already
     * at its top.
     */
    private fun canPull() = listener?.isRefreshable() == true && overView != null &&
        overView?.state != ExtOverView.State.STATE_REFRESH && content?.canScrollVertically(-1) == false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; pulling = false }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop && canPull()) pulling = true
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val header = overView ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return canPull().also { downY = ev.y }
            MotionEvent.ACTION_MOVE -> {
                // Uses half the finger travel, never negative: with a 168px refresh height, a
                // 400px drag gives 200 and switches to STATE_OVER.
                val dy = ((ev.y - downY) / 2).coerceAtLeast(0f)
                offset(dy)
                header.state = if (dy >= header.pullRefreshHeight) ExtOverView.State.STATE_OVER else ExtOverView.State.STATE_VISIBLE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                if (header.state == ExtOverView.State.STATE_OVER) {
                    offset(header.pullRefreshHeight.toFloat())
                    header.state = ExtOverView.State.STATE_REFRESH
                    listener?.onRefresh()
                } else refreshFinished()
            }
        }
        return true
    }

    private fun offset(dy: Float) {
        content?.translationY = dy
        // The header's top sits one refresh height above the content's moved top.
        overView?.let { it.translationY = dy - it.pullRefreshHeight }
    }
}
