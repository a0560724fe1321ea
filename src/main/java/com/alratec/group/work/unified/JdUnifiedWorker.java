/*
 * Unified-ad worker tagged "JD" whose only member is its constructor, so all of its behaviour
 * comes from AdWorker.
 */
package com.alratec.group.work.unified;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 京东自渲染信息流：本应用没有打进这个平台的自渲染信息流适配。
 */
public class JdUnifiedWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "JD".
     */
    public JdUnifiedWorker(Context context, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener, boolean autoPlay) {
        super(context, "JD", buyerBean, forwardBean, listener);
    }
}
