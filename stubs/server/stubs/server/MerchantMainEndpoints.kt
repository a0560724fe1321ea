/*
 * Imitates the merchant gateway from the caller's Account and the shared store, all held in
 * memory. Seeded times are rebased onto the current month when read, so records keep falling in
 * this month and the ones before it.
 */
package stubs.server

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Merchant main screens: home (month totals, notices, messages, customer switch, report and cash-back
 * status, flow control), FAQ, profile balance and switches, transaction and settlement records,
 * settings (receipt voice, account cancel) and the change of the login phone.
 * Record times in the seed are "{M}-dd HH:mm:ss" (this month) or "{M-n}-…" (n months ago).
 */
object MerchantMainEndpoints {
    private const val PAGE = 10
    /** An answer without data: the app's callbacks take a non-null object. */
    private val DONE = emptyMap<String, String>()
    /** The names of the HuiS report statuses. */
    private val REPORT_STATUS = mapOf(
        "INIT" to "未报备", "DOING" to "报备中", "FREEZE" to "已冻结", "SUCCESS" to "报备成功", "PART_SUCCESS" to "部分报备成功",
        "FAIL" to "报备失败", "WAIT_AUTH" to "待认证"
    )

    fun register(server: StubServer) {
        server.route("/cust-gateway/appNotice/findByNotice") { call ->
            page(call, call.store.notices.filter { it["msgType"] == call.need("msgType") })
        }
        server.route("/cust-gateway/appNoticeInd/findByPageAll") { call -> page(call, call.user().msgs) }
        server.route("/cust-gateway/appQuestion/findAll") { call ->
            page(call, call.store.questions[call.need("questionType")].orEmpty().map { it + ("isShow" to "false") })
        }
        server.route("/cust-gateway/findCanSwitchList") { call ->
            val a = call.user()
            a.customers.map { it + ("currCustFlag" to (it["custNo"] == a.info["customerNo"]).toString()) }
        }
        server.route("/cust-gateway/switchCust") { call ->
            val a = call.user()
            val custNo = call.need("newCustNo")
            if (a.customers.none { it["custNo"] == custNo }) throw Fail("99", "0", "商户不存在")
            a.info["customerNo"] = custNo
            a.info + ("token" to call.token)
        }
        server.route("/cust-gateway/trans/home") { call ->
            totals(records(call.user()).filter { month(it) == ym(0) })
        }
        server.route("/cust-gateway/trans/findByPageAll") { call ->
            val all = records(call.user())
            val way = call.param("settleWay").orEmpty()
            val status = call.param("settleStatus").orEmpty()
            val list = all.filter { month(it) == (call.param("transTimeStart") ?: ym(0)) }
                .filter { way.isEmpty() || it["settleWay"] == way }
                .filter {
                    when (status) {
                        "" -> true
                        "ALL_SUCCESS" -> it["transStatusCode"] == "SUCCESS"
                        else -> it["settleStatusCode"] == status
                    }
                }
            mapOf(
                "transList" to page(call, list.map { it + ("transTime" to millis(it["transTime"]!!).toString()) + ("remitTime" to time(it["remitTime"]!!)) }),
                "monthTimeline" to all.map { month(it) }.distinct().sortedDescending(),
                "transTotal" to totals(list)
            )
        }
        server.route("/cust-gateway/trans/findByFlowId") { call ->
            val r = flow(call)
            mapOf(
                "flowId" to r["flowId"], "pan" to r["pan"], "settleCard" to r["settleCard"], "amount" to r["amount"],
                "settleAmount" to r["settleAmount"], "settleStatus" to r["settleStatus"], "settleCycleName" to r["settleCycleName"],
                "remitTime" to time(r["remitTime"]!!), "isRedemption" to if (r["settleStatusCode"] == "FAILED") "Y" else "N"
            )
        }
        server.route("/cust-gateway/trans/retryPay") { call ->
            val r = flow(call)
            if (r["settleStatusCode"] != "FAILED") throw Fail("99", "0", "该笔结算不能重新结算")
            // Retry only marks the record DOING in memory; no settlement is carried out here.
            r["settleStatusCode"] = "DOING"
            r["settleStatus"] = "结算中"
            DONE
        }
        server.route("/cust-gateway/customerBase/checkPerfectInfo") { call ->
            val s = call.user().settings
            mapOf("tips" to s["perfectTips"].orEmpty(), "perfectInfoType" to s["perfectInfoType"].orEmpty(), "faceFlag" to "")
        }
        server.route("/cust-gateway/bbf/findCustCfg") { call ->
            val s = call.user().settings
            mapOf("status" to s["payBackStatus"].orEmpty(), "payBackAmount" to s["payBackAmount"].orEmpty(), "sfPayBackAmount" to s["sfPayBackAmount"].orEmpty())
        }
        server.route("/cust-gateway/jhCust/findIncrStatus") { call ->
            val status = call.user().settings["reportStatus"] ?: "INIT"
            mapOf("reportStatus" to status, "statusName" to REPORT_STATUS[status])
        }
        server.route("/cust-gateway/flowControl/findAppFlowControl") { call -> call.user(); call.store.flowControl }
        server.route("/cust-gateway/custBizRuleCfg/findOpenSwitch") { call ->
            val s = call.user().settings
            listOf("IND_CUST_MTZ", "UNION_NAME_PLUS", "CUST_PROCESS").associateWith { (s[it] == "true").toString() }
        }
        server.route("/cust-gateway/flowControl/findTips") { call ->
            val s = call.user().settings
            mapOf("UNION_TIPS" to mapOf("status" to s["unionStatus"].orEmpty(), "tips" to s["unionTips"].orEmpty()))
        }
        server.route("/cust-gateway/account/accountBalAll") { call ->
            val accounts = call.user().accounts
            fun sum(key: String) = "%.2f".format(accounts.sumOf { it[key]?.toBigDecimal() ?: 0.toBigDecimal() })
            mapOf("balance" to sum("balance"), "aviBal" to sum("aviBal"))
        }

        // 设置：收款语音、注销账户
        server.route("/cust-gateway/operator/findByVoiceStatus") { call -> mapOf("voiceStatus" to (call.user().settings["voiceStatus"] ?: "TRUE")) }
        server.route("/cust-gateway/operator/changeVoiceStatus") { call ->
            val status = call.need("status")
            call.user().settings["voiceStatus"] = status
            mapOf("voiceStatus" to status)
        }
        server.route("/cust-gateway/operator/cancel") { call ->
            val s = call.user().settings
            if (s["cancelStatus"] == "AUDITING") throw Fail("99", "0", "注销审核中，请勿重复提交")
            s["cancelStatus"] = "AUDITING"
            mapOf("status" to "AUDITING")
        }

        // 更换登录手机号：先验原手机号（/account/sendSmsInfo 发的码），再验新手机号
        server.route("/cust-gateway/operator/changeUsernameCheckCode") { call ->
            call.store.checkCode("paypwd", call.user().username, call.param("checkCode")); DONE
        }
        server.route("/cust-gateway/operator/changeUsernameSendCode") { call ->
            val phone = newPhone(call)
            if (call.store.merchants.any { it.username == phone }) mapOf("tips" to "该手机号已注册，确认修改后原账号将不能用它登录")
            else { call.store.sendSms("newphone", phone); mapOf("tips" to "") }
        }
        server.route("/cust-gateway/operator/changeUsernameSendCodeConfirm") { call -> call.store.sendSms("newphone", newPhone(call)); DONE }
        server.route("/cust-gateway/operator/changeUsername") { call ->
            val a = call.user()
            val phone = newPhone(call)
            call.store.checkCode("newphone", phone, call.param("checkCode"), done = true)
            call.store.checked.remove("paypwd:${a.username}")
            call.store.merchants.filter { it.username == phone }.forEach { it.username = "" }
            a.username = phone
            a.info["phone"] = phone
            // Every token that maps to this account is dropped, so none of its old tokens works
            // after the phone changes.
            call.store.tokens.values.removeAll { it === a }
            DONE
        }
    }

