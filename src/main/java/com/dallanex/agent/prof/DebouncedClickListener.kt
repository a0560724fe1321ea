/*
 * Throttles taps before they reach the activity view model's submit.
 */
package com.dallanex.agent.prof

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 提交按钮防抖点击监听：距上次点击不足 800ms 时忽略本次点击。
 */
class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: AddOtherSettleInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The time is stored even for ignored taps, so taps 500 ms apart never submit: elapsed is
        // always 500.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed >= 800) {
            activity.viewModel.submit()
        }
    }
}
