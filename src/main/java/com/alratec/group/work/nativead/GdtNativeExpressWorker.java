/*
 * Adds nothing to AdWorker, so a request reports sdk.missing and fails with 10151.
 */
package com.alratec.group.work.nativead;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 广点通模板信息流：本应用没有打进这个平台的模板信息流适配。
 */
public class GdtNativeExpressWorker extends AdWorker {
    /**
     * timeoutMs, width and height are not stored; the channel name is fixed as "GDT".
     */
    public GdtNativeExpressWorker(Context context, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener, float width, float height) {
        super(context, "GDT", buyerBean, forwardBean, listener);
    }
}
