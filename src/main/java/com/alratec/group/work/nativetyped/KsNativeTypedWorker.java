/*
 * Typed native-feed worker tagged "KS" whose only member is its constructor, so all of its
 * behaviour is inherited from AdWorker.
 */
package com.alratec.group.work.nativetyped;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 快手指定样式信息流：本应用没有打进这个平台的指定样式信息流适配。
 */
public class KsNativeTypedWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "KS".
     */
    public KsNativeTypedWorker(Context context, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener, int nativeType) {
        super(context, "KS", buyerBean, forwardBean, listener);
    }
}
