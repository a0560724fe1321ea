package com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight;

import java.io.Serializable;

/**
 * 光线活体的采集数据，随比对请求上送；没有光线活体时不带。
 */
public class FlashReq implements Serializable {
}
