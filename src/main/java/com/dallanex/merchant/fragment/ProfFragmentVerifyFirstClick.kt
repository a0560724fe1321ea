/*
 * Debounced click listener that launches verifyCoroutine in the fragment's lifecycleScope, which
 * cancels the work when the lifecycle is destroyed.
 */
package com.dallanex.merchant.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ProfFragmentVerifyFirstClick(
    private val lastClickTime: Ref.LongRef,
    private val fragment: ProfFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        // This is stored on every click, including dropped ones, so the 800 ms window restarts
        // with each tap.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms
        if (interval < 800L) return
        fragment.lifecycleScope.launch { fragment.verifyCoroutine() }
    }
}
