/*
 * Builds an object-storage client from temporary STS credentials and uploads a local file as a
 * private, standard-class object. upload runs the blocking put on the IO dispatcher and maps
 * success, local failures and service failures into an OSSResult, so callers check code rather
 * than catching those two exception types.
 */
package com.dallanex.common.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object OssUploader {

    private const val endpoint = "https://oss-cn-beijing.aliyuncs.com"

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
            // Timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
            setConnectionTimeout(15 * 1000)
            setSocketTimeout(15 * 1000)
            // At most five requests run at once, and a failed request is retried up to two times.
            setMaxConcurrentRequest(5)
            setMaxErrorRetry(2)
        }
        // ctx is passed straight to the client, and endpoint is the fixed host above.
        val client = OSSClient(ctx, endpoint, credentialFromTemporary, conf)

        return client
    }

    suspend fun upload(
        client: OSS,
        bucketName: String,
        objectKey: String,
        uploadFilePath: String
    ): OSSResult = withContext(Dispatchers.IO) { suspendCoroutine { continuation ->
        val metadata = ObjectMetadata().apply {
            setHeader("x-oss-object-acl", "private")
            setHeader("x-oss-storage-class", "Standard")
        }
        val put = PutObjectRequest(bucketName, objectKey, uploadFilePath).apply {
            this.metadata = metadata
        }

        try {
            val putResult = client.putObject(put)
            // On success, code holds the HTTP status, for example 200 becomes "200", and message
            // stays empty.
            continuation.resume(
                OSSResult(requestId = putResult.requestId, code = putResult.statusCode.toString(), message = "")
            )
        } catch (clientExcepion: ClientException) {
            // 本地异常 比如网络异常等。
            clientExcepion.printStackTrace()
            // Local failures such as network errors all map to code 1003 with an empty request id.
            continuation.resume(OSSResult("", "1003", "网络异常，请重试"))
        } catch (serviceException: ServiceException) {
            // 服务异常。
            continuation.resume(
                OSSResult(serviceException.requestId, serviceException.errorCode, serviceException.rawMessage)
            )
        }
    } }


}
