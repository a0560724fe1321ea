package tmpnet

import android.os.Looper
import app.account.api.AccountApi
import app.network2.ApiException
import app.network2.LambdaCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.AuthResult
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WireTmpTest {
    @Test
    fun wire() {
        val server = StubServer.shared
        val client = app.http.ApiClient(server.url, app.network2.ApiClient(server.url))
        var ok: AuthResult? = null; var err: Throwable? = null
        client.create(AccountApi::class.java).login("13800000001", "pass1234", "imei").enqueue(LambdaCallback({ ok = it }, { err = it }))
        val until = System.currentTimeMillis() + 10000
        while (ok == null && err == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("ok=$ok err=$err")
        assertEquals("张三", ok!!.realName)
        var e2: Throwable? = null
        client.create(AccountApi::class.java).login("13800000001", "bad", "imei").enqueue(LambdaCallback({ }, { e2 = it }))
        while (e2 == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("e2=" + (e2 as ApiException).msg + " " + (e2 as ApiException).code)
        // long line with raw +
        val big = "A+/=".repeat(150000)
        var e3: Throwable? = null
        client.create(api.settle.SettleApi::class.java).uploadImg(big, "X").enqueue(LambdaCallback({ }, { e3 = it }))
        while (e3 == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("e3=$e3 " + ((e3 as? ApiException)?.msg))
    }
}
