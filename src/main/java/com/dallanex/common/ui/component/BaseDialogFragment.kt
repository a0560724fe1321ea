/*
 * Base dialog fragment with an untitled, transparent window whose cancel behaviour, key listener
 * and width callers or subclasses configure. The chained setters store flags that onCreateDialog
 * applies, so they take effect only when called before the dialog is shown. onStart then sizes the
 * window from width, and every dismissal notifies dismissCallback after the fragment's own
 * dismissal handling.
 */
package com.dallanex.common.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.dallanex.common.R
import kotlin.math.roundToInt

abstract class BaseDialogFragment(@LayoutRes private val theme: Int) : DialogFragment(theme) {

    private var cancelable = true
    private var canceledOnTouchOutside: Boolean = true
    private var keyListener: DialogInterface.OnKeyListener? = null

    init {
        setStyle(STYLE_NO_TITLE, R.style.commonDialog)
    }

    //设置自定义关闭事件 用于 自身关闭通知调用者
    var dismissCallback: (() -> Unit)? = null

    /**
     * dp
     **/
    open val width: Float
        get() = -2f

    /**
     * Returns this so setters can be chained, e.g.
     * dialog.setCancelableFlag(false).setKeyListener(listener).
     */
    fun setCancelableFlag(cancelable: Boolean): BaseDialogFragment {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutsideFlag(canceledOnTouchOutside: Boolean): BaseDialogFragment {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun setKeyListener(keyListener: DialogInterface.OnKeyListener?): BaseDialogFragment {
        this.keyListener = keyListener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // A transparent background lets the layout's own shape and corners show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        keyListener?.let { dialog.setOnKeyListener(it) }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
    /** 手动设置窗口的宽度 **/
    fun applyWindowWidth() {
        if (dialog != null) {
            val lp = dialog?.window?.attributes
            // width is in dp: 300f at a density of 2.0 gives 600 px, while the default -2f or any
            // value up to 0 gives WRAP_CONTENT; the height is kept as it is.
            lp?.width = if (width > 0) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, width,
                    requireContext().resources.displayMetrics
                ).roundToInt()
            } else {
                WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.setLayout(lp!!.width, lp.height)
        }
    }

    /**
     * Applied here because the dialog and its window exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        applyWindowWidth()
    }
}
