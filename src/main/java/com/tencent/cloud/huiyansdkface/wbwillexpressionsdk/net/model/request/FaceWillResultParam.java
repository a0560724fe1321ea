/*
 * Only public fields and no logic. When the body is serialized by field name, renaming a field
 * changes the request key that is sent.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;

/**
 * 意愿比对的请求体。
 */
public class FaceWillResultParam {
    public String activeType;
    public String luxJudge;
    public FlashReq flashReqDTO;
    public String videoMd5;
    public String answerAudio;
    public String rotate;
}
