/*
 * Creates one shared app.http.ApiClient on first use, sending through the network2 client with a
 * RequestHeaders interceptor; the gateway.url system property overrides the default base URL.
 */
package app.network3

import app.http.ApiClient as HttpApiClient
import app.network2.ApiClient as NetworkApiClient

/** 代理商接口（/agent-gateway/...），与商户同一网关 */
object ApiClient {

    private val url = System.getProperty("gateway.url") ?: api.h5.ApiClient.baseUrl

    private val client: HttpApiClient = HttpApiClient(url, NetworkApiClient(url)).apply {
        addInterceptor(RequestHeaders())
    }

    fun <T> createService(service: Class<T>): T {
        return client.create(service)
    }
}
