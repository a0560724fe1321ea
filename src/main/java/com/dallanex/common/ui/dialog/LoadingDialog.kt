/*
 * Shows the loading layout with both base cancel flags cleared. It has no buttons, so the caller
 * dismisses it.
 */
package com.dallanex.common.ui.dialog

import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class LoadingDialog: BaseDialogFragment(R.layout.dialog_loading) {
    init {
        setCanceledOnTouchOutsideFlag(false)
        setCancelableFlag(false)
    }

}
