/*
 * Stands in for the Qumeng ad SDK's ad request.
 */
package com.qumeng.advlib.core;

public interface IMultiAdRequest {
    void invokeADV(AdRequestParam param);
}
