/*
 * Sends the recorded will-check video and its parameters for a face comparison as one multipart
 * POST. The URL gains a Tag_orderNo query value, the timeout string is parsed as an int, and each
 * video becomes a file part only when its byte array is non-empty. The other fields go into
 * FaceWillResultParam, which is serialized, encrypted with domain, and wrapped in EnRequestParam
 * with the encrypted AES key to form the JSON part. The callback receives a
 * GetWillFaceResultResponse.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResultParam;

import java.io.Serializable;

import common.CryptoUtil;
import common.EventReporter;

import http.HttpRequest;
import http.MultipartRequest;
import http.OkHttpHolder;

import sdkjson.JsonMapper;

import log.Logger;

public class GetWillFaceCompareResult {
    private static final String TAG = "GetWillFaceCompareResult";

    public static void requestExec(OkHttpHolder okHttpHolder,
                                   String url,
                                   String domain,
                                   String encryptedAESKey,
                                   String timeout,
                                   byte[] ytVideoData,
                                   byte[] wbVideoData,
                                   String videoMd5,
                                   String activeType,
                                   String luxJudge,
                                   FlashReq flashReqDTO,
                                   String answerAudio,
                                   final HttpRequest.HttpCallback<GetWillFaceResultResponse> httpCallback) {
        // Reassigns only the local parameter; the caller's string is left unchanged.
        url = url + "?Tag_orderNo=" + Param.getOrderNo();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric timeout before
        // any request is built, so callers must pass a decimal string such as "20".
        MultipartRequest requestExecutor = okHttpHolder.post(url)
            .timeout(Integer.parseInt(timeout))
            .multipart();

        FaceWillResultParam param = new FaceWillResultParam();
        param.activeType = activeType;
        param.luxJudge = luxJudge;
        param.flashReqDTO = flashReqDTO;
        param.videoMd5 = videoMd5;
        param.answerAudio = answerAudio;

        // A null or zero-length array adds no videoFile part; the request still goes out with the
        // JSON part and any wbVideo part.
        if (ytVideoData != null && ytVideoData.length != 0) {
            Logger.debug(TAG, "has ytVideo");
            requestExecutor.addFilePart("videoFile", "videoFile",
                ytVideoData, null);
        } else {
            Logger.debug(TAG, "null ytVideo");
        }
        if (wbVideoData != null && wbVideoData.length != 0) {
            // rotate is filled only when the second video is present; otherwise it keeps whatever
            // default FaceWillResultParam gives it.
            param.rotate = Param.getRolateInfo();
            requestExecutor.addFilePart("wbVideo", "wbVideo", wbVideoData, null);
            Logger.debug(TAG, "has wbVideo:" + param.rotate);
        } else {
            Logger.debug(TAG, "null wbVideo");
        }

        Logger.debug(TAG, "param=" + param.toString());

        EnRequestParam enRequestParam = new EnRequestParam();
        JsonMapper weGson = new JsonMapper();
        String bodyStr = weGson.toJson(param);
        // Starts as null, so a failed encryption leaves requestBody null, and the request is still
        // sent.
        String enData = null;
        try {
            enData = CryptoUtil.encrypt(bodyStr, domain);
        } catch (Exception e) {
            e.printStackTrace();
            String eventMsg = "encry request failed:" + e.toString();
            Logger.error(TAG, eventMsg);
            EventReporter.getInstance()
                .report(null,
                    "faceservice_data_serialize_encry_fail", "encry GetFaceResult failed!" + e.toString(), null);
        }

        enRequestParam.requestBody = enData;
        enRequestParam.encryptedAESKey = encryptedAESKey;
        // The JSON part is added after any file parts and just before execute hands the result to
        // httpCallback.
        requestExecutor.addJsonPart(enRequestParam)
            .execute(httpCallback);
    }

    /**
     * 请求后台返回之Json数据实体类
     */
    public static class GetWillFaceResultResponse implements Serializable {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
    }

    public static class EnRequestParam {
        public String csrfToken;
        public String version;
        public String orderNo;
        /**
         * 加密后的requestBody
         */
        public String requestBody;
        /**
         * 加密后的aesKey
         */
        public String encryptedAESKey;

        /**
         * csrfToken, version and orderNo are read from Param each time an instance is built, so
         * they reflect Param at request time.
         */
        public EnRequestParam() {
            this.csrfToken = Param.getCsrfToken();
            this.version = Param.getVersion();
            this.orderNo = Param.getOrderNo();
        }
    }
}
