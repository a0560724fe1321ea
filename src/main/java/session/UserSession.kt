package session

import java.io.Serializable

/**
 * 当前登录会话：代理商为 loginResult，商户为 authResult
 */
class UserSession(val loginResult: LoginResult?, val authResult: AuthResult?) : Serializable
