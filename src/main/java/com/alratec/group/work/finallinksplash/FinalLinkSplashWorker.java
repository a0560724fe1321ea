/*
 * Adds nothing to AdWorker, so a splash request reports sdk.missing and fails with 10151.
 */
package com.alratec.group.work.finallinksplash;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * FinalLink开屏：本应用没有打进这个平台的开屏适配。
 */
public class FinalLinkSplashWorker extends AdWorker {
    /**
     * appId and posId are not stored; the channel name is fixed as "FinalLink".
     */
    public FinalLinkSplashWorker(Context context, String appId, String posId, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        super(context, "FinalLink", buyerBean, forwardBean, listener);
    }
}