    private fun newPhone(call: Call): String {
        val a = call.user()
        if ("paypwd:${a.username}" !in call.store.checked) throw Fail("99", "0", "请先验证原手机号")
        val phone = call.need("phoneNo")
        if (phone == a.username) throw Fail("99", "0", "新手机号不能与原手机号相同")
        return phone
    }

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val p = call.param("currentPage")?.toIntOrNull() ?: 1
        return list.drop((p - 1) * PAGE).take(PAGE)
    }

    /** The current customer's records, newest first. */
    private fun records(a: Account) = a.trans.filter { it["custNo"] == a.info["customerNo"] }.sortedByDescending { millis(it["transTime"]!!) }

    private fun flow(call: Call) = records(call.user()).firstOrNull { it["flowId"] == call.need("flowId") } ?: throw Fail("99", "0", "流水不存在")

    private fun totals(list: List<Map<String, String>>): Map<String, String> {
        fun sum(l: List<Map<String, String>>, key: String) = "%.2f".format(l.sumOf { it[key]!!.toBigDecimal() })
        return mapOf(
            "monthTransAmount" to sum(list.filter { it["transStatusCode"] == "SUCCESS" }, "amount"),
            "monthSettleAmount" to sum(list.filter { it["settleStatusCode"] == "SUCCESS" || it["settleStatusCode"] == "KEEPING" }, "settleAmount"),
            "transNum" to list.size.toString()
        )
    }

    /** "yyyy-MM" n months from now (n <= 0). */
    private fun ym(n: Int): String = SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().apply { add(Calendar.MONTH, n) }.time)

    /**
     * Example: "{M-1}-15 09:00:00" becomes last month's yyyy-MM followed by -15 09:00:00.
     */
    private fun time(t: String): String = Regex("""\{M(-\d+)?}""").replace(t) { ym(it.groupValues[1].toIntOrNull() ?: 0) }

    private fun millis(t: String): Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time(t))!!.time

    private fun month(r: Map<String, String>): String = SimpleDateFormat("yyyy-MM").format(Date(millis(r["transTime"]!!)))
}
