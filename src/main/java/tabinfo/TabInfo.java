/*
 * Holds one tab's display data in public mutable fields. The constructor sets the name and both
 * colours; both backgrounds and code stay null until assigned, and either colour may be an int or
 * a string.
 */
package tabinfo;

import android.graphics.drawable.Drawable;

/**
 * 顶部 tab 的数据：名称、默认与选中的文字颜色（颜色值或 "#RRGGBB"）及背景
 */
public class TabInfo<C> {
    public String name;
    public Object defaultColor;
    public Object selectedColor;
    public Drawable defaultBackground;
    public Drawable selectedBackground;
    public String code;

    public TabInfo(String name, Object defaultColor, Object selectedColor) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
    }
}
