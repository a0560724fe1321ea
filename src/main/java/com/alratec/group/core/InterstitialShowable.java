/*
 * Lifecycle of an interstitial ad; showAd needs the Activity to present in.
 */
package com.alratec.group.core;

import android.app.Activity;

/**
 * 插屏广告：请求、加载、展示、暂停和销毁。
 */
public interface InterstitialShowable {
    void requestAd();

    void loadAd();

    void showAd(Activity activity);

    void pause();

    void destroy();
}
