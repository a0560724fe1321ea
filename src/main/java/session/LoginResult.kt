package session

import java.io.Serializable

/**
 * 代理商登录结果（/agent-gateway/login 等）
 */
data class LoginResult(
    val token: String?,
    val status: String?,
    val level: String?,
    val agentNo: String?,
    val realNameStatus: String?,
    val accountId: String?,
    val accountName: String?,
    val idNo: String?,
    val bankCard: String?,
    val mobile: String?,
    val remark: String?,
    val agencyUserSno: String?,
    val agentId: String?,
    val agentName: String?,
    val introduction: String?,
    val inviteCode: String?,
    val merchantNo: String?,
    val nickname: String?
) : Serializable
