/*
 * A form row that stacks a 50dp horizontal bar (optional title, a weighted InputItemLayout editor,
 * a right-side image) above an optional 1.5dp divider, all built in init from styled attributes.
 * The content, contentHint and inputView properties read and write straight through to the editor
 * and return null if it is absent. When input is disabled, the editor loses focusability and the
 * layout intercepts every touch so the children get none. The companion object exposes private
 * members to outside code and provides restartDelay, a 600 ms debounce that sends messageWhat
 * through messageHandler once the calls stop.
 */
package com.dallanex.common.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialogs.InputTextWatcher
import app.dialogs.LayoutTextHandler
import app.timing.ScreenUtils
import com.dallanex.common.R

open class TitleInputItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var title: String?
    private var inputHint: String?

    private var rightDrawWidth: Int
    private var rightDrawRes: Int

    /**
     * Read only in init and when a click listener is set; if it is false,
     * setOnRightDrawClickListener installs nothing.
     */
    private var showRightDraw: Boolean

    private var inputType: Int

    private var cleanable: Boolean

    private var inputEnabled = true // 输入框是否可以编辑
    private var lineMatchParent: Boolean
    private var showLine: Boolean

    /**
     * When true, the editor's text is aligned to the end of its space.
     */
    private var rightContent: Boolean // 是否右对齐

    /**
     * Assigned in init before setInputEnable is called there, so the null-safe calls in that
     * method take effect.
     */
    private var inputItem: InputItemLayout? = null
    private var rightArrow: ImageView? = null
    private var titleLeftMargin: Int
    /**
     * Used as the title's minimum width, so rows whose titles are shorter still start their
     * editors at the same offset.
     */
    private var titleWidth: Int

    /**
     * 设置/获取 输入框内容
     */
    open var content: String?
        get() {
            // Delegates to the editor's textWithoutSpace; this is null while no editor exists.
            return inputItem?.textWithoutSpace
        }
        set(value) {
            inputItem?.setText(value)
        }

    /**
     * 设置/获取 输入框提示文字
     */
    open var contentHint: String?
        get() {
            return inputItem?.hint?.toString()
        }
        set(value) {
            inputItem?.hint = value
        }

    /**
     * 获取输入框控件
     */
    open val inputView: InputItemLayout?
        get() {
            return inputItem
        }

    private val messageWhat: Int = 100001
    private val messageHandler: Handler = LayoutTextHandler(this)
    /**
     * Property initializers run before the init block below, so the handler and this runnable
     * already exist during init.
     */
    private val delayRunnable = Runnable {
        messageHandler.sendEmptyMessage(messageWhat)
    }

    private val textWatcher: TextWatcher = InputTextWatcher(this)
    private var textChangedListener: ((String) -> Unit)? = null

    /**
     * Time of the last tap on the right image, updated on every tap, including taps that are
     * ignored.
     */
    var lastClick: Long = 0

    /**
     * Returning true while disabled takes every touch away from the children, so the editor and
     * arrow do not react.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (inputEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            true
        }
    }

    /**
     * 设置输入框属性
     */
    open fun setInputEnable(enable: Boolean) {
        // Turns off focus and clicks on the editor together with the touch interception flag, so
        // disabled means both not focusable and not touchable.
        inputEnabled = enable
        inputItem?.isFocusable = enable
        inputItem?.isFocusableInTouchMode = enable
        inputItem?.isClickable = enable
    }

    /**
     * 设置箭头点击监听
     */
    open fun setOnRightDrawClickListener(listener: OnClickListener) {
        // The listener is dropped without effect when the right image is hidden by showRightDraw.
        if (showRightDraw) {
            rightArrow?.setOnClickListener {
                // 800ms 内的重复点击忽略
                val d: Long = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                // Because lastClick moves on every tap, taps at 1000, 1500, 2200 and 3100 ms give
                // gaps of 500, 700 and 900, so only the first and the last reach the listener.
                if (d < 800) {
                    return@setOnClickListener
                }
                listener.onClick(it)
            }
        }
    }

    /**
     * 设置右侧箭头可见性
     */
    open fun setRightArrowVisibility(visibility: Int) {
        rightArrow?.visibility = visibility
    }

    /**
     * The attributes give the title, sizes, hint, flags and resource ids; pixel defaults are in dp
     * (80 title width, 14 margin, 25 image width).
     */
    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TitleInputItemLayout)
        title = attributes.getString(R.styleable.TitleInputItemLayout_title)
        titleWidth = attributes.getDimensionPixelOffset(
            R.styleable.TitleInputItemLayout_titleWidth, ScreenUtils.dpToPx(80f, resources)
        )
        titleLeftMargin = attributes.getDimensionPixelOffset(
            R.styleable.TitleInputItemLayout_titleLeftMargin, ScreenUtils.dpToPx(14f, resources)
        )
        rightDrawWidth = attributes.getDimensionPixelOffset(
            R.styleable.TitleInputItemLayout_rightDrawResWid, ScreenUtils.dpToPx(25f, resources)
        )
        inputHint = attributes.getString(R.styleable.TitleInputItemLayout_inputHint)
        inputEnabled = attributes.getBoolean(R.styleable.TitleInputItemLayout_inputEnable, true)
        cleanable = attributes.getBoolean(R.styleable.TitleInputItemLayout_clean, false)
        lineMatchParent =
            attributes.getBoolean(R.styleable.TitleInputItemLayout_lineMatchParent, false)
        inputType = attributes.getInt(
            R.styleable.TitleInputItemLayout_inputType, -1
        )
        rightDrawRes = attributes.getResourceId(R.styleable.TitleInputItemLayout_rightDrawRes, -1)
        showRightDraw =
            attributes.getBoolean(R.styleable.TitleInputItemLayout_showRightDraw, false)
        showLine = attributes.getBoolean(R.styleable.TitleInputItemLayout_showLine, false)
        rightContent = attributes.getBoolean(R.styleable.TitleInputItemLayout_rightContent, false)
        attributes.recycle()

        val itemLayout = LinearLayout(context)
        itemLayout.orientation = HORIZONTAL
        itemLayout.gravity = Gravity.CENTER_VERTICAL

        // title
        if (!title.isNullOrEmpty()) {
            val titleLayoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            titleLayoutParams.marginStart = titleLeftMargin
            val titleView = TextView(context)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            titleView.setTextColor(Color.parseColor("#262626"))
            // The title uses a fixed 15dp size and color; only its text, width and margin come
            // from attributes.
            titleView.minWidth = titleWidth
            titleView.text = title
            itemLayout.addView(titleView, titleLayoutParams)
        }

        // input
        val inputLayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        // A zero width with weight 1 lets the editor fill what remains between the title and the
        // right image.
        inputLayoutParams.weight = 1f
        val inputItemLayout = InputItemLayout(context)
        inputItem = inputItemLayout
        inputItemLayout.setupCleanButton(cleanable, -1, -1)
        inputItemLayout.hint = inputHint
        inputItemLayout.setSingleLine()
        inputItemLayout.background = null
        inputItemLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        inputItemLayout.setTextColor(Color.parseColor("#232323"))
        inputItemLayout.setHintTextColor(Color.parseColor("#BFBFBF"))
        inputItemLayout.setContentType(inputType)
        // From Android Q the cursor drawable has a public setter. Older versions set TextView's
        // private mCursorDrawableRes field through reflection, and any failure is printed and the
        // default cursor kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inputItemLayout.textCursorDrawable = ContextCompat.getDrawable(
                context, R.drawable.core_input_cursor
            )
        } else {
            // 低版本通过反射设置光标样式
            try {
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                f.set(inputItemLayout, R.drawable.shape_input_cursor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (rightContent) {
            inputItemLayout.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // Runs after inputItem is assigned, so the attribute value actually reaches the editor.
        setInputEnable(inputEnabled)

        itemLayout.addView(inputItemLayout, inputLayoutParams)

        // arrow
        val arrowImageLayoutParam = LayoutParams(rightDrawWidth, LayoutParams.WRAP_CONTENT)
        rightArrow = ImageView(context)
        // With no rightDrawRes (the -1 default), the built-in arrow drawable is shown.
        if (rightDrawRes == -1) {
            rightArrow!!.setImageResource(R.drawable.common_right_arr)
        } else {
            rightArrow!!.setImageResource(rightDrawRes)
        }
        rightArrow!!.setPadding(
            ScreenUtils.dpToPx(5f, resources),
            ScreenUtils.dpToPx(5f, resources),
            ScreenUtils.dpToPx(5f, resources),
            ScreenUtils.dpToPx(5f, resources)
        )
        arrowImageLayoutParam.marginEnd = ScreenUtils.dpToPx(14f, resources)
        // INVISIBLE rather than GONE keeps the image's rightDrawWidth slot, so the editor's width
        // is the same whether or not the image is shown.
        rightArrow!!.visibility = if (showRightDraw) VISIBLE else INVISIBLE
        itemLayout.addView(rightArrow, arrowImageLayoutParam)

        // The outer layout becomes vertical so the divider stacks under the 50dp row.
        orientation = VERTICAL
        addView(itemLayout, LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(50f, resources)))

        // line
        val lineLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(1.5f, resources)
        )
        lineLayoutParams.gravity = Gravity.BOTTOM
        // Unless lineMatchParent is set, the divider is inset 14dp on both sides.
        if (!lineMatchParent) {
            lineLayoutParams.marginStart = ScreenUtils.dpToPx(14f, resources)
            lineLayoutParams.marginEnd = ScreenUtils.dpToPx(14f, resources)
        }
        val lineView = View(context)
        lineView.setBackgroundColor(Color.parseColor("#F3F3F3"))
        lineView.visibility = if (showLine) {
            VISIBLE
        } else {
            GONE
        }
        addView(lineView, lineLayoutParams)
    }

    /**
     * These accessors let code outside the class read the private message id, editor and text
     * listener.
     */
    companion object {
        fun getMessageWhat(layout: TitleInputItemLayout) = layout.messageWhat

        fun getInputItem(layout: TitleInputItemLayout) = layout.inputItem

        fun getTextChangedListener(layout: TitleInputItemLayout) = layout.textChangedListener

        /** 输入停顿 600 ms 后再通知 */
        fun restartDelay(layout: TitleInputItemLayout) {
            // Removing the pending runnable before reposting it means a burst of calls produces a
            // single message, 600 ms after the last call.
            layout.messageHandler.removeCallbacks(layout.delayRunnable)
            layout.messageHandler.postDelayed(layout.delayRunnable, 600L)
        }
    }
}
