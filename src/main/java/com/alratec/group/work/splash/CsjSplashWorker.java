/*
 * Splash worker tagged "CSJ" whose only member is its constructor, so all of its behaviour is
 * inherited from AdWorker.
 */
package com.alratec.group.work.splash;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 穿山甲开屏：本应用没有打进这个平台的开屏适配。
 */
public class CsjSplashWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "CSJ".
     */
    public CsjSplashWorker(Context context, String posId, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, int width, int height, AdWorkerListener listener) {
        super(context, "CSJ", buyerBean, forwardBean, listener);
    }
}
