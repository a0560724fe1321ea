/*
 * Declares the agent gateway's account, home-page, statistics, bank and verification endpoints,
 * each sent as a GET request. When app.http.ApiClient.create turns this interface into a proxy,
 * each call builds a Request from the @GET path. Non-null @Query arguments go into the query map
 * in parameter order. The Call's type argument becomes the payload type to parse. Nothing is sent
 * until the returned Call is enqueued.
 */
package account

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.UploadResult
import app.payment.model.BankInfo
import app.payment.model.BannerInfo
import app.payment.model.CardBin
import app.payment.model.HomePageConfig
import app.payment.model.PolicyInfo
import app.payment.model.ProfitSummary
import app.payment.model.ThirdAdInfo
import app.payment.model.TransSummary
import app.model.VersionInfo
import session.LoginResult

/**
 * 代理商账户、首页配置等接口
 */
interface AccountService {

    /**
     * Takes no arguments, so the request carries only the path.
     */
    @GET("/agent-gateway/operator/getAuthByToken")
    fun getAccountInfo(): Call<LoginResult>

    @GET("/agent-gateway/appBanner/findAppBanner")
    fun getBannerList(@Query("type") type: String): Call<List<BannerInfo>>

    @GET("/agent-gateway/thirdAd/findThirdAd")
    fun getThirdAdInfo(@Query("type") type: String): Call<ThirdAdInfo>

    @GET("/agent-gateway/homeConfig/findHomeConfig")
    fun getHomeConfig(@Query("type") type: String): Call<HomePageConfig>

    @GET("/agent-gateway/appVersion/checkVersions")
    fun getVersionInfo(): Call<VersionInfo>

    @GET("/agent-gateway/policy/findList")
    fun getAgentList(): Call<List<PolicyInfo>>

    /**
     * Answers with the same LoginResult type as getAccountInfo, so a switch reply can be handled
     * like account data.
     */
    @GET("/agent-gateway/policy/switch")
    fun switchPolicy(@Query("policyId") policyId: String): Call<LoginResult>

    @GET("/agent-gateway/agentStatistic/profitSummary")
    fun getMerchantSummary(): Call<ProfitSummary>

    @GET("/agent-gateway/agentStatistic/transSummary")
    fun getAgentSummary(): Call<TransSummary>

    @GET("/agent-gateway/bank/findAllHeadBanks")
    fun getBanks(): Call<List<BankInfo>>

    @GET("/agent-gateway/bank/findBankByCardBin")
    fun getCardBin(@Query("cardNo") cardNo: String): Call<CardBin>

    /**
     * Every argument is a non-null String, so all six values always go into the query map; the
     * reply payload is declared as Any.
     */
    @GET("/agent-gateway/realName/submit")
    fun submitAuth(
        @Query("realName") realName: String,
        @Query("idNumber") idNumber: String,
        @Query("bankCardNo") bankCardNo: String,
        @Query("bankCity") bankCity: String,
        @Query("bankName") bankName: String,
        @Query("reservedPhone") reservedPhone: String
    ): Call<Any>

    /** 人脸照片核验，base64 原样放在查询串里 */
    @GET("/agent-gateway/face/verifyFace")
    fun verifyFace(@Query("fileBase64") fileBase64: String, @Query("type") type: String): Call<UploadResult>

    /** 上传并识别图片（如结算卡） */
    @GET("/agent-gateway/uploadImg")
    fun recognize(@Query("fileBase64") fileBase64: String, @Query("bizType") bizType: String): Call<UploadResult>
}
