/*
 * Groups an access key id, a secret, a security token, a bucket name and a file name as five
 * strings that are publicly readable and privately settable. All five count in equality and
 * hashing, so credentials for the same bucket and file with a renewed token compare unequal. Each
 * method throws on any unassigned field.
 */
package app.model

import java.io.Serializable

class OssCredentials : Serializable {
    lateinit var accessKeyId: String
        private set
    lateinit var accessKeySecret: String
        private set
    lateinit var securityToken: String
        private set
    lateinit var bucketName: String
        private set
    lateinit var fileName: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssCredentials) return false

        if (accessKeyId != other.accessKeyId) return false
        if (accessKeySecret != other.accessKeySecret) return false
        if (securityToken != other.securityToken) return false
        if (bucketName != other.bucketName) return false
        if (fileName != other.fileName) return false

        return true
    }

    /**
     * Folds the five field hashes with multiplier 31, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = accessKeyId.hashCode()
        result = 31 * result + accessKeySecret.hashCode()
        result = 31 * result + securityToken.hashCode()
        result = 31 * result + bucketName.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        return "accessKeyId = $accessKeyId, accessKeySecret = $accessKeySecret, securityToken = $securityToken, bucketName = $bucketName, fileName = $fileName"
    }
}
