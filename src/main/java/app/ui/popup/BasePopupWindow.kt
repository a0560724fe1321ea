/*
 * Base for popup windows whose layout, size and content binding come from subclasses. The
 * constructor inflates the layout, calls bindContent and then configures the popup, so the
 * abstract methods run before the subclass's own properties are initialized. Dismissal forwards to
 * a callback that setDismissCallback can replace at any time.
 */
package app.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

abstract class BasePopupWindow(context: Context?) : PopupWindow(context)
{
    private var dismissCallback: (() -> Unit)? = null

    private var contentView: View? = null

    /**
     * Declared above the init block, so it is already set when setupPopup reads it.
     */
    val popupBackground: Drawable = ColorDrawable(Color.TRANSPARENT) // 透明背景

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun getPopupHeight(): Int

    abstract fun getPopupWidth(): Int

    abstract fun bindContent(view: View?)

    init {
        initView(context)
    }

    fun initView(context: Context?) {
        contentView = LayoutInflater.from(context).inflate(getLayoutResId(), null)
        bindContent(contentView)
        setupPopup()
    }

    fun setupPopup() {
        setContentView(contentView) //把弹窗的内容传递给基类
        width = getPopupWidth()
        height = getPopupHeight()
        isFocusable = true
        setBackgroundDrawable(popupBackground)
        setOnDismissListener { dismissCallback?.invoke() }
    }

    /**
     * 设置关闭回调
     *
     * @param callback 关闭时的回调
     * @return 返回当前对象，便于链式调用
     */
    open fun setDismissCallback(callback: (() -> Unit)?): BasePopupWindow {
        this.dismissCallback = callback
        return this
    }
}
