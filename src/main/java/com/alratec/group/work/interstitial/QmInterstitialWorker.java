/*
 * Runs one QM-SDK interstitial as a worker for the group AdManager. requestAd reads the slot from
 * the buyer bean, reports request and init events, and checks that the QM SDK is present before
 * initialising it. It then either posts a delayed message or calls loadAd, which sends the request
 * through requestInterstitial. The load callback stores the returned ad object and its eCPM, and
 * notifyLoaded passes the result to the manager. showAd displays that object, and the win and loss
 * notices share one flag, so a worker instance sends at most one of them.
 */
package com.alratec.group.work.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alratec.group.ad.GroupSdkInitializer;
import com.alratec.group.common.AdStatus;
import com.alratec.group.common.ChannelUtil;
import com.alratec.group.core.AdManager;
import com.alratec.group.core.AdWorkerStatus;
import com.alratec.group.core.InterstitialShowable;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.tool.ClassUtil;
import com.alratec.group.tool.LogUtil;
import com.alratec.group.work.BaseAdWorker;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;

import java.util.Map;

public class QmInterstitialWorker extends BaseAdWorker implements InterstitialShowable {
    /**
     * Set by the load callback and cleared at the start of each loadAd; while it is null, showAd
     * reports a show failure and no win or loss notice is sent.
     */
    private IMultiAdObject adObject;
    /**
     * Never cleared, not even by loadAd, so once a win or loss notice has been sent no further
     * notice goes out from this worker.
     */
    private boolean reported;
    /**
     * Delay in milliseconds; a positive value defers loading to a handler message instead of
     * loading inside requestAd.
     */
    private final long delay;

    public QmInterstitialWorker(Context context, long delay, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forward, AdManager adWorkListener) {
        this.context = context;
        this.delay = delay;
        this.buyerBean = buyerBean;
        this.adManager = adWorkListener;
        this.forwardBean = forward;
        // Runs after every field is assigned, so the base setup sees the context, buyer bean and
        // manager.
        initWorker();
    }


