/*
 * Rewarded-video slot that builds a per-partner reward video worker and shows it on an Activity.
 * CSJ and GDT workers also take the sdkAppId and sdkPosId held here, so setSdkAppId and
 * setSdkPosId must be called before createAdWork runs, or those workers receive null. request logs
 * the rewarded-video request and sends report event "1". showAd plays the current worker and then
 * calls the inherited onShown.
 */
package com.alratec.group.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.rewardvideo.CsjRewardVideoWorker;
import com.alratec.group.work.rewardvideo.GdtRewardVideoWorker;
import com.alratec.group.work.rewardvideo.KsRewardVideoWorker;
import com.alratec.group.work.rewardvideo.OctopusRewardVideoWorker;
import com.alratec.group.work.qumeng.QumengRewardVideoWorker;

import java.util.List;

public class RewardVideoAd extends AdWorkerListener {

    /**
     * Null until set, and read only when a CSJ or GDT worker is created.
     */
    private String sdkAppId;

    private String sdkPosId;

    public RewardVideoAd(Context context, String slotId, AdListener2 listener, long timeoutMs) {
        super(context, slotId, listener, timeoutMs);
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSdkPosId() {
        return sdkPosId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void renderAd() {
        show((ViewGroup) null);
    }

    @Override
    public void request() {
        // 上报APP信息
        AppEventId.getInstance(appContext).setAppRewardedVideoRequest(slotId);
        if (adReport != null) {
            adReport.reportEvent("1");
        }
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void setSdkPosId(String sdkPosId) {
        this.sdkPosId = sdkPosId;
    }

    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        // The timeout is taken from the slot entry's sleep time.
        long timeoutMs = forwardBean.getSleepTime();
        // Only QM, OCTOPUS, KS, CSJ and GDT are handled, case-sensitively. Any other name,
        // including JD, returns errorWork.
        switch (parnterName) {
            case "QM":
                worker = new QumengRewardVideoWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "OCTOPUS":
                worker = new OctopusRewardVideoWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "KS":
                worker = new KsRewardVideoWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
            case "CSJ":
                worker = new CsjRewardVideoWorker(context, getSdkAppId(), getSdkPosId(), timeoutMs, buyerBean, forwardBean, this);
                break;
            case "GDT":
                worker = new GdtRewardVideoWorker(context, getSdkAppId(), getSdkPosId(), timeoutMs, buyerBean, forwardBean, this);
                break;
        }
        return worker;
    }

    public void showAd(Activity activity) {
        // Skipped entirely without an Activity or worker, so onShown fires only after the Activity
        // was handed to a worker. No shown flag is checked, so repeated calls show and notify
        // again.
        if (activity != null && worker != null) {
            worker.showAd(activity);
            onShown();
        }
    }
}
