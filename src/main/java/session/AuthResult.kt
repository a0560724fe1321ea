package session

import java.io.Serializable

/**
 * 商户登录结果（/cust-gateway/login 等）
 */
data class AuthResult(
    val token: String?,
    val status: String?,
    val authStatus: String?,
    val faceAuthStatus: String?,
    val phone: String?,
    val realName: String?,
    val userNo: String?,
    val custType: String?,
    val rejectCode: List<String>?,
    val rejectReason: String?,
    val agencyUserNo: String?,
    val customerNo: String?
) : Serializable
