package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

/**
 * 获取意愿问题资源的请求体（订单已在地址中）。
 */
public class FaceWillResParam {
}
