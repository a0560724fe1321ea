/*
 * Settings-style row built entirely in code from the ImageContentItemLayout XML attributes. The
 * constructor reads every attribute into the public fields and recycles the TypedArray. It then
 * builds a horizontal line holding an optional left icon, an optional weighted title, the
 * sub-content text and a right arrow. Over that line it adds an optional badge image at the top
 * end of the FrameLayout, and finally a bottom divider. The fields affect the view only during
 * construction, and changing them later rebuilds nothing. After construction the row is updated
 * through setSubContent or the exposed views.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.timing.ScreenUtils
import com.dallanex.common.R

open class ImageContentItemLayout : FrameLayout {
    /**
     * -1 means there is no left icon; the value is read from leftDrawRes, and the image is added
     * only when it differs from -1.
     */
    @JvmField
    var leftDrawRes = -1

    /**
     * 是否显示左边的Drawable
     */
    var showLeftDraw = false
    /**
     * 左边的Drawable宽度
     */
    var leftDrawWidth = 0
    /**
     * 中间主内容的字体颜色
     */
    var contentColor = 0
    /**
     * 右侧扩展内容字体颜色
     */
    var subContentColor = 0
    /**
     * 中间的内容
     */
    var contentTitle: String? = null
    /**
     * 右侧附加的内容
     */
    private var subContent: String? = null
    /**
     * 距离左边图片的距离
     */
    var imageLeftMargin = 0
    /**
     * 距离右边的距离
     */
    var imageRightMargin = 0
    /**
     * 是否将底部线条和父控件一致长
     */
    var lineMatchPar = false
    /**
     * 右边的箭头
     */
    var rightDrawableRes = -1
    /**
     * 是否显示右边的Drawable
     */
    var showRightDrawable = false
    /**
     * 除了左最后一个初始化的右边的箭头
     */
    var otherRightDrawableRes = 0
    /**
     * 是否显示其他右边的Drawable
     */
    var showOtherRightDrawableRes = false
    /**
     * 是否显示底部线条
     */
    var showLineBottom = false

    /**
     * 左侧的箭头
     */
    var leftImageView: ImageView? = null

    /**
     * 右侧附加内容
     */
    var subContentView: TextView? = null

    /**
     * 右最后一个箭头
     */
    var rightImageView: ImageView? = null

    /**
     * 除了左最后一个箭头
     */
    var otherRightImageView: ImageView? = null

    /**
     * Passes 0 as defStyleAttr, so no theme default style is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each attribute below falls back to its stated default when it is missing from the XML
        // tag.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageContentItemLayout)
        contentTitle = array.getString(R.styleable.ImageContentItemLayout_contentTitle)
        subContent = array.getString(R.styleable.ImageContentItemLayout_subContent)
        contentColor =
            array.getColor(R.styleable.ImageContentItemLayout_contentColor, Color.parseColor(
                "#282828"))
        subContentColor =
            array.getColor(R.styleable.ImageContentItemLayout_subContentColor, Color.parseColor(
                "#282828"))
        // getResourceId returns the -1 default when the attribute is absent, and the build step
        // treats that as no image.
        leftDrawRes =
            array.getResourceId(R.styleable.ImageContentItemLayout_leftDrawRes, -1)
        imageLeftMargin =
            array.getDimensionPixelOffset(R.styleable.ImageContentItemLayout_imageLeftMargin,
                ScreenUtils.dpToPx(14f, resources))
        imageRightMargin =
            array.getDimensionPixelOffset(R.styleable.ImageContentItemLayout_imageRightMargin,
                ScreenUtils.dpToPx(14f, resources))
        showLeftDraw =
            array.getBoolean(R.styleable.ImageContentItemLayout_showLeftDraw, false)
        lineMatchPar =
            array.getBoolean(R.styleable.ImageContentItemLayout_lineMatchPar, false)
        rightDrawableRes =
            array.getResourceId(R.styleable.ImageContentItemLayout_rightDrawableRes, -1)
        showRightDrawable =
            array.getBoolean(R.styleable.ImageContentItemLayout_showRightDrawable, false)
        otherRightDrawableRes =
            array.getResourceId(R.styleable.ImageContentItemLayout_otherRightDrawableRes, -1)
        showOtherRightDrawableRes =
            array.getBoolean(R.styleable.ImageContentItemLayout_showOtherRightDrawableRes, false)
        showLineBottom =
            array.getBoolean(R.styleable.ImageContentItemLayout_showLineBottom, false)
        // Also used as the height of the left image, so the icon is a square with sides of
        // leftDrawWidth, 24 dp by default.
        leftDrawWidth =
            array.getDimensionPixelOffset(R.styleable.ImageContentItemLayout_leftDrawWidth,
                dimensionToPixels(TypedValue.COMPLEX_UNIT_DIP, 24f));
        array.recycle()
        run {
            val itemLine = LinearLayout(context)
            itemLine.orientation = LinearLayout.HORIZONTAL
            itemLine.gravity = Gravity.CENTER_VERTICAL
            // Created even when there is no left image; in that case it is simply unused.
            val layoutParams = LinearLayout.LayoutParams(leftDrawWidth, leftDrawWidth)
            if (leftDrawRes != -1) {
                leftImageView = ImageView(context)
                leftImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                leftImageView?.setImageResource(leftDrawRes)
                // Only the left image gets imageLeftMargin; without it, the title's own 14 dp
                // start margin sets the indent.
                layoutParams.marginStart = imageLeftMargin
                itemLine.addView(leftImageView, layoutParams)
            }
            // With an empty title no weighted view is added, so nothing pushes the sub-content and
            // arrow to the end, and they follow the left image directly.
            if (!TextUtils.isEmpty(contentTitle)) {
                // Width 0 with weight 1 makes the title take all the space left after the other
                // children, which keeps the sub-content and arrow at the end; minWidth keeps it at
                // least 80 dp wide.
                val titleParams = LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                titleParams.weight = 1f
                titleParams.marginStart = ScreenUtils.dpToPx(14f, resources)
                val titleView = TextView(context)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                titleView.setTextColor(contentColor)
                titleView.minWidth = ScreenUtils.dpToPx(80f, resources)
                titleView.text = contentTitle
                itemLine.addView(titleView, titleParams)
            }
            val subContentLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            subContentLayout.marginStart = ScreenUtils.dpToPx(14f, resources)
            subContentLayout.marginEnd = ScreenUtils.dpToPx(14f, resources)
            subContentView = TextView(context)
            subContentView!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            subContentView!!.setTextColor(subContentColor)
            // A null subContent becomes an empty string, so the view still exists for later
            // setSubContent calls.
            subContentView!!.text =
                if (TextUtils.isEmpty(subContent)) "" else subContent
            itemLine.addView(subContentView, subContentLayout)
            val rightImgWidth = ScreenUtils.dpToPx(25f, resources)
            val rightImgHeight = ScreenUtils.dpToPx(25f, resources)
            val rightLayout =
                LinearLayout.LayoutParams(rightImgWidth, rightImgHeight)
            rightImageView = ImageView(context)
            // Falls back to the common right arrow when no rightDrawableRes attribute is given.
            if (rightDrawableRes == -1) {
                rightImageView!!.setImageResource(R.drawable.common_right_arr)
            } else {
                rightImageView!!.setImageResource(rightDrawableRes)
            }
            // 5 dp of padding on each side inside the 25 dp box leaves about 15 dp for the
            // drawable.
            rightImageView!!.setPadding(ScreenUtils.dpToPx(5f, resources),
                ScreenUtils.dpToPx(5f, resources),
                ScreenUtils.dpToPx(5f, resources),
                ScreenUtils.dpToPx(5f, resources))
            rightLayout.marginEnd = imageRightMargin
            // INVISIBLE rather than GONE keeps the 25 dp slot, so the sub-content stays in the
            // same place whether or not the arrow shows.
            rightImageView!!.visibility = if (showRightDrawable) VISIBLE else INVISIBLE
            itemLine.addView(rightImageView, rightLayout)
            val itemLineLayout = LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
            itemLineLayout.gravity = Gravity.CENTER_VERTICAL
            addView(itemLine, itemLineLayout)
            // The badge is a separate FrameLayout child layered at the top end over the row, not
            // part of the horizontal line; it stays GONE unless showOtherRightDrawableRes is set.
            if (otherRightDrawableRes != -1) {
                otherRightImageView = ImageView(context)
                otherRightImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                otherRightImageView?.setImageResource(otherRightDrawableRes)
                otherRightImageView?.visibility = if (showOtherRightDrawableRes) VISIBLE else GONE
                val rightParamsLayout = LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT)
                rightParamsLayout.gravity = Gravity.END or Gravity.TOP
                rightParamsLayout.rightMargin = imageRightMargin
                addView(otherRightImageView, rightParamsLayout)
            }
        }
        // Added last, so the divider draws above the row at the bottom edge. It is 1.5 dp tall and
        // is inset 14 dp on both sides unless lineMatchPar is true.
        run {
            val lineLayout = LayoutParams(
                LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(1.5f, resources)
            )
            lineLayout.gravity = Gravity.BOTTOM
            if (!lineMatchPar) {
                lineLayout.marginStart = ScreenUtils.dpToPx(14f, resources)
                lineLayout.marginEnd = ScreenUtils.dpToPx(14f, resources)
            }
            val lineView = View(context)
            lineView.setBackgroundColor(Color.parseColor("#F3F3F3"))
            lineView.visibility = if (showLineBottom) VISIBLE else GONE
            addView(lineView, lineLayout)
        }
    }

    /**
     * Truncating conversion through applyDimension: 24 dp at density 3.0 gives 72 px.
     */
    fun dimensionToPixels(type: Int, size: Float): Int {
        return TypedValue.applyDimension(type, size, resources.displayMetrics).toInt()
    }

    /**
     * The color defaults to the value read from XML, so callers can change only the text. The
     * private subContent field is not updated, which is why getSubContent reads the view instead.
     */
    fun setSubContent(subContentStr: String, subContentColor: Int = this.subContentColor) {
        subContentView?.setTextColor(subContentColor)
        subContentView?.text = subContentStr
    }

    /**
     * Returns whatever setSubContent or the XML attribute last put into the view, not the private
     * subContent field.
     */
    fun getSubContent() = subContentView?.text.toString()
}
