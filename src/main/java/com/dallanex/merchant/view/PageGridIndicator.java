/*
 * Draws a centered row of page dots inside a FrameLayout and switches one dot to a selected
 * drawable. initIndicator records a page count and rebuilds the row from it, and onPageSelected
 * repaints the dots by position. selectItem lets callers select a dot using the stored count. The
 * row is centered both horizontally and vertically and has no vertical margins.
 */
package com.dallanex.merchant.view;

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

public class PageGridIndicator extends FrameLayout implements PageIndicator<FrameLayout> {
    public int defaultDotRes  = R.drawable.mer_page_grid_indi_def;
    public int selectedDotRes = R.drawable.mer_page_grid_indi_sel;

    public int horizontalMargin;
    public int indicatorSize;

    public int       pageCount = 0;

    public PageGridIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    private void initDimensions() {
        // 2 dp on each side gives adjacent dots a 4 dp gap.
        horizontalMargin = ScreenUtils.INSTANCE.dpToPx( 2.0F, getContext().getResources());
        indicatorSize = ScreenUtils.INSTANCE.dpToPx(12.0F, getContext().getResources());
    }


    @Override
    public FrameLayout get() {
        return this;
    }

    @Override
    public void initIndicator(int count) {
        // The count is stored even when it is below two, so selectItem always passes the latest
        // value.
        pageCount = count;
        removeAllViews();
        // A single page or none shows no dots. The null check in onPageSelected covers this empty
        // state.
        if(count < 2){
            return;
        }
        LinearLayout dots = new LinearLayout(getContext());
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        dotLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(dotLayoutParams);

            if (i == 0) {
                imageView.setImageResource(selectedDotRes);
            } else {
                imageView.setImageResource(defaultDotRes);

            }
            dots.addView(imageView);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL ;
        addView(dots, layoutParams);
        invalidate();
    }

    @Override
    public void onPageSelected(int position, int count) {
        // Child 0 is the dot row when initIndicator has built one. It is null before that call or
        // after a count under two, and then nothing changes. For example, position 1 of 4 selects
        // only the second dot. A position of -1 or past the last dot selects none.
        ViewGroup linearLayout = (ViewGroup) getChildAt(0);
        if(linearLayout!=null){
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

    /**
     * Reuses the count from the last initIndicator call. onPageSelected ignores that count, so
     * only the position matters.
     */
    public void selectItem(int position) {
        onPageSelected(position, pageCount);
    }



}
