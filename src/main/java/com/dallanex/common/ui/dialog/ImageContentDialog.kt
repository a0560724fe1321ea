/*
 * Builds a dialog from an image, a text and two buttons. Chained setters store each value and its
 * visibility in fields, and onViewCreated copies them onto the views once, so setters take effect
 * only if they are called before the view is created. Each button either calls its listener or,
 * when none is set, dismisses with dismissAllowingStateLoss, which does not throw after the host
 * has saved its state.
 */
package com.dallanex.common.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

class ImageContentDialog : BaseDialogFragment(R.layout.dialog_image) {
    private var okText: String? = null
    private var onOkListener: ((ImageContentDialog) -> Unit)? = null
    /**
     * Visibility values are View constants (VISIBLE, INVISIBLE or GONE) applied as they are.
     */
    var okVisibility = View.VISIBLE
    var cancelVisibility = View.VISIBLE
    private var onCancelListener: ((ImageContentDialog) -> Unit)? = null
    private var content: String? = null
    private var contentVisibility = View.VISIBLE
    private var imageDrawable: Drawable? = null
    private var imageVisibility = View.VISIBLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cancelBtn = view.findViewById<AppCompatButton>(R.id.btn_cancel)
        val okBtn = view.findViewById<AppCompatButton>(R.id.btn_ok)
        val imageView = view.findViewById<ImageView>(R.id.iv_dialog_img)
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_content)

        imageView.setImageDrawable(imageDrawable)
        imageView.visibility = imageVisibility

        // An empty or null content keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(content)){
            tvContent.text  = content
        }
        tvContent.visibility = contentVisibility

        if (onCancelListener == null) {
            cancelBtn.setOnClickListener {
                dismissAllowingStateLoss()
            }

        } else {
            // With a listener set, the dialog stays open, and the listener must dismiss it if
            // needed.
            cancelBtn.setOnClickListener {
                onCancelListener!!.invoke(this)
            }
        }
        cancelBtn.visibility = cancelVisibility
        // If setOkButton was never called, okText is null and the button shows no text.
        okBtn.text = okText
        if (onOkListener == null) {
            okBtn.setOnClickListener {
                dismissAllowingStateLoss()
            }
        } else {
            okBtn.setOnClickListener {
                onOkListener!!.invoke(this)
            }
        }
        okBtn.visibility = okVisibility
    }

    fun setCancelButton(
        visible: Int = View.VISIBLE,
        onCancelListener: ((ImageContentDialog) -> Unit)? = null
    ): ImageContentDialog {
        this.cancelVisibility = visible
        this.onCancelListener = onCancelListener
        return this
    }

    /**
     * Unlike setCancelButton, visibility and listener have no defaults here. Passing null as the
     * listener gives plain dismissal.
     */
    fun setOkButton(
        okContent: String,
        visible: Int,
        onOkListener: ((ImageContentDialog) -> Unit)?
    ): ImageContentDialog {
        this.okVisibility = visible
        this.onOkListener = onOkListener
        this.okText = okContent
        return this
    }

    fun setContent(title: String,visible: Int = View.VISIBLE):ImageContentDialog{
        this.content = title
        this.contentVisibility = visible
        return this
    }

    fun setImage(imgRes: Drawable, visible: Int = View.VISIBLE): ImageContentDialog {
        this.imageDrawable = imgRes
        this.imageVisibility = visible
        return this
    }


}
