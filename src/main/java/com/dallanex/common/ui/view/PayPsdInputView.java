/*
 * Makes an EditText that draws a row of maxCount cells for a short secret code instead of its
 * text. onDraw never calls super, so the characters themselves are not shown; one filled circle is
 * drawn per entered character. The constructor reads the styled attributes first, then builds
 * paints from them, hides the cursor and caps input at maxCount. onSizeChanged derives all cell
 * geometry from the view size, and onTextChanged records inputLength and redraws. psdType chooses
 * the style: 0 is a bordered row with dividers, 1 is underlines, 2 is separate boxes.
 */
package com.dallanex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dallanex.common.R;

public class PayPsdInputView extends androidx.appcompat.widget.AppCompatEditText {

    public interface PasswordCompareCallback {

    }

    /**
     * Circle radius in pixels; the radius attribute overrides it.
     */
    public int radius = 10;

    public Paint circlePaint;
    public Paint borderPaint;
    public Paint dividerPaint;
    public Paint underlinePaint;
    public Paint strokePaint;
    public int viewWidth, viewHeight, inputLength = 0;
    // 输入框个数
    public int maxCount = 6;
    public int cellWidth;
    /**
     * circleCenterX is half a cell width, so circle i sits at circleCenterX * (2i + 1).
     */
    public float circleCenterX, circleCenterY;
    public float cursorX;
    // 输入框圆的颜色
    public int circleColor = Color.BLACK;
    public int bottomLineColor = Color.GRAY;
    /**
     * No attribute sets this; it colours the border, the dividers and the box strokes.
     */
    public int borderColor = Color.GRAY;
    public int underlineLength;
    // 分割线宽度
    public int divideLineWidth = 2;
    public int divideLineColor = Color.GRAY;
    // 获取焦点时的颜色
    public int focusedColor = Color.GRAY;
    // 圆角半径
    public int rectAngle = 0;
    public RectF rectBounds = new RectF();
    public RectF rectTemp = new RectF();
    /**
     * Used only by style 2. boxSize is the square side and boxGap is the space between squares,
     * both set in onSizeChanged.
     */
    public float boxSize, boxGap;
    public RectF boxRect = new RectF();
    // 输入框样式
    public int psdType = 0;

    public Context context;
    public String comparePassword = null;
    public int selectionEnd = 0;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        readAttributes(attrs);

        initPaints();

        setCursorVisible(false);

