/*
 * Declares the account endpoints of the customer gateway as an interface whose methods each return
 * an app.http Call for the caller to execute. Every endpoint is a GET under the /cust-gateway
 * prefix, so all inputs, including passwords and codes, travel as query parameters. Three calls
 * decode an AuthResult (login, selfRegister, tripartiteLogin). A few others decode DelStatus,
 * SendSmsCheck or SetPayPwd, and the rest leave the body untyped as Any, so callers must interpret
 * those responses themselves.
 */
package app.account.api

import session.AuthResult
import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.DelStatus
import app.model.SendSmsCheck
import app.model.SetPayPwd

interface AccountApi {

    /**
     * Sends the same three query names as selfRegister, and both decode the response as
     * AuthResult.
     */
    @GET("/cust-gateway/login")
    fun login(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("imei") imei: String
    ): Call<AuthResult>

    @GET("/cust-gateway/logout")
    fun logout(
    ): Call<Any>


    @GET("/cust-gateway/selfRegister/getSecurityCode")
    fun getSecurityCode(@Query("username") username: String): Call<Any>

    /**
     * Repeats the username given to getSecurityCode and adds the code to verify.
     */
    @GET("/cust-gateway/selfRegister/checkCode")
    fun checkSecurityCode(
        @Query("username") username: String,
        @Query("securityCode") securityCode: String
    ): Call<Any>

    @GET("/cust-gateway/selfRegister/self")
    fun selfRegister(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("imei") imei: String
    ): Call<AuthResult>

    /**
     * Takes the code and the new phone number as separate values; nothing in the interface ties
     * this call to a send-code request, so callers supply a code obtained elsewhere.
     */
    @GET("/cust-gateway/operator/changeUsername")
    fun changeUsername(
        @Query("checkCode") checkCode: String,
        @Query("phoneNo") phoneNo: String
    ): Call<Any>

    /**
     * Takes no parameters and decodes the outcome as DelStatus rather than an untyped body.
     */
    @GET("/cust-gateway/operator/cancel")
    fun cancelOperator(): Call<DelStatus>

    /**
     * phoneNo has a Kotlin default, so callers may omit it; the response decodes to SendSmsCheck,
     * the same model sendSmsInfo returns.
     */
    @GET("/cust-gateway/operator/changeUsernameSendCode")
    fun sendChangeUserNameSms(@Query(value = "phoneNo", nullable = true) phoneNo: String = "") :  Call<SendSmsCheck>


    /**
     * Unlike sendChangeUserNameSms, phoneNo here has no default and must always be passed.
     */
    @GET("/cust-gateway/operator/changeUsernameSendCodeConfirm")
    fun sendChangeUsernameSmsConfirm( @Query(value = "phoneNo", nullable = true)  phoneNo: String ): Call<Any>



    @GET("/cust-gateway/operator/changeUsernameCheckCode")
    fun checkChangeUsernameCode(@Query("checkCode") checkCode: String): Call<Any>

    /**
     * Sends the same username, unionId and type as checkTripartiteAuthBindCode, plus a checkCode.
     */
    @GET("/cust-gateway/operator/tripartiteAuthBind")
    fun tripartiteAuthBind(
        @Query("username") username: String,
        @Query("unionId") unionId: String,
        @Query("type") type: String,
        @Query("checkCode") checkCode: String
    ): Call<Any>

    @GET("/cust-gateway/operator/tripartiteAuthBindCheckCode")
    fun checkTripartiteAuthBindCode(
        @Query("username") username: String,
        @Query("unionId") unionId: String,
        @Query("type") type: String
    ): Call<Any>

    /**
     * Authenticates by unionId and imei with no password and yields an AuthResult like login.
     */
    @GET("/cust-gateway/tripartiteLogin")
    fun tripartiteLogin(
        @Query("unionId") unionId: String,
        @Query("imei") imei: String
    ): Call<AuthResult>

    /**
     * Identifies the account only through the old password, unlike the lose-password calls below,
     * which send a username.
     */
    @GET("/cust-gateway/operator/modifyLoginPassword")
    fun modifyLoginPassword(
        @Query("oldPassword") oldPassword: String,
        @Query("newPassword") newPassword: String
    ): Call<Any>

    @GET("/cust-gateway/operator/loseLoginPassSendCode")
    fun sendLoseLoginPassCode(@Query("username") username: String): Call<Any>

    @GET("/cust-gateway/operator/loseLoginPassCheckCode")
    fun checkLoseLoginPassCode(
        @Query("username") username: String,
        @Query("checkCode") checkCode: String
    ): Call<Any>

    @GET("/cust-gateway/operator/loseLoginPassword")
    fun resetLoginPassword(
        @Query("username") username: String,
        @Query("checkCode") checkCode: String,
        @Query("newPassword") newPassword: String
    ): Call<Any>

    @GET("/cust-gateway/account/checkSmsInfo")
    fun checkSmsInfo(@Query("smsCode") smsCode: String): Call<Any>

    @GET("/cust-gateway/account/sendSmsInfo")
    fun sendSmsInfo(): Call<SendSmsCheck>

    /**
     * Repeats the three fields of bindPhoneNoSms and adds checkCode and password.
     */
    @GET("/cust-gateway/custIncrPos/bindPhoneNo")
    fun bindPhoneNo(
        @Query("identityNo") identityNo: String,
        @Query("bankAccountNo") bankAccountNo: String,
        @Query("phoneNo") phoneNo: String,
        @Query("checkCode") checkCode: String,
        @Query("password") password: String
    ): Call<Any>

    @GET("/cust-gateway/custIncrPos/bindPhoneNoSms")
    fun bindPhoneNoSms(
        @Query("identityNo") identityNo: String,
        @Query("bankAccountNo") bankAccountNo: String,
        @Query("phoneNo") phoneNo: String
    ): Call<Any>

    /**
     * The Kotlin parameter payPassword is sent under the query name payPwd.
     */
    @GET("/cust-gateway/account/setPayPwd")
    fun setPayPassword(
        @Query("payPwd") payPassword: String,
        @Query("smsCode") smsCode: String
    ): Call<SetPayPwd>

}
