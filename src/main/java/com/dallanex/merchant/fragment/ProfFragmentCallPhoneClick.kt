/*
 * Click listener that dials a fixed number, debounced by a click timestamp held in a shared Ref.
 */
package com.dallanex.merchant.fragment

import android.view.View
import kotlin.jvm.internal.Ref

class ProfFragmentCallPhoneClick(
    private val lastClickTime: Ref.LongRef,
    private val fragment: ProfFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        // This is updated even on dropped clicks, so taps under 800 ms apart keep being ignored.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (interval < 800L) return
        fragment.callPhone("400-000-0000")
    }
}
