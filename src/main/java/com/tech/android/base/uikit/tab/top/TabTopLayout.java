/*
 * Makes CustTabTopLayout usable from XML by adding the two-argument constructor that layout
 * inflation calls.
 */
package com.tech.android.base.uikit.tab.top;

import android.content.Context;
import android.util.AttributeSet;

import com.dallanex.common.tab.CustTabTopLayout;

/**
 * 布局中使用的顶部 tab 栏，行为见 CustTabTopLayout
 */
public class TabTopLayout extends CustTabTopLayout {
    public TabTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
