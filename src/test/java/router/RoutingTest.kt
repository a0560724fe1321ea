/*
 * Exercises the app's screen routing. A screen built directly in a fresh process must hand over to
 * WelcomeActivity. Router paths must reach their screens with their string extras read into the
 * screens' fields, and an unknown path must land on the degrade page.
 */
package router

import com.dallanex.agent.msg.MsgDetailAgentActivity
import com.dallanex.common.route.DegradeGlobalActivity
import com.dallanex.common.ui.component.BaseApplication
import com.dallanex.linkageplus.WelcomeActivity
import com.dallanex.linkageplus.user.BindPosMerSuccActivity
import com.dallanex.linkageplus.user.ForgotPasswordVerifyActivity
import com.dallanex.merchant.msg.MsgDetailMerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    @Test
    fun aScreenOpenedBeforeWelcomeRestartsAtWelcome() {
        BaseApplication.appState = 0 // a new process: earlier tests of this JVM went through Welcome
        // setup() runs the whole create-to-resume cycle. The screen must finish itself and start
        // WelcomeActivity, which the shadow application records as the next started activity.
        val screen = Robolectric.buildActivity(BindPosMerSuccActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)
    }

    @Test
    fun pathsReachTheirScreensWithTheirExtrasAndAnUnknownPathTheDegradePage() {
        // launch starts the launcher activity and settles, so top is a live screen the router can
        // navigate from.
        val device = Device(StubServer.shared).launch()
        // route passes each map entry as a string extra and then settles, so device.top is already
        // the new screen when the cast runs.
        device.route("/user/ForgotPasswordVerifyActivity", mapOf("type" to "AGENT", "desc" to "找回登录密码"))
        val forgot = device.top as ForgotPasswordVerifyActivity
        assertEquals("AGENT", forgot.verifyType)
        assertEquals("找回登录密码", forgot.description)
        device.route("/merchant/msg/MsgDetailMerActivity", mapOf("toolbar" to "公告", "content" to "今晚系统维护"))
        val notice = device.top as MsgDetailMerActivity
        assertEquals("公告", notice.toolbarTitle)
        assertEquals("今晚系统维护", notice.content)
        device.route("/agent/msg/MsgDetailAgentActivity", mapOf("time" to "2024-05-01 10:00"))
        assertEquals("2024-05-01 10:00", (device.top as MsgDetailAgentActivity).time)
        // A path with no screen behind it must still end on a page: DegradeGlobalActivity on top.
        device.route("/nowhere/page", emptyMap())
        assertTrue(device.top is DegradeGlobalActivity)
    }
}
