package tmpnet

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

class StubFlowTmpTest {
    val s = StubServer.shared
    fun get(path: String, token: String = "", appVersion: String = "1.0.0"): Map<*, *> {
        val c = URL(s.url + path).openConnection() as HttpURLConnection
        c.setRequestProperty("token", token); c.setRequestProperty("appVersion", appVersion)
        val m = Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
        println("$path -> $m"); return m
    }
    fun code(k: String) = s.store.smsCodes[k]!!
    @Test fun flows() {
        s.reset()
        get("/cust-gateway/appVersion/checkVersions", appVersion = "0.9.1")
        get("/cust-gateway/appVersion/findUpdateInfo", appVersion = "1.0.0")
        get("/cust-gateway/appBanner/findAppBanner?type=START_PAGE")
        get("/agent-gateway/thirdAd/findThirdAd?type=START_AP")
        // register
        get("/cust-gateway/selfRegister/getSecurityCode?username=13700000001")
        get("/cust-gateway/selfRegister/self?username=13700000001&password=x&imei=")
        get("/cust-gateway/selfRegister/checkCode?username=13700000001&securityCode=" + code("register:13700000001"))
        val reg = get("/cust-gateway/selfRegister/self?username=13700000001&password=abc123&imei=")
        assertEquals("00", reg["code"])
        assertEquals("00", get("/cust-gateway/login?username=13700000001&password=abc123&imei=")["code"])
        // lost pwd agent
        get("/agent-gateway/operator/loseLoginPassSendCode?username=13900000001")
        get("/agent-gateway/operator/loseLoginPassCheckCode?username=13900000001&checkCode=" + code("lostpwd:13900000001"))
        get("/agent-gateway/operator/loseLoginPassword?username=13900000001&newPassword=new123&checkCode=" + code("lostpwd:13900000001"))
        val t = (get("/agent-gateway/login?username=13900000001&password=new123&imei=")["object"] as Map<*, *>)["token"] as String
        assertEquals("98", get("/cust-gateway/operator/getAuthByToken", t)["code"])
        assertEquals("00", get("/agent-gateway/operator/getAuthByToken", t)["code"])
        get("/agent-gateway/operator/modifyLoginPassword?oldPassword=new123&newPassword=n2", t)
        get("/agent-gateway/account/sendSmsInfo", t)
        get("/agent-gateway/account/setPayPwd?payPwd=654321&smsCode=" + code("paypwd:13900000001"), t)
        // tripartite
        assertEquals("1003", get("/cust-gateway/tripartiteLogin?unionId=wx1&imei=")["failCode"])
        get("/cust-gateway/operator/tripartiteAuthBindCheckCode?username=13800000001&unionId=wx1&type=WX")
        get("/cust-gateway/operator/tripartiteAuthBind?username=13800000001&unionId=wx1&type=WX&checkCode=" + code("bind:13800000001"))
        assertEquals("00", get("/cust-gateway/tripartiteLogin?unionId=wx1&imei=")["code"])
        // pos
        get("/cust-gateway/custIncrPos/bindPhoneNoSms?identityNo=110101198003030033&bankAccountNo=6222020200000000033&phoneNo=13600000003")
        get("/cust-gateway/custIncrPos/bindPhoneNo?identityNo=110101198003030033&bankAccountNo=6222020200000000033&phoneNo=13600000003&password=p3&checkCode=" + code("posbind:13600000003"))
        assertEquals("00", get("/cust-gateway/login?username=13600000003&password=p3&imei=")["code"])
        get("/agent-gateway/logout", t); assertEquals("1001", get("/agent-gateway/logout", t)["failCode"])
    }
}
