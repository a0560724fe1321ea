/*
 * Builds a banner by wiring a BannerAdapter, a ViewPager and a page indicator into the Banner
 * container, and maps the pager's endless positions back to real page indexes for listeners and
 * the indicator. Settings such as the layout, interval, indicator and click listener are stored in
 * fields and applied when setItems or setItemsWithLayout calls setupViewPager, which builds a new
 * pager each time. Only the bind listener, auto play and scroll duration also reach an existing
 * adapter or pager directly.
 */
package com.tech.android.base.uikit.banner.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.tech.android.base.uikit.R;
import com.tech.android.base.uikit.banner.indicator.CircleIndicator;

import model.BannerItem;
import indicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerDelegate implements OnPageChangeListener {
    public Banner banner;
    public Context context;
    public int intervalTime = 5000;
    public int pageDuration = -1;
    public int scrollDuration = -1;
    public PageIndicator<?> indicator;
    public BannerAdapter adapter;
    public OnPageChangeListener pageChangeListener;
    public BannerBindListener bindListener;
    public BannerClickListener clickListener;

    public ViewPager viewPager;
    public boolean autoPlay; // 是否自动轮播
    public boolean startInMiddle; // banner 开始播放位置
    public List<? extends BannerItem> items = new ArrayList<>();

    public BannerDelegate(Context context, Banner banner) {
        this.context = context;
        this.banner = banner;
    }

    /**
     * The adapter and indicator are kept across calls, while the pager is created anew on each
     * call and replaces all of the banner's children.
     */
    public final void setupViewPager(int layoutId) {
        if (adapter == null) {
            adapter = new BannerAdapter(context);
        }
        if (indicator == null) {
            indicator = new CircleIndicator(context);
        }
        // The indicator is sized to the number of items, not to the adapter's real count, which
        // doubles a two-item list.
        indicator.initIndicator(items.size());
        // The layout must be set before setItems, which inflates it for every holder.
        adapter.setLayoutResId(layoutId);
        adapter.setBindListener(bindListener);
        adapter.setItems(items);
        // A single item turns off looping, scrolling and auto play, so the pager shows exactly one
        // page.
        adapter.setLoopEnabled(items.size() > 1);
        adapter.setScrollEnabled(items.size() > 1);
        adapter.setOnItemClickListener(clickListener);
        viewPager = new ViewPager(context);
        viewPager.setIntervalTime(intervalTime);
        viewPager.setAutoPlay(autoPlay && items.size() > 1);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        if (scrollDuration > 0) {
            viewPager.setScrollDuration(scrollDuration);
        }
        //开始播放的位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Starting at a multiple of the real count puts the first item on screen with many pages
        // available on both sides; the zero check avoids the modulo by zero in getStartPosition.
        if ((startInMiddle || autoPlay) && adapter.getRealCount() != 0) {
            int startPosition = adapter.getStartPosition();
            viewPager.setCurrentItem(startPosition, false);
        }
        banner.removeAllViews();
        banner.addView(viewPager, params);
        // Added after the pager, so the indicator is drawn over it, with both filling the banner.
        banner.addView(indicator.get(), params);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (adapter != null) {
            // Auto play also toggles looping on an existing adapter.
            adapter.setLoopEnabled(autoPlay);
        }
        if (viewPager != null) {
            viewPager.setAutoPlay(autoPlay);
        }
    }

    public void setItemsWithLayout(int layoutId, List<? extends BannerItem> items) {
        this.items = items;
        setupViewPager(layoutId);
    }

    public void setItems(List<? extends BannerItem> items) {
        // Uses the library's default image item layout.
        setItemsWithLayout(R.layout.banner_item_image, items);
    }

    public void setBindListener(BannerBindListener bindListener) {
        this.bindListener = bindListener;
        if (adapter != null) {
            adapter.setBindListener(bindListener);
        }
    }

    public void setPageDuration(int duration) {
        if (duration > 0) {
            this.pageDuration = duration;
        }
    }

    public void setIndicator(PageIndicator<?> indicator) {
        // Takes effect at the next setupViewPager, where a null indicator is replaced by a
        // CircleIndicator.
        this.indicator = indicator;
    }

    public void setIntervalTime2(int intervalTime) {
        // Non-positive values are ignored, and the interval reaches the pager only at the next
        // setupViewPager.
        if (intervalTime > 0) {
            this.intervalTime = intervalTime;
        }
    }

    public void setStartInMiddle(boolean startInMiddle) {
        this.startInMiddle = startInMiddle;
    }

    public void setOnItemClickListener(BannerClickListener listener) {
        // Unlike the bind listener, this reaches the adapter only at the next setupViewPager.
        clickListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        if (viewPager != null && this.scrollDuration > 0) {
            viewPager.setScrollDuration(scrollDuration);
        }
    }

    public void startAutoPlay() {
        if (viewPager != null) {
            viewPager.start();
        }
    }

    public void stopAutoPlay() {
        if (viewPager != null) {
            viewPager.stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null && adapter.getRealCount() != 0) {
            // The position is reduced modulo the real count, so with two items listeners see 0 to
            // 3 here rather than 0 or 1.
            pageChangeListener.onPageScrolled(position % adapter.getRealCount(), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.getRealCount() != 0) {
            int i = position % adapter.getRealCount();
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(i);
            }
            if (indicator != null) {
                // Maps the page back into the item list: with two items, page 3 becomes 1, and the
                // total passed is 4 minus 2, which is 2.
                int selection = i >= adapter.getExtraCount() ? (i - adapter.getExtraCount()) : i;
                indicator.onPageSelected(selection, adapter.getRealCount() - adapter.getExtraCount());
            }
        }
    }

}
