/*
 * Wraps a BannerDelegate in a FrameLayout and forwards every setter and loop control to it. The
 * constructor reads autoPlay (default true) and intervalTime (default 5000) from XML before any
 * data arrives.
 */
package com.tech.android.base.uikit.banner.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tech.android.base.uikit.R;

import java.util.List;

import model.BannerItem;

/**
 * 轮播图控件，页面与指示器由 BannerDelegate 搭建
 */
public class Banner extends FrameLayout {
    private final BannerDelegate delegate;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new BannerDelegate(context, this);
        // Attributes missing from XML fall back to the defaults passed to getBoolean and
        // getInteger.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        delegate.setAutoPlay(a.getBoolean(R.styleable.Banner_autoPlay, true));
        delegate.setIntervalTime2(a.getInteger(R.styleable.Banner_intervalTime, 5000));
        a.recycle();
    }

    public void setBannerData(List<? extends BannerItem> items) {
        delegate.setItems(items);
        // Autoplay stays on only when the delegate's flag is already on and there are at least two
        // items, so a one-item list turns it off.
        delegate.setAutoPlay(delegate.autoPlay && items.size() > 1);
    }

    public void setBindAdapter(BannerBindListener listener) {
        delegate.setBindListener(listener);
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        delegate.setOnItemClickListener(listener);
    }

    public void setAutoPlay(boolean autoPlay) {
        delegate.setAutoPlay(autoPlay);
    }

    public void setScrollDuration(int duration) {
        delegate.setScrollDuration(duration);
    }

    public void startLoop() {
        delegate.startAutoPlay();
    }

    public void stopLoop() {
        delegate.stopAutoPlay();
    }
}
