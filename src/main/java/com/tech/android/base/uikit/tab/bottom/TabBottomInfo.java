/*
 * Holds one bottom tab's label, its unselected and selected icons and text colors, and the page
 * class to show for it. The public fields are read each time the tab is drawn. The page class is
 * set separately and stays null until setFragmentClass.
 */
package com.tech.android.base.uikit.tab.bottom;

import android.graphics.Bitmap;

/**
 * 底部 tab 的数据：名称、默认/选中图标与文字颜色，以及对应的页面 Fragment
 */
public class TabBottomInfo<C> {
    public String name;
    public Bitmap defaultBitmap;
    public Bitmap selectedBitmap;
    public int defaultColor;
    public int selectedColor;
    private Class<?> fragmentClass;

    public TabBottomInfo(String name, Bitmap defaultBitmap, Bitmap selectedBitmap, int defaultColor, int selectedColor) {
        this.name = name;
        this.defaultBitmap = defaultBitmap;
        this.selectedBitmap = selectedBitmap;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}
