/*
 * Declares the agent gateway's HTTP endpoints. Each is a GET under /agent-gateway, takes all its
 * arguments as query parameters and returns a Call typed by its response model. Several flows need
 * calls in order: an SMS code is requested, then checked, then used by the change it guards, as in
 * changing the username, recovering the login password or binding a third-party account. Login
 * calls return LoginResult; most other calls return Call<Any>.
 */
package agentapi

import app.http.Call
import app.payment.model.DelStatus
import app.payment.model.SetPayPwd
import app.payment.model.VoiceEnable
import session.LoginResult
import app.http.annotation.GET
import app.http.annotation.Query

interface AgentApi {

    @GET("/agent-gateway/tripartiteLogin")
    fun tripartiteLogin(@Query("unionId") qqOpenid: String, @Query("imei") imei: String): Call<LoginResult>

    @GET("/agent-gateway/logout")
    fun logout(): Call<Any>

    /**
     * The device argument is named mac but is sent under the key imei.
     */
    @GET("/agent-gateway/login")
    fun login(@Query("username") username: String
              , @Query("password") password: String
              , @Query("imei") mac: String): Call<LoginResult>

    @GET("/agent-gateway/account/setPayPwd")
    fun setPayPassword(@Query("payPwd") pwd: String, @Query("smsCode") smsCode: String): Call<SetPayPwd>

    @GET("/agent-gateway/operator/changeUsername")
    fun changeUsername(@Query("checkCode") checkCode: String, @Query("phoneNo") phoneNo: String): Call<Any>

    @GET("/agent-gateway/operator/cancel")
    fun cancelOperator(): Call<DelStatus>

    @GET("/agent-gateway/account/sendSmsInfo")
    fun sendSmsInfo(): Call<Any>

    @GET("/agent-gateway/account/checkSmsInfo")
    fun checkSmsInfo(@Query("smsCode") smsCode: String): Call<Any>

    @GET("/agent-gateway/operator/changeUsernameSendCode")
    fun sendChangeUserNameSms(@Query("phoneNo", nullable = true) phoneNo: String? = ""): Call<Any>

    @GET("/agent-gateway/operator/changeUsernameCheckCode")
    fun checkChangeUsernameCode(@Query("checkCode") checkCode: String): Call<Any>

    @GET("/agent-gateway/operator/modifyLoginPassword")
    fun modifyLoginPassword(@Query("oldPassword") oldPass: String, @Query("newPassword") newPass: String): Call<Any>

    // 忘记密码
    @GET("/agent-gateway/operator/loseLoginPassword")
    fun loseLoginPassword(@Query("username") phoneNo: String, @Query("checkCode") checkCode: String, @Query("newPassword") newPass: String): Call<Any>

    /**
     * Sends the code that tripartiteAuthBind must then present as checkCode, along with the same
     * username, unionId and type.
     */
    @GET("/agent-gateway/operator/tripartiteAuthBindCheckCode")
    fun sendTripartiteAuthBindCode(@Query("username") username: String, @Query("unionId") qqOpenid: String, @Query("type") type: String): Call<Any>

    @GET("/agent-gateway/operator/tripartiteAuthBind")
    fun tripartiteAuthBind(@Query("username") username: String, @Query("unionId") qqOpenid: String, @Query("type") type: String, @Query("checkCode") checkCode: String): Call<Any>

    @GET("/agent-gateway/operator/changeVoiceStatus")
    fun changeVoiceStatus(@Query("status") state: String): Call<Any>

    @GET("/agent-gateway/operator/findByVoiceStatus")
    fun findByVoiceStatus(): Call<VoiceEnable>

    /**
     * Checks the code from sendLoseLoginPassCode before loseLoginPassword uses it with the new
     * password.
     */
    @GET("/agent-gateway/operator/loseLoginPassCheckCode")
    fun checkLoseLoginPassCode(@Query("username") phoneNo: String, @Query("checkCode") cc: String): Call<Any>

    @GET("/agent-gateway/operator/loseLoginPassSendCode")
    fun sendLoseLoginPassCode(@Query("username") phoneNo: String): Call<Any>
}
