package app.notice

import app.http.b_2
import app.payment.model.NotifyInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface NoticeApi {
    @GET("/agent-gateway/appNoticeInd/findByPageAll")
    fun findAllNoticesByPage(@Query("currentPage") currentPage: String): b_2<List<NotifyInfo>>


    /**
     * currentPage defaults to "1", so a call with only msgType returns the first page.
     */
    @GET("/agent-gateway/appNotice/findByNotice")
    fun loadNotifies(
        @Query("msgType") msgType: String,
        @Query("currentPage") currentPage: String = "1"
    ): b_2<List<NotifyInfo>>
}
