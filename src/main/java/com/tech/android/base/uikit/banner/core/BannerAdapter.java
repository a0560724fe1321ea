/*
 * Supplies banner pages to a ViewPager, reusing one inflated view per real page and reporting a
 * huge page count so swiping appears endless. setItems stores the list, builds the holders and
 * notifies the pager. instantiateItem then reduces each pager position modulo the real count,
 * binds that holder to its item and attaches its view. A two-item list is also stored as
 * extraItems, so it is shown as four pages A, B, A, B. The layout resource must be set before
 * setItems, because creating the holders inflates it.
 */
package com.tech.android.base.uikit.banner.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import model.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {
    public Context context;
    /**
     * Keyed by real page index from 0 to getRealCount() minus one, with one view per key, so a
     * view is detached from wherever it sits before it is reused.
     */
    public SparseArray<ViewHolder> holders = new SparseArray<>();

    public List<? extends BannerItem> items = new ArrayList<>();
    /**
     * Holds the same list as items when exactly two items are set, and is empty otherwise.
     */
    public List<? extends BannerItem> extraItems = new ArrayList<>();

    public BannerClickListener onItemClickListener;
    public BannerBindListener bindListener;

    /**
     * Shared by all pages, so the interval applies across different items; it changes only when a
     * click is passed on to the listener.
     */
    public long lastClickTime;
    public long clickIntervalMillis = 1000;
    //是否支持循环播放
    public boolean loopEnabled = true;
    //是否支持滑动翻页
    public boolean scrollEnabled = false;
    //item 布局
    public int layoutResId = -1;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The view is not attached here; instantiateItem adds it to the pager later.
     */
    public final View createItemView(LayoutInflater inflater, ViewGroup parent) {
        if (layoutResId == -1) {
            throw new IllegalArgumentException("you must be set setLayoutResId first");
        }
        return inflater.inflate(layoutResId, parent, false);
    }

    public int getExtraCount() {
        return extraItems == null ? 0 : extraItems.size();
    }

    public int getRealCount() {
        // Returns zero when items is null; otherwise extra items are counted on top, so two items
        // give four.
        return items == null ? 0 : items.size() + (extraItems == null ? 0 : extraItems.size());
    }

    /**
     * 返回接近 1073741823 且为真实数量整数倍的起始位置，便于左右无限滑动
     */
    public int getStartPosition() {
        int base = 1073741823;
        // Example with four real pages: 1073741823 % 4 is 3, giving 1073741820, which maps to real
        // page 0. A real count of zero makes the modulo throw, so callers check for it first.
        return base - (base % getRealCount());
    }


    public final void createHolders() {
        holders = new SparseArray<>();
        // Item holders take keys 0 to items.size() minus one, and extra holders follow from
        // items.size(), matching the positions instantiateItem computes.
        for (int i = 0; i < items.size(); i++) {
            ViewHolder holder = new ViewHolder(createItemView(LayoutInflater.from(context), null));
            holders.put(i, holder);
        }
        for (int i = 0; i < extraItems.size(); i++) {
            ViewHolder holder = new ViewHolder(createItemView(LayoutInflater.from(context), null));
            holders.put(items.size() + i, holder);
        }
    }

    public void bindItem(final ViewHolder holder, final BannerItem item, final int position) {
        // The listener is replaced on every bind. A click reaches onItemClickListener only if more
        // than clickIntervalMillis have passed since the last click that did.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime > clickIntervalMillis) {
                    onItemClickListener.onItemClick(holder, item, position);
                    lastClickTime = currentTime;
                }
            }
        });
        if (bindListener != null) {
            bindListener.onBind(holder, item, position);
        }
    }

    @Override
    public int getCount() {
        // Either looping or scrolling makes the count effectively endless; only with both off does
        // the pager see just the real pages.
        if (loopEnabled) {
            return Integer.MAX_VALUE;
        }
        if (scrollEnabled) {
            return Integer.MAX_VALUE;
        }
        return getRealCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Folds the large pager position into a real page index; with four pages, position
        // 1073741823 becomes 3.
        if (getRealCount() > 0) {
            position = position % getRealCount();
        }
        ViewHolder holder = holders.get(position);
        if (container.equals(holder.itemView.getParent())) {
            container.removeView(holder.itemView);
        }

        // Pages at or past the extra count map back into items, so with two items pages 2 and 3
        // show items 0 and 1 again. Bind and click listeners receive this index, not the page.
        int index = position >= getExtraCount() ? (position - getExtraCount()) : position;
        BannerItem family = items.get(index);
        bindItem(holder, family, index);

        if (holder.itemView.getParent() != null) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        container.addView(holder.itemView);
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop and re-create every page on notifyDataSetChanged, which setItems
        // calls after rebuilding the holders.
        return PagerAdapter.POSITION_NONE;
    }

    public void setLoopEnabled(boolean enable) {
        this.loopEnabled = enable;
    }

    public void setBindListener(BannerBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setItems(List<? extends BannerItem> items) {
        this.items = items;
        if (items.size() == 2) {
            this.extraItems = items;
        } else {
            this.extraItems = new ArrayList<>();
        }
        // Holders are rebuilt before notifying because the pager's new pages are looked up in
        // them.
        createHolders();
        notifyDataSetChanged();
    }

    public void setLayoutResId(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setOnItemClickListener(BannerClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder {
        public View itemView;
        public SparseArray<View> viewCache;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public <V extends View> V getView(int id) {
            // A view that is not a group is returned for any id, without a lookup.
            if (!(itemView instanceof ViewGroup)) {
                return (V) itemView;
            }
            if (viewCache == null) {
                viewCache = new SparseArray<>();
            }
            View view = viewCache.get(id);
            // Failed lookups store null, so they are searched again on the next call.
            if (view == null) {
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return (V) view;
        }
    }
}
