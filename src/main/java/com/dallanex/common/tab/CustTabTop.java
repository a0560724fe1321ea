/*
 * Single tab view: it inflates a title layout into itself and styles the title from its TabInfo's
 * name, colors and backgrounds. It listens for tab selection changes and restyles only when its
 * own TabInfo is the old or new value. setTabInfo must be called before any selection event, since
 * updateStyle reads tabInfo.
 */
package com.dallanex.common.tab;

import app.navigation.ValueChangeListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.common.R;

import tabinfo.TabInfo;

public class CustTabTop extends LinearLayout implements ValueChangeListener<TabInfo<?>> {

    public TabInfo<?> tabInfo;

    public TextView titleView;

    public CustTabTop(Context context) {
        this(context, null);
    }

    /**
     * Accepts a color string for Color.parseColor, such as "#FF0000", or an Integer color; any
     * other type fails the cast.
     */
    private @ColorInt int toColor(Object color) {
        if(color instanceof String) {
            return Color.parseColor((String)color);
        }
        return (Integer) color;
    }

    /**
     * force applies the name and the default look as for a freshly bound tab; the select branch
     * then sets the selected or default look.
     */
    private void updateStyle(boolean select, boolean force) {
        if (force) {
            if(!TextUtils.isEmpty(tabInfo.name)) {
                titleView.setText(tabInfo.name);
            }
            titleView.setTextColor(toColor(tabInfo.defaultColor));
            titleView.setBackgroundDrawable(tabInfo.defaultBackground);
        }
        if (select) {
            titleView.setTextColor(toColor(tabInfo.selectedColor));
            titleView.setBackgroundDrawable(tabInfo.selectedBackground);
        } else {
            titleView.setTextColor(toColor(tabInfo.defaultColor));
            titleView.setBackgroundDrawable(tabInfo.defaultBackground);
        }

    }

    private void initView() {
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as root attaches the inflated layout to this view, so the title is looked
        // up among its children.
        View titleLayout = inflater.inflate(R.layout.common_cust_tab_top, this);
        titleView = titleLayout.findViewById(R.id.cust_tab_content);
    }

    @Override
    public void onValueChanged(int index, @Nullable TabInfo<?> oldValue, @NonNull TabInfo<?> newValue) {
        updateSelection(index, oldValue, newValue);
    }

    public void updateSelection(int index, @Nullable TabInfo<?> oldValue, @NonNull TabInfo<?> newValue) {
        // Tabs are compared by identity. If this tab was the old value it becomes unselected, if
        // it is the new one it becomes selected, and choosing the already selected tab changes
        // nothing.
        if(oldValue == tabInfo || newValue == tabInfo) {
            if(oldValue == newValue) return;
            boolean isSelected = (oldValue != tabInfo);
            this.updateStyle(isSelected, false);
        }
    }

    public TabInfo<?> getTabInfo() {
        return tabInfo;
    }

    public void setTabInfo(@NonNull Object tabInfo) {
        // Any argument that is not a TabInfo fails the cast.
        setTabInfo((TabInfo<?>) tabInfo);
    }

    public CustTabTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTabInfo(@NonNull TabInfo<?> tabInfo) {
        this.tabInfo = tabInfo;
        // A newly bound tab always starts with the unselected style.
        updateStyle(false, true);
    }

    public CustTabTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
