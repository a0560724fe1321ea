/*
 * Builds one shared client when the object first loads. Its base URL comes from the gateway.url
 * system property, falling back to baseUrl, and it registers CommonHeaders as an interceptor.
 */
package api.h5

import app.http.ApiClient as HttpApiClient
import app.network2.ApiClient as NetworkApiClient

object ApiClient {

    const val baseUrl = "https://h5.gateway.example"

    private val url = System.getProperty("gateway.url") ?: baseUrl

    val client: HttpApiClient = HttpApiClient(url, NetworkApiClient(url)).apply {
        addInterceptor(CommonHeaders())
    }

    fun <T> create(service: Class<T>): T {
        return client.create(service)
    }

}
