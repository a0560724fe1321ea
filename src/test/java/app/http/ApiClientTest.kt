/*
 * Checks how ApiClient builds a request. The test feeds it a factory whose Call only stores the
 * Request on enqueue and an interceptor that supplies one header, then checks path, timeout, query
 * map, headers and return type.
 */
package app.http

import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network2.LoggingInterceptor
import app.payment.model.OperateTerminals
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiClientTest {
    @Test
    fun requestTakesQueryNamesDropsNullsAndGetsInterceptorHeaders() {
        var sent: Request? = null
        // The captured request is all the test inspects; nothing is sent.
        val client = ApiClient("http://127.0.0.1", object : Call.CallFactory {
            override fun newCall(request: Request): Call<Any> = object : Call<Any> {
                override fun enqueue(callback: Callback<Any>) { sent = request }
            }
        })
        client.addInterceptor(object : LoggingInterceptor() {
            override fun getHeaders() = mapOf("token" to "t-1")
        })

        // Eleven arguments, four of them null: the asserted map has seven keys, so the null ones
        // are absent while empty strings stay.
        client.create(GatewayApi::class.java)
            .findPosPage(null, "ALLOT", null, null, null, null, "SN+1", "", "", "2", "ALLOT")
            .enqueue(LambdaCallback(null, null))

        val request = sent!!
        // Only the path is expected, without the base address given to the client.
        assertEquals("/agent-gateway/pos/findPage", request.resolveUrl())
        // No timeout set on the method gives 0.
        assertEquals(0, request.timeout)
        assertEquals(
            mapOf("useType" to "ALLOT", "posSn" to "SN+1", "posSnStart" to "", "posSnEnd" to "", "currentPage" to "2", "queryType" to "ALLOT"),
            request.queryParams
        )
        assertEquals(mapOf("token" to "t-1"), request.headers)
        // The return type is the model the API method declares for its Call.
        assertEquals(OperateTerminals::class.java, request.getReturnType())
    }
}
