/*
 * Builds a row of dot views anchored at the bottom center and restyles them as pages change.
 * initIndicator rebuilds the dots for a page count and marks the first as selected. onPageSelected
 * then swaps backgrounds so only the current dot uses the selected shape.
 */
package com.tech.android.base.uikit.banner.indicator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tech.android.base.uikit.R;

import indicator.PageIndicator;

/**
 * 圆点指示器，居底部排列，选中点与普通点用不同形状
 */
public class CircleIndicator extends FrameLayout implements PageIndicator<FrameLayout> {
    private final LinearLayout dots;

    public CircleIndicator(Context context) {
        super(context);
        dots = new LinearLayout(context);
        // Adds 8dp of bottom padding, converted with the screen density, to lift the row off the
        // edge.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        dots.setPadding(0, 0, 0, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public FrameLayout get() {
        return this;
    }

    @Override
    public void initIndicator(int count) {
        dots.removeAllViews();
        // With zero or one page the row is left empty, so a single page shows no dot.
        if (count <= 1) return;
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(i == 0 ? R.drawable.shape_point_select : R.drawable.shape_point_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot's size on each side spaces the dots one size apart: at density 2 a 12px
            // dot gets 6px margins, a 24px pitch.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dots.addView(dot, params);
        }
    }

    @Override
    public void onPageSelected(int current, int count) {
        // Only the child count matters here; the count argument is not read, and a current index
        // outside the row leaves every dot normal.
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundResource(i == current ? R.drawable.shape_point_select : R.drawable.shape_point_normal);
        }
    }
}
