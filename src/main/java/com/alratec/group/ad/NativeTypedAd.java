/*
 * Native slot of a caller-chosen type: the nativeType given to the constructor is passed to every
 * CSJ, GDT, KS or OCTOPUS worker that createAdWork builds. request reports the native request and
 * sends event "5". renderAd, isLoaded and refresh wrap the inherited show, loaded flag and reload,
 * and showAd hands an Activity to the current worker.
 */
package com.alratec.group.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.nativetyped.CsjNativeTypedWorker;
import com.alratec.group.work.nativetyped.GdtNativeTypedWorker;
import com.alratec.group.work.nativetyped.KsNativeTypedWorker;
import com.alratec.group.work.nativetyped.OctopusNativeTypedWorker;

import java.util.List;

public class NativeTypedAd extends AdWorkerListener {

    private int nativeType;

    public NativeTypedAd(Context context, String slotId, AdListener2 listener, long timeoutMs, int nativeType) {
        super(context, slotId, listener, timeoutMs);
        this.nativeType = nativeType;
    }

    public void renderAd() {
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


    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        long timeoutMs = forwardBean.getSleepTime();
        // CSJ, GDT and KS match case-sensitively, and an unmatched name keeps errorWork.
        switch (parnterName) {
            case "CSJ":
                worker = new CsjNativeTypedWorker(context, timeoutMs, buyerBean, forwardBean, this, nativeType);
                break;
            case "GDT":
                worker = new GdtNativeTypedWorker(context, timeoutMs, buyerBean, forwardBean, this, nativeType);
                break;
            case "KS":
                worker = new KsNativeTypedWorker(context, timeoutMs, buyerBean, forwardBean, this, nativeType);
                break;
        }
        // This check runs after the switch and ignores case, so "octopus" or "Octopus" also builds
        // the OCTOPUS worker. A null name never reaches it, because the switch throws first.
        if ("OCTOPUS".equalsIgnoreCase(parnterName)) {
            worker = new OctopusNativeTypedWorker(context, timeoutMs, buyerBean, forwardBean, this, nativeType);
        }
        return worker;
    }

    public void showAd(Activity activity) {
        // Does nothing without an Activity or before a worker has been chosen. Unlike
        // RewardVideoAd.showAd, it does not call onShown.
        if (activity != null && worker != null) {
            worker.showAd(activity);
        }
    }
}
