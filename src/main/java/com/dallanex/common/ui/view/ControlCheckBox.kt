/*
 * Checkbox that ignores toggles until setCheckBoxEnable(true) is called; the flag starts false, so
 * a new instance cannot change state through toggle. The constructor clears the background and
 * sets the shared checkbox drawable.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.dallanex.common.R

class ControlCheckBox : AppCompatCheckBox {
    private var checkBoxEnable = false
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.checkboxStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = null
        setButtonDrawable(R.drawable.core_default_cb_bg)
    }

    fun getCheckBoxEnable(): Boolean {
        return checkBoxEnable
    }

    fun setCheckBoxEnable(checkBoxEnable: Boolean) {
        this.checkBoxEnable = checkBoxEnable
    }

    /**
     * User taps reach the state through toggle, but setChecked is not intercepted, so code can
     * still set the state directly.
     */
    override fun toggle() {
        if (this.checkBoxEnable) {
            super.toggle()
        }
    }

}
