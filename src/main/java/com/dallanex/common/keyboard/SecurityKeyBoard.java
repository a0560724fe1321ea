/*
 * Draws a keyboard on top of the stock KeyboardView rendering. After the base class paints every
 * key, onDraw picks keys by their first code and repaints them with a shared background drawable
 * plus a centred label or a scaled icon. Both constructors run init, which creates the
 * NumberKeyboardHelper bound to this view, the shared label Paint and the padding rect, so these
 * fields are ready once construction ends. attachEditText only hands the field to that helper.
 */
package com.dallanex.common.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dallanex.common.R;

import java.util.List;

import keyboard.NumberKeyboardHelper;

/**
 * 安全键盘类
 */
public class SecurityKeyBoard extends KeyboardView {
    /**
     * Shared by every drawLabelInKey call; text size and typeface are overwritten for each label,
     * while the centre alignment set in init stays.
     */
    public Paint paint;
    //输入绑定对象
    public NumberKeyboardHelper helper;
    public Rect padding;
    //背景色
    public int backgroundColor = 0xffebebeb;

    public SecurityKeyBoard(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Uses the system display density, not this view's context. Adding 0.5 before the int cast
     * rounds to nearest, e.g. 27dp at density 1.5 gives 40.5 + 0.5 = 41px.
     */
    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void attachEditText(EditText editText){
        helper.attachTo(editText);
    }

    /**
     * 画按键
     */
    public final void drawKeyBackground(Keyboard.Key key, Canvas canvas, Drawable drawable) {
        // Key coordinates are relative to the keyboard's content area, so the view's padding is
        // added to place the drawable on the canvas.
        drawable.setBounds(key.x + getPaddingLeft(), key.y + getPaddingTop(),
                key.x + key.width + getPaddingLeft(), key.y + key.height + getPaddingTop());
        drawable.draw(canvas);
    }

    /**
     * 画图标
     */
    public final void drawIconInKey(Keyboard.Key key, Canvas canvas, Drawable drawable) {
        // A null icon draws nothing at all, not even the key background.
        if (drawable != null) {
            Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_other_bg);
            drawable1.setBounds(key.x + getPaddingLeft(), key.y + getPaddingTop(),
                    key.x + key.width + getPaddingLeft(), key.y + key.height + getPaddingTop());
            drawable1.draw(canvas);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Only one dimension is fitted: an over-wide icon is shrunk to key.width / 1.4 with
            // its height scaled by the same ratio, e.g. a 200x100 icon on a 140px key becomes
            // 100x50; the height check runs only when the width fits.
            if (intrinsicWidth > key.width) {
                intrinsicWidth = (int) (key.width / 1.4);
                intrinsicHeight = (int) ((intrinsicWidth * 1.0f / drawable.getIntrinsicWidth()) * drawable.getIntrinsicHeight());
            } else if (intrinsicHeight > key.height) {
                intrinsicHeight = (int) (key.height / 1.4);
                intrinsicWidth = (int) ((intrinsicHeight * 1.0f / drawable.getIntrinsicHeight()) * drawable.getIntrinsicWidth());
            }
            // Centres the icon in the key; integer division can shift it by up to one pixel.
            int startX = (key.x + key.width / 2 - intrinsicWidth / 2 + getPaddingLeft());
            int startY = (key.y + key.height / 2 - intrinsicHeight / 2 + getPaddingTop());
            Rect rect = new Rect(startX, startY, startX + intrinsicWidth, startY + intrinsicHeight);
            // Skips drawing when the computed size is zero or negative, as for drawables that
            // report no intrinsic size.
            if (!rect.isEmpty()) {
                drawable.setBounds(rect);
                drawable.draw(canvas);
            }
        }
    }

    /**
     * 画字体
     */
    public final void drawLabelInKey(Keyboard.Key key, Canvas canvas, String label) {
        if (label != null) {
            Paint paint = this.paint;
            // Labels longer than two characters on single-code keys are drawn bold; the text size
            // is the same in both branches.
            if (label.length() > 2 && key.codes.length < 2) {
                paint.setTextSize(dpToPx(27));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setTextSize(dpToPx(27));
                paint.setTypeface(Typeface.DEFAULT);
            }
            paint.setShadowLayer(0, 0, 0, 0);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_other_bg);
            drawable.setBounds(key.x + getPaddingLeft(), key.y + getPaddingTop(),
                    key.x + key.width + getPaddingLeft(), key.y + key.height + getPaddingTop());
            drawable.draw(canvas);
            // The paint is centre-aligned, so labelX marks the horizontal middle of the text.
            int labelX = key.x + (key.width + getPaddingLeft() + getPaddingRight()) / 2;
            // The baseline is the key's vertical middle plus half of textSize minus descent, e.g.
            // a key at y 0 and height 100 with textSize 54 and descent 12 gives 50 + 21 = 71.
            float labelY = key.y + key.height / 2 + (paint.getTextSize() - paint.descent()) / 2 + getPaddingTop();
            canvas.drawText(label, labelX, labelY, paint);
            paint.setShadowLayer(0, 0, 0, 0);
        }
    }

    public final void init(Context context) {
        helper = new NumberKeyboardHelper(context, this);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(SecurityKeyBoard.dpToPx(15));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(255);
        padding = new Rect(0, 0, 0, 0);
        // A background must be set on the view, through its attributes or style, because its
        // padding is read here directly.
        getBackground().getPadding(padding);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class draws all keys first; the overlays below paint over the matching keys.
        super.onDraw(canvas);
        //遍历键盘的按键然后单独设置每个按键的背景
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            // The code values are distinct, so a key matches at most one check and unmatched keys
            // keep the base rendering. Codes -1, -2 and -3 equal Keyboard's shift, mode-change and
            // cancel constants.
            if (key.codes[0] == -10) {
                drawKeyBackground(key, canvas, ContextCompat.getDrawable(getContext(), R.drawable.keyboard_other_bg));
            }
            if (key.codes[0] == -3 || key.codes[0] == -2) {
                drawLabelInKey(key, canvas, (String) key.label);
            }
            if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                drawIconInKey(key, canvas, ContextCompat.getDrawable(getContext(), R.drawable.icon_key_delete));
            }
            if (key.codes[0] == -1) {
                drawIconInKey(key, canvas, key.icon);
            }
        }
    }

    /**
     * Empty overrides stop the base class from forwarding swipe gestures to its action listener.
     */
    @Override public void swipeDown() {

    }

    @Override public void swipeLeft() {

    }

    @Override public void swipeRight() {

    }

    @Override public void swipeUp() {

    }

    public SecurityKeyBoard(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
