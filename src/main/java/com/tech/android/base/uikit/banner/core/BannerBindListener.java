/*
 * Callback that lets callers fill a page's views when an item is bound.
 */
package com.tech.android.base.uikit.banner.core;

import model.BannerItem;

public interface BannerBindListener {
    void onBind(BannerAdapter.ViewHolder holder, BannerItem item, int position);
}
