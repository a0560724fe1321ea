/*
 * Reward-video worker tagged "CSJ" whose only member is its constructor, so all of its behaviour
 * is inherited from AdWorker.
 */
package com.alratec.group.work.rewardvideo;

import android.content.Context;

import com.alratec.group.ad.AdWorkerListener;
import com.alratec.group.model.AdSlotsBean;
import com.alratec.group.work.AdWorker;

/**
 * 穿山甲激励视频：本应用没有打进这个平台的激励视频适配。
 */
public class CsjRewardVideoWorker extends AdWorker {
    /**
     * Passes the context, both slot beans and the listener to AdWorker with the tag "CSJ".
     */
    public CsjRewardVideoWorker(Context context, String sdkAppId, String sdkPosId, long timeoutMs, AdSlotsBean.BuyerBean buyerBean, AdSlotsBean.ForwardBean forwardBean, AdWorkerListener listener) {
        super(context, "CSJ", buyerBean, forwardBean, listener);
    }
}
