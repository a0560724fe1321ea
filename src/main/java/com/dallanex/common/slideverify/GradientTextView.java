/*
 * Paints text with a horizontal linear gradient, from startColor at the left edge to endColor at
 * the right edge. The shader is rebuilt whenever the colors or the width change, since the
 * gradient's end point is the view width.
 */
package com.dallanex.common.slideverify;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字从左到右渐变着色的 TextView
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both colors start as the current text color, so the text looks unchanged until
        // setGradientColors is called.
        startColor = endColor = getCurrentTextColor();
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Before layout the width is 0 and no shader is set; onSizeChanged applies the gradient
        // once a width exists.
        applyGradient(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(w);
    }

    private void applyGradient(int width) {
        // CLAMP keeps endColor for any text drawn past the right end.
        getPaint().setShader(width == 0 ? null
                : new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
