/*
 * ApiClient builds a fresh Chain for each pass; Result holds either the response or the error.
 */
package app.http

interface Interceptor {
    fun intercept(chain: Chain): Boolean

    interface Chain {
        /** true: 请求发出前；false: 收到结果后 */
        val isExecuted: Boolean
        val request: Request
        val response: Result?
    }

    class Result(val body: Response<*>?, val error: Throwable?)
}
