/*
 * Describes gateway HTTP endpoints as an interface of GET calls. Each method maps its parameters
 * by name to query parameters and returns a Call typed with the expected response model. The
 * endpoints cover cloud storage credentials, ticket lookup and saving of the check results, SIM
 * fee settings, terminal paging and filter options, and assigning terminals between agents.
 */
package app.gateway.service

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.payment.model.FilterOption
import app.payment.model.MultiSimConfig
import app.payment.model.OperateTerminals
import app.payment.model.OssCredential
import app.payment.model.OtherSimFeeTermInfo
import app.payment.model.SubAgentForTerm
import app.payment.model.TermPageData
import app.payment.model.TermRecord
import app.payment.model.TermRecordDetail
import app.payment.model.WillingnessParams

interface GatewayApi {

    /**
     * type defaults to an empty string but callers may also pass null, which is why the query is
     * declared nullable.
     */
    @GET("/agent-gateway/sl/findALiYunToken")
    fun queryAliyunParams(@Query(value = "type", nullable = true) type: String? = ""): Call<OssCredential>

    @GET("/agent-gateway/sl/findTicket")
    fun findTicket(@Query("type") type: String, @Query("ownerNo") ownerNo: String): Call<WillingnessParams>

    /**
     * Every argument is a String, including times and currentPage, so the caller formats numbers
     * before calling.
     */
    @GET("/agent-gateway/simCardFee/findCanSetList")
    fun findCanSetList(
        @Query("times") times: String, @Query("useType") useType: String,
        @Query("posSn") posSn: String, @Query("actMid") actMid: String,
        @Query("posSnStart") posSnStart: String, @Query("posSnEnd") posSnEnd: String,
        @Query("currentPage") currentPage: String): Call<OtherSimFeeTermInfo>

    /**
     * The first six filters are nullable, while posSn, the serial range bounds, currentPage and
     * queryType must always be given.
     */
    @GET("/agent-gateway/pos/findPage")
    fun findPosPage(
        @Query(value = "sourceAgentNo", nullable = true) sourceAgentNo: String?,
        @Query(value = "useType", nullable = true) useType: String?,
        @Query(value = "status", nullable = true) status: String?,
        @Query(value = "posStatus", nullable = true) posStatus: String?,
        @Query(value = "hasAct", nullable = true) hasAct: String?,
        @Query(value = "actMid", nullable = true) actMid: String?,
        @Query("posSn") posSn: String,
        @Query("posSnStart") posSnStart: String, @Query("posSnEnd") posSnEnd: String,
        @Query("currentPage") currentPage: String, @Query("queryType") queryType: String
    ): Call<OperateTerminals>

    /**
     * The GET request carries all of the results as query parameters; only ownerNo and orderNo are
     * required, and the response body is typed only as Any.
     */
    @GET("/agent-gateway/sl/saveAppWillBody")
    fun saveAppWillBody(
        @Query("ownerNo") ownerNo: String, @Query("orderNo") orderNo: String,
        @Query(value = "liveRate", nullable = true) liveRate: String?,
        @Query(value = "similarity", nullable = true) similarity: String?,
        @Query(value = "faceCode", nullable = true) faceCode: String?,
        @Query(value = "faceMsg", nullable = true) faceMsg: String?,
        @Query(value = "willCode", nullable = true) willCode: String?,
        @Query(value = "willMsg", nullable = true) willMsg: String?,
        @Query(value = "aliVideoPath", nullable = true) aliVideoPath: String?,
        @Query(value = "variableValue", nullable = true) variableValue: String?
    ): Call<Any>

    @GET("/agent-gateway/pos/queryCriteria")
    fun queryCriteria(@Query("listType") listType: String): Call<List<FilterOption>>

    /**
     * Pages are requested as strings, and the detail list belongs to the record named by flowNo.
     */
    @GET("/agent-gateway/posAssign/allotDetail")
    fun allotDetail(@Query("currentPage") currentPage: String, @Query("flowNo") flowNo: String):
            Call<List<TermRecordDetail>>

    @GET("/agent-gateway/agent/findDirect")
    fun findDirect(@Query("agentNoOrName") agentNoOrName: String, @Query("currentPage") currentPage: String):
            Call<List<SubAgentForTerm>>

    @GET("/agent-gateway/simCardFee/findSetNextFlagList")
    fun findSetNextFlagList(): Call<List<MultiSimConfig>>

    @GET("/agent-gateway/posAssign/query")
    fun queryPosAssign(@Query("currentPage") currentPage: String, @Query("transferType") transferType: String):
            Call<List<TermRecord>>

    /**
     * posSns is sent as a list whose elements may be null here, unlike in allot.
     */
    @GET("/agent-gateway/posAssign/allotBack")
    fun allotBack(
        @Query("posSns") posSns: List<String?>, @Query("sourceAgentNo") sourceAgentNo: String,
        @Query("restoreData") restoreData: String
    ): Call<Any>

    /**
     * Names the target agent for the listed serials, where allotBack names a source agent instead.
     */
    @GET("/agent-gateway/posAssign/allot")
    fun allot(
        @Query("posSns") posSns: List<String>, @Query("targetAgentNo") targetAgentNo: String,
        @Query("restoreData") restoreData: String
    ): Call<Any>

    @GET("/agent-gateway/pos/posHome")
    fun posHome(): Call<TermPageData>

}
