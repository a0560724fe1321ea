/*
 * Declares the agent gateway calls that the app.http client turns into GET requests. Each method
 * names its path, and every @Query parameter becomes a query value under the annotation's name
 * rather than the Kotlin name. Each call returns a Call of the model it answers with. The calls
 * cover balances and statements, the withdrawal steps, settlement cards with their photos, face
 * upload and identity report, and rebate details.
 */
package settle

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.UploadResult
import app.payment.model.AccountBalance
import app.payment.model.AccountBalanceDetail
import app.payment.model.AccountDetail
import app.payment.model.AllSelectType
import app.payment.model.AuthPath
import app.payment.model.CalcFee
import app.payment.model.CanAddCard
import app.payment.model.CfMerchantDetail
import app.payment.model.ImageData
import app.payment.model.MerchantDetail
import app.payment.model.MultiSettleCardInfo
import app.payment.model.PayPWDExist
import app.payment.model.ShowAccPlan
import app.payment.model.WithDrawSettleInfo
import app.payment.model.WithdrawConfig
import app.payment.model.WithdrawLimit
import app.payment.model.WithdrawResultInfo

/**
 * 代理商账户、提现与结算卡接口
 */
interface SettleApi {

    @GET("/agent-gateway/account/accountBalAll")
    fun queryAccountBalance(): Call<AccountBalance>

    /**
     * capitalPool selects which group of accounts is listed; the result is one entry per account.
     */
    @GET("/agent-gateway/account/accountList")
    fun getAccountBalanceList(@Query("capitalPool") capitalPool: String): Call<List<AccountBalanceDetail>>

    /**
     * All filters travel as strings; currentPage selects the page and countMonth the month of the
     * statement.
     */
    @GET("/agent-gateway/account/queryAccFundHis")
    fun getAccountDetail(
        @Query("countMonth") month: String,
        @Query("currentPage") page: String,
        @Query("accountType") accountTypeId: String,
        @Query("terms") terms: String,
        @Query("minAmount") minAmount: String,
        @Query("maxAmount") maxAmount: String
    ): Call<AccountDetail>

    @GET("/agent-gateway/account/queryAccHasSubject")
    fun getFilterData(): Call<AllSelectType>

    @GET("/agent-gateway/account/debtsPlan")
    fun queryDebtsPlan(): Call<ShowAccPlan>

    /**
     * The withdrawal screen's checks use the account type: the count limit here, then the amount
     * limits and the fee below.
     */
    @GET("/agent-gateway/account/checkNumLimit")
    fun checkWithdraw(@Query("accountType") accountType: String): Call<WithdrawLimit>

    @GET("/agent-gateway/account/withdrawLimit")
    fun getWithdrawConfig(@Query("accountType") accountType: String): Call<WithdrawConfig>

    /**
     * Answers with the fee for the amount before the withdrawal is sent, e.g. 100 gives a fee and
     * the amount that arrives.
     */
    @GET("/agent-gateway/account/preCalcFee")
    fun calcFee(@Query("accountType") accountType: String, @Query("amount") amount: String): Call<CalcFee>

    /**
     * Reads the payPwdExist endpoint and answers with PayPWDExist.
     */
    @GET("/agent-gateway/account/payPwdExist")
    fun queryAgreement(): Call<PayPWDExist>

    /**
     * Withdraws from an own account to the card named by bankName.
     */
    @GET("/agent-gateway/account/withDraw")
    fun withdraw(
        @Query("payPwd") payPwd: String,
        @Query("amount") amount: String,
        @Query("accountType") accountType: String,
        @Query("bankName") bankName: String
    ): Call<WithdrawResultInfo>

    /**
     * Same as withdraw but without a bank name; both answer with WithdrawResultInfo.
     */
    @GET("/agent-gateway/account/publicWithDraw")
    fun publicWithdraw(
        @Query("payPwd") payPwd: String,
        @Query("amount") amount: String,
        @Query("accountType") accountType: String
    ): Call<WithdrawResultInfo>

    /**
     * Looks a withdrawal up by its order number and returns the same result type the withdrawal
     * returned.
     */
    @GET("/agent-gateway/account/withdrawDetail")
    fun queryStatus(@Query("transOrder") transOrder: String): Call<WithdrawResultInfo>

    /**
     * Single card for one account type, unlike getSettleInfos, which returns a list.
     */
    @GET("/agent-gateway/account/withDrawCardInfo")
    fun getSettleInfo(@Query("accountType") accountType: String): Call<WithDrawSettleInfo>

    /**
     * nullable = true allows a call with no argument, which passes null for accountType.
     */
    @GET("/agent-gateway/settle/findSettleCards")
    fun getSettleInfos(@Query("accountType", nullable = true) accountType: String? = null): Call<List<MultiSettleCardInfo>>

    @GET("/agent-gateway/settle/canAddCard")
    fun getCanAddCard(): Call<CanAddCard>

    /**
     * Changes an existing card record; the body is read as Any because the caller needs only
     * success or failure.
     */
    @GET("/agent-gateway/settle/changeSettleCard")
    fun submitSettleInfo(
        @Query("recordId") recordId: String,
        @Query("bankAccountNo") cardNumber: String,
        @Query("bankName") bankName: String,
        @Query("bankBranch") bankBranch: String,
        @Query("prePhone") phone: String
    ): Call<Any>

    /**
     * The wire names differ from the Kotlin names: idFrontPath goes as idRsPath, idBackPath as
     * idWsPath and bankCardPath as cardPath, so a rename must keep the annotation strings.
     */
    @GET("/agent-gateway/settle/saveSettleCard")
    fun submitSettle(
        @Query("recordId") recordId: String,
        @Query("bankAccountNo") bankAccountNo: String,
        @Query("bankAccountName") accountName: String,
        @Query("bankName") bankName: String,
        @Query("bankCode") bankCode: String,
        @Query("identityNo") identityNo: String,
        @Query("idRsPath") idFrontPath: String,
        @Query("idWsPath") idBackPath: String,
        @Query("cardPath") bankCardPath: String,
        @Query("warrantyPath") warrantyPath: String,
        @Query("sourceTag") sourceTag: String,
        @Query("prePhone") prePhone: String
    ): Call<Any>

    @GET("/agent-gateway/settle/warrantyTemplate")
    fun downloadTemplate(): Call<AuthPath>

    /**
     * Fetches the image stored at a server path, such as the photo paths sent with a card.
     */
    @GET("/agent-gateway/showImg")
    fun fetchImageData(@Query("path") path: String): Call<ImageData>

    /**
     * The photo travels as Base64 text in the query, and UploadResult carries what the server
     * returns for it.
     */
    @GET("/agent-gateway/face/uploadFace")
    fun uploadFace(@Query("fileBase64") fileBase64: String): Call<UploadResult>

    /**
     * Sends the identity report that withdrawal from the public pool account asks for.
     */
    @GET("/agent-gateway/account/reportAgentInfo")
    fun reportAgentInfo(
        @Query("accountType") accountType: String,
        @Query("identity1") identity1: String,
        @Query("identity2") identity2: String,
        @Query("facePhoto") facePhoto: String
    ): Call<Any>

    /**
     * Both rebate lookups take the order number; this one returns the merchant side and
     * findSuperDetail returns the agent side.
     */
    @GET("/agent-gateway/rebate/findDetail")
    fun getRebateDetail(@Query("transOrder") transOrder: String): Call<MerchantDetail>

    @GET("/agent-gateway/rebate/findSuperDetail")
    fun getSuperRebateAgent(@Query("transOrder") transOrder: String): Call<CfMerchantDetail>
}
