/*
 * Horizontally scrolling tab strip. setTabs rebuilds one CustTabTop per TabInfo inside a single
 * LinearLayout child and registers each as a selection listener beside any external ones.
 * Selecting a tab, by click or setSelectedTab, notifies every listener with the previous and new
 * tab, records the new one and scrolls so up to two neighbours come into view. With fullScreen the
 * tabs share the width equally by weight; otherwise each wraps its content. setTabs must run
 * before any selection, since indices and scrolling read the tabs list.
 */
package com.dallanex.common.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.navigation.ValueChangeListener;

import app.timing.ScreenUtils;

import com.tech.android.base.uikit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tabinfo.TabInfo;

public class CustTabTopLayout extends HorizontalScrollView {

    /**
     * The previous selection passed to listeners; null until the first selection after setTabs.
     */
    public TabInfo<?> selectedTab;
    public List<? extends TabInfo<?>> tabs;
    /**
     * Holds both the tab views and listeners added with addListener; setTabs drops only the
     * CustTabTop entries.
     */
    public List<ValueChangeListener<TabInfo<?>>> listeners = new ArrayList<>();

    public CustTabTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustTabTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setVerticalScrollBarEnabled(false);
    }

    // 是否可以滚动
    public boolean canScroll = true;
    /**
     * Read from attributes in the constructor, so it is set before getTabContainer first builds
     * the container.
     */
    public boolean fullScreen = false;

    public void addListener(ValueChangeListener<TabInfo<?>> listener) {
        listeners.add(listener);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabTopLayout );
        canScroll = a.getBoolean(R.styleable.TabTopLayout_canScroll, true);
        fullScreen = a.getBoolean(R.styleable.TabTopLayout_fullScrenn, false);
        // canScroll only toggles nested scrolling; horizontal scrolling itself is not turned off
        // here.
        setNestedScrollingEnabled(canScroll);
        a.recycle();
    }

    /**
     * Width of the first tab view measured in scrollToTab, then used as the width of every tab;
     * zero until then.
     */
    public int tabWidth;

    /**
     * Matches by identity and returns null when no child view holds this exact TabInfo.
     */
    public CustTabTop findTabView(@NonNull TabInfo<?> tab) {

        ViewGroup container = getTabContainer(false);
        for(int i=0;i<container.getChildCount();i++) {
            View temp = container.getChildAt(i);
            if(temp instanceof CustTabTop) {
                CustTabTop tabTemp = (CustTabTop)temp;
                if(tabTemp.getTabInfo() == tab) {
                    return tabTemp;
                }
            }
        }
        return null;
    }

    public final void scrollToTab(TabInfo<?> tab) {
        View view = findTabView(tab);
        if(view == null) return;
        // indexOf compares with equals, unlike the identity match in findTabView.
        int index = tabs.indexOf(tab);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        if(tabWidth == 0) {
            tabWidth = view.getWidth();
        }
        // 最中中间的tab居左还是居右
        int dx = 0;
        // Compares the tab's centre in the window with the screen's middle, e.g. screen 1080, a
        // 200-wide tab at x 600: 100 + 600 = 700 > 540, so it scrolls right to expose two tabs
        // after it; otherwise left to expose two before it.
        if(tabWidth/2 + location[0] > ScreenUtils.INSTANCE.getScreenWidth(getContext())/2) {
            dx = computeScrollDelta(index, 2);
        } else {
            dx = computeScrollDelta(index, -2);
        }
        this.smoothScrollTo(getScrollX() + dx, 0);
    }

    public void setSelectedTab(@NonNull TabInfo<?> tab) {
        this.selectTab(tab);
    }

    /**
     * 清空tab并添加tab
     * @param tabs 待添加tab
     */
    public void setTabs(List<? extends TabInfo<?>> tabs) {
        // An empty list is ignored, keeping the current tabs and views.
        if(tabs.isEmpty()) return;
        this.tabs = tabs;
        final ViewGroup container = getTabContainer(true);
        // Cleared so the first selection after a rebuild reports no previous tab.
        selectedTab = null;
        // 移除旧的tab监听
        Iterator<ValueChangeListener<TabInfo<?>>> iterator = listeners.iterator();
        while(iterator.hasNext()){
            ValueChangeListener<?> listener = iterator.next();
            if(listener instanceof CustTabTop) {
                iterator.remove();
            }
        }
        for(int i=0;i<tabs.size();i++) {
            // Raw type so the click listener can capture the tab as a final local.
            final TabInfo tab = tabs.get(i);
            CustTabTop tabView = new CustTabTop(getContext());
            listeners.add(tabView);
            tabView.setTabInfo(tab);
            if(fullScreen) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1f;
                container.addView(tabView, params);
            } else {
                container.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchSelect(CustTabTopLayout.this, tab);
                }
            });
        }
    }

    public final LinearLayout getTabContainer(boolean clean) {
        // The container is always child 0; the cast requires that any existing first child be a
        // LinearLayout.
        LinearLayout view = (LinearLayout) getChildAt(0);
        if(view == null) {
            view = new LinearLayout(getContext());
            view.setOrientation(LinearLayout.HORIZONTAL);
            if(fullScreen) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                addView(view, params);
                // Fill viewport stretches the container to the scroll view's width so the tab
                // weights split it.
                setFillViewport(true);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                addView(view, params);
            }
        } else {
            if(clean)  {
                // clean removes the old tab views but keeps the container and its layout params.
                view.removeAllViews();
            }
        }
        return view;
    }

    public static void dispatchSelect(CustTabTopLayout self, TabInfo<?> tab) {
        self.selectTab(tab);

    }

    public final void selectTab(@NonNull TabInfo<?> selectedTab) {
        for(ValueChangeListener<TabInfo<?>> listener : listeners) {
            // Listeners run before selectedTab is updated, so each receives the previous tab as
            // oldValue.
            int index = tabs.indexOf(selectedTab);
            listener.onValueChanged(index, this.selectedTab, selectedTab);
        }
        this.selectedTab = selectedTab;
        scrollToTab(selectedTab);
    }

    /**
     * 计算tab位移
     * @param position tab所在位置
     * @param exposeCount  exposeCount<0方向向左，>0方向向右
     * @return 移动距离
     */
    public final int computeScrollDelta(int position, int exposeCount) {
        // Walks from the farthest exposed tab back to position and sums each one's hidden width,
        // e.g. position 5 with exposeCount 2 visits 7, 6, 5 and adds, while exposeCount -2 visits
        // 3, 4, 5 and subtracts, giving a negative delta. Indices outside the list are skipped.
        int scrollWidth = 0;
        for (int i = 0; i <= Math.abs(exposeCount); i++) {
            int alterPosition = exposeCount < 0 ? position + (exposeCount + i) : position + (exposeCount - i);
            if (alterPosition >= 0 && alterPosition < tabs.size()) {
                if (exposeCount < 0) {
                    scrollWidth -= getHiddenWidth(alterPosition, false);
                } else {
                    scrollWidth += getHiddenWidth(alterPosition, true);
                }
            }
        }
        return scrollWidth;
    }

    public final int getHiddenWidth(int position, boolean isLeft) {
        TabInfo<?> tabInfo = tabs.get(position);
        View next = findTabView(tabInfo);
        if(next == null) return 0;
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is visible, so the whole
        // tabWidth counts as hidden; otherwise, e.g. 80px visible of 200 leaves 120 hidden.
        if (next.getLocalVisibleRect(rect)) {
            int visibleWidth = rect.right - rect.left;
            return tabWidth - visibleWidth;
        }
        return tabWidth;
    }





}
