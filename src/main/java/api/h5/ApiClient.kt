package api.h5

import app.http.ApiClient as HttpApiClient
import app.network2.ApiClient as NetworkApiClient

object ApiClient {

    const val baseUrl = "https://h5.gateway.example"

    val client: HttpApiClient = HttpApiClient(baseUrl, NetworkApiClient(baseUrl)).apply {
        addInterceptor(CommonHeaders())
    }

    fun <T> create(service: Class<T>): T {
        return client.create(service)
    }

}
