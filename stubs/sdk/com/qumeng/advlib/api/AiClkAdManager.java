/*
 * Stands in for the Qumeng ad SDK's entry, which cannot be had here: requests answer "no ad".
 */
package com.qumeng.advlib.api;

import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;

public final class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    private QMConfig config;

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public void init(QMConfig config) {
        this.config = config;
    }

    public IMultiAdRequest createAdRequest() {
        return new IMultiAdRequest() {
            @Override
            public void invokeADV(AdRequestParam param) {
                param.answerNoAd();
            }
        };
    }
}
