/*
 * Requests the will-check resource for the current order. The query string carries app_id, version
 * and order_no read from Param. The body is a default FaceWillResParam turned into JSON and
 * encrypted with CryptoUtil using domain, and the result travels inside EnRequestParam beside the
 * encrypted AES key. The POST runs through the given OkHttpHolder, and the callback receives a
 * GetFaceWillResResponse.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResParam;

import java.io.Serializable;

import common.CryptoUtil;
import common.EventReporter;

import http.RequestCallback;
import http.OkHttpHolder;

import sdkjson.JsonMapper;

import log.Logger;

public class GetFaceWillRes {
    public static void requestExec(OkHttpHolder okHttpHolder, String domain,
                                   String encryptedAESKey,
                                   RequestCallback<GetFaceWillResResponse> httpCallback) {
        String url = "api/asr/getWillResource?"
            + "app_id=" + Param.getAppId()
            + "&version=" + Param.getVersion()
            + "&order_no=" + Param.getOrderNo();

        FaceWillResParam param = new FaceWillResParam();
        // The parameter object keeps its defaults, since nothing is set on it before serializing.
        String bodyStr = new JsonMapper().toJson(param);

        String enData;
        try {
            enData = CryptoUtil.encrypt(bodyStr, domain);
        } catch (Exception e) {
            e.printStackTrace();

            String eventMsg = "encry request failed:" + e.toString();
            Logger.error("GetFaceWillRes", eventMsg);
            EventReporter.getInstance()
                .report(null,
                    "faceservice_data_serialize_encry_fail", "encry GetFaceWillRes failed!" + e.toString(), null);
            // An encryption failure does not stop the request: it is logged and reported, then the
            // request is sent with a null requestBody.
            enData = null;
        }
        EnRequestParam enRequestParam = new EnRequestParam();
        enRequestParam.requestBody = enData;
        enRequestParam.encryptedAESKey = encryptedAESKey;
        // The holder's execute hands the response or failure to httpCallback; this method itself
        // returns nothing.
        okHttpHolder.post(url)
            .bodyJson(enRequestParam)
            .execute(httpCallback);
    }

    public static class GetFaceWillResResponse implements Serializable {
        public String code;
        public String msg;
        public String enMsg;
    }

    public static class EnRequestParam {
        public String requestBody;
        /**
         * 加密后的aesKey
         */
        public String encryptedAESKey;
    }
}
