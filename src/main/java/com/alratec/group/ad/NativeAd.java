/*
 * Native (self-rendered) ad slot that picks a per-partner unified worker for each slot entry and
 * passes along an auto-play preference. request records the native request and sends report event
 * "5", and createAdWork chooses the worker by partner name. renderAd, isLoaded and refresh are
 * thin wrappers over the inherited show, loaded flag and reload.
 */
package com.alratec.group.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.unified.CsjUnifiedWorker;
import com.alratec.group.work.unified.GdtUnifiedWorker;
import com.alratec.group.work.unified.JdUnifiedWorker;
import com.alratec.group.work.unified.KsUnifiedWorker;
import com.alratec.group.work.unified.OctopusUnifiedWorker;
import com.alratec.group.work.unified.QumengUnifiedWorker;

import java.util.List;

public class NativeAd extends AdWorkerListener {

    /**
     * Set to true in the constructor and read only when createAdWork builds a worker, so
     * setAutoPlay must run before that to take effect.
     */
    private boolean autoPlay;

    public NativeAd(Context context, String slotId, AdListener2 listener, long timeoutMs) {
        super(context, slotId, listener, timeoutMs);
        autoPlay = true;
    }

    public void renderAd() {
        // The cast selects the ViewGroup overload of the inherited show.
        show((ViewGroup) null);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void refresh() {
        reload();
    }

    @Override
    public void request() {
        // 上报APP信息
        AppEventId.getInstance(appContext).setAppNativeRequest(slotId);
        if (adReport != null) {
            adReport.reportEvent("5");
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        // Each worker gets the entry's own sleep time as its timeout, not the constructor's
        // timeoutMs.
        long timeoutMs = forwardBean.getSleepTime();
        // Case-sensitive match. An unknown or differently cased name keeps errorWork, and a null
        // name throws NullPointerException.
        switch (parnterName) {
            case "QM":
                worker = new QumengUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this, autoPlay);
                break;
            case "JD":
                worker = new JdUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this, autoPlay);
                break;
            case "OCTOPUS":
                worker = new OctopusUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this, autoPlay);
                break;
            case "KS":
                worker = new KsUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this, autoPlay);
                break;
            case "CSJ":
                worker = new CsjUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this, autoPlay);
                break;
            case "GDT":
                // GDT is the only worker here built without the auto-play flag.
                worker = new GdtUnifiedWorker(context, timeoutMs, buyerBean, forwardBean, this);
                break;
        }
        return worker;
    }
}
