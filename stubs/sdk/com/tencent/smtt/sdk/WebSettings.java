// Stand-in for Tencent X5 WebSettings over the system WebView's settings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;

    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings s;
    private PluginState pluginState = PluginState.OFF;
    private boolean appCacheEnabled;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public boolean getJavaScriptEnabled() { return s.getJavaScriptEnabled(); }
    public void setJavaScriptEnabled(boolean on) { s.setJavaScriptEnabled(on); }
    public boolean getJavaScriptCanOpenWindowsAutomatically() { return s.getJavaScriptCanOpenWindowsAutomatically(); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean on) { s.setJavaScriptCanOpenWindowsAutomatically(on); }
    public boolean getAllowFileAccess() { return s.getAllowFileAccess(); }
    public void setAllowFileAccess(boolean on) { s.setAllowFileAccess(on); }
    public void setSupportMultipleWindows(boolean on) { s.setSupportMultipleWindows(on); }
    // the system WebView dropped its application cache; the flag is kept only
    public void setAppCacheEnabled(boolean on) { appCacheEnabled = on; }
    public boolean getDomStorageEnabled() { return s.getDomStorageEnabled(); }
    public void setDomStorageEnabled(boolean on) { s.setDomStorageEnabled(on); }
    public PluginState getPluginState() { return pluginState; }
    public void setPluginState(PluginState state) { pluginState = state; }
    public int getCacheMode() { return s.getCacheMode(); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public int getMixedContentMode() { return s.getMixedContentMode(); }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public String getUserAgentString() { return s.getUserAgentString(); }
    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }
}
