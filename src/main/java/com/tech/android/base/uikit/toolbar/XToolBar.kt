/*
 * Builds a title bar in code: a back icon at the start, a centered title, and a text or image
 * action anchored at the end. The constructor reads XML attributes for the icon, the texts and
 * which parts show, then adds the four children. The public methods change text, visibility and
 * click handlers afterward. Measuring forces a 44dp height unless an exact one is given.
 */
package com.tech.android.base.uikit.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tech.android.base.uikit.R

/**
 * 标题栏：左侧返回、居中标题、右侧文字或图片按钮
 */
class XToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Screen density, used for every dp-to-pixel conversion here; at density 3, 12dp of padding is
     * 36px.
     */
    private val dp = resources.displayMetrics.density
    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val subTitleView = TextView(context)
    private val subImageView = ImageView(context)
    private var backCallback: (() -> Unit)? = null

    var actionBackEnable = true
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XToolBar)
        // Falls back to the built-in left arrow when the attribute gives no drawable.
        backView.setImageDrawable(a.getDrawable(R.styleable.XToolBar_action_back) ?: context.getDrawable(R.drawable.ic_left_arrow))
        titleView.text = a.getString(R.styleable.XToolBar_title)
        subTitleView.text = a.getString(R.styleable.XToolBar_subTitle)
        // The back button shows by default; the text action stays hidden unless subTitleEnable is
        // set.
        actionBackEnable = a.getBoolean(R.styleable.XToolBar_actionEnable, true)
        val subTitleEnable = a.getBoolean(R.styleable.XToolBar_subTitleEnable, false)
        a.recycle()

        val pad = (12 * dp).toInt()
        backView.setPadding(pad, pad, pad, pad)
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_START) })
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(0xFF262626.toInt())
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(CENTER_IN_PARENT) })
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        subTitleView.gravity = Gravity.CENTER
        subTitleView.setPadding(pad, 0, pad, 0)
        // The text and image actions share the end anchor, and the image starts hidden.
        addView(subTitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_END) })
        subImageView.setPadding(pad, pad, pad, pad)
        addView(subImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_END) })

        backView.visibility = if (actionBackEnable) VISIBLE else GONE
        subTitleView.visibility = if (subTitleEnable) VISIBLE else GONE
        subImageView.visibility = GONE
        backView.setOnClickListener {
            // invoke returns Unit, never null, so the Activity fallback runs only when no callback
            // is set. A context that is not an Activity then does nothing.
            backCallback?.invoke() ?: (context as? Activity)?.onBackPressed()
        }
    }

    // 高度未指定时取标准栏高 44dp，子视图随之居中
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec,
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec else MeasureSpec.makeMeasureSpec((44 * dp).toInt(), MeasureSpec.EXACTLY))

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    fun enableActionBack(enable: Boolean) {
        actionBackEnable = enable
        backView.visibility = if (enable) VISIBLE else GONE
    }

    fun setOnActionBackCallback(callback: () -> Unit) {
        backCallback = callback
    }

    fun showActionSubTitle(show: Boolean, text: String? = null) {
        // A null text keeps the current label, so this call can toggle visibility alone.
        if (text != null) subTitleView.text = text
        subTitleView.visibility = if (show) VISIBLE else GONE
    }

    fun setOnActionSubTitleCallBack(callback: (View) -> Unit) {
        // Each call replaces the previous click listener.
        subTitleView.setOnClickListener { callback(it) }
    }

    fun showSubImage(show: Boolean, bitmap: Bitmap?) {
        // The bitmap is replaced even when hiding, and passing null clears it.
        subImageView.setImageBitmap(bitmap)
        subImageView.visibility = if (show) VISIBLE else GONE
    }

    fun setOnActionSubImageCallBack(callback: (View) -> Unit) {
        subImageView.setOnClickListener { callback(it) }
    }
}
