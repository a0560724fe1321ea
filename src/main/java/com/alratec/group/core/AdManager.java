/*
 * Contract for an interstitial slot: workers read its loaded count and bidding type, then push
 * load, failure, show, click and close events to it.
 */
package com.alratec.group.core;

import android.view.View;

import java.util.Map;

/**
 * 插屏广告位：收各平台插屏 worker 的结果。
 */
public interface AdManager {
    /** 已加载的平台数。 */
    int getLoadedCount();

    /** 2 为各平台同时请求后比价。 */
    int getBiddingType();

    Map getWorkers();

    void onAdLoaded(String channel, View view);

    void onAdFailed(int code);

    void onAdShown(String channel);

    void onAdClicked(String channel);

    void onAdClosed(String channel);
}
