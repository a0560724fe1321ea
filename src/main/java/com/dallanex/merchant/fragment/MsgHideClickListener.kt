/*
 * Click handler that hides the home screen's notice layout and stores the message id under the
 * device key merchantMsgId, debounced through a timestamp the caller owns and passes in by
 * reference.
 */
package com.dallanex.merchant.fragment

import android.view.View
import app.model.MerchantMessage
import com.dallanex.common.utils.CacheStore
import kotlin.jvm.internal.Ref

internal class MsgHideClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: HomeFragment,
    private val message: MerchantMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click resets the timer; clicks within 800 ms of the previous one are ignored
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // For example, with the last click at 1000 ms, a click at 1500 ms gives 500 and is
        // dropped.
        if (interval < 800) {
            return
        }
        fragment.binding.noticeLayout.visibility = View.GONE
        CacheStore.putDeviceString("merchantMsgId", message.id)
    }
}
