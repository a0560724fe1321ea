/*
 * Offers album, camera and cancel choices, forwarding each tap to the OnPhotoChooseListener set
 * through setListener and passing the dialog itself. No tap dismisses the dialog here; that is
 * left to the listener.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.view.View
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

/**
 * 选择图片来源：相册、拍照或取消
 */
class PhotoChooseDialog : BaseDialogFragment(R.layout.dialog_photo_choose) {
    /**
     * With no listener set, taps do nothing.
     */
    private var listener: OnPhotoChooseListener? = null

    interface OnPhotoChooseListener {
        fun onAlbumClick(dialog: PhotoChooseDialog?)
        fun onCameraClick(dialog: PhotoChooseDialog?)
        fun onCancelClick(dialog: PhotoChooseDialog?)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: OnPhotoChooseListener): PhotoChooseDialog {
        this.listener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_album).setOnClickListener { listener?.onAlbumClick(this) }
        view.findViewById<View>(R.id.tv_camera).setOnClickListener { listener?.onCameraClick(this) }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { listener?.onCancelClick(this) }
    }
}
