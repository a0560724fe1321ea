/*
 * An EditText subclass reads its styled attributes once, in init, and then applies them through
 * setupAttributes. That sets up an optional left drawable, an optional tinted clear icon in the
 * right drawable slot, and the per-type input rules. setContentType must assign digits before it
 * calls setInputType, because the setInputType override builds the key listener from digits. The
 * clear icon is shown by a text watcher and by wrapper focus and touch listeners, and the touch
 * wrapper clears the text when the icon is tapped. For grouped types, GroupingTextWatcher rewrites
 * each edit with spaces and puts the cursor back.
 */
package com.dallanex.common.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dallanex.common.R
import com.dallanex.common.utils.DimensionUtils
import java.math.BigDecimal

/**
 * Most settings come from XML attributes, and the public setters can change them after
 * construction.
 */
class InputItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var currentDrawable: Drawable? = null
    private var cleanDrawable: Drawable? = null
    private var cleanClickListener: (() -> Unit)? = null
    private var textCallback: ((String) -> Unit)? = null
    /**
     * The resource ids below stay -1 when their attribute is absent, and later code only uses them
     * when they are greater than zero.
     */
    private var cleanImageResId = -1
    private var contentType = -1
    private var typeDrawableResId = -1
    private var drawableWidthResId = -1
    /**
     * Width of the left drawable in dp; dpToPx turns it into pixels. setupAttributes may replace
     * it, for example a 66px dimension at density 3 gives 22dp.
     */
    private var drawableSize = 22f
    private val cleanSize = 16f
    /**
     * Kept as text and parsed by BigDecimal inside MaxAmountFilter, which only setContentType(3)
     * installs.
     */
    private var maxAmount = "100000"
    private var maxLength = 150
    /**
     * While this is empty, setInputType leaves the key listener as the platform set it.
     */
    private var digits = ""
    private val messageWhat = 0x186a1
    /**
     * handler is declared after this lambda, but the lambda only reads it when it runs, and by
     * then it has been initialized.
     */
    private val delayedCheck = Runnable { handler.sendEmptyMessage(messageWhat) }
    private val handler = TextLengthHandler()
    private val debounceWatcher = DebounceWatcher()
    private var cleanable = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemLayout)
        contentType = typedArray.getInt(R.styleable.InputItemLayout_type, -1)
        // The default of -1 makes the else branch of setContentType skip the length filter.
        maxLength = typedArray.getInt(R.styleable.InputItemLayout_textMaxLength, -1)
        cleanable = typedArray.getBoolean(R.styleable.InputItemLayout_cleanable, false)
        cleanImageResId = typedArray.getResourceId(R.styleable.InputItemLayout_cleanImg, -1)
        typeDrawableResId = typedArray.getResourceId(R.styleable.InputItemLayout_typeDrawable, -1)
        drawableWidthResId = typedArray.getResourceId(R.styleable.InputItemLayout_drawableWidth, -1)
        val cleanColor = typedArray.getColor(R.styleable.InputItemLayout_cleanButtonTint, -1)
        maxAmount = typedArray.getString(R.styleable.InputItemLayout_amountMaxValue) ?: "100000"
        digits = typedArray.getString(R.styleable.InputItemLayout_custom_digits) ?: ""
        typedArray.recycle()
        // This must run after every field above is read, because setupAttributes and
        // setContentType read drawableWidthResId, typeDrawableResId, maxAmount and digits.
        setupAttributes(contentType, cleanable, cleanImageResId, cleanColor)
    }

    /**
     * Strips the separator spaces that GroupingTextWatcher inserts.
     */
    val textWithoutSpace: String
        get() = super.getText().toString().replace(" ", "")

    fun setupAttributes(type: Int, cleanable: Boolean, cleanImageResId: Int, cleanButtonTint: Int) {
        if (drawableWidthResId > 0) {
            drawableSize = resources.getDimension(drawableWidthResId) / resources.displayMetrics.density
        }
        setupCleanButton(cleanable, cleanImageResId, cleanButtonTint)
        if (typeDrawableResId > 0) {
            currentDrawable = ContextCompat.getDrawable(context, typeDrawableResId)
            currentDrawable?.setBounds(
                0, 0, DimensionUtils.dpToPx(context, drawableSize), DimensionUtils.dpToPx(context, drawableSize)
            )
            setCompoundDrawables(currentDrawable, null, null, null)
        }
        // The padding is always half the drawable size (22dp gives 11dp), even when no left
        // drawable is set.
        compoundDrawablePadding = DimensionUtils.dpToPx(context, drawableSize / 2)
        setContentType(type)
    }

    fun setupCleanButton(cleanable: Boolean, cleanImageResId: Int, cleanButtonTint: Int) {
        if (cleanable) {
            // A -1 resource id falls back to the library's default clean icon.
            cleanDrawable = ContextCompat.getDrawable(
                context, if (cleanImageResId == -1) R.drawable.core_clean_btn else cleanImageResId
            )!!
            // The drawable is wrapped so that DrawableCompat tinting can be applied to it.
            cleanDrawable = DrawableCompat.wrap(cleanDrawable!!)
            if (cleanButtonTint != -1) {
                DrawableCompat.setTint(cleanDrawable!!, cleanButtonTint)
            }
            cleanDrawable?.setBounds(
                0, 0, DimensionUtils.dpToPx(context, cleanSize), DimensionUtils.dpToPx(context, cleanSize)
            )
            // Passing null still installs the wrapper listeners defined below, which show the icon
            // on focus and clear the text on a tap.
            setCleanButtonVisible(false)
            setOnTouchListener(null)
            setOnFocusChangeListener(null)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // The icon stays visible exactly while the text is non-empty.
                override fun afterTextChanged(s: Editable) {
                    setCleanButtonVisible(!TextUtils.isEmpty(text))
                }
            })
        } else {
            setCleanButtonVisible(false)
        }
    }

    /**
     * Replaces only the right drawable slot and keeps the other three slots as they are.
     */
    fun setCleanButtonVisible(visible: Boolean) {
        // The touch wrapper checks isVisible, so this flag decides whether a tap on the right edge
        // clears the text.
        cleanDrawable?.setVisible(visible, false)
        val compoundDrawables = compoundDrawables
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], if (visible) cleanDrawable else null, compoundDrawables[3]
        )
    }

    // The type codes come from the `type` XML attribute
    fun setContentType(type: Int) {
        // Types 0, 1 and 4 set digits before setInputType so that the override installs the
        // matching key listener. Types 2 and 3 keep whatever digits came from the custom_digits
        // attribute.
        when (type) {
            0 -> {
                // Spaces follow the 3rd and 7th characters, so 13 positions hold 11 digits: "123
                // 4567 8901".
                maxLength = 13
                digits = "0123456789* "
                addTextChangedListener(GroupingTextWatcher(type))
                setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            1 -> {
                // Groups of four characters, so 27 positions hold 22 digits and five spaces.
                maxLength = 27
                digits = "0123456789 "
                addTextChangedListener(GroupingTextWatcher(type))
                setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            2 -> {
                maxLength = 20
                setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }

            3 -> {
                maxLength = 50
                // MaxAmountFilter runs before the length filter, so each edit is checked against
                // the maximum value first.
                setFilters(arrayOf<InputFilter>(MaxAmountFilter(maxAmount), LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            4 -> {
                // Groups of 6, 4, 4 and 4 characters: 21 positions hold 18 characters and three
                // spaces.
                maxLength = 21
                digits = "xX*1234567890 "
                addTextChangedListener(GroupingTextWatcher(type))
                setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_TEXT)
            }

            5 -> {
                maxLength = 6
                digits = "1234567890"
                setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            else -> {
                // maxLength here comes only from the textMaxLength attribute.
                if (maxLength > 0) {
                    setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
                }
                inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * If construction fails, the stack trace is printed and the current key listener stays in
     * place.
     */
    fun setCustomDigits(digits: String) {
        try {
            setKeyListener(CustomDigitsKeyListener(digits))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setFilters replaces the whole filter array, so a MaxAmountFilter installed by type 3 no
     * longer applies after this call.
     */
    fun setInputMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        setFilters(arrayOf<InputFilter>(LengthFilter(this.maxLength)))
    }

    /**
     * After the platform applies the type, a non-empty digits string restricts which characters
     * are accepted. For the two listed strings, a DigitsKeyListener subclass reports
     * TYPE_CLASS_TEXT so that a text keyboard is used and letters such as x can be typed. Any
     * other string goes through DigitsKeyListener.getInstance.
     */
    override fun setInputType(type: Int) {
        super.setInputType(type)
        if (!TextUtils.isEmpty(digits)) {
            if (digits == "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890" || digits == "xX*1234567890 ") {
                try {
                    setKeyListener(object : DigitsKeyListener() {
                        public override fun getAcceptedChars(): CharArray {
                            return digits.toCharArray()
                        }

                        override fun getInputType(): Int {
                            return InputType.TYPE_CLASS_TEXT
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    keyListener = DigitsKeyListener.getInstance(digits)
                }
            } else {
                keyListener = DigitsKeyListener.getInstance(digits)
            }
        }
    }

    fun setOnCleanBtnClickListener(onCleanClickListener: (()-> Unit)? = null) {
         cleanClickListener = onCleanClickListener
    }

    /**
     * Every listener, including null, is wrapped, so clear-icon visibility is always updated
     * before the caller's listener runs.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener { v, hasFocus ->
            val focusAndText = hasFocus && text!!.isNotEmpty()
            // The icon shows only when the field is focused and holds text.
            setCleanButtonVisible(focusAndText)
            onFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(onTouchListener: View.OnTouchListener?) {
        // A tap counts only on ACTION_UP, with x past the right padding minus the icon's intrinsic
        // width. For example, width 1000, paddingRight 40 and intrinsic width 48 give x > 912. The
        // wrapper returns the caller's result, or false, so the EditText's own touch handling
        // still runs.
        super.setOnTouchListener { v, event ->
            val touchX = event.x.toInt()
            cleanDrawable?.let {
                if (it.isVisible) {
                    val rightEdge = width - paddingRight
                    if (touchX > rightEdge - it.intrinsicWidth && event.action == MotionEvent.ACTION_UP) {
                        setError(null)
                        setText("")
                        cleanClickListener?.invoke()
                    }
                }
            }
            onTouchListener != null && onTouchListener.onTouch(v, event)
        }
    }

    /**
     * Ids of zero or less are ignored. Otherwise only the left slot is replaced.
     */
    fun setTypeDrawable(drawableResId: Int) {
        if (drawableResId > 0) {
            currentDrawable = ContextCompat.getDrawable(context, drawableResId)
            currentDrawable?.setBounds(
                0, 0, DimensionUtils.dpToPx(context, drawableSize), DimensionUtils.dpToPx(context, drawableSize)
            )
            setCompoundDrawables(
                currentDrawable ?: compoundDrawables[0],
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
            )
        }
    }

    /**
     * A null drawable keeps the current left drawable.
     */
    fun setTypeDrawable(drawable: Drawable?) {
        drawable?.setBounds(
            0, 0, DimensionUtils.dpToPx(context, drawableSize), DimensionUtils.dpToPx(context, drawableSize)
        )
        setCompoundDrawables(
            drawable ?: compoundDrawables[0],
            compoundDrawables[1],
            compoundDrawables[2],
            compoundDrawables[3]
        )
    }

    /**
     * For type 1, true at lengths 5, 10, 15 and so on.
     */
    private fun isEveryFifthPosition(length: Int): Boolean {
        return length % 5 == 0
    }

    /**
     * For type 0, true at lengths 4, 9, 14 and so on.
     */
    private fun isSpacePositionShort(length: Int): Boolean {
        return length >= 4 && (length == 4 || (length + 1) % 5 == 0)
    }

    /**
     * For type 4, true at lengths 7, 12, 17 and so on.
     */
    private fun isSpacePositionLong(length: Int): Boolean {
        return length > 6 && (length == 7 || (length - 2) % 5 == 0)
    }

    // Rewrites the text with separating spaces after each edit and restores the cursor
    private inner class GroupingTextWatcher(private val groupType: Int) : TextWatcher {
        /**
         * Recorded by onTextChanged and read by afterTextChanged.
         */
        private var changeStart = 0
        private var changeCount = 0
        private var changeBefore = 0

        private fun shouldInsertSpace(length: Int): Boolean {
            return when (groupType) {
                0 -> isSpacePositionShort(length)
                1 -> isEveryFifthPosition(length)
                4 -> isSpacePositionLong(length)
                else -> false
            }
        }

        override fun beforeTextChanged(string: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(string: CharSequence?, i: Int, i1: Int, i2: Int) {
            changeStart = i
            changeBefore = i1
            changeCount = i2
        }

        override fun afterTextChanged(string: Editable?) {
            if (string == null) return
            // True when the edit ended before the end of the text, meaning a change in the middle.
            val isInserting = changeStart + changeCount < string.length
            // An edit at the end also needs a rewrite once the length lands on a separator
            // position. For type 0, typing "4" after "123" gives length 4, which is rewritten to
            // "123 4".
            val isDeleting = !isInserting && shouldInsertSpace(string.length)
            // Pastes (more than one character changed) are also regrouped.
            if (isInserting || isDeleting || changeCount > 1) {
                val cleanString = string.toString().replace(" ", "")
                val buffer = StringBuilder()
                var offset = 0
                for (index in cleanString.indices) {
                    buffer.append(cleanString.substring(index, index + 1))
                    // index + offset + 2 is the length the rebuilt text would reach with one more
                    // character. For type 0, index 2 gives 4, so a space follows the 3rd
                    // character.
                    if (shouldInsertSpace(index + offset + 2)) {
                        buffer.append(" ")
                        offset++
                    }
                }
                // Detaching first keeps the replace call from re-entering this watcher; the
                // watcher is attached again at the end.
                removeTextChangedListener(this)
                string.replace(0, string.length, buffer)
                // Single-character edits in the middle put the cursor near the edit, stepping over
                // a newly inserted space. All other rewrites move it to the end, capped at
                // maxLength.
                if (isInserting && changeCount <= 1) {
                    // A changeCount of 0 means characters were only removed.
                    if (changeCount == 0) {
                        if (shouldInsertSpace(changeStart - changeBefore + 1)) {
                            setSelection(if (changeStart - changeBefore > 0) changeStart - changeBefore else 0)
                        } else {
                            setSelection(
                                if (changeStart - changeBefore + 1 > string.length) string.length
                                else changeStart - changeBefore + 1
                            )
                        }
                    } else if (shouldInsertSpace(changeStart - changeBefore + changeCount)) {
                        setSelection(
                            if (changeStart + changeCount - changeBefore + 1 < string.length)
                                changeStart + changeCount - changeBefore + 1
                            else string.length
                        )
                    } else {
                        setSelection(changeStart + changeCount - changeBefore)
                    }
                } else {
                    setSelection(if (string.length <= maxLength) string.length else maxLength)
                }
                addTextChangedListener(this)
            }
        }
    }

    // Schedules the length check once typing pauses
    private inner class DebounceWatcher : TextWatcher {
        /**
         * Every change restarts a 600 ms timer, so the check runs 600 ms after the last change.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.removeCallbacks(delayedCheck)
            handler.postDelayed(delayedCheck, 600L)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    // Reports the text without spaces once it has at least 14 characters
    private inner class TextLengthHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message code is checked, and empty text is ignored.
            if (messageWhat == msg.what && !TextUtils.isEmpty(textWithoutSpace)) {
                val plainText = textWithoutSpace
                if (plainText.length >= 14) {
                    textCallback?.invoke(plainText)
                }
            }
        }
    }

    /**
     * Accepts only the given characters while reporting a text input type.
     */
    private class CustomDigitsKeyListener(private val digits: String) : DigitsKeyListener() {

        public override fun getAcceptedChars(): CharArray {
            return digits.toCharArray()
        }

        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_TEXT
        }
    }

    // Accepts digits and one decimal point with at most two decimals, keeping the value within maxValue
    private class MaxAmountFilter(private val maxValue: String) : InputFilter {
        private val decimalPoint = "."
        private val decimalDigits = 2
        /**
         * Matches strings made only of digits and dots, including the empty string.
         */
        private var numberPattern = "([0-9]|\\.)*".toPattern()

        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            val sourceText = source.toString()
            val destText = dest.toString()
            // Empty source means a deletion. Removing the first character of "5.25" returns "0",
            // which gives "0.25" instead of ".25".
            if (TextUtils.isEmpty(sourceText)) {
                return if (dstart == 0 && destText.indexOf(decimalPoint) == 1) {
                    "0"
                } else {
                    ""
                }
            }
            val matcher = numberPattern.matcher(source)
            // When the field already has a dot, a second dot and non-numeric input are rejected. A
            // digit after the dot is rejected once two decimals exist: "12.34" gives 5 - 2 = 3 >
            // 2.
            if (destText.contains(decimalPoint)) {
                if (!matcher.matches()) {
                    return ""
                }
                if (decimalPoint == source) {
                    return ""
                }
                val dotIndex = destText.indexOf(decimalPoint)
                val substring = destText.trim { it <= ' ' }
                if (substring.length - dotIndex > decimalDigits && dstart > dotIndex) {
                    return ""
                }
            } else {
                if (!matcher.matches()) {
                    return ""
                }
                // A dot typed first becomes "0.", and a "0" typed at the start is dropped.
                if (decimalPoint == source && dstart == 0) {
                    return "0."
                }
                if ("0" == source && dstart == 0) {
                    return ""
                }
            }
            // Builds the text as it would be after the edit, so the limit is checked against the
            // full value.
            val newText = StringBuilder(destText).replace(dstart, dend, sourceText).toString()
            if (decimalPoint == newText) {
                return "0."
            }
            // Text BigDecimal cannot parse is rejected.
            val newValue = newText.toBigDecimalOrNull() ?: return ""
            // Returning the replaced slice of dest leaves the text unchanged. With a maximum of
            // 100000, appending "5" to "10000" returns the empty slice.
            return if (newValue > BigDecimal(maxValue)) {
                dest!!.subSequence(dstart, dend)
            } else {
                sourceText
            }
        }
    }

    companion object
}
