/*
 * Inflates every layout listed in the data binding mappers of the four modules and checks that
 * each one produces its generated binding class and binds without error. Failures are collected
 * rather than thrown, so a single run reports every broken layout.
 */
package com.dallanex.linkageplus

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesToItsBindingAndBinds() {
        // A themed context lets theme attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ysapp)
        val inflater = LayoutInflater.from(context)
        val lookups = listOf(
            DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.dallanex.agent.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.dallanex.common.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.dallanex.merchant.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        )
        val failures = mutableListOf<String>()
        for (lookup in lookups) for (i in 0 until lookup.size()) {
            val name = context.resources.getResourceEntryName(lookup.keyAt(i))
            // The expected class name is the layout name in camel case followed by BindingImpl.
            // For example, activity_main becomes ActivityMainBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            runCatching {
                // Inflates into a throwaway parent without attaching, then forces the bindings to
                // run. An exception from either step is recorded as a failure.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), FrameLayout(context), false)
                binding.executePendingBindings()
                binding.javaClass.simpleName
            }.fold({ if (it != expected) failures += "$name: $it" }, { failures += "$name: $it" })
        }
        // The fixed total of 107 makes the test fail when a layout is added to or removed from the
        // mappers.
        assertEquals(107, lookups.sumOf { it.size() })
        assertEquals(emptyList<String>(), failures)
    }
}
