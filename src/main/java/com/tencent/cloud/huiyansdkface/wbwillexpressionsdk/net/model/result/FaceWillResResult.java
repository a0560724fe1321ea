/*
 * The fields follow the decrypted JSON by name, and willContentList may hold several questions or
 * be null.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;

/**
 * 意愿问题资源的解密结果。
 */
public class FaceWillResResult {
    public String code;
    public String msg;
    public WbFaceWillContent[] willContentList;
}
