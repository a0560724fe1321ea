/*
 * Turns off swiping on the ViewPager by default: while scrollable is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes drags and events stay with children
 * or the parent. setScrollable(true) hands touches back to normal ViewPager handling.
 */
package com.dallanex.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义非滚动的viewPager
 */
public class NoScrollViewPager extends ViewPager {
    // 是否可以滚动
    public boolean scrollable = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!scrollable) {
            return false;
        }
        else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!scrollable) {
            return false;
        }
        else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 设置是否可以滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
