/*
 * Vertical, centered item that builds an image above a caption in code, using the FuncItemView XML
 * attributes. The constructor reads the drawable, text, color, text size and image width, then
 * recycles the TypedArray. It then adds a square ImageView of side imageWidth and a wrap-content
 * TextView, each with its own top margin.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.timing.ScreenUtils
import com.dallanex.common.R

/**
 * Description ：图片标题垂直排序
 */
open class FuncItemView : LinearLayout {


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * Converts a value in the given unit to pixels using the display metrics, truncating the
     * result: 13 dp at density 2.0 gives 26 px, and 13 dp at density 1.5 gives 19.5, stored as 19.
     */
    fun dimensionToPixels(type: Int, size: Float): Int {
        return TypedValue.applyDimension(type, size, resources.displayMetrics).toInt()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL

        val array = context.obtainStyledAttributes(attrs, R.styleable.FuncItemView)
        val source = array.getDrawable(R.styleable.FuncItemView_imageSrc)
        val content = array.getString(R.styleable.FuncItemView_desc)
        val desc = array.getColor(R.styleable.FuncItemView_descColor, resources.getColor(R.color.color_333))
        // The defaults apply only when the attribute is absent: 13 dp for the caption size and 30
        // dp for the side of the square image.
        val size =
            array.getDimensionPixelSize(R.styleable.FuncItemView_descSize, dimensionToPixels(TypedValue.COMPLEX_UNIT_DIP, 13f))
        val imageWidth =
            array.getDimensionPixelOffset(R.styleable.FuncItemView_imageWidth, dimensionToPixels(TypedValue.COMPLEX_UNIT_DIP, 30f))

        // Every value is read before recycle, since the TypedArray must not be used afterwards.
        array.recycle()
        run {
            val imageView = ImageView(context)
            imageView.setImageDrawable(source)

            val imageParameter = LayoutParams(imageWidth, imageWidth)
            imageParameter.topMargin = ScreenUtils.dpToPx(10f, resources)
            addView(imageView, imageParameter)

            val textView = TextView(context)
            textView.text = content
            textView.setTextColor(desc)
            // The pixel unit is used because size is already in pixels; using sp here would scale
            // it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            val textLayoutParameter = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            textLayoutParameter.topMargin = ScreenUtils.dpToPx(8f, resources)
            addView(textView, textLayoutParameter)

            gravity = Gravity.CENTER
        }

    }


}
