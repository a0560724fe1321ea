package stubs.server

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Agent main screen and its tabs (home statistics, policies, notices, terminal counts, service-provider
 * statistics, profile balance), transactions, real-name authentication, messages, settings and the
 * willingness tickets. Times in the seed are "{D} HH:mm:ss" (today) or "{D-n} …" (n days ago).
 */
object AgentMainEndpoints {
    private const val G = "/agent-gateway"
    private const val PAGE = 10

    fun register(server: StubServer) {
        // 首页：广告位、政策、统计、公告
        server.route("$G/homeConfig/findHomeConfig") { call ->
            call.user()
            val id = call.store.thirdAds[call.need("type")]
            mapOf("isShow" to (id != null).toString(), "title" to id.orEmpty())
        }
        server.route("$G/policy/findList") { call ->
            val a = call.user()
            a.policies.map { it + ("checked" to (it["policyId"] == a.info["policyId"]).toString()) }
        }
        server.route("$G/policy/switch") { call ->
            val a = call.user()
            val id = call.need("policyId")
            if (a.policies.none { it["policyId"] == id }) throw Fail("99", "0", "政策不存在")
            a.info["policyId"] = id
            a.info + ("token" to call.token)
        }
        server.route("$G/agentStatistic/transSummary") { call ->
            val t = call.user().trans
            mapOf("todayAmount" to sum(t.filter { day(it["transTime"]) == day(0) }, "amount"),
                "ystdAmount" to sum(t.filter { day(it["transTime"]) == day(-1) }, "amount"),
                "monthAmount" to sum(t.filter { day(it["transTime"]).startsWith(day(0).take(7)) }, "amount"))
        }
        server.route("$G/agentStatistic/profitSummary") { call ->
            val t = call.user().trans
            mapOf("profitToday" to sum(t.filter { day(it["transTime"]) == day(0) }, "profit"),
                "profitYesterday" to sum(t.filter { day(it["transTime"]) == day(-1) }, "profit"),
                "profitCurrMonth" to sum(t.filter { day(it["transTime"]).startsWith(day(0).take(7)) }, "profit"))
        }
        server.route("$G/appNotice/findByNotice") { call ->
            call.user()
            page(call, call.store.agentNotices.filter { it["msgType"] == call.need("msgType") })
        }
        server.route("$G/appNoticeInd/findByPageAll") { call -> page(call, call.user().msgs) }

        // 终端页统计：自己名下、下级名下的终端
        server.route("$G/pos/posHome") { call ->
            val a = call.user()
            val (mine, subs) = a.terms.partition { it["agentNo"] == a.info["agentNo"] }
            val direct = a.subAgents.filter { it["direct"] == "Y" }.map { it["agentNo"] }
            fun act(l: List<Map<String, String>>) = l.filter { it["actStatus"] == "Y" }
            mapOf("totalNum" to mine.size, "totalActNum" to act(a.terms).size, "myActNum" to act(mine).size, "subActNum" to act(subs).size,
                "ystdActNum" to a.terms.count { day(it["actTime"]) == day(-1) }, "ystdBindNum" to a.terms.count { day(it["bindTime"]) == day(-1) },
                "canAllotNum" to mine.size - act(mine).size, "canBackNum" to subs.count { it["agentNo"] in direct && it["actStatus"] != "Y" },
                "canActNum" to mine.size, "canSimNum" to act(mine).size, "canBbfNum" to act(mine).size
            ).mapValues { it.value.toString() } + ("showBbf" to (a.settings["showBbf"] ?: "N"))
        }
        server.route("$G/simCardFee/findSetNextFlagList") { call -> call.user(); call.store.agentLists["simConfigs"].orEmpty() }

        // 服务商页统计：下级代理商与商户
        server.route("$G/agentStatistic/agentHome") { call ->
            val a = call.user()
            fun count(l: List<Map<String, String>>, direct: Boolean? = null, today: Boolean = false) =
                l.count { (direct == null || (it["direct"] == "Y") == direct) && (!today || day(it["createTime"]) == day(0)) }.toString()
            mapOf("totalAgentNum" to count(a.subAgents), "directAgentNum" to count(a.subAgents, true), "subAgentNum" to count(a.subAgents, false),
                "todayAgentNum" to count(a.subAgents, today = true), "todayDirectAgentNum" to count(a.subAgents, true, true),
                "totalCustNum" to count(a.custs), "directCustNum" to count(a.custs, true), "subCustNum" to count(a.custs, false),
                "todayCustNum" to count(a.custs, today = true), "todayDirectCustNum" to count(a.custs, true, true))
        }

        // 我的页：账户余额（公管、返利、超返账户分别汇总）与钱包计划
        server.route("$G/account/accountBalAll") { call ->
            val accounts = call.user().accounts
            fun part(key: String, pick: (Map<String, String>) -> Boolean) = accounts.filter(pick).let { if (it.isEmpty()) "" else sum(it, key) }
            val cp = { m: Map<String, String> -> m["capitalPool"] == "TRUE" }
            val dep = { m: Map<String, String> -> m["accountType"] == "DEPOSIT" }
            val sup = { m: Map<String, String> -> m["accountType"] == "SUPER" }
            val own = { m: Map<String, String> -> !cp(m) && !dep(m) && !sup(m) }
            mapOf("balance" to part("balance", own).ifEmpty { "0.00" }, "aviBal" to part("aviBal", own).ifEmpty { "0.00" },
                "balanceCp" to part("balance", cp), "aviBalCp" to part("aviBal", cp), "balanceDep" to part("balance", dep),
                "aviBalDep" to part("aviBal", dep), "balanceSup" to part("balance", sup), "aviBalSup" to part("aviBal", sup))
        }
        server.route("$G/account/debtsPlan") { call -> mapOf("showDebtsPlan" to (call.user().settings["debtsPlan"] ?: "N")) }

        // 交易统计
        server.route("$G/trans/monthTrans") { call ->
            val list = trans(call)
            mapOf("totalAmount" to sum(list, "amount"), "transList" to groups(list, 7, "MONTH"))
        }
        server.route("$G/trans/monthTransDetail") { call ->
            groups(trans(call).filter { day(it["transTime"]).startsWith(call.need("transTimeStart")) }, 10, "DAY")
        }
        server.route("$G/trans/dayTransDetail") { call ->
            page(call, dayTrans(call).map { it + ("transTime" to millis(it["transTime"]!!).toString()) })
        }
        server.route("$G/trans/dayTransDetailCount") { call ->
            val list = dayTrans(call)
            mapOf("totalAmount" to sum(list, "amount")) + WAYS.keys.associateWith { w -> sum(list.filter { it["transWay"] == w }, "amount") }
        }
        server.route("$G/trans/subAgentOrderByTrans") { call ->
            val a = call.user()
            page(call, a.subAgents.map { s -> s + ("transAmount" to sum(a.trans.filter { it["agentNo"] == s["agentNo"] }, "amount")) }
                .sortedByDescending { BigDecimal(it["transAmount"]) })
        }
        server.route("$G/trans/queryCriteria") { call ->
            call.user()
            listOf(criteria("settleCycle", "结算周期", mapOf("D0" to "D0", "D+1" to "D+1")), criteria("transWay", "交易方式", WAYS))
        }

        // 实名认证
        server.route("$G/bank/findAllHeadBanks") { call -> call.user(); call.store.agentLists["banks"].orEmpty() }
        server.route("$G/bank/findBankByCardBin") { call ->
            call.user()
            val no = call.need("cardNo")
            call.store.agentLists["cardBins"].orEmpty().firstOrNull { no.startsWith(it["bin"]!!) } ?: throw Fail("99", "0", "无法识别该银行卡")
        }
        server.route("$G/realName/submit") { call ->
            val a = call.user()
            val idNo = call.need("idNumber")
            if (idNo.length != 18 && idNo.length != 15) throw Fail("99", "0", "身份证号格式有误")
            if (!call.need("reservedPhone").matches(Regex("1\\d{10}"))) throw Fail("99", "0", "预留手机号格式有误")
            a.identityNo = idNo
            a.bankAccountNo = call.need("bankCardNo")
            a.info.putAll(mapOf("realNameStatus" to "TRUE", "bankCard" to "Y", "accountName" to call.need("realName"), "idNo" to idNo))
            null
        }

        // 设置：收款语音、注销、更换登录手机号（先验原手机号，再验新手机号）
        server.route("$G/operator/findByVoiceStatus") { call -> mapOf("voiceStatus" to (call.user().settings["voiceStatus"] ?: "TRUE")) }
        server.route("$G/operator/changeVoiceStatus") { call -> call.user().settings["voiceStatus"] = call.need("status"); null }
        server.route("$G/operator/cancel") { call ->
            val s = call.user().settings
            if (s["cancelStatus"] == "AUDITING") throw Fail("99", "0", "注销审核中，请勿重复提交")
            s["cancelStatus"] = "AUDITING"
            mapOf("status" to "AUDITING", "msg" to "注销申请已提交，我们会在15个工作日内完成核查和处理")
        }
        server.route("$G/operator/changeUsernameSendCode") { call ->
            val a = call.user()
            val phone = call.param("phoneNo").orEmpty()
            if (phone.isEmpty()) call.store.sendSms("oldphone", a.username)
            else {
                if ("oldphone:${a.username}" !in call.store.checked) throw Fail("99", "0", "请先验证原手机号")
                if (AccountEndpoints.find(call, phone) != null) throw Fail("99", "0", "该手机号已注册")
                call.store.sendSms("newphone", phone)
            }
            null
        }
        server.route("$G/operator/changeUsernameCheckCode") { call ->
            call.store.checkCode("oldphone", call.user().username, call.param("checkCode")); null
        }
        server.route("$G/operator/changeUsername") { call ->
            val a = call.user()
            val phone = call.need("phoneNo")
            if ("oldphone:${a.username}" !in call.store.checked) throw Fail("99", "0", "请先验证原手机号")
            call.store.checkCode("newphone", phone, call.param("checkCode"), done = true)
            call.store.checked.remove("oldphone:${a.username}")
            a.username = phone
            a.info["mobile"] = phone
            a.info["accountId"] = phone
            call.store.tokens.values.removeAll { it === a }
            null
        }

        // 意愿核身票据：SIGN 带身份信息，NONCE 只换随机数
        server.route("$G/sl/findTicket") { call ->
            val a = call.user()
            val nonce = java.util.UUID.randomUUID().toString().replace("-", "").take(32)
            val sign = Integer.toHexString((call.need("type") + nonce + a.info["agentNo"]).hashCode())
            mapOf("userId" to a.info["agentNo"], "sign" to sign, "nonce" to nonce, "orderNo" to "W" + System.currentTimeMillis(),
                "appId" to "IDA0000001", "version" to "1.0.0", "name" to a.info["accountName"], "idNo" to a.info["idNo"])
        }
    }

