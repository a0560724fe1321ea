/*
 * Click handler that opens the return-back account screen with the info's two amount strings in a
 * bundle, debounced through a timestamp held in a Ref.LongRef the caller passes in, so listeners
 * given the same ref share one timer.
 */
package com.dallanex.merchant.fragment

import android.os.Bundle
import android.view.View
import app.model.ReturnBackInfo
import com.dallanex.common.utils.NavigationHelper
import kotlin.jvm.internal.Ref

internal class ReturnBackClickListener(
    private val lastClickTime: Ref.LongRef,
    private val info: ReturnBackInfo,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click resets the timer; clicks within 800 ms of the previous one are ignored
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - lastClickTime.element
        // Because the stamp is saved before the check, taps 700 ms apart keep the block going:
        // after an accepted tap at 0 ms, taps at 700 and 1400 ms are both dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (interval < 800) {
            return
        }
        val bundle = Bundle().apply {
            putString("payBackAmount", info.payBackAmount)
            putString("sfPayBackAmount", info.sfPayBackAmount)
        }
        NavigationHelper.navigateTo(fragment.requireContext(), "/merchant/home/ReturnBackAccActivity", bundle)
    }
}
