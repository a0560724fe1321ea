/*
 * Declares two GET calls for frozen transactions: a paged list for one month, returned as
 * FrozenTransDetail, and an appeal for one record by id. Every argument is bound to a query
 * parameter of the shown name, and month and page are passed as strings.
 */
package frozen

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.FrozenTransDetail

/**
 * 冻结交易：列表与申诉（图片为上传后的路径）
 */
interface FrozenApi {

    @GET("/cust-gateway/frozenTrans/findByPage")
    fun getTransList(@Query("transMonth") date: String, @Query("currentPage") page: String): Call<FrozenTransDetail>

    @GET("/cust-gateway/frozenTrans/appeal")
    fun submit(
        @Query("id") id: Int,
        @Query("idCardImage") idCardImage: String,
        @Query("bankCardImage") bankCardImage: String,
        @Query("voucherImage") voucherImage: String,
        @Query("placeOneImage") placeOneImage: String,
        @Query("placeTwoImage") placeTwoImage: String,
        @Query("descriptionImage") descriptionImage: String
    ): Call<Any>
}
