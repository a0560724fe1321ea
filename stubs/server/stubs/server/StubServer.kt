/*
 * Stand-in for the app's HTTP gateways (/cust-gateway/..., /agent-gateway/...): a plain JDK server
 * on a free loopback port that does the real work over its own Store. It speaks the app's wire
 * contract: GET with query parameters (raw '+' kept), long request lines, the `token` header, and
 * always HTTP 200 with the envelope {code, failCode, message, object}.
 */
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A business error: answered as HTTP 200 with this code in the envelope. */
class Fail(val code: String, val failCode: String, override val message: String, val obj: Any? = null) : Exception(message)

/** One request: its path, query parameters and headers. */
class Call(val server: StubServer, val path: String, val params: Map<String, List<String>>, val headers: Map<String, String>) {
    fun param(name: String): String? = params[name]?.firstOrNull()
    fun need(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw Fail("99", "0", "参数[$name]不能为空")
    val token: String? get() = headers["token"]?.takeIf { it.isNotEmpty() }
    val store: Store get() = server.store
    /** Agent app (/agent-gateway/...) or merchant app (/cust-gateway/...). */
    val agent: Boolean get() = path.startsWith("/agent-gateway/")
    /** The logged-in account of the `token` header, in this gateway's role. */
    fun user(): Account = store.tokens[token]?.takeIf { it in store.accounts(agent) } ?: throw Fail("98", "1001", "登录已失效，请重新登录")
}

class StubServer(var store: Store = Store.seeded()) {
    init {
        // images travel base64 in the query: the JDK server's default cap on the request head is 380 KiB
        System.setProperty("sun.net.httpserver.maxReqHeaderSize", "${64 shl 20}")
    }

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = HashMap<String, (Call) -> Any?>()
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Adds a handler for one path; what it returns is the envelope's `object`. */
    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    private val files = HashMap<String, (Call) -> Pair<String, ByteArray>>()

    /** Adds a plain answer (a page, a file) for one path: its content type and bytes, no envelope. */
    fun file(path: String, handler: (Call) -> Pair<String, ByteArray>) {
        files[path] = handler
    }

    fun start(): StubServer {
        Endpoints.registerAll(this)
        http.createContext("/") { exchange -> answer(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** Back to the seed data (tokens and codes too): tests call it before each case. */
    fun reset() = synchronized(this) { store = Store.seeded() }

    /** Adds the same handler under /cust-gateway and /agent-gateway. */
    fun both(path: String, handler: (Call) -> Any?) {
        route("/cust-gateway$path", handler)
        route("/agent-gateway$path", handler)
    }

    private fun answer(exchange: HttpExchange) {
        files[exchange.requestURI.rawPath]?.let { file ->
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val (type, body) = synchronized(this) { file(Call(this, exchange.requestURI.rawPath, parseQuery(exchange.requestURI.rawQuery), headers)) }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(200, body.size.toLong())
            return exchange.responseBody.use { it.write(body) }
        }
        val envelope = LinkedHashMap<String, Any?>()
        try {
            val uri = exchange.requestURI
            val handler = routes[uri.rawPath] ?: throw Fail("404", "0", "接口不存在: ${uri.rawPath}")
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val obj = synchronized(this) { handler(Call(this, uri.rawPath, parseQuery(uri.rawQuery), headers)) }
            envelope["code"] = OK
            envelope["failCode"] = ""
            envelope["message"] = "成功"
            envelope["object"] = obj
        } catch (f: Fail) {
            envelope["code"] = f.code
            envelope["failCode"] = f.failCode
            envelope["message"] = f.message
            envelope["object"] = f.obj
        } catch (e: Exception) {
            e.printStackTrace()
            envelope["code"] = "500"
            envelope["failCode"] = "0"
            envelope["message"] = "服务器错误: $e"
        }
        val body = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** The envelope code of a success; the app's `Response.Status.success()` is the same. */
        const val OK = "00"

        /** One server a JVM: the app's clients keep the base URL they were built with. */
        val shared: StubServer by lazy { StubServer().start().also { System.setProperty("gateway.url", it.url) } }

        /** Query values arrive unescaped: '+' stays '+', '%XX' is decoded, bytes are UTF-8. */
        fun parseQuery(raw: String?): Map<String, List<String>> {
            val out = LinkedHashMap<String, MutableList<String>>()
            if (raw.isNullOrEmpty()) return out
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val eq = pair.indexOf('=')
                val key = decode(if (eq < 0) pair else pair.substring(0, eq))
                val value = if (eq < 0) "" else decode(pair.substring(eq + 1))
                out.getOrPut(key) { ArrayList() }.add(value)
            }
            return out
        }

        private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start()
            println("stub server at ${server.url}")
        }
    }
}
