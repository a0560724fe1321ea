/*
 * Base popup whose constructor inflates the subclass layout, passes it to bindView, then applies
 * the subclass size, focus, a transparent background and the dismiss forwarding. The abstract
 * methods run from this class's init block, before subclass property initializers, so overrides
 * must not depend on subclass fields.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

abstract class BasePopupWindow(context: Context) : PopupWindow(context) {

    private var contentView: View? = null

    /**
     * Read only when the popup is dismissed, so it may be set at any time before then. Null means
     * dismissal does nothing extra.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Declared above init, so it is already assigned when initPopup passes it to
     * setBackgroundDrawable.
     */
    private val background: Drawable = ColorDrawable(0)

    init {
        initView(context)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun bindView(view: View?)

    protected abstract fun getPopupWidth(): Int

    protected abstract fun getPopupHeight(): Int

    private fun initView(context: Context) {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        bindView(contentView)
        initPopup()
    }

    private fun initPopup() {
        setContentView(contentView)

        setWidth(getPopupWidth())
        setHeight(getPopupHeight())
        isFocusable = true

        setBackgroundDrawable(background)
        setOnDismissListener {
            dismissCallback?.invoke()
        }
    }

}
