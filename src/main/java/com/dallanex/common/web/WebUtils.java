/*
 * Helpers for the QbSdk web engine: reading the host out of a URL, either starting the engine or
 * restricting it, and writing a map of cookies for one host. syncCookies relies on extractHost and
 * returns early when no host is found. Before writing anything it clears session cookies, so
 * cookies without an expiry from earlier calls don't survive.
 */
package com.dallanex.common.web;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

public class WebUtils {

    public static String extractHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String host = url.replace("http://", "").replace("https://", "");
        return host.contains("/") ? host.substring(0, host.indexOf('/')) : host;
    }

    public static void initX5Engine(Application application, Boolean disable) {
        // The flag is a boxed Boolean, so passing null throws NullPointerException while unboxing.
        if (disable) {
            QbSdk.disableSensitiveApi();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(application, null);
        }
    }

    public static void syncCookies(Context context, String url, Map<String, String> cookies) {
        String host = extractHost(url);
        if (TextUtils.isEmpty(host)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are skipped rather than written as "key="
            // cookies.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                String cookieStr = key + "=" + value;
                cookieManager.setCookie(host, cookieStr);
            }
        }
        cookieManager.setCookie(host, "Domain=" + host);
        cookieManager.setCookie(host, "Path=/");
        // flush writes the cookie store out so the values written above persist.
        cookieManager.flush();
    }
}
