/*
 * Shows one dot per page at the bottom center of a FrameLayout, drawing the current page's dot
 * with a different drawable. initIndicator must run first. It clears old children and, for two or
 * more pages, builds a horizontal row of ImageViews as the only child. onPageSelected then
 * repaints that row by index. Margins are converted from dp once, in the constructor.
 */
package com.dallanex.merchant.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.timing.ScreenUtils;

import com.dallanex.merchant.R;

import indicator.PageIndicator;

 public class LinearLayoutIndicator extends FrameLayout implements PageIndicator<FrameLayout> {

    public int defaultDotRes = R.drawable.mer_item_shape_point_default;
    public int selectedDotRes = R.drawable.mer_item_shape_point_select;
    public int horizontalMargin;
    public int verticalMargin;

    public int pageCount = 0;

    public LinearLayoutIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LinearLayoutIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    private void initDimensions() {
        // 3 dp on each side of a dot gives a 6 dp gap between neighbours. The 8 dp above and below
        // adds to the row's height.
        horizontalMargin = ScreenUtils.INSTANCE.dpToPx(3.0F, getContext().getResources());
        verticalMargin = ScreenUtils.INSTANCE.dpToPx(8.0F, getContext().getResources());
    }


    @Override
    public FrameLayout get() {
        return this;
    }

    @Override
    public void initIndicator(int count) {
        pageCount = count;
        removeAllViews();
        // With zero or one page no row is built, and the indicator stays empty.
        if(count < 2){
            return;
        }
        LinearLayout dots = new LinearLayout(getContext());
        dots.setOrientation(LinearLayout.HORIZONTAL);
        // Every dot shares this one LayoutParams instance, so changing it changes all of them.
        LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        dotLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(dotLayoutParams);

            // The row shows page 0 as current before any selection arrives.
            if (i == 0) {
                imageView.setImageResource(selectedDotRes);
            } else {
                imageView.setImageResource(defaultDotRes);

            }
            dots.addView(imageView);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(dots, layoutParams);
    }

    @Override
    public void onPageSelected(int position, int count) {
        // This relies on the dot row being child 0, as built by initIndicator, and does not read
        // count. For example, with three dots and position 2, dots 0 and 1 get the default
        // drawable and dot 2 the selected one. A position outside the row leaves every dot
        // unselected.
        ViewGroup linearLayout = (ViewGroup) getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            if (i == position) {
                imageView.setImageResource(selectedDotRes);
            } else {
                imageView.setImageResource(defaultDotRes);
            }
            imageView.requestLayout();
        }
    }


}
