/*
 * Keeps the login session in CacheStore under three keys: the role name, the UserSession as Gson
 * JSON, and the token. saveSession writes all three; clearSession overwrites them with empty
 * strings, and each reader treats an empty value as absent.
 */
package session

import com.dallanex.common.utils.CacheStore
import com.google.gson.Gson

/**
 * 登录会话，存于 CacheStore，应用重启后仍在
 */
object SessionManager {
    /**
     * Stored by name, so isAgent compares against the string "AGENT".
     */
    enum class AgentRole { AGENT, MERCHANT }

    private const val KEY_ROLE = "SESSION_ROLE"
    private const val KEY_SESSION = "SESSION"
    private const val KEY_TOKEN = "SESSION_TOKEN"
    private val gson = Gson()

    /**
     * The token comes from the merchant result first, then the agent result, otherwise empty, e.g.
     * authResult.token "abc" stores "abc" even if loginResult also has one.
     */
    fun saveSession(role: AgentRole, session: UserSession) {
        CacheStore.putString(KEY_ROLE, role.name)
        CacheStore.putString(KEY_SESSION, gson.toJson(session))
        saveUserAuth(session.authResult?.token ?: session.loginResult?.token ?: "")
    }

    /**
     * A missing or empty value yields null, which is what clearSession leaves behind.
     */
    fun getSession(): UserSession? =
        CacheStore.getString(KEY_SESSION)?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, UserSession::class.java) }

    /**
     * Depends only on the stored session JSON, not on the token.
     */
    fun isLoggedIn(): Boolean = getSession() != null

    /**
     * False for merchants and after clearSession, which stores an empty role.
     */
    fun isAgent(): Boolean = CacheStore.getString(KEY_ROLE) == AgentRole.AGENT.name

    fun getToken(): String = CacheStore.getString(KEY_TOKEN) ?: ""

    /** 登录凭证（即 token），清除会话前读出，修改初始密码时再存回 */
    fun getUserAuth(): String = getToken()

    fun saveUserAuth(userAuth: String) {
        CacheStore.putString(KEY_TOKEN, userAuth)
    }

    /**
     * Values are blanked rather than removed; the getters above read blank as logged out.
     */
    fun clearSession() {
        CacheStore.putString(KEY_ROLE, "")
        CacheStore.putString(KEY_SESSION, "")
        saveUserAuth("")
    }
}
