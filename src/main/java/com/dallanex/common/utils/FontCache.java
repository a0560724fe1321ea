/*
 * Loads the DIN bold font from app assets only on the first call and keeps it in a static map
 * keyed by its asset path. Later calls return the same Typeface without reading the asset again.
 */
package com.dallanex.common.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    public static final Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getDinBoldTypeface(Context context) {
        Typeface typeface = typefaceCache.get("fonts/DIN Alternate Bold.ttf");
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/DIN Alternate Bold.ttf");
            typefaceCache.put("fonts/DIN Alternate Bold.ttf", typeface);
            return typeface;
        } else {
            // 已存在，直接返回
            return typeface;
        }
    }
}
