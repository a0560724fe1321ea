package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * SDK 页面顶部的标题栏，内容在布局里给出。
 */
public class TitleBar extends LinearLayout {
    /**
     * Adds no behavior of its own. The two-argument constructor lets layouts inflate it from XML
     * attributes.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
