package com.dallanex.common.utils

import android.content.Context
import b0.ClientConfiguration
import b0.ClientException
import b0.OSS
import b0.OSSClient
import b0.ServiceException
import e0.OSSStsTokenCredentialProvider
import i0.ObjectMetadata
import i0.PutObjectRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object OssUploader {

    private const val endpoint = "http://oss-cn-beijing.aliyuncs.com"

    fun createClient(
        ctx: Context?,
        accessKeyId: String,
        SecretKeyId: String,
        SecurityToken: String
    ): OSS {
        val credentialFromTemporary = OSSStsTokenCredentialProvider(
            accessKeyId,
            SecretKeyId,
            SecurityToken
        )
        val conf = ClientConfiguration().apply {
            p(15 * 1000)
            s(15 * 1000)
            q(5)
            r(2)
        }
        val client = OSSClient(ctx, endpoint, credentialFromTemporary, conf)

        return client
    }

    suspend fun upload(
        client: OSS,
        bucketName: String,
        objectKey: String,
        uploadFilePath: String
    ): OSSResult = suspendCoroutine { continuation ->
        val metadata = ObjectMetadata().apply {
            m("x-oss-object-acl", "private")
            m("x-oss-storage-class", "Standard")
        }
        val put = PutObjectRequest(bucketName, objectKey, uploadFilePath).apply {
            o(metadata)
        }

        try {
            val putResult = client.putObject(put)
            continuation.resume(
                OSSResult(requestId = putResult.requestId, code = putResult.d().toString(), message = "")
            )
        } catch (clientExcepion: ClientException) {
            // 本地异常 比如网络异常等。
            clientExcepion.printStackTrace()
            continuation.resume(OSSResult("", "1003", "网络异常，请重试"))
        } catch (serviceException: ServiceException) {
            // 服务异常。
            continuation.resume(
                OSSResult(serviceException.requestId, serviceException.errorCode, serviceException.rawMessage)
            )
        }
    }


}