    @Override
    public void requestAd() {
        if (adManager != null) {
            sdkId = buyerBean.getSdkId();
            slotId = buyerBean.getSlotId();
            channel = ChannelUtil.getChannel(buyerBean.getId());
            LogUtil.debug("OctopusGroup", "AdWorker chanel = " + channel);
            if (eventManager != null) {
                channelEvent = eventManager.getEventStore().getEvent(channel);
                if (channelEvent != null) {
                    reportRequest();
                    // The SDK class is checked by name because touching AiClkAdManager without the
                    // SDK on the classpath would throw NoClassDefFoundError.
                    if (!ClassUtil.classExists("com.qumeng.advlib.api.AiClkAdManager")) {
                        reportSdkMissing();
                        // The failure is posted 10 ms later rather than raised inline, so the
                        // caller has returned from requestAd before onFail runs.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                QmInterstitialWorker.this.onFail(10151);
                            }
                        }, 10);
                        Log.e("OctopusGroup", "QM sdk not import , will do nothing");
                        return;
                    }


                    reportInitStart();
                    GroupSdkInitializer.init2(context);
                    // Read only after init2, and stored on the channel event so the following
                    // version report carries it.
                    String sdkVersion = AiClkAdManager.getSdkVersion();
                    channelEvent.setSdkVersion(sdkVersion);
                    reportSdkVersion();
                    reportInitEnd();
                }
            }

            // When eventManager or channelEvent is null, reporting, the SDK check and init are all
            // skipped, but loading below still goes ahead.
            Log.d("OctopusGroup", getChannelName() + ":requestAd:" + sdkId + "====" + slotId + "===" + delay);
            if (delay > 0) {
                handler.sendEmptyMessageDelayed(1, delay);
            } else {
                // Loads immediately only when the manager holds no loaded ad yet and its bidding
                // type is not 2; otherwise nothing is loaded here.
                if (adManager != null && adManager.getLoadedCount() < 1) {
                    if (adManager.getBiddingType() != 2) {
                        loadAd();
                    }

                }

            }
        }
    }

    /**
     * updateStatus sets status. On SUCCESS the manager gets onAdLoaded with a null view when an ad
     * object exists, or onAdFailed(10140) when the SDK delivered null. On FAIL the result is only
     * logged.
     */
    private void notifyLoaded() {
        if (adManager != null) {
            Map map = adManager.getWorkers();
            Log.d("OctopusGroup", getChannelName() + " InterstitialWorkers" + ":" + map.toString());
            updateStatus();
            if (status == AdWorkerStatus.SUCCESS) {
                if (adObject != null) {
                    adManager.onAdLoaded(getChannelName(), (View) null);
                } else {
                    adManager.onAdFailed(10140);
                }
            } else if (status == AdWorkerStatus.FAIL) {
                Log.d("OctopusGroup", "other worker shown," + getChannelName() + " remove");
            }

        }
    }

    @Override
    public String getChannelName() {
        return "QM";
    }

    /**
     * Guarded by reported, so the notice goes out only if neither it nor sendWinNotice has fired
     * before; i is passed to the SDK as a string.
     */
    @Override
    public void sendLossNotice(int i) {
        if (adObject != null && !reported) {
            reported = true;
            LogUtil.info("OctopusGroup", "channel == QM竞价失败:" + i);
            adObject.lossNotice(0, i + "", "other");
        }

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
        // Clearing the old object first means a show or notice made while the new request is
        // pending cannot use a previous load's ad.
        adObject = null;
        requestInterstitial();
    }

    @Override
    public void destroy() {
        if (adObject != null) {
            adObject.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || adObject == null) {
            LogUtil.error("OctopusGroup", "QM ad == null ,return fail ");
            reportShowFail();
            return;
        }
        Log.d("OctopusGroup", "showQMInterstitialAd showAd()");
        adObject.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {
            // Both flags live on the listener created by each showAd call, so exposure and click
            // reporting happen once per show, not once per worker.
            private boolean exposeHandled;
            private boolean clickHandled;

            @Override
            public void onADExposed() {
                Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onADExposed()");
                adStatus = AdStatus.ADSHOW;
                // Manager callbacks fire on every exposure, while the reports below fire only on
                // the first one.
                if (adManager != null && adManager.getBiddingType() != 2) {
                    adManager.onAdShown(getChannelName());
                }
                if (!exposeHandled) {
                    exposeHandled = true;
                    // The first exposure sends the win notice; it does nothing if a loss notice
                    // was already sent.
                    sendWinNotice();
                    reportShow();
                    reportExposure();
                    recordShow();
                }
            }

            @Override
            public void onAdClick() {
                Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onAdClick()");
                if (adManager != null && adManager.getBiddingType() != 2 && shouldNotifyClick()) {
                    adManager.onAdClicked(getChannelName());
                }
                if (!clickHandled) {
                    clickHandled = true;
                    reportClick();
                    recordClick();
                }
            }

            @Override
            public void onAdClose(Bundle bundle) {
                Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onAdClose()");
                if (adManager != null && adManager.getBiddingType() != 2) {
                    adManager.onAdClosed(getChannelName());
                }
                reportClose();
            }

            @Override
            public void onAdFailed(String s) {
                // A null message is dropped, so no failure is reported for it.
                if (s != null) {
                    Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onError: code = " + 104 + " ，message= " + s);
                    onLoadFail(s, 104);
                }
            }
        });
    }

    @Override
    public void pause() {

    }

    /**
     * 拉取广告
     */
    private void requestInterstitial() {
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(this.slotId)
                .adType(2)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject iMultiAdObject) {
                        Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onADLoaded() ");
                        adStatus = AdStatus.ADLOAD;
                        adObject = iMultiAdObject;
                        // adObject is assigned even when null; notifyLoaded then turns that case
                        // into onAdFailed(10140).
                        if (iMultiAdObject != null) {
                            setEcpm(iMultiAdObject.getECPM());
                        }
                        reportLoaded();
                        // isInTime decides whether the result is still delivered or handled as a
                        // timeout.
                        if (isInTime()) {
                            notifyLoaded();
                        } else {
                            onLoadTimeout();
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        if (message != null) {
                            Log.d("OctopusGroup", "showQMInterstitialAd Callback --> onError: code = " + 104 + " ，message= " + message);
                            onLoadFail(message, 104);
                        }
                    }
                })
                .build();

        // If the SDK returns no request object, nothing is sent and neither listener callback will
        // run.
        IMultiAdRequest multiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (multiAdRequest != null) {
            multiAdRequest.invokeADV(adRequestParam);
        }
    }

    @Override
    public void sendWinNotice() {
        if (adObject != null && !reported) {
            reported = true;
            LogUtil.info("OctopusGroup", "channel == QM竞价成功");
            LogUtil.info("OctopusGroup", "channel == sendWinNoticeECPM" + adObject.getECPM());
            // The win notice reports the ad's own eCPM as the winning price.
            adObject.winNotice(adObject.getECPM());
        }
    }
}
