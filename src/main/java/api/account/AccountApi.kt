/*
 * Declares the account gateway endpoints as annotated methods. Each is an HTTP GET under
 * /cust-gateway whose arguments go out as query parameters, and each returns a Call wrapping the
 * matching model type. An implementation is obtained from an HTTP client's create method, the way
 * ApiClient.create in api.h5 builds any service interface. The methods cover account balances and
 * lists, the withdrawal steps (card info, count check, limit, fee trial, withdraw, result, retry),
 * fund history, settlement cards, settle-way settings with an SMS code, pay-password presence and
 * ID card verification. The interface fixes no call order, and endpoints that change state, such
 * as withdraw, saveSettleCard and saveSettleWay, also use GET.
 */
package api.account

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.AccountBalance
import app.model.AccountDetail
import app.model.AccountInfo
import app.model.AllSelectType
import app.model.CalcFee
import app.model.CheckWithDraw
import app.model.PayPwdExist
import app.model.SettleCardInfo
import app.model.SettleWay
import app.model.WithDrawSettleInfo
import app.model.WithdrawConfig
import app.model.WithdrawResult

/**
 * Every value is typed String, including amounts, page numbers and months, so callers must format
 * it before the call. The key sent is the annotation value, not the Kotlin parameter name: orderNo
 * goes out as transOrder, month as countMonth, page as currentPage, channel as transChannel and
 * accountNo as bankAccountNo. In saveSettleCard only alliedBankName, alliedBankCode and bankCode
 * are nullable, and those three are marked nullable = true. Endpoints returning Call<Any> leave
 * the response body untyped, so callers get no model to read fields from.
 */
interface AccountApi{

    /*获取账户总览*/
    @GET("/cust-gateway/account/accountBalAll")
    fun getAccountBalances() : Call<AccountBalance>

    /*按会计主体查询账户*/
    @GET("/cust-gateway/account/queryAccHasSubject")
    fun getSubjectAccounts() : Call<AllSelectType>

    /*获取账户列表*/
    @GET("/cust-gateway/account/accountList")
    fun getAccountList() : Call<List<AccountInfo>>

    /*获取提现账户银行卡信息*/
    @GET("/cust-gateway/account/withDrawCardInfo")
    fun getWithdrawCardInfo(@Query("accountType")  accountType : String) : Call<WithDrawSettleInfo>

    /*提现检验*/
    @GET("/cust-gateway/account/checkNumLimit")
    fun checkNumLimit(@Query("accountType")  accountType : String) : Call<CheckWithDraw>

    /*获取提现限额*/
    @GET("/cust-gateway/account/withdrawLimit")
    fun getWithdrawLimit(@Query("accountType")  accountType : String) : Call<WithdrawConfig>

    /*提现接口*/
    @GET("/cust-gateway/account/withDraw")
    fun withdraw(@Query("payPwd")  payPwd : String,@Query("amount")  amount : String,
                 @Query("accountType")  accountType : String) : Call<WithdrawResult>

    /*提现结果*/
    @GET("/cust-gateway/account/withdrawDetail")
    fun getWithdrawDetail(@Query("transOrder")  orderNo : String) : Call<WithdrawResult>

    /*账户详情*/
    @GET("/cust-gateway/account/queryAccFundHis")
    fun queryFundHistory(@Query("countMonth")  month : String, @Query("currentPage")  page : String
                         , @Query("accType")  accType : String,  @Query("bizType")  bizType : String,

                         @Query("minAmount")  minAmount : String,
                         @Query("maxAmount")  maxAmount : String,) : Call<AccountDetail>

    /*手续费试算*/
    @GET("/cust-gateway/account/preCalcFee")
    fun preCalcFee(@Query("accountType")  accountType : String,
                   @Query("amount")  amount : String) : Call<CalcFee>

    /*银行卡列表*/
    @GET("/cust-gateway/settle/querySettleInfo")
    fun querySettleInfo() : Call<SettleCardInfo>

    /*保存银行*/
    @GET("/cust-gateway/settle/saveSettleCard")
    fun saveSettleCard(@Query("transChannel")  channel : String, @Query("bankAccountNo")  accountNo : String,
                       @Query("bankName")  bankName : String, @Query("reservePhone")  reservePhone : String,
                       @Query("filePath")  filePath : String,
                       @Query(nullable = true, value = "alliedBankName")  alliedBankName : String?,
                       @Query(nullable = true, value = "alliedBankCode")  alliedBankCode : String?,
                       @Query(nullable = true, value = "bankCode")  bankCode : String?,) : Call<Any>

    /*判断是否去设置支付密码*/
    @GET("/cust-gateway/account/payPwdExist")
    fun isPayPwdExist() : Call<PayPwdExist>

    /*获取结算信息*/
    @GET("/cust-gateway/custBizRuleCfg/findSettleWay")
    fun findSettleWay() : Call<SettleWay>

    /*提交结算信息*/
    @GET("/cust-gateway/custBizRuleCfg/saveSettleWay")
    fun saveSettleWay(@Query("status")  status : String, @Query("securityCode")  securityCode : String) : Call<Any>

    /*发送验证码*/
    @GET("/cust-gateway/custBizRuleCfg/sendSmsSettleWay")
    fun sendSmsSettleWay() : Call<Any>

    /*交易重试结算*/
    @GET("/cust-gateway/trans/retryPay")
    fun retryFlowPay(@Query("flowId")  flowId : String) : Call<Any>

    /*提现重试结算*/
    @GET("/cust-gateway/account/retryPay")
    fun retryAccountPay(@Query("transOrder")  transOrder : String) : Call<Any>

    /*身份证验真*/
    @GET("/cust-gateway/account/reportCard")
    fun reportCard(@Query("accountType")  accountType : String, @Query("idCardRsB64")  idCardRsB64 : String
    , @Query("idCardWsB64")  idCardWsB64 : String, @Query("faceDetectUrl")  faceDetectUrl : String) : Call<Any>
}
