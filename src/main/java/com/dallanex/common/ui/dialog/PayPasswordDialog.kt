/*
 * Hosts a PayPsdInputView fed by a SecurityKeyBoard and calls the listener with the dialog and the
 * entered text whenever the text reaches six characters. The init block sets the dialog not to
 * cancel on back or on an outside touch, so it closes through its close button or through the
 * caller. After a failed check, the caller uses setTipText to show the error and clear the input
 * for another try.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.keyboard.SecurityKeyBoard
import com.dallanex.common.ui.component.BaseDialogFragment
import com.dallanex.common.ui.view.PayPsdInputView

/**
 * 支付密码弹窗：安全键盘输入 6 位密码，输满后交给监听；密码错误时由调用方设置提示并清空重输
 */
class PayPasswordDialog : BaseDialogFragment(R.layout.dialog_pay_password) {
    private var listener: ((PayPasswordDialog, String) -> Unit)? = null
    private var input: PayPsdInputView? = null
    private var tipView: TextView? = null

    init {
        setCancelableFlag(false)
        setCanceledOnTouchOutsideFlag(false)
    }

    fun setListener(listener: (PayPasswordDialog, String) -> Unit): PayPasswordDialog {
        this.listener = listener
        return this
    }

    /**
     * False before the dialog is created and after it is dismissed.
     */
    fun isShowing(): Boolean = dialog?.isShowing == true

    fun setTipText(text: String) {
        tipView?.text = text
        tipView?.visibility = View.VISIBLE
        // Clearing the input means the listener fires again only after six new characters.
        input?.clearText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        input = view.findViewById(R.id.password)
        tipView = view.findViewById(R.id.tip_tv)
        // Input comes from the in-dialog security keyboard attached to the field.
        view.findViewById<SecurityKeyBoard>(R.id.keyboard).attachEditText(input)
        view.findViewById<View>(R.id.close_iv).setOnClickListener { dismissAllowingStateLoss() }
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires each time the length becomes six, for example again after deleting one
                // digit and typing another.
                if (s?.length == 6) listener?.invoke(this@PayPasswordDialog, s.toString())
            }
        })
    }
}
