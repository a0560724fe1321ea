/*
 * Extends the androidx ViewPager with a self-reposting Runnable that turns one page per interval
 * while autoplay is on. start and stop post and remove it and track whether playback is active. A
 * touch pauses it from finger-down to finger-up, and detaching removes it. setScrollDuration uses
 * reflection to replace the parent's private scroller, forcing one animation length.
 */
package com.tech.android.base.uikit.banner.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 自动轮播的 ViewPager：按间隔翻到下一页，触摸时暂停，可设置翻页动画时长
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    private int intervalTime = 5000;
    private boolean autoPlay;
    private boolean playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The tick turns the page only when there are at least two pages, but it reposts
            // itself either way, so the loop runs until it is removed.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, intervalTime);
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stop();
    }

    public void setScrollDuration(final int duration) {
        try {
            // Reads the private mScroller field. If reflection fails, the stack trace is printed
            // and the default duration stays.
            Field field = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    // Every scroll uses the duration set here and ignores the one the pager asks
                    // for.
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Stopping first removes any pending tick, so repeated start calls never queue two loops.
        stop();
        if (autoPlay) {
            playing = true;
            postDelayed(next, intervalTime);
        }
    }

    public void stop() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            // The loop resumes one full interval after the finger lifts, and only if start had
            // made playback active.
            postDelayed(next, intervalTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
