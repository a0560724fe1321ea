/*
 * Carries a temporary OSS credential with its bucket and file name as a Serializable data class.
 */
package app.payment.model

import java.io.Serializable

/**
 * oss的临时授权AK
 */
data class OssCredential(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val bucketName: String,
    val fileName: String
) : Serializable {
    /**
     * Lists all five fields as name = value pairs.
     */
    override fun toString(): String {
        return "accessKeyId = $accessKeyId, accessKeySecret = $accessKeySecret, securityToken = $securityToken, bucketName = $bucketName, fileName = $fileName"
    }
}
