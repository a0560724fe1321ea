/*
 * Shows a list of banner items in a dialog with both cancel flags cleared, and reports back
 * through two optional callbacks: one after the close icon dismisses it, and one with the position
 * of a tapped banner. The banner list is handed to the Banner view once, in onViewCreated, so it
 * must be set before the view is created.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.dialogs.loadUrl
import com.tech.android.base.uikit.banner.core.Banner
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment
import model.BannerItem

class AdDialog (var banners:List<BannerItem> = emptyList()): BaseDialogFragment(R.layout.dialog_ad) {
    private var closeListener: ((AdDialog) -> Unit)? = null
    private var bannerClickListener: ((AdDialog, Int) -> Unit)? = null

    private var banner: Banner? = null

    init {
        setCancelableFlag(false)
        setCanceledOnTouchOutsideFlag(false)
    }
    /**
     * Both setters return this for chaining. The listeners are read when a click happens, so
     * setting them after the dialog is shown still takes effect.
     */
    fun setCloseListener(closeListener: (AdDialog) -> Unit): AdDialog {
        this.closeListener = closeListener
        return this
    }

    fun setBannerClickListener(bannerClickListener: ((AdDialog, Int) -> Unit)?): AdDialog {
        this.bannerClickListener = bannerClickListener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        banner = view.findViewById(R.id.banner)
        ivClose.setOnClickListener {
            dialog?.dismiss()
            closeListener?.invoke(this)
        }
        banner?.setAutoPlay(false)
        banner?.setOnBannerClickListener { _, _, position ->
            bannerClickListener?.invoke(this,position)
        }
        banner?.setBindAdapter { helper, item, position ->
            val img = helper.getView<ImageView>(com.tech.android.base.uikit.R.id.banner_img)!!
            // A missing imgUrl becomes an empty string passed to loadUrl.
            img.loadUrl(item.imgUrl?:"")
        }
        banner?.setBannerData(banners)
    }

}
