/*
 * Debounced click listener that launches verifyCoroutine2 in the fragment's lifecycleScope, so the
 * work ends with the fragment's lifecycle.
 */
package com.dallanex.merchant.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ProfFragmentVerifySecondClick(
    private val lastClickTime: Ref.LongRef,
    private val fragment: ProfFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The Ref comes from outside, so whatever else updates it also shortens or restarts this
        // 800 ms window.
        val interval = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (interval < 800L) return
        // onClick returns at once, while the launched coroutine finishes the auth check later.
        fragment.lifecycleScope.launch { fragment.verifyCoroutine2() }
    }
}
