/*
 * Stands in for the Octopus ad SDK's interstitial ad: there is no ad service here, so a load
 * answers "no ad" (error 3) on the main thread and nothing is ever loaded or shown.
 */
package com.alratec.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_NO_FILL = 3;
    private AdListener listener;

    public InterstitialAd(Context context, String slotId, AdListener listener) {
        this.listener = listener;
    }

    public void setChannel(String channel) {
    }

    public void openAdInNativeBrowser(boolean inNativeBrowser) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    public int getPrice() {
        return 0;
    }

    public String getTagId() {
        return "";
    }
}
