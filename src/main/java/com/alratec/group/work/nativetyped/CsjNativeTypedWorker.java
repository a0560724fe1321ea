/*
 * Adds nothing to AdWorker, so a request reports sdk.missing and fails with 10151.
 */
package com.alratec.group.work.nativetyped;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 穿山甲指定样式信息流：本应用没有打进这个平台的指定样式信息流适配。
 */
public class CsjNativeTypedWorker extends AdWorker {
    /**
     * timeoutMs and nativeType are not stored; the channel name is fixed as "CSJ".
     */
    public CsjNativeTypedWorker(Context context, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener, int nativeType) {
        super(context, "CSJ", buyerBean, forwardBean, listener);
    }
}
