/*
 * Splash worker tagged "QM" whose only member is its constructor, so all of its behaviour comes
 * from AdWorker.
 */
package com.alratec.group.work.splash;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 趣盟开屏：本应用没有打进这个平台的开屏适配。
 */
public class QumengSplashWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "QM".
     */
    public QumengSplashWorker(Context context, String posId, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        super(context, "QM", buyerBean, forwardBean, listener);
    }
}
