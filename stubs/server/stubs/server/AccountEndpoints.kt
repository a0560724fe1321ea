package stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** Login and account flows of both apps: login, third-party login and binding, registration, passwords, POS binding. */
object AccountEndpoints {
    fun register(server: StubServer) {
        server.both("/login") { call ->
            val a = find(call, call.need("username"))
            if (a == null || a.password != call.need("password")) throw Fail("99", "0", "用户名或密码错误")
            login(call, a)
        }
        server.both("/tripartiteLogin") { call ->
            val unionId = call.need("unionId")
            val a = call.store.accounts(call.agent).firstOrNull { unionId in it.unionIds } ?: throw Fail("98", "1003", "该账号尚未绑定手机号")
            login(call, a)
        }
        server.both("/operator/getAuthByToken") { call -> call.user().info + ("token" to call.token) }
        server.both("/logout") { call -> call.user(); call.store.tokens.remove(call.token); emptyMap<String, String>() }

        // 第三方账号绑定手机号
        server.both("/operator/tripartiteAuthBindCheckCode") { call ->
            val username = call.need("username")
            if (find(call, username) == null) throw Fail("99", "0", "该手机号未注册")
            call.store.sendSms("bind", username); null
        }
        server.both("/operator/tripartiteAuthBind") { call ->
            val username = call.need("username")
            call.store.checkCode("bind", username, call.param("checkCode"), done = true)
            find(call, username)!!.unionIds.add(call.need("unionId")); null
        }

        // 商户自助注册：发码、验码、设密码
        server.route("/cust-gateway/selfRegister/getSecurityCode") { call ->
            val username = call.need("username")
            if (find(call, username) != null) throw Fail("99", "0", "该手机号已注册")
            call.store.sendSms("register", username); null
        }
        server.route("/cust-gateway/selfRegister/checkCode") { call ->
            call.store.checkCode("register", call.need("username"), call.param("securityCode")); null
        }
        server.route("/cust-gateway/selfRegister/self") { call ->
            val username = call.need("username")
            if ("register:$username" !in call.store.checked || find(call, username) != null) throw Fail("99", "0", "请先验证手机号")
            call.store.checked.remove("register:$username")
            val a = Account().apply {
                this.username = username
                password = call.need("password")
                info = linkedMapOf(
                    "status" to "N", "authStatus" to "INIT", "faceAuthStatus" to "FALSE", "phone" to username, "realName" to "",
                    "userNo" to "U$username", "custType" to "", "rejectCode" to listOf<String>(), "rejectReason" to "",
                    "agencyUserNo" to "", "customerNo" to ""
                )
            }
            call.store.merchants.add(a)
            login(call, a)
        }

        // 忘记登录密码
        server.both("/operator/loseLoginPassSendCode") { call ->
            val username = call.need("username")
            if (find(call, username) == null) throw Fail("99", "0", "该手机号未注册")
            call.store.sendSms("lostpwd", username); null
        }
        server.both("/operator/loseLoginPassCheckCode") { call ->
            call.store.checkCode("lostpwd", call.need("username"), call.param("checkCode")); null
        }
        server.both("/operator/loseLoginPassword") { call ->
            val username = call.need("username")
            call.store.checkCode("lostpwd", username, call.param("checkCode"), done = true)
            find(call, username)!!.password = call.need("newPassword"); null
        }
        server.both("/operator/modifyLoginPassword") { call ->
            val a = call.user()
            if (a.password != call.need("oldPassword")) throw Fail("99", "0", "原密码错误")
            a.password = call.need("newPassword")
            if (a.info["status"] == "I") a.info["status"] = "N"
            null
        }

        // 支付密码：短信验证后设置
        server.both("/account/sendSmsInfo") { call ->
            call.store.sendSms("paypwd", call.user().username)
            mapOf("tips" to "")
        }
        server.both("/account/checkSmsInfo") { call ->
            call.store.checkCode("paypwd", call.user().username, call.param("smsCode")); null
        }
        server.both("/account/setPayPwd") { call ->
            val a = call.user()
            call.store.checkCode("paypwd", a.username, call.param("smsCode"), done = true)
            a.payPwd = call.need("payPwd")
            a.mer.pwdErrors = 0; a.money.pwdErrors = 0
            mapOf("accountType" to "", "userNo" to (a.info["userNo"] ?: a.info["agentNo"]), "finishTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        }

        // POS 商户：凭身份证号和结算卡号绑定手机号（即登录名）
        server.route("/cust-gateway/custIncrPos/bindPhoneNoSms") { call ->
            val phoneNo = call.need("phoneNo")
            posMerchant(call)
            if (find(call, phoneNo) != null) throw Fail("99", "0", "该手机号已注册")
            call.store.sendSms("posbind", phoneNo); null
        }
        server.route("/cust-gateway/custIncrPos/bindPhoneNo") { call ->
            val phoneNo = call.need("phoneNo")
            val a = posMerchant(call)
            call.store.checkCode("posbind", phoneNo, call.param("checkCode"), done = true)
            a.username = phoneNo
            a.password = call.need("password")
            a.info["phone"] = phoneNo
            null
        }
    }

    fun find(call: Call, username: String): Account? = call.store.accounts(call.agent).firstOrNull { it.username == username && username.isNotEmpty() }

    private fun login(call: Call, a: Account): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        call.store.tokens[token] = a
        return a.info + ("token" to token)
    }

    private fun posMerchant(call: Call): Account {
        val a = call.store.merchants.firstOrNull { it.identityNo == call.need("identityNo") && it.bankAccountNo == call.need("bankAccountNo") }
            ?: throw Fail("99", "0", "身份证号或结算卡号有误")
        if (a.username.isNotEmpty()) throw Fail("99", "0", "该商户已绑定手机号")
        return a
    }
}
