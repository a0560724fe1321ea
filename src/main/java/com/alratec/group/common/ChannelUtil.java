/*
 * Reduces a buyer id to its platform prefix, which is used as the report channel key.
 */
package com.alratec.group.common;

/**
 * 买方 id 形如 “平台_序号”，平台名用来归并上报。
 */
public final class ChannelUtil {
    /**
     * Example: "CSJ_3" gives "CSJ", "GDT" comes back whole, and null gives "".
     */
    public static String getChannel(String buyerId) {
        if (buyerId == null) {
            return "";
        }
        int i = buyerId.indexOf('_');
        return i < 0 ? buyerId : buyerId.substring(0, i);
    }
}
