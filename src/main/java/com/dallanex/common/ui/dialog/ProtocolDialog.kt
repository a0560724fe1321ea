/*
 * Shows agreement text from a string resource with two bold, colored, clickable ranges that report
 * which document was tapped, as "PRIVACY" or "USER_SERVICE", through linkClickListener. The cancel
 * and confirm buttons only call their listeners and never dismiss on their own, and both cancel
 * flags are cleared, so closing is left to those listeners.
 */
package com.dallanex.common.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class ProtocolDialog(private val onCancelListener: ((ProtocolDialog) -> Unit)? = null,
        private val onConfirmListener: ((ProtocolDialog) -> Unit)? = null,
        val linkClickListener: ((String) -> Unit)? = null) :
    BaseDialogFragment(R.layout.dialog_protocol) {
    init {
        setCanceledOnTouchOutsideFlag(false)
        setCancelableFlag(false)
    }

    override val width: Float
        get() = 315F

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvRead = view.findViewById<TextView>(R.id.tv_read_protocol)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_ok)
        val privacyTitle = getString(R.string.privacy_read_tip)
        val privacyText = SpannableString(privacyTitle)
        // Spans use offsets where the start is included and the end is not, so 7 to 13 covers six
        // characters and 14 to 22 covers eight. The resource text must be at least 22 characters
        // long or setSpan throws, and any change to the wording must move these offsets with it.
        privacyText.setSpan(StyleSpan(Typeface.BOLD),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(object :ClickableSpan(){
            override fun onClick(p0: View) {
                linkClickListener?.invoke("PRIVACY")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the range in the paint's link color without an underline.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        },7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyText.setSpan(StyleSpan(Typeface.BOLD),14,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(object :ClickableSpan(){
            override fun onClick(p0: View) {
                linkClickListener?.invoke("USER_SERVICE")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        },14,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_26)),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_26)),14,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvRead.text = privacyText
        // LinkMovementMethod is needed for the ClickableSpan ranges to receive taps; without it,
        // the text would not react.
        tvRead.movementMethod = LinkMovementMethod.getInstance()
        btnCancel.setOnClickListener {
            onCancelListener?.invoke(this)
        }

        btnConfirm.setOnClickListener {
            onConfirmListener?.invoke(this)
        }
    }
}
