/*
 * A tip dialog with a title, a main text, a secondary text, and cancel and OK buttons. Chained
 * setters configure it, and each setter only stores values in fields. onViewCreated reads those
 * fields once and applies them to the views of dialog_tips, so setters called after the view
 * exists do not reach it. Empty texts keep whatever the layout shows. A button with no callback
 * dismisses the dialog allowing state loss; a supplied callback replaces that dismissal, so the
 * callback must close the dialog itself.
 */
package com.dallanex.common.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class TipsContentDialog : BaseDialogFragment(R.layout.dialog_tips) {

    /**
     * Replaces the base class width with a fixed 295.
     */
    override val width: Float
        get() = 295f

    private var title: String? = null
    private var titleVisibility: Int = View.VISIBLE

    /**
     * 标题颜色
     */
    private var titleColor: Int? = Color.WHITE

    /**
     * 取消按钮
     */
    private var cancelVisibility: Int = View.VISIBLE
    private var cancelText: String? = null
    private var onCancel: ((TipsContentDialog) -> Unit)? = null

    /**
     * 副标题
     */
    private var secondaryContent: String? = null
    private var secondaryContentColor: Int? = null

    /**
     * 内容
     */
    private var content: String? = null

    /**
     * 内容布局对齐方式
     */
    private var contentGravity: Int = Gravity.START

    private var contentVisibility: Int = View.VISIBLE
    private var contentColor: Int = Color.WHITE
    /**
     * Unlike the other visibilities this defaults to GONE, and it is applied only when secondary
     * text is set.
     */
    private var secondaryVisibility: Int = View.GONE

    /**
     * 确定按钮
     */
    private var okText: String? = null
    private var okVisibility: Int = View.VISIBLE
    private var onOk: ((TipsContentDialog) -> Unit)? = null

    /**
     * 确定按钮左右内边距
     */
    private var okPadding: Int = -1

    /**
     * 设置标题
     */
    fun setTitle(title: String, visibility: Int = View.VISIBLE): TipsContentDialog {
        this.title = title
        this.titleVisibility = visibility
        return this
    }

    /**
     * 标题颜色
     */
    fun setTitleColor(color: Int?): TipsContentDialog {
        this.titleColor = color
        return this
    }

    /**
     * 设置内容
     */
    fun setContent(
        title: String,
        contentGravity: Int = Gravity.START,
        visibility: Int = View.VISIBLE,
        color: Int = Color.WHITE
    ): TipsContentDialog {
        // The title argument is stored as the main content text, and gravity, visibility and
        // colour are all replaced on every call, falling back to their defaults when omitted.
        this.content = title
        this.contentGravity = contentGravity
        this.contentVisibility = visibility
        this.contentColor = color
        return this
    }

    /**
     * 设置内容
     */
    fun setSecondaryContent(
        title: String,
        color: Int? = Color.parseColor("#333333"),
        visibility: Int = View.VISIBLE
    ): TipsContentDialog {
        this.secondaryContent = title
        // The colour defaults to #333333; passing null keeps the layout's own colour.
        this.secondaryContentColor = color
        this.secondaryVisibility = visibility
        return this
    }

    /**
     * 取消按钮
     */
    fun setCancelAction(
        visibility: Int = View.VISIBLE,
        callback: ((TipsContentDialog) -> Unit)? = null
    ): TipsContentDialog {
        // Leaves cancelText as it was, so either the layout's label or an earlier setCancelButton
        // label is kept.
        this.cancelVisibility = visibility
        this.onCancel = callback
        return this
    }

    /**
     * 取消按钮
     */
    fun setCancelButton(
        cancelContent: String,
        visibility: Int = View.VISIBLE,
        callback: ((TipsContentDialog) -> Unit)? = null
    ): TipsContentDialog {
        this.cancelText = cancelContent
        this.cancelVisibility = visibility
        this.onCancel = callback
        return this
    }

    /**
     * 确定按钮
     */
    fun setOkButton(
        okContent: String = "确定",
        visibility: Int = View.VISIBLE,
        callback: ((TipsContentDialog) -> Unit)? = null
    ): TipsContentDialog {
        // Leaves okPadding as it was.
        this.okVisibility = visibility
        this.onOk = callback
        this.okText = okContent
        return this
    }

    /**
     * 确定按钮
     */
    fun setOkButtonWithPadding(
        okContent: String = "确定",
        visibility: Int = View.VISIBLE,
        callback: ((TipsContentDialog) -> Unit)? = null,
        okPadding: Int = -1
    ): TipsContentDialog {
        this.okVisibility = visibility
        this.onOk = callback
        this.okText = okContent
        // Only values of 0 or more replace the stored padding, so the default -1 keeps an earlier
        // setting; 0 is stored, but onViewCreated applies padding only above 0.
        if (okPadding > -1) {
            this.okPadding = okPadding
        }
        return this
    }

    /**
     * 取消
     */
    private fun dismissOnCancel(dialog: TipsContentDialog, view: View) {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }

    /**
     * 取消按钮回调
     */
    private fun invokeCancelCallback(dialog: TipsContentDialog, view: View) {
        // This handler is wired only when onCancel was non-null at view creation; the dialog stays
        // open unless the callback dismisses it.
        dialog.onCancel!!.invoke(dialog)
    }

    /**
     * 确定
     */
    private fun dismissOnOk(dialog: TipsContentDialog, view: View) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * 确认按钮回调
     */
    private fun invokeOkCallback(dialog: TipsContentDialog, view: View) {
        // This handler is wired only when onOk was non-null at view creation; the dialog stays
        // open unless the callback dismisses it.
        dialog.onOk!!.invoke(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
        val btnOk: TextView = view.findViewById(R.id.btn_ok)
        val tvTitle: TextView = view.findViewById(R.id.tv_dialog_title)
        val tvContent: TextView = view.findViewById(R.id.tv_dialog_content)
        val tvContentSe: TextView = view.findViewById(R.id.tv_dialog_content_sec)
        // White counts as unset and keeps the layout's colour; a null colour falls back to #333333.
        if (titleColor != Color.WHITE) {
            tvTitle.setTextColor(titleColor ?: Color.parseColor("#333333"))
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        tvTitle.visibility = titleVisibility
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (contentColor != Color.WHITE) {
            tvContent.setTextColor(contentColor)
        }
        tvContent.visibility = contentVisibility
        tvContent.gravity = contentGravity

        // All of this is skipped for empty text, and then secondaryVisibility is ignored. With
        // text present, a null secondaryContentColor keeps the layout's colour.
        if (!TextUtils.isEmpty(secondaryContent)) {
            tvContentSe.text = secondaryContent
            secondaryContentColor?.let { tvContentSe.setTextColor(it) }
            tvContentSe.visibility = secondaryVisibility
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.text = cancelText
        }
        // The listener is chosen once here, from onCancel's value at this moment.
        if (onCancel == null) {
            btnCancel.setOnClickListener {
                dismissOnCancel(this@TipsContentDialog, it)
            }
        } else {
            btnCancel.setOnClickListener {
                invokeCancelCallback(this@TipsContentDialog, it)
            }
        }
        btnCancel.visibility = cancelVisibility
        if (!TextUtils.isEmpty(okText)) {
            btnOk.text = okText
        }
        if (onOk == null) {
            btnOk.setOnClickListener {
                dismissOnOk(this@TipsContentDialog, it)
            }
        } else {
            btnOk.setOnClickListener {
                invokeOkCallback(this@TipsContentDialog, it)
            }
        }
        // Only horizontal padding is set, and the vertical padding is forced to 0; for okPadding
        // 24 the call is setPadding(24, 0, 24, 0).
        if (okPadding > 0) {
            btnOk.setPadding(okPadding, 0, okPadding, 0)
        }
        btnOk.visibility = okVisibility
    }
}
