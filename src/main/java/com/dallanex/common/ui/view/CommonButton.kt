/*
 * Button that applies the shared default background in its three-argument constructor and dims
 * itself to 60% opacity while disabled, returning to full opacity when enabled again.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dallanex.common.R

class CommonButton : AppCompatButton {
    /**
     * Delegates with the platform button style so XML inflation still picks up the theme's button
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.buttonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.core_default_btn_bg)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1.0f else 0.6f
    }

    companion object
}
