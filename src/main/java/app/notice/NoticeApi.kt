/*
 * Declares paged notice endpoints that return lists of NotifyInfo, with page numbers passed as
 * strings.
 */
package app.notice

import app.http.Call
import app.payment.model.NotifyInfo
import app.http.annotation.GET
import app.http.annotation.Query

interface NoticeApi {
    @GET("/agent-gateway/appNoticeInd/findByPageAll")
    fun findAllNoticesByPage(@Query("currentPage") currentPage: String): Call<List<NotifyInfo>>


    /**
     * When currentPage is left out, loadNotifies asks for page "1".
     */
    @GET("/agent-gateway/appNotice/findByNotice")
    fun loadNotifies(
        @Query("msgType") msgType: String,
        @Query("currentPage") currentPage: String = "1"
    ): Call<List<NotifyInfo>>
}
