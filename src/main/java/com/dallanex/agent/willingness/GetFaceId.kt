/*
 * Defines the request and response models for obtaining a face ID from the Tencent face SDK
 * backend, plus a single POST helper. GetFaceIdParam is sent as the JSON body. The reply is parsed
 * as a BaseResponse carrying Result with orderNo, faceId and bizSeqNo.
 */
package com.dallanex.agent.willingness

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent
import com.tencent.cloud.huiyansdkface.normal.net.BaseResponse
import http.HttpRequest
import http.OkHttpHolder
import java.io.Serializable

object GetFaceId {

    class GetFaceIdParam : Serializable {
        var version: String = "1.0.0"
        var nonce: String? = null
        var sign: String? = null
        var orderNo: String? = null
        var idNo: String? = null
        var name: String? = null
        var userId: String? = null
        var willType: String? = null
        var willLanguage: String? = null
        var willContentList: Array<WbFaceWillContent>? = null
        var sourcePhotoStr: String? = null
        var sourcePhotoType: String? = null
        var liveService: String? = null
        var appId: String? = null
    }

    class GetFaceIdResponse : BaseResponse<Result>()

    class Result : Serializable {
        var orderNo: String? = null
        var faceId: String? = null
        var bizSeqNo: String? = null
    }

    fun requestExec(myOkHttp: OkHttpHolder, path: String?, param: GetFaceIdParam, callback: HttpRequest.HttpCallback<GetFaceIdResponse>) {
        // orderNo goes both into the query string and into the JSON body; a null path or orderNo
        // becomes the text "null" through Kotlin string concatenation.
        myOkHttp.post(path + "?orderNo=" + param.orderNo).bodyJson(param).execute(callback)
    }

}