        // Runs after readAttributes, so a maxCount set in XML is also the input length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    public void clearText() {
        setText("");
    }

    public final void drawUnderlines(Canvas canvas) {
        for (int i = 0; i < maxCount; i++) {
            // Example: width 600 and maxCount 6 give centres 50, 150, ..., 550. underlineLength is
            // 75 and 75 / 2 is 37 in integer division, so the first line runs from 13 to 87 along
            // the bottom edge.
            cursorX = circleCenterX + i * 2 * circleCenterX;
            canvas.drawLine(cursorX - underlineLength / 2, viewHeight, cursorX + underlineLength / 2, viewHeight,
                    underlinePaint);
        }
    }

    public final void drawBoxes(Canvas canvas) {
        // Half the stroke width is added so box strokes are not clipped at the left and top edges.
        float offset = divideLineWidth / 2.0f;
        // Draw the boxes
        for (int i = 0; i < maxCount; i++) {
            final float spacing = (boxSize + boxGap) * i;
            boxRect.set(spacing + offset + getPaddingLeft(),
                    offset + getPaddingTop(),
                    spacing + offset + getPaddingLeft() + boxSize,
                    offset + getPaddingTop() + boxSize);
            canvas.drawRoundRect(boxRect, rectAngle, rectAngle, strokePaint);
        }
    }

    public final void drawCircleGrid(Canvas canvas) {
        float offset = divideLineWidth / 2.0f;

        // Only the first inputLength boxes get a circle, each centred in its box.
        for (int i = 0; i < inputLength; i++) {
            final float spacing = (boxSize + boxGap) * i;
            float cx = spacing + offset + getPaddingLeft() + boxSize / 2f;
            float cy = getPaddingTop() + offset + boxSize / 2f;
            canvas.drawCircle(cx, cy, radius, circlePaint);
        }
    }

    public final void drawCircleRow(Canvas canvas) {
        for (int i = 0; i < inputLength; i++) {
            float circleXSpacing = circleCenterX + i * 2 * circleCenterX;
            canvas.drawCircle(circleXSpacing, circleCenterY, radius, circlePaint);
        }
    }

    public final void drawBorderAndDividers(Canvas canvas) {
        canvas.drawRoundRect(rectBounds, rectAngle, rectAngle, borderPaint);

        // maxCount - 1 vertical lines at multiples of cellWidth; width 600 with 6 cells gives x =
        // 100 through 500.
        for (int i = 0; i < maxCount - 1; i++) {
            canvas.drawLine((i + 1) * cellWidth, 0, (i + 1) * cellWidth, viewHeight, dividerPaint);
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        // The current field values are passed as defaults, so absent attributes keep them; recycle
        // releases the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayPsdInputView);

        maxCount = a.getInt(R.styleable.PayPsdInputView_maxCount, maxCount);
        circleColor = a.getColor(R.styleable.PayPsdInputView_circleColor, circleColor);
        bottomLineColor = a.getColor(R.styleable.PayPsdInputView_bottomLineColor, bottomLineColor);
        radius = a.getDimensionPixelOffset(R.styleable.PayPsdInputView_radius, radius);
        divideLineWidth = a.getDimensionPixelSize(R.styleable.PayPsdInputView_divideLineWidth, divideLineWidth);
        divideLineColor = a.getColor(R.styleable.PayPsdInputView_divideLineColor, divideLineColor);
        psdType = a.getInt(R.styleable.PayPsdInputView_psdType, psdType);
        rectAngle = a.getDimensionPixelOffset(R.styleable.PayPsdInputView_rectAngle, rectAngle);
        focusedColor = a.getColor(R.styleable.PayPsdInputView_focusedColor, focusedColor);

        a.recycle();
    }


    public String getPasswordString() {
        // Leading and trailing whitespace is stripped from the returned text.
        return getText().toString().trim();
    }

    public final Paint createPaint(int strokeWidth, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    public final void initPaints() {
        circlePaint = createPaint(5, Paint.Style.FILL, circleColor);
        underlinePaint = createPaint(2, Paint.Style.FILL, bottomLineColor);
        borderPaint = createPaint(3, Paint.Style.STROKE, borderColor);

        // The divider and box-stroke widths follow the divideLineWidth attribute.
        dividerPaint = createPaint(divideLineWidth, Paint.Style.FILL, borderColor);
        strokePaint = createPaint(divideLineWidth, Paint.Style.STROKE, borderColor);

    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (psdType) {
            case 0:
                drawBorderAndDividers(canvas);
                drawCircleRow(canvas);
                break;
            case 1:
                drawUnderlines(canvas);
                drawCircleRow(canvas);
                break;
            case 2:
                drawBoxes(canvas);
                drawCircleGrid(canvas);
                break;
            default:
                break;
        }

    }


    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed cursor is moved to the end, so typing and deleting act on the last cell; a
        // ranged selection is left alone.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        // Integer division on these lines, so maxCount must be positive or this throws. Example:
        // width 600 and 6 cells give a cellWidth of 100 and circleCenterX of 50.
        cellWidth = w / maxCount;
        circleCenterX = w / maxCount / 2;
        circleCenterY = h / 2;
        underlineLength = (w / (maxCount + 2));
        rectBounds.set(0, 0, w, h);

        // Example: width 600, no padding, height 80, 6 cells, divideLineWidth 2. 100 is capped to
        // 80, then becomes 78. The gap is (600 - 468 - 2) / 5 = 26, which fills the width exactly.
        // Math.max keeps a single cell from dividing by zero.
        boxSize = (1f * w - getPaddingLeft() - getPaddingRight()) / maxCount;
        int tempHeight = viewHeight - getPaddingTop() - getPaddingBottom();
        if (!(boxSize < tempHeight)) {
            boxSize = tempHeight;
        }
        boxSize = boxSize - divideLineWidth;

        boxGap = (w - getPaddingLeft() - getPaddingRight() - boxSize * maxCount - divideLineWidth) / Math.max(maxCount - 1, 1);
        if (boxGap < 0) {
            boxGap = 0;
        }
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // selectionEnd marks the end of the inserted text; inputLength is the whole text length
        // and sets the circle count.
        selectionEnd = start + lengthAfter;
        inputLength = text.toString().length();

        invalidate();
    }

    public void setComparePassword(PayPsdInputView.PasswordCompareCallback callback) {

    }

    public void setComparePassword(String comparePassword) {
        this.comparePassword = comparePassword;
    }
}
