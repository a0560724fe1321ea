package stubs.server

/** Start of both apps: version check and update, banners, third-party ad slots. */
object StartEndpoints {
    fun register(server: StubServer) {
        server.both("/appVersion/checkVersions") { call ->
            val v = call.store.version
            mapOf(
                "APP_CODE" to (call.headers["appcode"] ?: ""), "CONTENT" to v["content"], "UP_TYPE" to v["upType"],
                "UP_FLAG" to newer(call).toString().uppercase(), "UP_URL" to server.url + v["upUrl"], "MARKET_NAME" to v["latest"]
            )
        }
        server.route("/cust-gateway/appVersion/findUpdateInfo") { call ->
            val v = call.store.version
            // the start page offers a forced update only; the home screens' check offers the others
            if (newer(call) && v["upType"] == "MANDATORY") mapOf("UP_APP" to mapOf("UP_URL" to server.url + v["upUrl"], "MARKET_NAME" to v["latest"], "CONTENT" to v["content"])) else null
        }
        server.both("/appBanner/findAppBanner") { call ->
            call.store.banners[call.need("type")].orEmpty().map { b ->
                b + ("path" to b["url"].orEmpty()) + ("imgUrl" to server.url + b["path"])
            }
        }
        server.both("/thirdAd/findThirdAd") { call ->
            val id = call.store.thirdAds[call.need("type")]
            mapOf("status" to if (id != null) "TRUE" else "FALSE", "thirdAdId" to id.orEmpty())
        }
    }

    /** Whether the store's latest version is above the `appVersion` header (dotted numbers). */
    private fun newer(call: Call): Boolean {
        val have = (call.headers["appversion"] ?: "").split('.').map { it.toIntOrNull() ?: 0 }
        val latest = (call.store.version["latest"] ?: "").split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(have.size, latest.size)) {
            val d = latest.getOrElse(i) { 0 } - have.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
