/*
 * Exposes one static Context through getContext, which returns null until the field is assigned.
 */
package com.jd.ad.sdk.utils;

import android.content.Context;

/**
 * SDK 初始化时保存的应用上下文。
 */
public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
