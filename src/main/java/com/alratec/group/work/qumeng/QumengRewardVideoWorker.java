/*
 * Wraps the QM reward-video SDK as one bidding worker in the group's ad flow. startRequest checks
 * that the SDK is present, initialises it and records its version, then requests at once or after
 * a delay. The loaded object is kept in multiAdObject, its ECPM goes into the bid, and it drives
 * both the win or loss notice and showAd. The show callbacks turn SDK events into listener calls
 * and reports, with per-show flags so each report fires once.
 */
package com.alratec.group.work.qumeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.ad.GroupSdkInitializer;
import com.alratec.group.common.AdStatus;
import com.alratec.group.common.ChannelUtil;
import com.alratec.group.core.AdWorkerStatus;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.tool.ClassUtil;
import com.alratec.group.tool.LogUtil;
import com.alratec.group.work.AdWorker;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;

import java.util.Map;

import org.json.JSONObject;

public class QumengRewardVideoWorker extends AdWorker implements com.alratec.group.ad.AdWorker {

    /**
     * Delay before the request is sent; zero or less means request at once, if the listener allows
     * it.
     */
    private final long delayMillis;
    /**
     * Null until onADLoaded delivers an ad; loadFallback clears it before each new request.
     * showAd, destroyAd and both notices check it first.
     */
    private IMultiAdObject multiAdObject;

    // set once the win or loss notice has been reported
    private boolean noticeSent;

    /**
     * Copies the arguments into the shared AdWorker fields before initWorker, so initWorker can
     * read them.
     */
    public QumengRewardVideoWorker(Context mContext, long delayMillis, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        this.context = mContext;
        this.delayMillis = delayMillis;
        this.buyerBean = buyerBean;
        this.listener = listener;
        this.forwardBean = forwardBean;
        initWorker();
    }


    /**
     * Used when an ad loads after another worker has already shown. updateState decides the
     * outcome: on SUCCESS the listener is told with no view; on FAIL it is only logged.
     */
    private void onOtherWorkerShown() {
        if (null != listener) {
            Map adWorkerMap = listener.getWorkerMap();
            Log.d("OctopusGroup", getChannelName() + " RewardVideoWorkers:" + adWorkerMap.toString());
            updateState();

            if (state == AdWorkerStatus.SUCCESS) {
                if (null != listener) {
                    listener.onAdLoaded(getChannelName(), (View) null);
                }

            } else if (state == AdWorkerStatus.FAIL) {
                Log.d("OctopusGroup", "other worker shown," + getChannelName() + " remove");
            }
        }
    }


    /**
     * Reports the win at this ad's own ECPM. Because noticeSent is shared with sendLossNotice,
     * only the first notice of either kind reaches the SDK.
     */
    @Override
    public void sendWinNotice() {

        if (multiAdObject != null && !noticeSent) {
            noticeSent = true;
            LogUtil.info("OctopusGroup", "channel == QM竞价成功");
            LogUtil.info("OctopusGroup", "channel == sendWinNoticeECPM" + multiAdObject.getECPM());
            multiAdObject.winNotice(multiAdObject.getECPM());

        }
    }


    @Override
    public String getChannelName() {
        return "QM";
    }


    /**
     * Passes 0, the loss price as text and "other" to the SDK; for lossPrice 350 the price goes as
     * "350". Does nothing without a loaded ad or after any earlier notice.
     */
    @Override
    public void sendLossNotice(int lossPrice) {
        if (multiAdObject != null && !noticeSent) {
            noticeSent = true;
            LogUtil.info("OctopusGroup", "channel == QM竞价失败:" + lossPrice);
            multiAdObject.lossNotice(0, lossPrice + "", "other");

        }
    }

    @Override
    public void onPrepared() {

    }


    /**
     * Set to ADLOAD by onADLoaded and to ADSHOW by onAdShow.
     */
    @Override
    public AdStatus getAdStatus() {
        return this.status;
    }

    @Override
    public AdSlotsBean.BuyerBean getBuyerBean() {
        return this.buyerBean;
    }


    /**
     * With no listener nothing is requested or reported.
     */
    @Override
    public void startRequest() {
        if (null == listener) {
            return;
        }

        this.sdkId = this.buyerBean.getSdkId();
        this.slotId = this.buyerBean.getSlotId();
        this.channel = ChannelUtil.getChannel(this.buyerBean.getId());
        LogUtil.debug("OctopusGroup", "AdWorker chanel = " + channel);

        // SDK checks and init run only when a registry and a platform event for this channel
        // exist; otherwise the request below still goes ahead.
        if (registry != null) {
            platform = registry.getEventStore().getEvent(channel);
            if (null != platform) {

                reportPlatformInit();

                // If the SDK classes are missing, error 10151 is reported 10 ms later on the
                // handler and no request is made.
                if (!ClassUtil.classExists("com.qumeng.advlib.api.AiClkAdManager")) {
                    reportSdkMissing();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reportError(10151);
                        }
                    }, 10);

                    Log.e("OctopusGroup", "QM sdk not import , will do nothing");
                    return;
                }
                reportSdkInitStart();
                //初始化与版本获取
                GroupSdkInitializer.init2(context);
                String sdkVersion = AiClkAdManager.getSdkVersion();
                platform.setSdkVersion(sdkVersion);

                reportSdkVersion();

