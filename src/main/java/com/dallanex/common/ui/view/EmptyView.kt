/*
 * Vertical, centered placeholder built from layout_empty_view that exposes its icon, text and
 * action button to callers. Preset methods fill in an icon and a message for empty data, notices
 * or search results, and each one also calls setButton. Both setText and setButton use
 * TextUtils.isDigitsOnly to decide visibility, so a text made only of digits hides the matching
 * view instead of showing it.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dallanex.common.R

/**
 * 空数据视图
 * @property textView TextView
 * @property iconView ImageView
 */
open class EmptyView : LinearLayout {
    /**
     * Assigned in the constructor from the inflated layout; the setters use !! and rely on these
     * ids existing there.
     */
    var iconView: ImageView? = null
    var textView: TextView? = null
    var actionButton: Button? = null

    fun showEmptyData() {
        setIcon(R.drawable.img_empty_data)
        setText("数据为空")
        setButton("")
    }

    fun showEmptyNotice() {
        setIcon(R.drawable.img_empty_notify)
        setText("暂时没有公告哦~")
        setButton("")
    }

    fun showEmptySearch() {
        setIcon(R.drawable.img_search_empty)
        setText("暂无您搜索的内容~")
        setButton("")
    }


    /**
     * 设置按钮，若text为纯数字则不显示按钮，否则显示按钮，button显示的内容为text，为button设置点击事件
     * @method setButton
     * @param text 为button设置的文字，纯数字则不显示按钮
     * @param clickListener 按钮的点击事件
     */
    fun setButton(text: String, clickListener: OnClickListener? = null) {
        if (TextUtils.isDigitsOnly(text)) {
            actionButton!!.visibility = GONE
        } else {
            actionButton!!.visibility = VISIBLE
            actionButton!!.text = text
            // A null listener leaves any listener set earlier on the button in place.
            clickListener?.let {
                actionButton!!.setOnClickListener(it)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
        iconView = findViewById(R.id.empty_icon)
        textView = findViewById(R.id.empty_text)
        actionButton = findViewById(R.id.empty_action)
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView!!.setImageDrawable(context.getDrawable(resId))
    }

    fun setText(text: String) {
        textView!!.text = text
        // For example, "404" hides the text view while "Error 404" shows it.
        textView!!.visibility = if (TextUtils.isDigitsOnly(text)) GONE else VISIBLE
    }
}
