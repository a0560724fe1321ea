package tmplogin

import com.dallanex.common.utils.CacheStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTmpTest {
    @Test fun boot() {
        val d = Device(StubServer.shared).launch()
        d.tap("btn_ok")
        CacheStore.putDeviceString("PLUS", "TRUE")
        d.tap("agent_login_title")
        d.waitFor(500)
        println(d.screen())
        d.tap("login_agree_protocol_cb")
        d.tap("wx_login_action")
        d.waitFor(1000)
        println(d.screen()); println("LOGGED " + session.SessionManager.isLoggedIn() + " agent=" + session.SessionManager.isAgent() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
