/*
 * Splash worker tagged "JD" whose only member is its constructor, so all of its behaviour is
 * inherited from AdWorker.
 */
package com.alratec.group.work.splash;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 京东开屏：本应用没有打进这个平台的开屏适配。
 */
public class JdSplashWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "JD".
     */
    public JdSplashWorker(Context context, String posId, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, int width, int height, AdWorkerListener listener) {
        super(context, "JD", buyerBean, forwardBean, listener);
    }
}
