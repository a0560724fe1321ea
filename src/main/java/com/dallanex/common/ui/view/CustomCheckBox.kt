/*
 * Plain CheckBox whose toggle, and so a user tap, has no effect unless the public checkBoxEnable
 * flag is true; the flag starts false, and setChecked still works.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

open class CustomCheckBox : CheckBox {
    var checkBoxEnable = false
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun toggle() {
        if (checkBoxEnable) {
            super.toggle()
        }
    }
}
