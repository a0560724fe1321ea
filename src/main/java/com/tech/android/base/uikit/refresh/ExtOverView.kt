/*
 * Base for pull-to-refresh headers: each state assignment calls onStateChanged, even for an
 * unchanged value, and pullRefreshHeight is 56dp in pixels (168px at density 3).
 */
package com.tech.android.base.uikit.refresh

import android.content.Context
import android.widget.FrameLayout

/**
 * 下拉刷新头：随拉动距离切换状态
 */
abstract class ExtOverView(context: Context) : FrameLayout(context) {
    enum class State { STATE_INIT, STATE_VISIBLE, STATE_OVER, STATE_REFRESH }

    /**
     * The initializer writes the field directly, so onStateChanged first runs on the first later
     * assignment.
     */
    var state = State.STATE_INIT
        set(value) {
            field = value
            onStateChanged(value)
        }

    /** 超过该高度松手即刷新 */
    val pullRefreshHeight get() = (56 * resources.displayMetrics.density).toInt()

    protected abstract fun onStateChanged(state: State)
}
