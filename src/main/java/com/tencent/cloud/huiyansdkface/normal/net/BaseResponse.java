package com.tencent.cloud.huiyansdkface.normal.net;

import java.io.Serializable;

/**
 * 服务端的通用响应：code 为 "0" 时 result 有效。
 */
public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public T result;
}
