package com.dallanex.common.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.FileProvider
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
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
import org.robolectric.shadows.ShadowTextToSpeech
import session.SessionManager
import stubs.device.Device
import stubs.server.StubServer
import java.io.File

/** 手机上的应用市场和安装器 */
class Market : Activity()
class Installer : Activity()

@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {
    private val server = StubServer.shared.apply { reset() }
    private val app get() = RuntimeEnvironment.getApplication()

    private fun Device.web() = (top!!.findViewById<ViewGroup>(R.id.web_view).getChildAt(0) as android.webkit.WebView)

    @Test
    fun readingGateNeedsScrollAndCountdownBeforeTheAgreementCanBeChecked() {
        val device = Device(server).launch().apply { tap("同意") }
        device.tap("login_agree_protocol_cb")
        device.waitFor(7000)
        assertTrue(device.text("tv_read_protocol").startsWith("请划到底部完成阅读"))
        device.tap("tv_read_protocol")
        assertTrue(device.top is BrowserActivity)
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
        assertTrue(cookies.getCookie(server.url).contains("token=" + SessionManager.getToken()))
        assertNull(cookies.getCookie("https://h5.example/"))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = device.web()
        val bridge = shadowOf(page).getJavascriptInterface("android") as JsBridgeHandler
        bridge.scanQrcode("{}")
        device.settle()
        assertTrue(device.top is ScanCodeActivity)
        assertEquals("扫描二维码", device.text("scan_code_title"))
        RemoteView.show("POS-SN-0001")
        device.settle()
        assertEquals("javascript:getQrcodeResult('{\\\"no\\\":\\\"POS-SN-0001\\\"}')", shadowOf(page).lastEvaluatedJavascript)
        bridge.checkSegment(1)
        device.settle()
        assertEquals("javascript:onSegmentChange('{\\\"key\\\":\\\"low\\\"}')", shadowOf(page).lastEvaluatedJavascript)
        bridge.closeCurrentPage("")
        device.settle()
        assertTrue(device.top !is BrowserActivity)
    }

    @Test
    fun faceCheckShowsItsTextsAndReportsTheSdkStart() {
        val device = Device(server).launch()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        device.route("/common/face/FaceIdActivity", mapOf("targetPath" to "/merchant/face/FaceLiveMerActivity", "typeDesc" to "请本人完成刷脸"))
        assertEquals("请本人完成刷脸", device.text("tv_tip_desc"))
        device.tap("action_face")
        assertTrue(toast()!!.startsWith("错误码："))
    }

    private fun push(type: String) {
        val extras = """{"title":"到账通知","content":"收款100.00元","createTime":"2024-05-01 10:00:00","voiceStatus":"TRUE","voiceContent":"收款100元"}"""
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION).setPackage(app.packageName).putExtra(JPushMessageReceiver.EXTRA_TYPE, type)
            .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, NotificationMessage().apply { notificationExtras = extras }))
    }

    @Test
    fun pushArrivalSpeaksAndOpeningShowsTheMessageOfTheLoggedInRole() {
        for (agent in listOf(false, true)) {
            // 第二次启动不再弹隐私政策，跳过开屏页
            val device = (if (agent) Device(server).launch().apply { tap("跳过"); tap("agent_login_title"); tap("login_agree_protocol_cb") } else loginScreen(server)).apply {
                type("login_phone_input", if (agent) "13900000001" else "13800000001")
                type("login_pwd_input", "pass1234")
                tap("login_action")
            }
            val main = device.top
            push(JPushMessageReceiver.TYPE_ARRIVED)
            device.settle()
            assertEquals(main, device.top)
            val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            tts.onInitListener.onInit(TextToSpeech.SUCCESS)
            assertEquals("收款100元", tts.lastSpokenText)
            push(JPushMessageReceiver.TYPE_OPENED)
            device.settle()
            assertEquals(if (agent) "MsgDetailAgentActivity" else "MsgDetailMerActivity", device.top!!.javaClass.simpleName)
            assertTrue(device.view("收款100.00元") != null)
            SessionManager.clearSession()
            device.close()
        }
    }

    @Test
    fun updateDownloadsThePackageFromTheServerAndOpensTheInstaller() {
        server.store.version["latest"] = "9.9.9"
        val apk = File(app.getExternalFilesDir(null), "apk/app-release.apk")
        val uri = FileProvider.getUriForFile(app, app.packageName + ".provider", apk)
        for ((intent, cls) in listOf(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)) to Market::class.java,
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive") to Installer::class.java)) {
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = app.packageName; name = cls.name }
            })
        }
        val device = Device(server).launch().apply { tap("同意") }
        device.tap("btn_ok")
        device.settle(1500)
        assertEquals(256 * 1024L, apk.length())
        assertEquals(uri, (device.top as Installer).intent.data)
    }
}
