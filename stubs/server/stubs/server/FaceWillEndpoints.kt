/*
 * Stand-in for the face-verification cloud's will service (getWillFaceId, willLoginEn,
 * getWillResource, willFacecompareEn), which the face SDK and the willingness screens call. It keeps
 * its orders in memory: a faceId is issued for a question, login opens a session (csrfToken), the
 * question comes back with its audio (a tone as long as the question: no speech synthesis here) and
 * the compare passes when the answer audio holds a voice (no speech recognition here) and the video,
 * when sent, matches its md5. Bodies are AES-encrypted with the key that comes with each request.
 * Also the gateways' OSS upload token (findALiYunToken) and the object store it opens (PUT
 * /oss/<bucket>/<key> with that token, as the OSS stand-in sends it): the will video goes there.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.log10
import kotlin.math.sin
import kotlin.math.sqrt

object FaceWillEndpoints {
    private class Order(val orderNo: String, val question: String) {
        var csrfToken: String? = null
    }

    private val gson = Gson()
    private val orders = HashMap<String, Order>()
    /** OSS: security token -> the one object key it may write; objects by "bucket/key". */
    private val ossTokens = HashMap<String, String>()
    private val objects = HashMap<String, ByteArray>()

    fun register(server: StubServer) {
        server.both("/sl/findALiYunToken") { call ->
            call.user()
            val token = UUID.randomUUID().toString()
            val file = "${call.param("type")?.ifEmpty { null } ?: "APP_WILL_VIDEO"}/${UUID.randomUUID()}"
            synchronized(orders) { ossTokens[token] = "linkage-app/$file" }
            mapOf("accessKeyId" to "STS." + token.take(8), "accessKeySecret" to UUID.randomUUID().toString(), "securityToken" to token, "bucketName" to "linkage-app", "fileName" to file)
        }
        // the JSON envelope of the gateways does not fit this service: it gets its own context
        val http = StubServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        http.createContext("/api/") { ex ->
            val answer = try {
                synchronized(orders) { handle(ex) }
            } catch (e: Exception) {
                e.printStackTrace()
                mapOf("code" to "500", "msg" to "服务器错误: $e")
            }
            val body = gson.toJson(answer).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.createContext("/oss/") { ex ->
            val path = ex.requestURI.rawPath.removePrefix("/oss/")
            val allowed = ex.requestMethod == "PUT" && synchronized(orders) { ossTokens[ex.requestHeaders.getFirst("x-oss-security-token")] == path }
            if (allowed) synchronized(orders) { objects[path] = ex.requestBody.readBytes() }
            ex.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
            ex.sendResponseHeaders(if (allowed) 200 else 403, -1)
            ex.close()
        }
    }

    private fun handle(ex: HttpExchange): Any {
        val body = ex.requestBody.readBytes()
        val query = StubServer.parseQuery(ex.requestURI.rawQuery)
        return when (ex.requestURI.rawPath) {
            "/api/server/getWillFaceId" -> {
                val p = gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)
                val question = p.getAsJsonArray("willContentList")?.firstOrNull()?.asJsonObject?.get("question")?.asString
                val orderNo = p.get("orderNo")?.asString
                if (question.isNullOrEmpty() || orderNo.isNullOrEmpty()) return mapOf("code" to "66660002", "msg" to "订单号或意愿问题为空")
                val faceId = "wf" + UUID.randomUUID().toString().replace("-", "")
                orders[faceId] = Order(orderNo, question)
                mapOf("code" to "0", "msg" to "请求成功", "result" to mapOf("orderNo" to orderNo, "faceId" to faceId, "bizSeqNo" to UUID.randomUUID().toString()))
            }
            "/api/idap/v2/willLoginEn" -> encrypted(body) { p, _ ->
                val order = orders[p.get("faceId")?.asString]
                if (order == null || order.orderNo != p.get("orderNo")?.asString) return@encrypted mapOf("code" to "66660011", "msg" to "faceId不存在或与订单不符")
                order.csrfToken = UUID.randomUUID().toString()
                mapOf("code" to "0", "msg" to "成功", "gradeCompareType" to "WILL", "optimalGradeType" to "WILL", "csrfToken" to order.csrfToken)
            }
            "/api/asr/getWillResource" -> encrypted(body) { _, _ ->
                val order = orders.values.firstOrNull { it.orderNo == query["order_no"]?.firstOrNull() && it.csrfToken != null }
                    ?: return@encrypted mapOf("code" to "66660011", "msg" to "订单未登录")
                val audio = Base64.getEncoder().encodeToString(tone(order.question.length * 200))
                mapOf("code" to "0", "msg" to "成功", "willContentList" to listOf(mapOf("id" to "0", "question" to order.question, "questionAudio" to audio)))
            }
            "/api/grade/willFacecompareEn" -> {
                val parts = multipart(ex.requestHeaders.getFirst("Content-Type") ?: "", body)
                val json = parts["json"] ?: return mapOf("code" to "66660002", "msg" to "缺少请求参数")
                encrypted(json) { p, outer ->
                    val order = orders.values.firstOrNull { it.orderNo == outer.get("orderNo")?.asString }
                    val video = parts["wbVideo"]
                    when {
                        order == null || order.csrfToken == null || order.csrfToken != outer.get("csrfToken")?.asString ->
                            mapOf("code" to "66660015", "msg" to "登录态已失效")
                        video != null && md5(video) != p.get("videoMd5")?.asString -> mapOf("code" to "66660016", "msg" to "视频校验失败")
                        !hasVoice(p.get("answerAudio")?.asString) -> mapOf("code" to "66660020", "msg" to "未检测到有效回答;请在安静环境下大声回答问题")
                        else -> mapOf("code" to "0", "msg" to "意愿核身通过", "subCode" to "0", "token" to UUID.randomUUID().toString())
                    }
                }
            }
            else -> mapOf("code" to "404", "msg" to "接口不存在")
        }
    }

    /** Decrypts {requestBody, encryptedAESKey}, answers {code, msg, enMsg} with the result encrypted by the same key. */
    private fun encrypted(body: ByteArray, handler: (JsonObject, JsonObject) -> Any): Any {
        val outer = gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)
        val key = Base64.getDecoder().decode(outer.get("encryptedAESKey")?.asString ?: return mapOf("code" to "66660002", "msg" to "缺少密钥"))
        val plain = outer.get("requestBody")?.asString?.let { String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(it)), Charsets.UTF_8) } ?: "{}"
        val result = gson.toJson(handler(gson.fromJson(plain, JsonObject::class.java), outer))
        return mapOf("code" to "0", "msg" to "成功", "enMsg" to Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, result.toByteArray(Charsets.UTF_8))))
    }

    private fun aes(mode: Int, key: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES")) }.doFinal(data)

    /** Form parts by name; the unnamed JSON part is "json". */
    private fun multipart(contentType: String, body: ByteArray): Map<String, ByteArray> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "json"
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    private fun md5(data: ByteArray) = String.format("%032x", java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(data)))

    /** A 16 kHz mono 16-bit WAV of a 440 Hz tone. */
    private fun tone(millis: Int): ByteArray {
        val samples = 16 * millis
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) wav.putShort((8000 * sin(2 * Math.PI * 440 * i / 16000)).toInt().toShort())
        return wav.array()
    }

    /** Whether a WAV (Base64) holds a tenth of a second or more above 40 dB. */
    private fun hasVoice(audio: String?): Boolean {
        val pcm = ByteBuffer.wrap(Base64.getDecoder().decode(audio ?: return false)).order(ByteOrder.LITTLE_ENDIAN)
        if (pcm.remaining() <= 44) return false
        pcm.position(44)
        var loud = 0
        while (pcm.remaining() >= 3200) {
            var sum = 0.0
            repeat(1600) { val s = pcm.short.toDouble(); sum += s * s }
            if (20 * log10(sqrt(sum / 1600) + 1) >= 40) loud++
        }
        return loud >= 1
    }
}
