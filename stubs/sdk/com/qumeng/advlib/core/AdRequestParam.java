/*
 * Stands in for the Qumeng ad SDK's request parameters and listeners. With no ad service here a
 * request answers "no ad" to its load listener on the main thread.
 */
package com.qumeng.advlib.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AdRequestParam {
    final String slotId;
    final int adType;
    final ADLoadListener loadListener;

    private AdRequestParam(String slotId, int adType, ADLoadListener loadListener) {
        this.slotId = slotId;
        this.adType = adType;
        this.loadListener = loadListener;
    }

    public void answerNoAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadListener != null) {
                    loadListener.onAdFailed("no ad");
                }
            }
        });
    }

    public static class Builder {
        private String slotId;
        private int adType;
        private ADLoadListener loadListener;

        public Builder adslotID(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder adType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder adLoadListener(ADLoadListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public AdRequestParam build() {
            return new AdRequestParam(slotId, adType, loadListener);
        }
    }

    public interface ADLoadListener {
        void onADLoaded(IMultiAdObject ad);

        void onAdFailed(String msg);
    }

    public interface ADInteractionListener {
        void onADExposed();

        void onAdClick();

        void onAdClose(Bundle bundle);

        void onAdFailed(String msg);
    }

    public interface ADRewardVideoListener {
        void onAdShow(Bundle bundle);

        void onAdClick(Bundle bundle);

        void onAdClose(Bundle bundle);

        void onSkippedVideo(Bundle bundle);

        void onVideoComplete(Bundle bundle);

        void onVideoError(Bundle bundle);

        void onReward(Bundle bundle);
    }
}
