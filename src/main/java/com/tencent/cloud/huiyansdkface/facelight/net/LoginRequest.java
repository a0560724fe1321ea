/*
 * Builds and sends one encrypted login request. The faceId and order number from Param, plus the
 * caller's timestamp, are serialized to JSON, encrypted with key, and posted as JSON together with
 * enKey. The response reaches the callback as a LoginResponse.
 */
package com.tencent.cloud.huiyansdkface.facelight.net;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

import java.io.Serializable;

import common.CryptoUtil;
import common.EventReporter;
import http.HttpRequest;
import http.OkHttpHolder;
import log.Logger;
import sdkjson.JsonMapper;

/**
 * 意愿登录请求：faceId、订单号和时间戳用本次的 AES 密钥加密后随密钥一起发出。
 */
public class LoginRequest {

    public static void requestExec(OkHttpHolder okHttpHolder, String url, long timestamp, String key, String enKey,
                                   HttpRequest.HttpCallback<LoginResponse> callback) {
        LoginParam param = new LoginParam();
        param.faceId = Param.getFaceId();
        param.orderNo = Param.getOrderNo();
        param.timestamp = timestamp;
        EnRequestParam enParam = new EnRequestParam();
        try {
            // Serialization and encryption share one try block, so a failure in either is logged
            // and reported as an event.
            enParam.requestBody = CryptoUtil.encrypt(new JsonMapper().toJson(param), key);
        } catch (Exception e) {
            Logger.error("LoginRequest", "encry request failed:" + e);
            EventReporter.getInstance().report(null, "faceservice_data_serialize_encry_fail", "encry LoginRequest failed!" + e, null);
        }
        // enKey is passed through unchanged as encryptedAESKey.
        enParam.encryptedAESKey = enKey;
        okHttpHolder.post(url).bodyJson(enParam).execute(callback);
    }

    static class LoginParam {
        String faceId;
        String orderNo;
        long timestamp;
    }

    static class EnRequestParam {
        String requestBody;
        String encryptedAESKey;
    }

    public static class LoginResponse implements Serializable {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
    }
}
