/*
 * Plain data parsed from the slot config; AdWorkerListener.start walks forwards, then buyers,
 * creating one worker per buyer.
 */
package com.alratec.group.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位的配置：竞价方式和若干请求批次，每批有一组买方（平台及其广告位）。
 */
public class AdSlotsBean {
    /** 2 为各平台同时请求后比价。 */
    public int mode;
    public List<ForwardBean> forwards = new ArrayList<>();

    public static class ForwardBean {
        /**
         * BaseAdWorker.isInTime treats zero or less as no limit.
         */
        public long sleepTime;
        public List<BuyerBean> buyers = new ArrayList<>();
        public List<RenderViewBean> renderViews = new ArrayList<>();

        /** 本批各平台的超时（毫秒）。 */
        public long getSleepTime() {
            return sleepTime;
        }
    }

    /**
     * One platform slot; the id has the "platform_index" form that ChannelUtil splits, and
     * AdWorker.startRequest reads sdkId and slotId.
     */
    public static class BuyerBean {
        public String id;
        public String sdkId;
        public String slotId;

        public String getId() {
            return id;
        }

        public String getSdkId() {
            return sdkId;
        }

        public String getSlotId() {
            return slotId;
        }
    }

    /** 信息流的渲染样式。 */
    public static class RenderViewBean {
    }
}