    private val WAYS = linkedMapOf("YHK" to "刷卡", "WXSM" to "微信扫码", "ZFBSM" to "支付宝(终端)", "SJP" to "手机PAY",
        "YLSM" to "银联二维码", "TH" to "特惠", "JHZFBSM" to "支付宝(惠商)", "JHWXSM" to "微信(惠商)")

    private fun criteria(key: String, name: String, options: Map<String, String>) =
        mapOf("key" to key, "name" to name, "options" to (mapOf("" to "全部") + options).map { mapOf("key" to it.key, "name" to it.value, "options" to listOf<Any>()) })

    /** The agent's transactions: one sub-agent's (agentNo), else all or, with direct Y, its direct merchants'. */
    private fun trans(call: Call): List<Map<String, String>> {
        val agentNo = call.param("agentNo").orEmpty()
        val direct = call.param("direct") == "Y"
        return call.user().trans.filter { if (agentNo.isNotEmpty()) it["agentNo"] == agentNo else !direct || it["direct"] == "Y" }
            .sortedByDescending { millis(it["transTime"]!!) }
    }

    private fun dayTrans(call: Call): List<Map<String, String>> {
        val start = call.param("transTimeStart").orEmpty()
        val end = call.param("transTimeEnd").orEmpty()
        val min = call.param("amountMin")?.toBigDecimalOrNull()
        val max = call.param("amountMax")?.toBigDecimalOrNull()
        return trans(call).filter {
            val d = day(it["transTime"])
            val amount = BigDecimal(it["amount"])
            (start.isEmpty() || d >= start) && (end.isEmpty() || d <= end) &&
                (call.param("customerNo").isNullOrEmpty() || it["customerNo"] == call.param("customerNo")) &&
                (call.param("settleCycle").isNullOrEmpty() || it["settleCycleName"] == call.param("settleCycle")) &&
                (call.param("transWay").isNullOrEmpty() || it["transWay"] == call.param("transWay")) &&
                (min == null || amount >= min) && (max == null || amount <= max)
        }
    }

    /** Amounts summed by the first n characters of the date ("yyyy-MM" or "yyyy-MM-dd"), newest first. */
    private fun groups(list: List<Map<String, String>>, n: Int, type: String) =
        list.groupBy { day(it["transTime"]).take(n) }.map { (k, v) -> mapOf("transTime" to k, "transAmount" to sum(v, "amount"), "type" to type) }

    private fun sum(list: List<Map<String, String>>, key: String): String = "%.2f".format(list.sumOf { it[key]?.toBigDecimalOrNull() ?: BigDecimal.ZERO })

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val p = call.param("currentPage")?.toIntOrNull() ?: 1
        return list.drop((p - 1) * PAGE).take(PAGE)
    }

    /** "yyyy-MM-dd" n days from today (n = 0), or the date of a seed time ("" for none). */
    private fun day(n: Int): String = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, n) }.time)

    private fun day(t: String?): String = if (t.isNullOrEmpty()) "" else time(t).take(10)

    private fun time(t: String): String = Regex("""\{D(-\d+)?}""").replace(t) { day(it.groupValues[1].toIntOrNull() ?: 0) }

    private fun millis(t: String): Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time(t))!!.time
}
