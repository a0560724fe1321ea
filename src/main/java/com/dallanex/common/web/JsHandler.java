/*
 * Tracks whether a page has finished loading, using a flag that both accessors guard with the
 * instance lock.
 */
package com.dallanex.common.web;

import android.content.Intent;

public class JsHandler {

    private boolean mPageLoaded;

    public String getBaseUrl() {
        return null;
    }

    public void init(WebFragment fragment, XWebView webView) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Both accessors lock this instance, so a value written on one thread is seen by a later
     * reader on another thread.
     */
    public synchronized void setPageLoaded(boolean pageLoaded) {
        mPageLoaded = pageLoaded;
    }

    public synchronized boolean isPageLoaded() {
        return mPageLoaded;
    }
}
