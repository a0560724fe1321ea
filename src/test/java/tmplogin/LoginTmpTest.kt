package tmplogin

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTmpTest {
    @Test fun boot() {
        val d = Device(StubServer.shared).launch()
        println(d.screen())
        d.tap("btn_ok")
        println(d.screen())
    }
}
