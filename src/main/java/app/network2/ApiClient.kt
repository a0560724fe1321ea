/*
 * Turns app.http Request objects into Retrofit calls over one OkHttp client and reports results
 * through app.http callbacks. newCall wraps a request in an ApiCall. Its enqueue builds the
 * matching Retrofit call from the request's timeout and flags, and ApiCallback receives the reply.
 * Successful replies go through parseResponse, which either passes the raw body through or feeds
 * its text to the shared GsonResponseParser. Non-2xx replies and transport errors go to the
 * callback's onFailed. The Retrofit service and the parser are created once in init and shared by
 * every call from this client.
 */
package app.network2

import app.http.Call
import app.http.Callback
import app.http.Request
import app.http.Response
import app.http.ResponseParser
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

class ApiClient(val baseUrl: String) : Call.CallFactory {
    /**
     * Each of the three timeouts is 20 * 1000 = 20000 ms, or 20 seconds, and buildHttpClient
     * applies them.
     */
    private val connectTimeout: Long = 20 * 1000
    private val readTimeout: Long = 20 * 1000
    private val writeTimeout: Long = 20 * 1000
    private val apiService: ApiService
    private val parser: ResponseParser

    init {
        val httpClient = buildHttpClient()

        // Retrofit resolves each @Url passed to ApiService against baseUrl, and Retrofit.Builder
        // throws on a base URL it cannot accept, so constructing the client can fail.
        apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()
            .create(ApiService::class.java)

        parser = GsonResponseParser()
    }

    override fun newCall(request: Request): Call<Any> {
        return ApiCall(request)
    }

    private fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
        // If SslHelper throws, including when createSocketFactory returns null and the !! fails,
        // the error is printed and the builder keeps OkHttp's default TLS settings.
        try {
            val sslHelper = SslHelper()
            builder.sslSocketFactory(sslHelper.createSocketFactory()!!, sslHelper.trustManager)
            builder.hostnameVerifier(sslHelper.hostnameVerifier)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

    inner class ApiCall<T>(val request: Request) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            // A new Retrofit call is built on each enqueue, so enqueueing the same ApiCall twice
            // sends the request twice.
            val call = buildRetrofitCall(request)
            call.enqueue(ApiCallback(callback))
        }

        fun buildRetrofitCall(request: Request): retrofit2.Call<ResponseBody> {
            // A timeout of 0 selects a GET. With isStreamed it goes through postForm, otherwise
            // through the plain get.
            if (request.timeout == 0) {
                return if (request.isStreamed)
                    apiService.postForm(
                        request.headers,
                        request.resolveUrl(),
                        request.queryParams
                    )
                else
                    apiService.get(request.headers, request.resolveUrl(), request.queryParams)
            }

            if (request.timeout == 1) {// post with body
                // When present, this is the request's own map, so the "rt" entry holding the
                // current millis is written into it and replaced on every build. A null map
                // becomes a new empty one.
                val params = request.queryParams ?: HashMap()
                params["rt"] = "${System.currentTimeMillis()}"

                val fb = okhttp3.FormBody.Builder()
                // With isCacheable, all params go out as one JSON object. Otherwise each entry
                // becomes a form field whose value is converted to text.
                val body = if (request.isCacheable) {
                    RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), com.blankj.utilcode.util.GsonUtils.toJson(params))
                } else {
                    for (entry in params) {
                        fb.add(entry.key, "${entry.value}")
                    }
                    fb.build()
                }
                return apiService.postBody(request.headers, request.resolveUrl(), body)
            }

            // Any timeout other than 0 or 1 throws here, synchronously inside enqueue, before any
            // callback runs.
            throw IllegalStateException("restful only support GET POST for now, url = ${request.resolveUrl()}")
        }

        private fun parseResponse(result: retrofit2.Response<ResponseBody>): Response<T> {
            // Streamed replies skip parsing: the unread ResponseBody itself becomes the payload,
            // with a success code.
            if (request.isStreamed) {
                val response = Response<T>()
                response.setCode(Response.Status.success())
                response.setPayload(result.body() as T)
                return response
            }
            val contentString = if (result.isSuccessful()) result.body()?.string() else result.errorBody()?.string()
            // The !! operators throw a NullPointerException out of ApiCallback.onResponse when
            // there is no body text or the request has no return type.
            return parser.parse<T>(contentString!!, request.getReturnType()!!)
        }

        internal inner class ApiCallback(private val callback: Callback<T>) : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (response.isSuccessful()) {
                    val result = parseResponse(response)
                    callback.onResponse(result)
                } else {
                    // A non-2xx status becomes an HttpException whose code is the status as text,
                    // for example "404", with failCode "0" and the HTTP reason phrase as msg.
                    val e = HttpException(response.code().toString() + "", "0", response.message().toString() + "")
                    callback.onFailed(e)
                }
            }

            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                callback.onFailed(t)
            }
        }
    }

    @JvmSuppressWildcards
    internal interface ApiService {
        /**
         * With encoded = true, query keys and values go into the URL as given, so they must
         * already be percent-encoded.
         */
        @retrofit2.http.GET
        operator fun get(
            @HeaderMap headers: Map<String?, String?>?,
            @Url url: String?,
            @QueryMap(encoded = true) queryParams: Map<String?, Any?>?
        ): retrofit2.Call<ResponseBody>

        @retrofit2.http.GET
        @Streaming
        fun postForm(
            @HeaderMap headers: Map<String?, String?>?,
            @Url url: String?,
            @QueryMap(encoded = true) queryParams: Map<String?, Any?>?
        ): retrofit2.Call<ResponseBody>

        /**
         * No query map here: buildRetrofitCall moves the params into the body.
         */
        @POST
        fun postBody(
            @HeaderMap headers: Map<String?, String?>?,
            @Url url: String?,
            @retrofit2.http.Body body: RequestBody?
        ): retrofit2.Call<ResponseBody>
    }
}
