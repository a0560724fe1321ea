/*
 * Native express (template) ad slot whose workers are sized by the width and height given through
 * setExpressSize. setExpressSize stores both values and then calls the inherited show, so workers
 * built by createAdWork afterwards receive that size; until then both values are 0. request logs
 * the native request and sends report event "5", and refresh reloads.
 */
package com.alratec.group.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.nativead.CsjNativeExpressWorker;
import com.alratec.group.work.nativead.GdtNativeExpressWorker;
import com.alratec.group.work.nativead.JdNativeExpressWorker;
import com.alratec.group.work.nativead.KsNativeExpressWorker;
import com.alratec.group.work.nativead.OctopusNativeExpressWorker;
import com.alratec.group.work.nativead.QumengNativeExpressWorker;

import java.util.List;

public class NativeExpressAd extends AdWorkerListener {

    /**
     * Both values default to 0f and are written only by setExpressSize.
     */
    private float expressHeight;
    private float expressWidth;

    public NativeExpressAd(Context context, String slotId, AdListener2 listener, long timeoutMs) {
        super(context, slotId, listener, timeoutMs);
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
        // Each worker's timeout comes from the slot entry's sleep time.
        long timeoutMs = forwardBean.getSleepTime();
        switch (parnterName) {
            case "QM":
                // QM, JD and KS workers get the application context, while OCTOPUS, CSJ and GDT
                // get the context passed to the constructor.
                worker = new QumengNativeExpressWorker(appContext, timeoutMs, buyerBean, forwardBean, this, expressWidth, expressHeight);
                break;
            case "JD":
                worker = new JdNativeExpressWorker(appContext, timeoutMs, buyerBean, forwardBean, this, expressWidth, expressHeight);
                break;
            case "OCTOPUS":
                worker = new OctopusNativeExpressWorker(context, timeoutMs, buyerBean, forwardBean, this, expressWidth, expressHeight);
                break;
            case "KS":
                // The KS worker receives only the width, not the height.
                worker = new KsNativeExpressWorker(appContext, timeoutMs, buyerBean, forwardBean, this, expressWidth);
                break;
            case "CSJ":
                worker = new CsjNativeExpressWorker(context, timeoutMs, buyerBean, forwardBean, this, expressWidth, expressHeight);
                break;
            case "GDT":
                worker = new GdtNativeExpressWorker(context, timeoutMs, buyerBean, forwardBean, this, expressWidth, expressHeight);
                break;
        }
        return worker;
    }

    public void setExpressSize(float expressWidth, float expressHeight) {
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        // Show runs right after the size is stored, so one call both sizes and displays the ad.
        show((ViewGroup) null);
    }
}
