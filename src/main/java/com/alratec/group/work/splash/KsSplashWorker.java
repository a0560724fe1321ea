/*
 * Splash worker tagged "KS" whose only member is its constructor, so all of its behaviour comes
 * from AdWorker.
 */
package com.alratec.group.work.splash;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 快手开屏：本应用没有打进这个平台的开屏适配。
 */
public class KsSplashWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "KS".
     */
    public KsSplashWorker(Context context, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        super(context, "KS", buyerBean, forwardBean, listener);
    }
}
