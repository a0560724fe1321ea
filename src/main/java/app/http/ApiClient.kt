/*
 * Turns annotated service interfaces into dynamic proxies whose methods build a Request and return
 * a Call; nothing is sent until enqueue. On enqueue, every registered interceptor first sees the
 * request with isExecuted true, and then callFactory sends it. When the result comes back, the
 * interceptors run again with the response or error, and then the caller's callback runs. That
 * second pass and the callback are posted together to the main looper, in that order.
 */
package app.http

import android.os.Handler
import android.os.Looper
import app.http.annotation.GET
import app.http.annotation.Query
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/** 把带 @GET/@Query 的接口变成 Request，经拦截器交给 callFactory 发出；结果回到主线程 */
class ApiClient(val baseUrl: String, private val callFactory: Call.CallFactory) {
    private val interceptors = ArrayList<Interceptor>()

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val path = method.getAnnotation(GET::class.java)?.value
                ?: throw IllegalStateException("restful only support GET for now: ${method.name}")
            val params = LinkedHashMap<String?, Any?>()
            method.parameterAnnotations.forEachIndexed { i, annotations ->
                val query = annotations.filterIsInstance<Query>().firstOrNull()
                // Parameters without @Query and null arguments are left out, whatever
                // Query.nullable says.
                if (query != null && args[i] != null) params[query.value] = args[i]
            }
            // For Call<List<BannerInfo>> this is List<BannerInfo>; a return type without type
            // arguments gives null.
            val returnType = (method.genericReturnType as? ParameterizedType)?.actualTypeArguments?.get(0)
            newCall<Any>(Request(path, params, returnType))
        } as T

    private fun <T> newCall(request: Request): Call<T> = object : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            // Runs on the thread that called enqueue, before the request is handed to callFactory.
            intercept(request, true, null)
            callFactory.newCall(request).enqueue(object : Callback<Any> {
                @Suppress("UNCHECKED_CAST")
                override fun onResponse(response: Response<Any>) = deliver {
                    intercept(request, false, Interceptor.Result(response, null))
                    callback.onResponse(response as Response<T>)
                }

                override fun onFailed(throwable: Throwable) = deliver {
                    intercept(request, false, Interceptor.Result(null, throwable))
                    callback.onFailed(throwable)
                }
            })
        }
    }

    private fun intercept(request: Request, executed: Boolean, result: Interceptor.Result?) {
        val chain = object : Interceptor.Chain {
            override val isExecuted = executed
            override val request = request
            override val response = result
        }
        for (interceptor in interceptors) interceptor.intercept(chain)
    }

    private fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
