/*
 * Describes one call: path, query map and expected payload type, plus flags and headers that
 * interceptors can change before sending. resolveUrl returns the path unchanged, and addHeader
 * replaces any header with the same key.
 */
package app.http

import java.lang.reflect.Type

/** timeout 为请求方式：0 GET，1 POST；isCacheable 时 POST 以 JSON 发送 */
class Request(
    private val path: String,
    val queryParams: MutableMap<String?, Any?>?,
    private val returnType: Type?
) {
    var timeout = 0
    var isStreamed = false
    var isCacheable = false
    val headers: MutableMap<String?, String?> = LinkedHashMap()

    fun resolveUrl(): String = path

    fun getReturnType(): Type? = returnType

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}
