/*
 * Stands in for the Qumeng ad SDK's loaded ad (the stand-in never loads one).
 */
package com.qumeng.advlib.core;

import android.app.Activity;

public interface IMultiAdObject {
    int getECPM();

    void winNotice(int price);

    void lossNotice(int price, String reason, String winner);

    void destroy();

    void showInteractionAd(Activity activity, AdRequestParam.ADInteractionListener listener);

    void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener);
}
