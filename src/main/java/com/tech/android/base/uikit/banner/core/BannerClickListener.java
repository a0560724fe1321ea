/*
 * Callback invoked when a banner page is clicked, after click throttling.
 */
package com.tech.android.base.uikit.banner.core;

import model.BannerItem;

public interface BannerClickListener {
    void onItemClick(BannerAdapter.ViewHolder holder, BannerItem item, int position);
}
