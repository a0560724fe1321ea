package tmplogin

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTmpTest {
    @Test fun boot() {
        val d = Device(StubServer.shared).launch()
        d.tap("btn_ok")
        d.type("login_phone_input", "13800000001")
        d.type("login_pwd_input", "wrong123")
        d.tap("login_action")
        val t = ShadowToast.getLatestToast()
        println("TOAST " + t + " view=" + t?.view + " shown=" + ShadowToast.shownToastCount())
        (t?.view as? android.view.ViewGroup)?.let { g -> for (i in 0 until g.childCount) println(" child " + g.getChildAt(i) + " " + (g.getChildAt(i) as? android.widget.TextView)?.text) }
        println(d.screen())
    }
}
