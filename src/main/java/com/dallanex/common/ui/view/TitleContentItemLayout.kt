/*
 * A horizontal row built once, in init, from styled attributes: an optional title on the left, a
 * weighted spacer, a content text and an optional image at the end. There are no setters, so the
 * row keeps the text, colors and icon it was inflated with. The icon resource id uses -1 to mean
 * "none", and that one value decides both whether the icon is added and whether the content text
 * gets its own end margin.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import app.timing.ScreenUtils
import com.dallanex.common.R

open class TitleContentItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var title: String?
    private var content: String?
    private var titleColor: Int
    private var titleSize: Int
    private var contentColor: Int
    private var contentSize: Int
    /**
     * Holds -1 when no icon resource is set; init and addRightIcon both test against that value.
     */
    private var rightActionRes: Int
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var iconView: ImageView? = null

    private fun toPx(unit: Int, value: Float) = TypedValue.applyDimension(
        unit, value, resources.displayMetrics
    ).toInt()

    /**
     * The view is laid out as a horizontal row with children centered vertically, and the
     * attribute array is recycled before any child is created.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TitleContentItemLayout)
        title = attributes.getString(R.styleable.TitleContentItemLayout_itemTitle)
        content = attributes.getString(R.styleable.TitleContentItemLayout_itemContent)
        titleColor = attributes.getColor(
            R.styleable.TitleContentItemLayout_itemTitleColor, resources.getColor(R.color.color_666)
        )
        contentColor = attributes.getColor(
            R.styleable.TitleContentItemLayout_itemContentColor,
            resources.getColor(R.color.color_333)
        )
        titleSize = attributes.getDimensionPixelSize(
            R.styleable.TitleContentItemLayout_itemTitleSize,
            toPx(TypedValue.COMPLEX_UNIT_DIP, 15f)
        )
        contentSize = attributes.getDimensionPixelSize(
            R.styleable.TitleContentItemLayout_itemContentSize,
            toPx(TypedValue.COMPLEX_UNIT_DIP, 15f)
        )
        rightActionRes = attributes.getResourceId(
            R.styleable.TitleContentItemLayout_imageRightAction,
            -1
        )
        attributes.recycle()

        // title
        if (!title.isNullOrEmpty()) {
            // The title view is added only when the title text is non-empty, and it is indented
            // 25dp from the start.
            val titleViewLayoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            titleViewLayoutParams.marginStart = ScreenUtils.dpToPx(25f, resources)
            titleView = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
                setTextColor(titleColor)
                text = title
            }
            addView(titleView, titleViewLayoutParams)
        }

        // 占位
        addView(Space(context), LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            // The zero-width spacer with weight 1 takes all leftover width, so the content text
            // and icon sit flush against the end of the row.
            weight = 1f
        })

        val contentViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // The 25dp end margin goes on the content only when there is no icon; with an icon, the
        // icon occupies the end of the row instead.
        if (rightActionRes == -1) {
            contentViewLayoutParams.marginEnd = ScreenUtils.dpToPx(25f, resources)
        }

        // content
        contentView = TextView(context).apply {
            // Sizes are already in pixels from getDimensionPixelSize, so they are applied with
            // COMPLEX_UNIT_PX to avoid scaling them a second time. The content view is added even
            // when its text is null.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
            setTextColor(contentColor)
            text = content
        }
        addView(contentView, contentViewLayoutParams)

        // icon
        if (rightActionRes != -1) {
            // The icon is added last so it follows the content text in the row.
            addRightIcon(context)
        }
    }

    /**
     * Adds an image at its own wrap-content size, showing rightActionRes; it is called only when
     * that id is not -1.
     */
    private fun addRightIcon(context: Context) {
        val iconViewLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        iconView = ImageView(context).apply {
            setImageResource(rightActionRes)
        }
        addView(iconView, iconViewLayoutParams)
        invalidate()
    }
}
