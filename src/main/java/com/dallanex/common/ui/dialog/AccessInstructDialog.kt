/*
 * Shows an access instruction layout that is closed through its own buttons: the close icon always
 * dismisses, while OK hands the dialog to the optional listener or dismisses when there is none.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class AccessInstructDialog(val onOkListener: ((AccessInstructDialog) -> Unit)? = null): BaseDialogFragment(R.layout.dialog_access_instruct) {

    /**
     * Both base cancel flags are cleared, which leaves the two buttons as the way out.
     */
    init {
        setCanceledOnTouchOutsideFlag(false)
        setCancelableFlag(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose = view.findViewById<ImageView>(R.id.btn_close)
        val btnOK = view.findViewById<AppCompatButton>(R.id.btn_ok)
        ivClose.setOnClickListener{
            dismiss()
        }
        btnOK.setOnClickListener {
            // With a listener OK does not dismiss on its own, so the listener must do it if needed.
            onOkListener?.invoke(this) ?: dismiss()
        }
    }

}
