/*
 * Covers features shared by both roles: the agreement reading gate on login, the web container's
 * cookie and JavaScript bridge, the face check screen and push notifications. Each test builds a
 * Device on the shared stub server and drives it by view keys or visible text. The bridge test
 * calls JsBridgeHandler methods directly and then reads the last JavaScript the WebView evaluated,
 * which is how results flow back to the page.
 */
package com.dallanex.common.web

import android.Manifest
import android.view.ViewGroup
import android.widget.Checkable
import com.dallanex.common.R
import com.dallanex.common.scankit.ScanCodeActivity
import com.dallanex.linkageplus.user.loginScreen
import com.dallanex.linkageplus.user.text
import com.dallanex.linkageplus.user.toast
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {
    /**
     * JUnit creates a new instance for each test method, so reset runs before every test and each
     * one starts from fresh stub data.
     */
    private val server = StubServer.shared.apply { reset() }
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The WebView is the first child of the web_view container, not the container itself.
     */
    private fun Device.web() = (top!!.findViewById<ViewGroup>(R.id.web_view).getChildAt(0) as android.webkit.WebView)

    @Test
    fun readingGateNeedsScrollAndCountdownBeforeTheAgreementCanBeChecked() {
        val device = Device(server).launch().apply { tap("同意") }
        device.tap("login_agree_protocol_cb")
        // Even after the tap and a 7-second wait without scrolling, the hint still asks for
        // scrolling to the bottom.
        device.waitFor(7000)
        assertTrue(device.text("tv_read_protocol").startsWith("请划到底部完成阅读"))
        device.tap("tv_read_protocol")
        assertTrue(device.top is BrowserActivity)
        // Scrolling the web view to the end comes before the finished-reading button is tapped,
        // after which the box can be checked.
        device.scroll("web_view")
        device.tap("已完成阅读")
        device.tap("login_agree_protocol_cb")
        assertTrue((device.view("login_agree_protocol_cb") as Checkable).isChecked)
    }

    @Test
    fun webPageGetsTitleAndTokenCookieOfItsHostAndBridgeCallsBackIntoIt() {
        val device = loginScreen(server).apply {
            type("login_phone_input", "13800000001")
            type("login_pwd_input", "pass1234")
            tap("login_action")
        }
        device.route("/merchant/web/WebMerchantActivity", mapOf("url" to server.url + "/static/web/page.html"))
        device.waitFor(500)
        assertTrue(device.view("测试页") != null)
        val cookies = android.webkit.CookieManager.getInstance()
        // The token cookie is present for the stub server's host and absent for an unrelated host.
        assertTrue(cookies.getCookie(server.url).contains("token=" + SessionManager.getToken()))
        assertNull(cookies.getCookie("https://h5.example/"))

        // Camera permission is granted before the scan call so that the scanner screen can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = device.web()
        val bridge = shadowOf(page).getJavascriptInterface("android") as JsBridgeHandler
        bridge.scanQrcode("{}")
        device.settle()
        assertTrue(device.top is ScanCodeActivity)
        assertEquals("扫描二维码", device.text("scan_code_title"))
        // RemoteView.show feeds a decoded value to the scanner, and the result returns to the page
        // as escaped JSON inside a getQrcodeResult call.
        RemoteView.show("POS-SN-0001")
        device.settle()
        assertEquals("javascript:getQrcodeResult('{\\\"no\\\":\\\"POS-SN-0001\\\"}')", shadowOf(page).lastEvaluatedJavascript)
        bridge.takePhotoForBankCard("{}")
        device.settle()
        // hold puts the given text in front of the camera, and the card number reaches the page
        // with its spaces removed.
        device.hold("中国工商银行 6222 0202 0000 0000 066")
        device.tap("拍照")
        device.waitFor(1500)
        assertTrue(shadowOf(page).lastEvaluatedJavascript.let { it.startsWith("javascript:getBankCardInfo(") && it.contains("6222020200000000066") })
        // Segment index 1 maps to the key low in the page callback.
        bridge.checkSegment(1)
        device.settle()
        assertEquals("javascript:onSegmentChange('{\\\"key\\\":\\\"low\\\"}')", shadowOf(page).lastEvaluatedJavascript)
        // Closing with an empty argument must leave the web screen.
        bridge.closeCurrentPage("")
        device.settle()
        assertTrue(device.top !is BrowserActivity)
    }

    @Test
    fun faceCheckShowsItsTextsAndReportsTheSdkStart() {
        val device = Device(server).launch()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The route passes the tip text shown on the screen and the path to open after the face
        // check.
        device.route("/common/face/FaceIdActivity", mapOf("targetPath" to "/merchant/face/FaceLiveMerActivity", "typeDesc" to "请本人完成刷脸"))
        assertEquals("请本人完成刷脸", device.text("tv_tip_desc"))
        device.tap("action_face")
        // The SDK start is detected by a toast that begins with an error-code label.
        assertTrue(toast()!!.startsWith("错误码："))
    }

    @Test
    fun pushArrivalSpeaksAndOpeningShowsTheMessageOfTheLoggedInRole() {
        // The same flow runs first as a merchant and then as an agent.
        for (agent in listOf(false, true)) {
            // 第二次启动不再弹隐私政策，跳过开屏页
            val device = (if (agent) Device(server).launch().apply { tap("跳过"); tap("agent_login_title"); tap("login_agree_protocol_cb") } else loginScreen(server)).apply {
                type("login_phone_input", if (agent) "13900000001" else "13800000001")
                type("login_pwd_input", "pass1234")
                tap("login_action")
            }
            // The push must not change the top screen. It only speaks the voice text and posts a
            // notification.
            val main = device.top
            device.push("""{"title":"到账通知","content":"收款100.00元","createTime":"2024-05-01 10:00:00","voiceStatus":"TRUE","voiceContent":"收款100元"}""")
            assertEquals(main, device.top)
            assertEquals("收款100元", device.speech().last())
            assertTrue(device.screen().contains("notification: 到账通知: 收款100.00元"))
            device.tap("到账通知")
            // Opening the notification routes to the message detail screen of the logged-in role.
            assertEquals(if (agent) "MsgDetailAgentActivity" else "MsgDetailMerActivity", device.top!!.javaClass.simpleName)
            assertTrue(device.view("收款100.00元") != null)
            // Clearing the session and closing the device lets the next pass log in from scratch.
            SessionManager.clearSession()
            device.close()
        }
    }
}
