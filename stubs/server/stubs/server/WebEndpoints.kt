package stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Files and pages outside the gateways: the app's update package, the pictures the data names and a page for the web container. */
object WebEndpoints {
    /** A plain placeholder picture: a solid box of one colour on black. */
    fun png(rgb: Int): ByteArray = ByteArrayOutputStream().also { out ->
        ImageIO.write(BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = Color(rgb) }.fillRect(10, 10, 100, 60) }, "png", out)
    }.toByteArray()

    fun register(server: StubServer) {
        for ((name, rgb) in listOf("banner/start" to 0x3F7FD0, "banner/agent-home" to 0xE08A2E, "warranty" to 0xFFFFFF)) {
            server.file("/static/$name.png") { "image/png" to png(rgb) }
        }
        // A service entry's picture is all the app shows of it, so its placeholder carries the entry's name
        server.file("/static/banner/credit.png") { "image/png" to WebEndpoints::class.java.getResourceAsStream("credit.png")!!.readBytes() }
        server.file("/static/app-release.apk") {
            "application/vnd.android.package-archive" to ByteArray(256 * 1024) { i -> (i % 251).toByte() }
        }
        // A page that shows what the container sent (cookies, token header) and drives the JS bridge
        server.file("/static/web/page.html") { call ->
            val html = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>测试页</title></head><body>
<p>cookie: ${call.headers["cookie"].orEmpty()}</p><p>token: ${call.headers["token"].orEmpty()}</p><p id="out"></p>
<button onclick="android.scanQrcode('{}')">扫二维码</button>
<button onclick="android.copyText('{&quot;key&quot;:&quot;6222020200000000011&quot;}')">复制</button>
<button onclick="android.openSlideVerify('{}')">滑块验证</button>
<button onclick="android.closeCurrentPage('')">关闭</button>
<script>function show(m, v) { document.getElementById('out').textContent = m + ': ' + v }
['getQrcodeResult', 'getBarcodeResult', 'slideVerifySuccess', 'getFaceResult', 'onSegmentChange'].forEach(function (m) { window[m] = function (v) { show(m, v) } })</script>
</body></html>"""
            "text/html;charset=UTF-8" to html.toByteArray(Charsets.UTF_8)
        }
    }
}
