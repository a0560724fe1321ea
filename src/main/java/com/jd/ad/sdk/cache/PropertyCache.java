/*
 * Keeps collected device properties in one process-wide map reached through Holder.INSTANCE. Reads
 * come in typed forms with fixed defaults, and writes drop null keys and null values.
 */
package com.jd.ad.sdk.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 已采集的设备属性，进程内缓存。
 */
public class PropertyCache {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /**
     * INSTANCE is created when Holder is first used, and JVM class initialisation makes it one
     * object per class loader.
     */
    public static class Holder {
        public static final PropertyCache INSTANCE = new PropertyCache();
    }

    /** nonEmpty 为 true 时，空串不算已缓存。 */
    public boolean contains(String key, boolean nonEmpty) {
        Object v = values.get(key);
        // A missing key is false; with nonEmpty true an empty string also counts as missing, while
        // other values are true.
        return v != null && !(nonEmpty && "".equals(v));
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object v = values.get(key);
        // Missing gives an empty string, so callers cannot tell it from a stored empty string.
        return v == null ? "" : v.toString();
    }

    public int getInt(String key) {
        Object v = values.get(key);
        // Missing or non-Integer values give -1.
        return v instanceof Integer ? (Integer) v : -1;
    }

    public void put(String key, Object value) {
        // ConcurrentHashMap throws on null keys or values, so nulls are skipped instead.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}
