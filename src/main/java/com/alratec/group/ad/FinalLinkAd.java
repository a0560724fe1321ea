/*
 * Single-partner ad slot: request sends report event "8" only when adReport exists, and
 * createAdWork builds a FinalLinkWorker from the app and position ids when the entry names
 * "FinalLink".
 */
package com.alratec.group.ad;

import android.content.Context;

import com.alratec.group.AdListener2;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;
import com.alratec.group.work.finallink.FinalLinkWorker;

import java.util.List;

public class FinalLinkAd extends AdWorkerListener {

    public FinalLinkAd(Context context, String posId, AdListener2 listener, long timeoutMs) {
        super(context, posId, listener, timeoutMs);
    }

    @Override
    public void request() {
        // 上报APP信息
        if (adReport != null) {
            adReport.reportEvent("8");
        }
    }

    @Override
    public AdWorker createAdWork(AdSlotsBean.ForwardBean forwardBean, String parnterName, AdSlotsBean.BuyerBean buyerBean, List<AdSlotsBean.RenderViewBean> renderViewBeans, AdWorker errorWork) {
        AdWorker worker = errorWork;
        // Exact, case-sensitive match. Any other name returns errorWork unchanged, and a null name
        // throws NullPointerException from the string switch.
        switch (parnterName) {
            case "FinalLink":
                worker = new FinalLinkWorker(context, appId, posId, buyerBean, forwardBean, this);
                break;
        }
        return worker;
    }
}
