// Stand-in for Tencent X5 CookieManager: the system CookieManager does the work.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager instance = new CookieManager();

    public static CookieManager getInstance() {
        return instance;
    }

    private android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        system().removeSessionCookies(callback == null ? null : callback::onReceiveValue);
    }

    public void setCookie(String url, String value) {
        system().setCookie(url, value);
    }

    public void flush() {
        system().flush();
    }
}
