/*
 * Base worker. startRequest reads the buyer's ids, takes the channel's report template from the
 * slot template's ReportManager, reports sdk.missing and then fails with 10151 after 10 ms. The
 * main-looper handler makes that failure reach AdWorkerListener.onAdFailed on the main thread
 * after start returns. The protected helpers add events to the channel template and forward load,
 * failure and show results to the slot.
 */
package com.alratec.group.work;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.common.AdStatus;
import com.alratec.group.common.ChannelUtil;
import com.alratec.group.core.AdWorkerStatus;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.report.AdReport;

/**
 * 一个平台在一个广告位上的请求与展示，结果交给广告位（listener），事件记到该平台的上报模板。
 * 平台的 SDK 适配没有打进本应用时，请求以 10151 结束。
 */
public abstract class AdWorker {
    public Context context;
    public AdSlotsBean.BuyerBean buyerBean;
    public AdSlotsBean.ForwardBean forwardBean;
    public AdWorkerListener listener;
    public String sdkId;
    public String slotId;
    public String channel;
    /**
     * The slot's own template, used only to reach its ReportManager.
     */
    public AdReport registry;
    /**
     * The per-channel template shared across slots; events and prices are dropped while this is
     * null.
     */
    public AdReport platform;
    public Handler handler;
    public AdStatus status;
    public AdWorkerStatus state;
    private String channelName;
    private boolean shown;
    private boolean clicked;

    /**
     * Leaves every field null and skips initWorker, so handler and registry stay unset until
     * initWorker runs.
     */
    protected AdWorker() {
    }

    protected AdWorker(Context context, String channelName, AdSlotsBean.BuyerBean buyerBean,
                       AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        this.context = context;
        this.channelName = channelName;
        this.buyerBean = buyerBean;
        this.forwardBean = forwardBean;
        this.listener = listener;
        // Runs last so that listener is already set when its adReport is read.
        initWorker();
    }

    /** 消息 1 为延时到点的请求。 */
    protected void initWorker() {
        registry = listener == null ? null : listener.adReport;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    loadFallback();
                }
            }
        };
    }

    public void startRequest() {
        sdkId = buyerBean.getSdkId();
        slotId = buyerBean.getSlotId();
        channel = ChannelUtil.getChannel(buyerBean.getId());
        if (registry != null && registry.getEventStore() != null) {
            platform = registry.getEventStore().getEvent(channel);
        }
        reportSdkMissing();
        // The failure is posted rather than sent directly, so the slot sees it on a later
        // main-loop turn.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportError(10151);
            }
        }, 10);
    }

    public void loadFallback() {
    }

    public void destroyAd() {
    }

    public void showAd(Activity activity) {
        // The slot passes code 10140 to the caller as onAdFailedToLoad.
        if (listener != null) {
            listener.onShowError(10140);
        }
    }

    /** 开屏在广告位的容器里展示。 */
    public void showAd() {
        showAd(null);
    }

    public String getChannelName() {
        return channelName;
    }

    public void sendWinNotice() {
    }

    public void sendLossNotice(int price) {
    }

    public void onPrepared() {
    }

    public AdStatus getAdStatus() {
        return status;
    }

    public AdSlotsBean.BuyerBean getBuyerBean() {
        return buyerBean;
    }

    protected void setEcpm(int ecpm) {
        if (platform != null) {
            // Later events on this template carry this price, including events from other slots
            // using the same channel.
            platform.price = String.valueOf(ecpm);
        }
    }

    private void report(String event) {
        if (platform != null) {
            platform.reportEvent(event);
        }
    }

    protected void reportPlatformInit() {
        report("platform.init");
    }

    protected void reportSdkMissing() {
        report("sdk.missing");
    }

    protected void reportSdkInitStart() {
        report("sdk.init.start");
    }

    protected void reportSdkVersion() {
        report("sdk.version");
    }

    protected void reportSdkInitEnd() {
        report("sdk.init.end");
    }

    protected void reportRequestStart() {
        report("request");
    }

    /** 一次新请求：清掉上次的进度和竞价结果。 */
    protected void prepareRequest() {
        status = null;
        state = null;
        shown = false;
        clicked = false;
    }

    protected void reportAdLoaded() {
        report("loaded");
    }

    protected boolean hasOtherWorkerShown() {
        // Reads the slot's shown flag, which AdWorkerListener.reload resets to false.
        return listener != null && listener.shown;
    }

    /** 广告位还没有别的平台胜出时，本平台胜出。 */
    protected void updateState() {
        // Example: after the first worker has loaded, listener.loaded is true, so a second worker
        // gets FAIL and stays silent.
        state = listener != null && !listener.loaded && !listener.destroyed ? AdWorkerStatus.SUCCESS : AdWorkerStatus.FAIL;
    }

    protected void handleAdLoaded() {
        updateState();
        if (state == AdWorkerStatus.SUCCESS) {
            // Passes a null view to the slot.
            listener.onAdLoaded(getChannelName(), (View) null);
        }
    }

    protected void reportError(int code) {
        // Example: 10151 gives the event "error.10151"; the slot then counts this worker off its
        // pending count.
        report("error." + code);
        if (listener != null) {
            listener.onAdFailed(getChannelName(), code);
        }
    }

    protected void reportFailure(String msg, int code) {
        // Example: code 10001 with "timeout" gives the event "fail.10001.timeout".
        report("fail." + code + "." + msg);
        if (listener != null) {
            listener.onAdFailed(getChannelName(), code);
        }
    }

    protected void reportShow() {
        report("show");
    }

    protected void reportExposure() {
        report("exposure");
    }

    protected void recordShow() {
        shown = true;
    }

    /** 一次展示只转交一次点击。 */
    protected boolean canReportClick() {
        return shown && !clicked;
    }

    protected void reportClick() {
        report("click");
    }

    protected void recordClick() {
        clicked = true;
    }

    protected void reportClose() {
        report("close");
    }

    protected void reportSkip() {
        report("skip");
    }

    protected void reportReward() {
        report("reward");
    }
}
