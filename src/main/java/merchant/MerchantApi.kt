/*
 * Declares five GET calls for the merchant wallet, each typed by its response model. Only the
 * wallet detail query takes arguments: month, business type and page, all sent as strings.
 */
package merchant

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.AccountDetail
import app.model.AccountInfo
import app.model.HuiSAccDesc
import app.model.QrcodeInfo
import app.model.SettleCardInfo

/**
 * 惠收钱包
 */
interface MerchantApi {

    @GET("/cust-gateway/huis/accountDesc")
    fun getAccountInfo(): Call<HuiSAccDesc>

    @GET("/cust-gateway/huis/accountList")
    fun getBalanceList(): Call<List<AccountInfo>>

    @GET("/cust-gateway/huis/queryAccFundHis")
    fun queryWalletDetail(
        @Query("countMonth") month: String,
        @Query("bizType") type: String,
        @Query("currentPage") page: String
    ): Call<AccountDetail>

    @GET("/cust-gateway/huis/qrcode")
    fun getQrcode(): Call<QrcodeInfo>

    @GET("/cust-gateway/huis/settleInfo")
    fun getSettleInfo(): Call<SettleCardInfo>
}
