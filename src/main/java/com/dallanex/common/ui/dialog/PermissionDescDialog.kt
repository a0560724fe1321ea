/*
 * Shows a permission explanation as a full-width panel pinned to the top of the screen that
 * neither an outside touch nor the back key closes. onCreateView inflates the view and fills it
 * from the stored title and description, while onCreateDialog shapes the window; the host
 * dismisses it.
 */
package com.dallanex.common.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dallanex.common.R

class PermissionDescDialog : DialogFragment() {
    private var desc:String? = null
    private var title:String? = null
    private lateinit var mTitleTv:TextView
    private lateinit var mDescTv:TextView

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_permission_desc,container,false)!!
        bindViews(rootView)
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.commonDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own background show. The width is then
        // set again to the screen width in pixels.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = dialog.window?.attributes
        val displayMetrics = requireContext().resources.displayMetrics
        params?.width = displayMetrics.widthPixels
        dialog.window?.attributes = params
        // consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    private fun bindViews(rootView:View ) {
        mTitleTv = rootView.findViewById(R.id.title_tv)
        mDescTv = rootView.findViewById(R.id.desc_tv)
        // Title and description are applied only when they are non-null, so otherwise the layout's
        // own texts stay. Calling setDesc after onCreateView does not update the view.
        title?.let {
            mTitleTv.text = it
        }
        desc?.let {
            mDescTv.text = it
        }
    }

    fun setDesc(desc:String): PermissionDescDialog {
        this.desc = desc
        return this
    }

}
