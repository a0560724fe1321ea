/*
 * One instance for the whole process collects common fields in a concurrent map. On report, it
 * writes the event, the message, any properties and all current fields as one log line.
 */
package common;

import android.content.Context;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import log.Logger;

/**
 * SDK 埋点：事件连同公共字段写入日志（此处没有埋点服务）。
 */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    private final ConcurrentHashMap<String, String> fields = new ConcurrentHashMap<>();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void setField(String key, String value) {
        // Null keys and null values are skipped, because ConcurrentHashMap rejects nulls, and a
        // repeated key overwrites its earlier value.
        if (key != null && value != null) {
            fields.put(key, value);
        }
    }

    public void report(Context context, String event, String msg, Properties props) {
        Logger.info("EventReporter", event + ":" + msg + (props == null ? "" : props) + fields);
    }
}
