/*
 * Shows a centered label, one refresh height tall, whose text follows the header state.
 */
package com.tech.android.base.uikit.refresh

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * 纯文字样式的刷新头
 */
class ExtTextOverView(context: Context) : ExtOverView(context) {
    private val text = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, pullRefreshHeight))
    }

    override fun onStateChanged(state: State) {
        // STATE_OVER and STATE_REFRESH each get their own label; STATE_INIT and STATE_VISIBLE
        // share the third.
        text.text = when (state) {
            State.STATE_OVER -> "松开刷新"
            State.STATE_REFRESH -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
}
