/*
 * Checks how SessionManager keeps merchant and agent logins made against the stub server, whose
 * store is reset before each test. Every request goes through send, which turns the asynchronous
 * callback into either a value or an error. The tests then check the role kept, the token kept,
 * and that later requests carry that token.
 */
package session

import agentapi.AgentApi
import android.os.Looper
import app.account.api.AccountApi
import app.http.Call
import app.network.ApiService
import app.network2.ApiException
import app.network2.LambdaCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Before
    fun reset() = StubServer.shared.reset()

    /** Sends the call and runs the main looper until its callback has run. */
    private fun <T> send(call: Call<T>): Pair<T?, Throwable?> {
        // Stays null until one of the two callbacks runs. Success fills the first side of the pair
        // and failure the second, so each call sets one side.
        var result: Pair<T?, Throwable?>? = null
        call.enqueue(LambdaCallback({ result = it to null }, { result = null to it }))
        // The loop idles the main looper again and again, sleeping 10 ms between rounds so
        // background work can progress, and waits for as long as no callback has run.
        while (result == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun merchantLoginIsKeptAndItsTokenIsSent() {
        val auth = send(api.h5.ApiClient.create(AccountApi::class.java).login("13800000001", "pass1234", "")).first!!
        // UserSession takes the agent login first and the merchant auth second. With the MERCHANT
        // role, isAgent reports false.
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, UserSession(null, auth))

        assertTrue(SessionManager.isLoggedIn())
        assertFalse(SessionManager.isAgent())
        assertEquals(auth.token, SessionManager.getToken())
        // This call succeeds only while the saved token is accepted; the stub server answers it
        // with the operator 张三.
        assertEquals("张三", send(api.h5.ApiClient.create(ApiService::class.java).getOperatorAuth()).first!!.realName)
    }

    @Test
    fun agentLoginIsKeptAsAgent() {
        val login = send(app.network3.ApiClient.createService(AgentApi::class.java).login("13900000001", "pass1234", "")).first!!
        SessionManager.saveSession(SessionManager.AgentRole.AGENT, UserSession(login, null))

        assertTrue(SessionManager.isAgent())
        assertEquals("A100000001", SessionManager.getSession()!!.loginResult!!.agentNo)
        assertEquals(login.token, SessionManager.getToken())
    }

    @Test
    fun wrongPasswordAndStaleTokenComeBackAsEnvelopeErrors() {
        val wrong = send(app.network3.ApiClient.createService(AgentApi::class.java).login("13900000001", "nope", "")).second as ApiException
        assertEquals("用户名或密码错误", wrong.msg)

        SessionManager.saveUserAuth("stale-token")
        // Once saveUserAuth replaces the token with one the server does not know, the same call
        // fails, with code "98" and failCode "1001" in its envelope.
        val stale = send(api.h5.ApiClient.create(ApiService::class.java).getOperatorAuth()).second as ApiException
        assertEquals("98" to "1001", stale.code to stale.failCode)
    }
}
