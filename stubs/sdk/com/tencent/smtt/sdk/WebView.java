// Stand-in for Tencent X5 WebView: a FrameLayout holding a system WebView, whose client calls are
// handed to the X5-style clients with this view as the argument. The system view of this host loads
// nothing, so loadUrl also fetches the page (headers, cookies) and tells the clients as a browser does.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private final WebSettings settings;
    private WebViewClient client = new WebViewClient();
    private WebChromeClient chrome = new WebChromeClient();

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        web = new android.webkit.WebView(context);
        settings = new WebSettings(web.getSettings());
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void setWebViewClient(final WebViewClient client) {
        final WebView x5 = this;
        this.client = client;
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
                client.doUpdateVisitedHistory(x5, url, isReload);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler, final android.net.http.SslError error) {
                client.onReceivedSslError(x5, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                    public void proceed() { handler.proceed(); }
                    public void cancel() { handler.cancel(); }
                }, new com.tencent.smtt.export.external.interfaces.SslError() {
                    public int getPrimaryError() { return error.getPrimaryError(); }
                    public String getUrl() { return error.getUrl(); }
                });
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(x5, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(x5, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, final android.webkit.WebResourceRequest request) {
                // The request passed on gives only the URL, while X5's request also gives the
                // method, the headers and the main-frame flag.
                return client.shouldOverrideUrlLoading(x5, request::getUrl);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        final WebView x5 = this;
        this.chrome = client;
        web.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(x5, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(x5, title);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The chooser gets empty params, so the page's accept types and mode are lost,
                // unlike X5, whose params carry them.
                return client.onShowFileChooser(x5, callback::onReceiveValue, new WebChromeClient.FileChooserParams());
            }
        });
    }

    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    /**
     * Besides handing the URL to the system view, this fetches the page itself off the main
     * thread, with 3-second timeouts, the given headers and the system cookie. Then, on the main
     * thread, it calls onPageStarted, progress 100, the first title if any, doUpdateVisitedHistory
     * and onPageFinished. A failed fetch skips only the title. A real X5 WebView makes no such
     * second request.
     */
    public void loadUrl(String url, Map<String, String> headers) {
        if (headers == null) web.loadUrl(url); else web.loadUrl(url, headers);
        post(() -> {
            String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
            new Thread(() -> {
                String title = null;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setConnectTimeout(3000);
                    c.setReadTimeout(3000);
                    if (headers != null) headers.forEach(c::setRequestProperty);
                    if (cookie != null) c.setRequestProperty("Cookie", cookie);
                    try (InputStream in = c.getInputStream()) {
                        Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(new String(in.readAllBytes(), "UTF-8"));
                        if (m.find()) title = m.group(1);
                    }
                } catch (IOException | RuntimeException e) {
                    title = null;
                }
                String t = title;
                new Handler(Looper.getMainLooper()).post(() -> {
                    client.onPageStarted(this, url, null);
                    chrome.onProgressChanged(this, 100);
                    if (t != null) chrome.onReceivedTitle(this, t);
                    client.doUpdateVisitedHistory(this, url, false);
                    client.onPageFinished(this, url);
                });
            }).start();
        });
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        web.evaluateJavascript(script, callback == null ? null : callback::onReceiveValue);
    }

    public void addJavascriptInterface(Object object, String name) {
        web.addJavascriptInterface(object, name);
    }

    public String getUrl() {
        return web.getUrl();
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public void saveState(Bundle outState) {
        web.saveState(outState);
    }

    public void restoreState(Bundle inState) {
        web.restoreState(inState);
    }

    public void destroy() {
        web.destroy();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return web.canScrollVertically(direction);
    }

    @Override
    public void setOnScrollChangeListener(final OnScrollChangeListener l) {
        web.setOnScrollChangeListener(l == null ? null : (v, x, y, oldX, oldY) -> l.onScrollChange(this, x, y, oldX, oldY));
    }
}
