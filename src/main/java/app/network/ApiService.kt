/*
 * Declares the customer gateway's HTTP endpoints as GET requests, each path taken from its
 * annotation and each argument sent as the query parameter named in its @Query. Every method
 * returns a Call typed to the model its response maps to, or Call<Any> where no model is named.
 * Paged lists take currentPage as a string, and the default of "1" selects the first page when the
 * caller leaves it out. Parameters flagged nullable in @Query accept null, and queryAliyunParams
 * also defaults its type to an empty string.
 */
package app.network

import app.http.Call

import app.model.BannerInfo
import app.model.CheckBindTerm
import app.model.FlowControlInfo
import app.model.MerchantMessage
import app.model.NotifyInfo
import app.model.OssCredentials
import app.model.ReportStatus
import app.model.ReturnBackInfo
import app.model.ReturnDetail
import app.model.SelfCardInfo
import app.model.SettleDetailInfo
import app.model.SupplementInfo
import app.model.SwitchMerchantInfo
import app.model.ThirdAdInfo
import app.model.TerminalInfo
import app.model.TransList
import app.model.TransTotal
import app.model.UpdateAppInfo
import app.model.VersionInfo
import app.model.WillingnessParams

import session.AuthResult

import app.http.annotation.GET
import app.http.annotation.Query

/**
 * Actions such as bindTerminal, switchCustomer and saveWillResult use GET just like the lookups,
 * so their inputs also travel in the query string rather than a body. For saveWillResult that
 * means the order number plus eight nullable face and willingness fields are all sent as query
 * values.
 */
interface ApiService {
    /**
     * 获取OSS凭据
     */
    @GET("/cust-gateway/sl/findALiYunToken")
    fun queryAliyunParams(
        @Query(value = "type", nullable = true) type: String? = ""
    ): Call<OssCredentials>

    /**
     * 获取鉴权状态
     */
    @GET("/cust-gateway/operator/getAuthByToken")
    fun getOperatorAuth(): Call<AuthResult>

    /**
     * 获取Banner
     */
    @GET("/cust-gateway/appBanner/findAppBanner")
    fun getBanners(@Query("type") type: String): Call<List<BannerInfo>>

    /**
     * 第三方广告位：START_AP、ACCOUNT_LIST、WITHDRAW_RESULT、HOME_PAGE 等
     */
    @GET("/cust-gateway/thirdAd/findThirdAd")
    fun getThirdAd(@Query("type") type: String): Call<ThirdAdInfo>

    /**
     * 启动页升级信息
     */
    @GET("/cust-gateway/appVersion/findUpdateInfo")
    fun getUpdateInfo(): Call<UpdateAppInfo>


    /**
     * 获取系统通知
     */
    @GET("/cust-gateway/appNotice/findByNotice")
    fun loadNotifies(
        @Query("msgType") msgType: String,
        @Query("currentPage") currentPage: String = "1"
    ): Call<List<NotifyInfo>>

    /**
     * 检查版本
     */
    @GET("/cust-gateway/appVersion/checkVersions")
    fun checkVersion(): Call<VersionInfo>

    /**
     * Looks up one transaction's settlement detail, keyed only by the flowId passed as the single
     * query parameter.
     */
    @GET("/cust-gateway/trans/findByFlowId")
    fun getTransByFlowId(
        @Query("flowId") flowId: String
    ): Call<SettleDetailInfo>

    /**
     * 查询终端信息
     */
    @GET("/cust-gateway/terminal/query")
    fun queryTerminal(): Call<TerminalInfo>

    /**
     * 检查补充资料信息
     */
    @GET("/cust-gateway/customerBase/checkPerfectInfo")
    fun checkCustomerInfo(): Call<SupplementInfo>

    /**
     * 获取福利金
     */
    @GET("/cust-gateway/slfl/flActiveEntrance")
    fun getFlEntrance(): Call<ReturnDetail>

    /**
     * Reads the customer configuration from findCustCfg, takes no arguments and maps the response
     * to ReturnBackInfo.
     */
    @GET("/cust-gateway/bbf/findCustCfg")
    fun getCustConfig(): Call<ReturnBackInfo>

    /**
     * 校验授权信息
     */
    @GET("/cust-gateway/custQuotaAuth/consumerCardVer")
    fun verifyConsumerCard(
        @Query("accountName") accountName: String,
        @Query("identityNo") identityNo: String,
        @Query("cardNo") cardNo: String,
        @Query("selfFlag") selfFlag: String
    ): Call<Any>

    /**
     * 绑定终端信息
     */
    @GET("/cust-gateway/terminal/bind")
    fun bindTerminal(
        @Query("posSn") posSn: String
    ): Call<Any>

    /**
     * 绑定前检查终端
     */
    @GET("/cust-gateway/sl/bindPosCheck")
    fun checkPosBinding(
        @Query("posSn") posSn: String
    ): Call<CheckBindTerm>

    /**
     * 获取是否补件
     */
    @GET("/cust-gateway/jhCust/findIncrStatus")
    fun getIncrStatus(): Call<ReportStatus>

    /**
     * 切换商户
     */
    @GET("/cust-gateway/switchCust")
    fun switchCustomer(
        @Query("newCustNo") newCustNo: String
    ): Call<AuthResult>

    /**
     * Pages through merchant messages. Unlike loadNotifies it takes no message type, only the page
     * number, which defaults to "1".
     */
    @GET("/cust-gateway/appNoticeInd/findByPageAll")
    fun loadMerMsg(
        @Query("currentPage") currentPage: String = "1"
    ): Call<List<MerchantMessage>>

    /**
     * 保存人脸识别结果
     */
    @GET("/cust-gateway/sl/saveAppWillBody")
    fun saveWillResult(
        @Query("orderNo") orderNo: String,
        @Query("liveRate", nullable = true) liveRate: String?,
        @Query("similarity", nullable = true) similarity: String?,
        @Query("faceCode", nullable = true) faceCode: String?,
        @Query("faceMsg", nullable = true) faceMsg: String?,
        @Query("willCode", nullable = true) willCode: String?,
        @Query("willMsg", nullable = true) willMsg: String?,
        @Query("aliVideoPath", nullable = true) aliVideoPath: String?,
        @Query("variableValue", nullable = true) variableValue: String?
    ): Call<Any>

    /**
     * 获取流控
     */
    @GET("/cust-gateway/flowControl/findAppFlowControl")
    fun getFlowControl(): Call<FlowControlInfo>

    /**
     * 获取可切换列表
     */
    @GET("/cust-gateway/findCanSwitchList")
    fun getSwitchableCustomers(): Call<List<SwitchMerchantInfo>>

    /**
     * 获取人脸识别凭证
     */
    @GET("/cust-gateway/sl/findTicket")
    fun getTicket(
        @Query("type") type: String
    ): Call<WillingnessParams>

    /**
     * 获取交易统计
     */
    @GET("/cust-gateway/trans/home")
    fun getTransHome(): Call<TransTotal>

    /**
     * 获取交易列表
     */
    @GET("/cust-gateway/trans/findByPageAll")
    fun getTransPage(
        @Query("transTimeStart") transTimeStart: String?,
        @Query("currentPage") currentPage: String,
        @Query("settleStatus") settleStatus: String,
        @Query("settleWay") settleWay: String
    ): Call<TransList>

    /**
     * Fetches SelfCardInfo with no arguments from the same custQuotaAuth prefix that
     * verifyConsumerCard calls.
     */
    @GET("/cust-gateway/custQuotaAuth/toConsumerCardVer")
    fun getConsumerCardVerInfo(): Call<SelfCardInfo>

}
