/*
 * Logs each request and its response with Log.d and adds extra headers to outgoing requests.
 * intercept runs in two phases per request. In the first it records a start time, copies
 * getHeaders() onto the request, and logs the method, URL and headers, plus the params as JSON for
 * isCacheable requests. In the second it logs the URL with the elapsed time, then the body, or
 * prints the error's stack trace. Output appears only when debug is true, but headers are added
 * and times tracked either way.
 */
package app.network2

import android.util.Log
import app.http.Interceptor
import org.json.JSONObject
import java.util.Collections
import java.util.IdentityHashMap

open class LoggingInterceptor : Interceptor {
    var debug = false
    private val tag = "HTTP Connection"
    /**
     * Keyed by object identity rather than equals, so two equal requests in flight keep separate
     * start times. The response phase removes each entry.
     */
    private val startTimes: MutableMap<Any, Long> = Collections.synchronizedMap(IdentityHashMap<Any, Long>())

    override fun intercept(chain: Interceptor.Chain): Boolean {
        if (chain.isExecuted) { // request phase
            // The response phase measures elapsed time from this request's stored value. A request
            // without a stored value gives -1.
            startTimes[chain.request] = System.currentTimeMillis()
            val request = chain.request
            for (entry in getHeaders().entries) request.addHeader(entry.key, entry.value)

            // Failures while logging are swallowed, so they do not interrupt intercept.
            try {
                // Follows ApiClient's rule: a timeout of 0 is logged as GET, and anything else as
                // POST.
                log("--> ${if (request.timeout == 0) "GET" else "POST"} ${request.resolveUrl()}")
                request.headers?.forEach {
                    log("${it.key} = ${it.value}")
                }
                if (request.isCacheable) {
                    val o = JSONObject()
                    request.queryParams?.forEach { o.put(it.key, it.value) }
                    log(o.toString())
                }
            } catch (_: Exception) {}
        } else { // response phase
            val start = startTimes.remove(chain.request) ?: -1L
            if (chain.response != null) {
                try {
                    log("<-- ${if (chain.request.timeout == 0) "GET" else "POST"} ${chain.request.resolveUrl()} (${formatElapsed(start)})")
                } catch (_: Exception) {}
                if (chain.response?.body == null) {
                    chain.response?.error?.printStackTrace()
                } else {
                    log(chain.response?.body.toString())
                }
            }
        }
        return false
    }

    fun log(s: String) {
        if (debug) {
            Log.d(tag, s)
        }
    }

    fun formatElapsed(start: Long): String {
        // For example, 1250 ms formats as "1s250ms" and 800 ms as "800ms". A start of -1 means no
        // time was stored, so no text is returned.
        if (start == -1L) {
            return ""
        }
        val elapsed = System.currentTimeMillis() - start
        val sb = StringBuilder()
        val s = elapsed / 1000
        if (s > 0) {
            sb.append("$s" + "s")
        }
        val ms = elapsed % 1000
        sb.append("$ms" + "ms")
        return sb.toString()
    }

    open fun getHeaders(): Map<String, String> {
        throw NullPointerException()
    }
}
