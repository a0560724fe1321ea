/*
 * Shows a notice text with a close icon. Closing requests dismissal first and then runs the
 * optional confirm callback.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class NotifyDialog : BaseDialogFragment(R.layout.dialog_notify) {
    private var content:String? = null
    private var onConfirmListener: (() -> Unit)? = null

    init {
        setCancelableFlag(false)
        setCanceledOnTouchOutsideFlag(false)
    }

    fun setOnConfirmListener(callback: () -> Unit): NotifyDialog {
        this.onConfirmListener = callback
        return this
    }

    /**
     * Content is copied to the view only in onViewCreated, so it must be set before showing. A
     * null content leaves the text empty.
     */
    fun setContent(content:String):NotifyDialog{
        this.content = content
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        val tvNotify = view.findViewById<TextView>(R.id.tv_notify_content)
        tvNotify.text = content
        ivClose.setOnClickListener {
            dialog?.dismiss()
            onConfirmListener?.invoke()
        }
    }

}
