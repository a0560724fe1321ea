/*
 * Interstitial counterpart of AdWorker, reporting to a core AdManager instead of AdWorkerListener.
 * markLoadStart stamps the load, isInTime checks it against the batch timeout, and updateStatus
 * picks win or loss from the manager's loaded count. Events go to channelEvent; while it is null,
 * every event and price is dropped.
 */
package com.alratec.group.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alratec.group.common.AdStatus;
import com.alratec.group.core.AdManager;
import com.alratec.group.core.AdWorkerStatus;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.report.AdReport;
import com.alratec.group.report.ReportManager;

/**
 * 一个平台在插屏广告位上的请求与展示，结果交给插屏广告位（adManager），事件记到该平台的上报模板。
 */
public abstract class BaseAdWorker {
    public Context context;
    public AdSlotsBean.BuyerBean buyerBean;
    public AdSlotsBean.ForwardBean forwardBean;
    public AdManager adManager;
    public String sdkId;
    public String slotId;
    public String channel;
    public AdReport eventManager;
    public AdReport channelEvent;
    public Handler handler;
    public AdWorkerStatus status;
    public AdStatus adStatus;
    /**
     * Set by markLoadStart and read only by isInTime.
     */
    private long loadStart;
    private boolean shown;
    private boolean clicked;

    /** 消息 1 为延时到点的加载。 */
    protected void initWorker() {
        // slot("") uses the template key "/".
        eventManager = ReportManager.getInstance(context).slot("");
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Message 1 runs loadAd on the main thread, for example when sent with
                    // sendEmptyMessageDelayed.
                    loadAd();
                }
            }
        };
    }

    public abstract void requestAd();

    public abstract void loadAd();

    public abstract String getChannelName();

    public void sendWinNotice() {
    }

    public void sendLossNotice(int price) {
    }

    public abstract AdStatus getAdStatus();

    public abstract AdSlotsBean.BuyerBean getBuyerBean();

    private void report(String event) {
        if (channelEvent != null) {
            channelEvent.reportEvent(event);
        }
    }

    protected void reportRequest() {
        report("request");
    }

    protected void reportSdkMissing() {
        report("sdk.missing");
    }

    protected void onFail(int code) {
        // Failures carry no channel, so the manager sees only the code.
        report("error." + code);
        if (adManager != null) {
            adManager.onAdFailed(code);
        }
    }

    protected void reportInitStart() {
        report("sdk.init.start");
    }

    protected void reportSdkVersion() {
        report("sdk.version");
    }

    protected void reportInitEnd() {
        report("sdk.init.end");
    }

    protected void reportLoad() {
        report("load");
    }

    protected void markLoadStart() {
        // Resets the win status and the show and click flags along with the timestamp, so each
        // load starts fresh.
        loadStart = System.currentTimeMillis();
        status = null;
        shown = false;
        clicked = false;
    }

    protected void setEcpm(int ecpm) {
        if (channelEvent != null) {
            channelEvent.price = String.valueOf(ecpm);
        }
    }

    protected void setTagId(String tagId) {
        // The tag is folded into the event name, e.g. "tag.abc".
        report("tag." + tagId);
    }

    protected void reportLoaded() {
        report("loaded");
    }

    /** 加载在本批的超时之内完成。 */
    protected boolean isInTime() {
        // Example: with sleepTime 3000, a load finishing 2500 ms after markLoadStart is in time
        // and one at 3200 ms is not; sleepTime 0 or no batch is always in time.
        return forwardBean == null || forwardBean.getSleepTime() <= 0
                || System.currentTimeMillis() - loadStart <= forwardBean.getSleepTime();
    }

    protected void onLoadTimeout() {
        // 10001 matches AdWorkerListener.ERROR_TIMEOUT.
        onLoadFail("timeout", 10001);
    }

    protected void onLoadFail(String msg, int code) {
        report("fail." + code + "." + msg);
        if (adManager != null) {
            adManager.onAdFailed(code);
        }
    }

    /** 插屏广告位还没有别的平台加载到时，本平台胜出。 */
    protected void updateStatus() {
        // Example: a loaded count of 0 gives SUCCESS; once any worker has loaded it is 1 or more
        // and later workers get FAIL.
        status = adManager != null && adManager.getLoadedCount() < 1 ? AdWorkerStatus.SUCCESS : AdWorkerStatus.FAIL;
    }

    protected void reportShow() {
        report("show");
    }

    protected void reportShowFail() {
        report("show.fail");
    }

    protected void reportExposure() {
        report("exposure");
    }

    protected void recordShow() {
        shown = true;
    }

    /** 一次展示只转交一次点击。 */
    protected boolean shouldNotifyClick() {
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
}
