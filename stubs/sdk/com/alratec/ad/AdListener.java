/*
 * Stands in for the Octopus ad SDK's ad listener (callbacks of one ad; all optional).
 */
package com.alratec.ad;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
