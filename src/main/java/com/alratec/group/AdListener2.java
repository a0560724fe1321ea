/*
 * Six callbacks; only onAdLoaded passes a View, and only onAdFailedToLoad passes an int code.
 */
package com.alratec.group;

import android.view.View;

/**
 * 一个广告位的结果：加载到广告（信息流广告带其视图）、加载失败的错误码、展示、点击、关闭、激励达成。
 */
public interface AdListener2 {
    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onRewarded();
}
