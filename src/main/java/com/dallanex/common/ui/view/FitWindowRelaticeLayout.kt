/*
 * RelativeLayout that, on both the legacy path and the WindowInsets path, drops the left, top and
 * right system window insets and passes only the bottom inset on to the default handling, so only
 * space at the bottom is reserved.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.RelativeLayout

class FitWindowRelaticeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle)
{

    override fun fitSystemWindows(insets: Rect?): Boolean {
        insets?.let {
            it.left = 0
            it.top = 0
            it.right = 0
        }
        return super.fitSystemWindows(insets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        return super.onApplyWindowInsets(
            insets?.replaceSystemWindowInsets(
                0,
                0,
                0,
                insets.systemWindowInsetBottom
            )
        )
    }
}