                reportSdkInitEnd();
            }
        }


        Log.d("OctopusGroup", getChannelName() + ":requestAd:" + this.sdkId + "====" + this.slotId + "===" + this.delayMillis);
        // A delayed request goes out as message 1 on the handler. An immediate request is sent
        // only while the listener has no pending count and its mode is not 2.
        if (this.delayMillis > 0) {
            handler.sendEmptyMessageDelayed(1, this.delayMillis);

        } else {
            if (null != listener && listener.getPendingCount() < 1 && listener.getMode() != 2) {
                loadFallback();
            }
        }

    }

    /**
     * The object is cleared before the new request, so showAd cannot show a stale ad while this
     * one loads.
     */
    @Override
    public void loadFallback() {
        reportRequestStart();
        prepareRequest();
        multiAdObject = null;
        buildAndRequestAd();
    }

    @Override
    public void destroyAd() {
        if(null != multiAdObject){
            multiAdObject.destroy();
        }
    }


    /**
     * Builds reward-video display options and sends one request for this.slotId with ad type 4.
     */
    private void buildAndRequestAd() {

        Bundle description = new Bundle();
        description.putInt("award_count", 20);
        description.putBoolean("jump_server", true);
        description.putInt("countdown", 10);
        description.putBoolean("non_standard_auto", true);
        JSONObject desTx = new JSONObject();
        // If building the JSON throws, the bundle is still built without the descriptions entry.
        try {
            desTx.put("countdown_award_des", "可领奖励");
            desTx.put("close_dialog_title", "任务提示");
            desTx.put("close_dialog_des", "观看完整广告可获得金币奖励");
            desTx.put("close_dialog_exit_des", "文案4");
            desTx.put("close_dialog_continue_btn_des", "文案5");
            desTx.put("countdown_wait_des", "文案6");
            desTx.put("countdown_success_des", "文案7");
            desTx.put("countdown_repeat_des", "文案8");
            desTx.put("countdown_fail_des", "文案9");
            desTx.put("countdown_icon_light_url", "http://cdn.aiclk.com/nsdk/res/imgstatic/incite_video_coin_light.png");
            desTx.put("countdown_icon_gray_url", "http://cdn.aiclk.com/nsdk/res/imgstatic/incite_video_coin_gray.png");
            description.putString("descriptions", desTx.toString());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(this.slotId) //此平台对应的广告位ID
                .adType(4)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject multiAds) {


                        Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onADLoaded() ");
                        status = AdStatus.ADLOAD;
                        multiAdObject = multiAds;
                        if (multiAdObject != null) {
                            setEcpm(multiAdObject.getECPM());
                        }

                        reportAdLoaded();

                        // If another worker has already shown, the outcome goes through
                        // onOtherWorkerShown instead of the normal load path.
                        if (hasOtherWorkerShown()) {
                            onOtherWorkerShown();
                        } else {
                            handleAdLoaded();
                        }

                    }

                    @Override
                    public void onAdFailed(String msg) {

                        if (msg != null) {
                            Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onError: code = " + 104 + " ，message= " + msg);
                            reportFailure(msg, 104);
                        }
                    }
                }).build();

        // If the SDK returns no request object, nothing is sent and no callback follows.
        IMultiAdRequest adRequest = AiClkAdManager.getInstance().createAdRequest();
        if (adRequest != null) {
            adRequest.invokeADV(adRequestParam);
        }

    }

    /**
     * Without a loaded ad the listener gets show error 10140.
     */
    @Override
    public void showAd(Activity activity) {
        if (this.multiAdObject != null) {
            showRewardVideo(activity);
        } else {
            if (null != listener) {
                listener.onShowError(10140);
            }

        }
    }


    private void showRewardVideo(Activity activity) {
        // shown and clicked belong to this callback object, so they reset on each showRewardVideo
        // call.
        this.multiAdObject.showRewardVideo(activity, new AdRequestParam.ADRewardVideoListener() {

            boolean shown = false;
            boolean clicked = false;
            // The listener may hear of each show event, but the win notice, show, exposure and
            // record run only for the first.
            @Override
            public void onAdShow(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onAdShow()");
                status = AdStatus.ADSHOW;
                if (listener != null && listener.getMode() != 2) {
                    listener.onAdShown(getChannelName());
                }

                // The win notice is sent on first display, so a bid is won only once the ad is
                // seen; it is skipped if a notice was already sent.
                if (!shown) {
                    shown = true;
                    sendWinNotice();
                    reportShow();
                    reportExposure();
                    recordShow();
                }
            }

            // Listener clicks also need canReportClick. The click report and record run only for
            // the first click of this show.
            @Override
            public void onAdClick(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onAdClick()");
                if (listener != null && listener.getMode() != 2) {
                    if(canReportClick()) {
                        listener.onAdClicked(getChannelName());
                    }
                }

                if (!clicked) {
                    clicked = true;
                    reportClick();
                    recordClick();
                }
            }

            @Override
            public void onAdClose(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onAdClose()");
                if (listener != null && listener.getMode() != 2) {
                    listener.onAdClosed(getChannelName());
                }

                reportClose();

            }

            // The skip is reported only when mode is not 2, but the close is always reported here,
            // as it also is in onAdClose.
            @Override
            public void onSkippedVideo(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onSkippedVideo()");
                if (listener != null && listener.getMode() != 2) {
                    reportSkip();
                }

                reportClose();

            }

            @Override
            public void onVideoComplete(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onVideoComplete()");

            }

            @Override
            public void onVideoError(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onVideoError()");

            }

            // Unlike the other callbacks, the reward reaches the listener whatever its mode.
            @Override
            public void onReward(Bundle bundle) {
                Log.d("OctopusGroup", "showQMRewardVideoAd Callback --> onRewarded()");
                if (listener != null) {
                    reportReward();
                    listener.onRewarded();

                }

            }
        });
    }

}
