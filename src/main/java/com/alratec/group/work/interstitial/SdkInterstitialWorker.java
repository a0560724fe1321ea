/*
 * Runs one interstitial from the package's own InterstitialAd SDK as a worker for the group
 * AdManager. requestAd follows the same steps as the other workers: read the slot, report events,
 * check the SDK class, initialise with the sdk id, then either delay or load. loadAd builds a
 * fresh InterstitialAd whose listener records price and tag id, reports events and forwards
 * callbacks to the manager unless its bidding type is 2. showAd displays the ad only once it
 * reports loaded. This worker sends no win or loss notices.
 */
package com.alratec.group.work.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alratec.ad.AdListener;
import com.alratec.ad.InterstitialAd;
import com.alratec.group.ad.OctopusSdkInitializer;
import com.alratec.group.common.AdStatus;
import com.alratec.group.common.ChannelUtil;
import com.alratec.group.core.AdManager;
import com.alratec.group.core.AdWorkerStatus;
import com.alratec.group.core.InterstitialShowable;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.tool.ClassUtil;
import com.alratec.group.work.BaseAdWorker;

import java.util.Map;

public class SdkInterstitialWorker extends BaseAdWorker implements InterstitialShowable {
    private InterstitialAd interstitialAd;
    /**
     * Held on the worker rather than the listener, so a click is reported only once per worker
     * across every load, while show reporting resets with each new listener.
     */
    private boolean clicked = false;
    /**
     * Delay in milliseconds; a positive value defers loading to a handler message.
     */
    private final long delay;

    public SdkInterstitialWorker(Context context, long delay, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forward, AdManager adWorkListener) {
        this.context = context;
        this.delay = delay;
        this.buyerBean = buyerBean;
        this.adManager = adWorkListener;
        this.forwardBean = forward;
        initWorker();

    }


    @Override
    public void requestAd() {
        if (adManager != null) {
            sdkId = buyerBean.getSdkId();
            slotId = buyerBean.getSlotId();
            channel = ChannelUtil.getChannel(buyerBean.getId());
            if (eventManager != null) {
                channelEvent = eventManager.getEventStore().getEvent(channel);
                if (channelEvent != null) {
                    reportRequest();
                    // Checked by class name so an app without the SDK fails with code 10151
                    // instead of a NoClassDefFoundError.
                    if (!ClassUtil.classExists("com.alratec.ad.Octopus")) {
                        reportSdkMissing();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Posted 10 ms later so the failure arrives after requestAd has
                                // returned.
                                SdkInterstitialWorker.this.onFail(10151);
                            }
                        }, 10);
                        Log.e("OctopusGroup", "Octopus sdk not import , will do nothing");
                        return;
                    }

                    reportInitStart();

                    // The sdk id from the buyer bean is used as the init key; init is skipped when
                    // no channel event exists, yet loading still proceeds.
                    OctopusSdkInitializer.init(context, sdkId);

                    reportInitEnd();
                }
            }

            Log.d("OctopusGroup", getChannelName() + ":requestAd:" + sdkId + "====" + slotId + "===" + delay);
            if (delay > 0) {
                handler.sendEmptyMessageDelayed(1, delay);
            } else {
                // Immediate loading happens only when the manager has nothing loaded yet and its
                // bidding type is not 2.
                if (adManager != null && adManager.getLoadedCount() < 1) {
                    if (adManager.getBiddingType() != 2) {
                        loadAd();
                    }

                }

            }
        }
    }

    /**
     * Because this worker keeps no separate ad object, any SUCCESS from updateStatus goes straight
     * to onAdLoaded with a null view; FAIL is only logged.
     */
    private void notifyLoaded() {
        if (adManager != null) {
            Map map = adManager.getWorkers();
            Log.d("OctopusGroup", getChannelName() + " InterstitialWorkers" + ":" + map.toString());
            updateStatus();
            if (status == AdWorkerStatus.SUCCESS) {
                if (adManager != null) {
                    adManager.onAdLoaded(getChannelName(), (View) null);
                }
            } else if (status == AdWorkerStatus.FAIL) {
                Log.d("OctopusGroup", "other worker shown," + getChannelName() + " remove");
            }

        }
    }

    @Override
    public String getChannelName() {
        return "OCTOPUS";
    }


    @Override
    public AdStatus getAdStatus() {
        return adStatus;
    }

    @Override
    public AdSlotsBean.BuyerBean getBuyerBean() {
        return buyerBean;
    }

    @Override
    public void loadAd() {
        reportLoad();
        markLoadStart();
        // Each call replaces the ad and its listener, so the one-time show flag starts fresh for
        // every load.
        interstitialAd = new InterstitialAd(context, slotId,

                new AdListener() {
                    // Per-listener guard, so show reports fire once per load, while manager
                    // onAdShown fires on every callback.
                    boolean showHandled = false;

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.i("OctopusGroup", "showOctopusInterstitial onAdClicked");
                        if (adManager != null && adManager.getBiddingType() != 2) {
                            adManager.onAdClicked(getChannelName());
                        }
                        if (!clicked) {
                            clicked = true;
                            reportClick();
                            recordClick();
                        }
                    }

                    @Override
                    public void onAdShown() {
                        super.onAdShown();
                        Log.i("OctopusGroup", "showOctopusInterstitial onAdShown");
                        adStatus = AdStatus.ADSHOW;
                        if (adManager != null && adManager.getBiddingType() != 2) {
                            adManager.onAdShown(getChannelName());
                        }
                        if (!showHandled) {
                            showHandled = true;
                            reportShow();
                            reportExposure();
                            recordShow();
                        }
                    }


                    @Override
                    public void onAdClosed() {
                        Log.i("OctopusGroup", "showOctopusInterstitial onAdClosed");
                        if (adManager != null && adManager.getBiddingType() != 2) {
                            adManager.onAdClosed(getChannelName());
                        }
                        reportClose();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.i("OctopusGroup", "showOctopusInterstitial onAdFailedToLoad");
                        // The SDK error code is passed both as the message text and as the numeric
                        // code.
                        onLoadFail(String.valueOf(i), i);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.i("OctopusGroup", "showOctopusInterstitial onAdLoaded");
                        adStatus = AdStatus.ADLOAD;
                        // Price and tag id come from the field; it was assigned before loadAd ran
                        // below, so it holds this listener's ad unless loadAd has been called
                        // again since.
                        setEcpm(interstitialAd.getPrice());
                        setTagId(interstitialAd.getTagId());
                        reportLoaded();
                        if (isInTime()) {
                            notifyLoaded();
                        } else {
                            onLoadTimeout();
                        }
                    }
                });

        // Channel tag and browser mode are set after construction but before loadAd, so they apply
        // to this request.
        interstitialAd.setChannel("OctopusGroup");
        interstitialAd.openAdInNativeBrowser(true);
        interstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used; when no ad has loaded, the manager is told with code
        // 10140 instead of a show being attempted.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            if (adManager != null) {
                adManager.onAdFailed(10140);
            }
        }
    }

    /**
     * Intentionally empty; pausing has no effect on this worker.
     */
    @Override
    public void pause() {

    }
}
