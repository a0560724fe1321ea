/*
 * Declares the agent-gateway transaction queries as HTTP GET endpoints. Each method returns a Call
 * that the caller must execute, and every argument is sent as a string query parameter. The
 * endpoints cover a monthly summary per sub-agent and its detail, a paged daily detail list, and a
 * count query that takes the same filters. Two more endpoints return a ranked sub-agent list and
 * the filter options.
 */
package api.trans

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.payment.model.FilterOption
import app.payment.model.SubAgent
import app.payment.model.SubAgentTransList
import app.payment.model.TransCount
import app.payment.model.TransMonth
import app.payment.model.TransRecord

interface TransApi {

    /**
     * Filters only by agentNo and direct, and returns one SubAgentTransList rather than a list.
     */
    @GET("/agent-gateway/trans/monthTrans")
    fun queryMonthTrans(@Query("agentNo") agentNo: String, @Query("direct") direct: String): Call<SubAgentTransList>

    /**
     * The Kotlin parameter transTime is sent under the query name transTimeStart.
     */
    @GET("/agent-gateway/trans/monthTransDetail")
    fun queryMonthTransDetail(
            @Query("agentNo") agentNo: String,
            @Query("direct") direct: String,
            @Query("transTimeStart") transTime: String): Call<List<TransMonth>>

    /**
     * Amount bounds and time bounds are sent as strings, so any formatting happens at the call
     * site. currentPage chooses which page of records comes back.
     */
    @GET("/agent-gateway/trans/dayTransDetail")
    fun queryDayTransDetail(
            @Query("agentNo") agentNo: String,
            @Query("direct") direct: String,
            @Query("customerNo") customerNo: String,
            @Query("settleCycle") settleCycle: String,
            @Query("transWay") transWay: String,
            @Query("amountMin") amountMin: String,
            @Query("amountMax") amountMax: String,
            @Query("transTimeStart") transTimeStart: String,
            @Query("transTimeEnd") transTimeEnd: String,
            @Query("currentPage") currentPage: String): Call<List<TransRecord>>

    /**
     * Takes the same nine filter parameters as queryDayTransDetail but no currentPage, so one
     * filter set can feed both the count and each page request.
     */
    @GET("/agent-gateway/trans/dayTransDetailCount")
    fun queryDayTransDetailCount(
            @Query("agentNo") agentNo: String,
            @Query("direct") direct: String,
            @Query("customerNo") customerNo: String,
            @Query("settleCycle") settleCycle: String,
            @Query("transWay") transWay: String,
            @Query("amountMin") amountMin: String,
            @Query("amountMax") amountMax: String,
            @Query("transTimeStart") transTimeStart: String,
            @Query("transTimeEnd") transTimeEnd: String): Call<TransCount>

    @GET("/agent-gateway/trans/subAgentOrderByTrans")
    fun querySubAgentOrderByTrans(@Query("currentPage") currentPage: String): Call<List<SubAgent>>

    /**
     * Takes no parameters and returns the FilterOption list.
     */
    @GET("/agent-gateway/trans/queryCriteria")
    fun queryCriteria(): Call<List<FilterOption>>
}
