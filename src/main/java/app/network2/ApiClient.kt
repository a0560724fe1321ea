package app.network2

import app.http.Call
import app.http.Callback
import app.http.Request
import app.http.Response
import app.http.ResponseParser
import ba.j_2
import ba.o_2
import ba.u_2
import ba.w_2
import ba.y_2
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Turns Request objects into Retrofit calls against baseUrl and delivers parsed results to
 * app.http callbacks.
 */
class ApiClient(val baseUrl: String) : Call.CallFactory {
    /**
     * All three timeouts are 20 000, read as milliseconds by the builder calls below.
     */
    private val connectTimeout: Long = 20 * 1000
    private val readTimeout: Long = 20 * 1000
    private val writeTimeout: Long = 20 * 1000
    private val apiService: ApiService
    private val parser: ResponseParser

    init {
        val httpClient = buildHttpClient()

        apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .e(httpClient)
            .build()
            .create(ApiService::class.java)

        parser = GsonResponseParser()
    }

    override fun newCall(request: Request): Call<Any> {
        return ApiCall(request)
    }

    private fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .c(connectTimeout, TimeUnit.MILLISECONDS)
            .i(readTimeout, TimeUnit.MILLISECONDS)
            .m(writeTimeout, TimeUnit.MILLISECONDS)
            .j(true)
        // If SSL setup throws, the error is printed and the client is built without the remaining
        // SSL settings.
        try {
            val sslHelper = SslHelper()
            builder.sslSocketFactory(sslHelper.createSocketFactory())
            builder.hostnameVerifier(sslHelper.hostnameVerifier)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

    inner class ApiCall<T>(val request: Request) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            // A new Retrofit call is built on every enqueue.
            val call = buildRetrofitCall(request)
            call.enqueue(ApiCallback(callback))
        }

        fun buildRetrofitCall(request: Request): app.http.Call<ResponseBody> {
            // timeout chooses the request shape. 0 sends query parameters, through postForm when
            // isStreamed and otherwise through get. 1 sends a body. Any other value throws
            // IllegalStateException.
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
                // A non-null queryParams map is modified in place, so rt stays in the request's
                // map afterwards.
                val params = request.queryParams ?: HashMap()
                // rt is the current time in epoch milliseconds, so repeated sends differ.
                params["rt"] = "${System.currentTimeMillis()}"

                val fb = okhttp3.w_2.a_2()
                // isCacheable sends params as a JSON body with UTF-8 charset. Otherwise every
                // entry goes into a form body with its value stringified.
                val body = if (request.isCacheable) {
                    RequestBody.create(MediaType.d("application/json;charset=UTF-8"), com.blankj.utilcode.util.f_2.f(params))
                } else {
                    for (entry in params) {
                        fb.a(entry.key, "${entry.value}")
                    }
                    fb.build()
                }
                return apiService.postBody(request.headers, request.resolveUrl(), body)
            }

            throw IllegalStateException("restful only support GET POST for now, url = ${request.resolveUrl()}")
        }

        private fun parseResponse(result: app.http.Response<ResponseBody>): Response<T> {
            // Streamed requests skip parsing. The raw ResponseBody becomes the payload with a
            // success code, so T must accept a ResponseBody.
            if (request.isStreamed) {
                val response = Response<T>()
                response.setCode(Response.Status.success())
                response.setPayload(result.body() as T)
                return response
            }
            // string() consumes the body, so it can be read only once. A null body or null return
            // type throws NullPointerException.
            val contentString = if (result.isSuccessful()) result.body()?.string() else result.errorBody()?.string()
            return parser.parse<T>(contentString!!, request.getReturnType()!!)
        }

        internal inner class ApiCallback(private val callback: Callback<T>) : app.http.Callback<ResponseBody> {
            override fun onResponse(call: app.http.Call<ResponseBody>, response: app.http.Response<ResponseBody>) {
                // Only successful responses are parsed. Others become an HttpException with the
                // status code and fail code "0".
                if (response.isSuccessful()) {
                    val result = parseResponse(response)
                    callback.onResponse(result)
                } else {
                    val e = HttpException(response.code().toString() + "", "0", response.g().toString() + "")
                    callback.onFailed(e)
                }
            }

            /**
             * Transport failures pass straight to the callback without wrapping.
             */
            override fun onFailure(call: app.http.Call<ResponseBody>, t: Throwable) {
                callback.onFailed(t)
            }
        }
    }

    /**
     * Every method returns the raw ResponseBody, and parsing happens in ApiCall.parseResponse.
     */
    internal interface ApiService {
        @ba.f_2
        operator fun get(
            @j_2 headers: Map<String?, String?>?,
            @y_2 url: String?,
            @u_2(encoded = true) queryParams: Map<String?, Any?>?
        ): app.http.Call<ResponseBody>

        @ba.f_2
        @w_2
        fun postForm(
            @j_2 headers: Map<String?, String?>?,
            @y_2 url: String?,
            @u_2(encoded = true) queryParams: Map<String?, Any?>?
        ): app.http.Call<ResponseBody>

        @o_2
        fun postBody(
            @j_2 headers: Map<String?, String?>?,
            @y_2 url: String?,
            @ba.a_2 body: RequestBody?
        ): app.http.Call<ResponseBody>
    }
}
