/*
 * Splash counterpart of the FinalLink slot: request logs a splash request in AppEventId and sends
 * report event "9" when a report object exists. createAdWork builds a FinalLinkSplashWorker with
 * the app and position ids only for the exact name "FinalLink".
 */
package com.alratec.group.ad;

import android.content.Context;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.model.AppEventId;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.finallinksplash.FinalLinkSplashWorker;

import java.util.List;

public class SplashFinalLinkAd extends AdWorkerListener {

    public SplashFinalLinkAd(Context context, String posId, AdListener2 listener, long timeoutMs) {
        super(context, posId, listener, timeoutMs);
    }

    @Override
    public void request() {
        // 上报APP信息
        AppEventId.getInstance(appContext).setAppSplashRequest(slotId);
        if (adReport != null) {
            adReport.reportEvent("9");
        }
    }

    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        // Any other name returns errorWork unchanged, and a null name throws NullPointerException
        // in the string switch.
        switch (parnterName) {
            case "FinalLink":
                worker = new FinalLinkSplashWorker(context, appId, posId, buyerBean, forwardBean, this);
                break;
        }
        return worker;
    }
}
