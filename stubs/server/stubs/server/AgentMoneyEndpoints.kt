/*
 * Imitates the agent gateway's money and terminal calls with in-memory state. Each route resolves
 * the caller's Account and its AgentMoney, changes those maps in place and answers a plain map. A
 * later call therefore sees the effect: for example, a withdrawal lowers aviBal and is then
 * counted against checkNumLimit's three a day.
 */
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** An agent's fund records, settlement cards, terminal transfer flows and uploaded images (seed.json "money"); values are strings. */
class AgentMoney {
    /** Fund records (Record fields + accountType, fundOrderNo, fundType; withdrawals the WithdrawResultInfo fields; rebates their detail). */
    var funds = mutableListOf<MutableMap<String, String>>()
    /** Settlement cards (MultiSettleCardInfo fields). */
    var cards = mutableListOf<MutableMap<String, String>>()
    /** Terminal transfers (TermRecord fields + transferType ASSIGN/BACK, posSns joined by ","). */
    var flows = mutableListOf<MutableMap<String, String>>()
    var images = mutableMapOf<String, String>()
    /** Values (variableValue) whose willingness check passed. */
    var willPassed = mutableListOf<String>()
    var pwdErrors = 0
}

/**
 * Agent balance, withdrawals (limits, fee, pay password), fund records and rebates, identity
 * report, settlement cards; terminals: lists by purpose, filters, allocation to and return from
 * direct sub-agents with their records, SIM fee lists, willingness check results. Times in the
 * seed are "{D} HH:mm:ss" (today) or "{D-n} …"; terminals belong to the agent whose agentNo they carry.
 */
object AgentMoneyEndpoints {
    private const val G = "/agent-gateway"
    private const val PAGE = 10
    /** Withdrawal rules: amount range, withdrawals a day, fee rate plus a fixed fee. */
    private val LIMIT = mapOf("remitMin" to "10.00", "remitMax" to "50000.00", "remitNum" to "3", "remitFee" to "0.006", "feeType" to "RATE", "extAmt" to "2.00")
    private const val MAX_PWD_ERRORS = 5
    /** What an action answers: an empty object (the app's callbacks take a non-null result). */
    private val DONE = emptyMap<String, String>()
    private val USE_TYPES = linkedMapOf("POS" to "传统POS", "DQPOS" to "电签POS")

    fun register(server: StubServer) {
        fun r(path: String, h: (Call, Account, AgentMoney) -> Any?) = server.route("$G$path") { call -> val a = call.user(); h(call, a, a.money) }

        // 账户与明细
        r("/account/accountList") { call, a, _ ->
            val pool = call.param("capitalPool") == "TRUE"
            a.accounts.filter { (it["capitalPool"] == "TRUE") == pool && it["accountType"] !in listOf("DEPOSIT", "SUPER") }
        }
        r("/account/queryAccHasSubject") { _, a, m ->
            fun items(l: List<Pair<String?, String?>>) = l.distinct().map { mapOf("name" to it.first, "id" to it.second, "checked" to "false") }
            val (plus, sub) = m.funds.partition { it["fundSymbol"] == "PLUS" }
            mapOf("accType" to items(a.accounts.map { it["accountName"] to it["accountType"] }),
                "incomeBizType" to items(plus.map { it["bizDesc"] to it["bizType"] }), "payBizType" to items(sub.map { it["bizDesc"] to it["bizType"] }))
        }
        r("/account/queryAccFundHis") { call, _, m ->
            val month = call.need("countMonth")
            val type = call.param("accountType").orEmpty()
            val terms = call.param("terms").orEmpty()
            val min = call.param("minAmount")?.toBigDecimalOrNull()
            val max = call.param("maxAmount")?.toBigDecimalOrNull()
            val list = m.funds.filter {
                val amt = BigDecimal(it["transAmt"])
                time(it["createTime"]).startsWith(month) && (type.isEmpty() || it["accountType"] == type) && (terms.isEmpty() || it["bizType"] == terms) &&
                    (min == null || amt >= min) && (max == null || amt <= max)
            }.sortedByDescending { time(it["createTime"]) }.map { it + ("createTime" to time(it["createTime"])) }
            val months = (0 until 12).map { SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().apply { add(Calendar.MONTH, -it) }.time) }
            mapOf("dataList" to page(call, list), "monthList" to months, "accountFundSumAmtRsp" to mapOf(
                "plusAmount" to sum(list.filter { it["fundSymbol"] == "PLUS" }), "subtranctAmount" to sum(list.filter { it["fundSymbol"] != "PLUS" })))
        }
        r("/rebate/findDetail") { call, _, m ->
            fund(m, call).let { f -> listOf("customerNo", "customerName", "agentName", "depositAmount", "posSn").associateWith { f[it] } }
        }
        r("/rebate/findSuperDetail") { call, _, m ->
            fund(m, call).let { f -> listOf("keepOnAgentNo", "agentNo", "agentName", "instanceDesc", "sn").associateWith { f[it] } }
        }

        // 提现：次数与报备、限额、手续费、支付密码
        r("/account/checkNumLimit") { call, a, m ->
            val acc = account(a, call)
            if (acc["report"] == "PENDING") throw Fail("98", "1101", "报备中")
            val card = m.cards.firstOrNull()
            mapOf("withdraw" to if (todayWithdrawals(m, acc) < LIMIT["remitNum"]!!.toInt()) "Y" else "N", "reportHlg" to if (acc["report"] == "Y") "Y" else "N",
                "bankAccountName" to card?.get("bankAccountName"), "identityNo" to card?.get("identityNo"), "bankAccountNo" to card?.get("bankAccountNo"))
        }
        r("/account/reportAgentInfo") { call, a, _ ->
            listOf("identity1", "identity2", "facePhoto").forEach { call.need(it) }
            account(a, call)["report"] = "PENDING"; DONE
        }
        r("/account/withdrawLimit") { call, a, _ -> account(a, call); LIMIT }
        r("/account/preCalcFee") { call, a, _ ->
            val amount = amount(call, account(a, call))
            val fee = fee(amount)
            mapOf("amount" to money(amount), "rate" to LIMIT["remitFee"], "fee" to money(fee), "remitAmount" to money(amount - fee), "examineAmount" to money(amount))
        }
        r("/account/payPwdExist") { _, a, _ -> mapOf("exists" to if (a.payPwd.isEmpty()) "NO" else "YES") }
        r("/account/withDraw") { call, a, m -> withdraw(call, a, m, m.cards.firstOrNull { it["id"] == call.param("bankName") } ?: m.cards.firstOrNull() ?: throw Fail("99", "0", "请先添加结算卡")) }
        r("/account/publicWithDraw") { call, a, m -> withdraw(call, a, m, null) }
        r("/account/withdrawDetail") { call, _, m -> fund(m, call) }
        r("/account/withDrawCardInfo") { call, a, m ->
            account(a, call)
            m.cards.firstOrNull().let { mapOf("bankCardNo" to it?.get("bankAccountNo").orEmpty(), "bankName" to it?.get("bankName").orEmpty()) }
        }

        // 结算卡
        r("/settle/findSettleCards") { _, _, m -> m.cards }
        r("/settle/canAddCard") { _, _, m -> mapOf("addFlag" to if (m.cards.size < 2) "TRUE" else "FALSE") }
        r("/settle/changeSettleCard") { call, _, m ->
            val card = m.cards.firstOrNull { it["id"] == call.need("recordId") } ?: throw Fail("99", "0", "结算卡不存在")
            card += listOf("bankAccountNo", "bankName", "prePhone").associateWith { call.need(it) } + mapOf("bankCode" to call.param("bankBranch").orEmpty(), "status" to "AUDITING")
            DONE
        }
        r("/settle/saveSettleCard") { call, _, m ->
            val keys = listOf("bankAccountNo", "bankAccountName", "bankName", "bankCode", "identityNo", "idRsPath", "idWsPath", "cardPath", "warrantyPath", "prePhone")
            val values = keys.associateWith { call.param(it).orEmpty() }
            listOf("idRsPath", "idWsPath", "warrantyPath").forEach { if (values[it] !in m.images) throw Fail("99", "0", "请上传图片") }
            val card = m.cards.firstOrNull { it["id"] == call.param("recordId") } ?: mutableMapOf<String, String>("id" to "C${System.nanoTime()}", "isAccredit" to "Y").also { m.cards += it }
            card += values + mapOf("status" to "AUDITING", "rejectReason" to "")
            DONE
        }
        r("/settle/warrantyTemplate") { _, _, _ -> mapOf("warrantyPath" to server.url + "/static/warranty.png") }
        r("/uploadImg") { call, _, m ->
            val path = "/agent/${call.need("bizType")}/${System.nanoTime()}.jpg"
            m.images[path] = call.need("fileBase64")
            mapOf("path" to path, "url" to server.url + path, "tradeNo" to "")
        }
        r("/showImg") { call, _, m -> mapOf("base64" to (m.images[call.param("path")] ?: throw Fail("99", "0", "图片不存在"))) }

        // 终端：按用途列出、筛选条件、下级代理商
        r("/pos/findPage") { call, a, _ ->
            val list = terms(call, a).filter { t ->
                listOf("useType", "actMid").all { call.param(it).isNullOrEmpty() || t[it] == call.param(it) } &&
                    (call.param("hasAct").isNullOrEmpty() || (t["actStatus"] == "Y") == (call.param("hasAct") == "Y")) &&
                    t["posSn"]!!.contains(call.param("posSn").orEmpty()) && inRange(t["posSn"]!!, call)
            }
            mapOf("total" to list.size.toString(), "list" to page(call, list).map { term(a, it) })
        }
        r("/pos/queryCriteria") { call, a, _ ->
            val mids = a.terms.filter { it["actStatus"] == "Y" && !it["actMid"].isNullOrEmpty() }.associate { it["actMid"]!! to it["actMName"].orEmpty() }
            val useType = criteria("useType", "终端类型", mapOf("" to "全部") + USE_TYPES)
            when (call.need("listType")) {
                "ALLOT", "BACK" -> listOf(useType)
                "SETACT" -> listOf(useType, criteria("hasAct", "激活状态", mapOf("" to "全部", "Y" to "已激活", "N" to "未激活")))
                "SETBBF" -> listOf(criteria("actMid", "活动", mids))
                else -> listOf(useType, criteria("actMid", "活动", mapOf("" to "全部") + mids))
            }
        }
        r("/agent/findDirect") { call, a, _ ->
            val key = call.param("agentNoOrName").orEmpty()
            page(call, direct(a).filter { key in it["agentNo"]!! || key in it["agentName"]!! })
                .map { mapOf("id" to it["agentNo"], "agentName" to it["agentName"], "agentNo" to it["agentNo"], "phoneNo" to it["phone"]) }
        }
        r("/simCardFee/findCanSetList") { call, a, _ ->
            val list = a.terms.filter { t ->
                t["agentNo"] == a.info["agentNo"] && t["actStatus"] == "Y" && (t["simTimes"] ?: "1") == call.need("times") &&
                    (call.param("useType").isNullOrEmpty() || t["useType"] == call.param("useType")) && t["posSn"]!!.contains(call.param("posSn").orEmpty()) && inRange(t["posSn"]!!, call)
            }
            mapOf("total" to list.size.toString(), "list" to page(call, list).map { term(a, it) })
        }

        // 调拨与回拨：终端真正换主，并留下记录
        r("/posAssign/allot") { call, a, m ->
            val target = direct(a).firstOrNull { it["agentNo"] == call.need("targetAgentNo") } ?: throw Fail("99", "0", "只能调拨给直属下级")
            transfer(call, a, m, a.info["agentNo"].toString(), target, "ASSIGN")
        }
        r("/posAssign/allotBack") { call, a, m ->
            val source = direct(a).firstOrNull { it["agentNo"] == call.need("sourceAgentNo") } ?: throw Fail("99", "0", "只能从直属下级回拨")
            transfer(call, a, m, source["agentNo"]!!, source, "BACK")
        }
        r("/posAssign/query") { call, _, m -> page(call, m.flows.filter { it["transferType"] == call.need("transferType") }.reversed()) }
        r("/posAssign/allotDetail") { call, a, m ->
            val flow = m.flows.firstOrNull { it["flowNo"] == call.need("flowNo") } ?: throw Fail("99", "0", "记录不存在")
            page(call, flow["posSns"]!!.split(",")).map { sn ->
                val t = a.terms.first { it["posSn"] == sn }
                mapOf("componentType" to t["componentType"], "flowNo" to flow["flowNo"], "createTime" to flow["createTime"], "transferType" to flow["transferType"],
                    "useTypeName" to USE_TYPES[t["useType"]], "useType" to t["useType"], "sourceAgentNo" to flow["sourceAgentNo"], "posSn" to sn)
            }
        }

        // 意愿核身结果：参数名与取值错位（faceCode 为核身结果码、willCode 为意愿结果码），照 App 所发记录
        r("/sl/saveAppWillBody") { call, _, m ->
            if (call.param("faceCode") == "0" && call.param("willCode") == "0") call.param("variableValue")?.let { m.willPassed.add(it) }; DONE
        }
    }

    private fun withdraw(call: Call, a: Account, m: AgentMoney, card: Map<String, String>?): Map<String, String?> {
        // pwdErrors is kept in AgentMoney across calls. Once it reaches five, the lock answer is
        // thrown before the password is compared, so only a reset of that field lifts the lock.
        // Example: the third wrong entry leaves 2 and says 还可输入2次, and the fifth leaves 0 and
        // answers code 0, like the lock.
        if (m.pwdErrors >= MAX_PWD_ERRORS) throw Fail("91", "0", "支付密码已锁定", mapOf("code" to "0"))
        if (call.need("payPwd") != a.payPwd) {
            m.pwdErrors++
            val left = MAX_PWD_ERRORS - m.pwdErrors
            throw Fail("91", "0", "支付密码错误", if (left == 0) mapOf("code" to "0") else mapOf("code" to "1", "message" to "支付密码错误，还可输入${left}次"))
        }
        m.pwdErrors = 0
        val acc = account(a, call)
        val amount = amount(call, acc)
        if (todayWithdrawals(m, acc) >= LIMIT["remitNum"]!!.toInt()) throw Fail("99", "0", "此账户今日已达最大提现次数，请明日再试")
        // The withdrawal completes at once here: aviBal and balance drop by the full amount, the
        // fee is only written into remark, and the record is stored as SUCCESS with no pending
        // state.
        acc["aviBal"] = money(BigDecimal(acc["aviBal"]) - amount)
        acc["balance"] = money(BigDecimal(acc["balance"]) - amount)
        val no = "W" + System.nanoTime()
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val record = mutableMapOf("accountType" to acc["accountType"]!!, "transOrder" to no, "fundOrderNo" to no, "fundType" to "WITHDRAW",
            "transAmt" to money(amount), "fundSymbol" to "SUB", "bizType" to acc["accountType"] + "_WITHDRAW", "bizDesc" to acc["accountName"] + "提现",
            "createTime" to now, "status" to "SUCCESS", "statusDesc" to "提现成功", "remark" to "手续费${money(fee(amount))}元", "amount" to money(amount),
            "withdrawTime" to now, "bankCardNo" to card?.get("bankAccountNo").orEmpty().takeLast(4), "withdrawalMethod" to if (card == null) "OPEN" else "PRIVATE",
            "userNo" to a.info["agentNo"].toString(), "ownerUserNo" to if (card == null) a.info["agentNo"].toString() else "")
        m.funds += record
        return record
    }

    private fun transfer(call: Call, a: Account, m: AgentMoney, from: String, sub: Map<String, String>, type: String): Any {
        // posSns 以 "[a, b]" 或重复参数到达，两种都认
        val sns = call.params["posSns"].orEmpty().flatMap { it.trim('[', ']').split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        if (sns.isEmpty()) throw Fail("99", "0", "参数[posSns]不能为空")
        // Every serial is looked up before any agentNo is rewritten. So one unknown, foreign or
        // activated terminal fails the whole call and leaves all terminals unchanged.
        val terms = sns.map { sn -> a.terms.firstOrNull { it["posSn"] == sn && it["agentNo"] == from && it["actStatus"] != "Y" } ?: throw Fail("99", "0", "终端[$sn]不可操作") }
        val to = if (type == "ASSIGN") sub["agentNo"]!! else a.info["agentNo"].toString()
        terms.forEach { it["agentNo"] = to }
        val me = "我"
        m.flows += mutableMapOf("flowNo" to "T" + System.nanoTime(), "transferType" to type, "posSns" to sns.joinToString(","), "posCount" to sns.size.toString(),
            "sourceAgentName" to if (type == "ASSIGN") me else sub["agentName"]!!, "targetAgentName" to if (type == "ASSIGN") sub["agentName"]!! else me,
            "sourceAgentNo" to from, "restoreDataStr" to if (call.param("restoreData") == "N") "按预设值" else "按默认值",
            "updateTime" to System.currentTimeMillis().toString(), "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        return DONE
    }

    /** The terminals a list shows: ALLOT own unactivated, ALLOT_BACK a direct sub-agent's unactivated, BBF own activated, else all own. */
    private fun terms(call: Call, a: Account): List<Map<String, String>> {
        val me = a.info["agentNo"].toString()
        return when (call.need("queryType")) {
            "ALLOT" -> a.terms.filter { it["agentNo"] == me && it["actStatus"] != "Y" }
            "ALLOT_BACK" -> a.terms.filter { t -> t["agentNo"] == call.param("sourceAgentNo") && direct(a).any { it["agentNo"] == t["agentNo"] } && t["actStatus"] != "Y" }
            "BBF" -> a.terms.filter { it["agentNo"] == me && it["actStatus"] == "Y" }
            else -> a.terms.filter { it["agentNo"] == me }
        }
    }

    private fun term(a: Account, t: Map<String, String>) = t + mapOf("useTypeName" to USE_TYPES[t["useType"]].orEmpty(), "hasAct" to t["actStatus"].orEmpty(),
        "agentName" to (a.subAgents.firstOrNull { it["agentNo"] == t["agentNo"] }?.get("agentName") ?: a.info["name"].toString()))

    private fun inRange(sn: String, call: Call): Boolean {
        val start = call.param("posSnStart").orEmpty()
        val end = call.param("posSnEnd").orEmpty()
        return (start.isEmpty() || sn >= start) && (end.isEmpty() || sn <= end)
    }

    private fun direct(a: Account) = a.subAgents.filter { it["direct"] == "Y" }

    private fun criteria(key: String, name: String, options: Map<String, String>) =
        mapOf("key" to key, "name" to name, "options" to options.map { mapOf("key" to it.key, "name" to it.value, "options" to listOf<Any>()) })

    private fun account(a: Account, call: Call) = a.accounts.firstOrNull { it["accountType"] == call.need("accountType") } ?: throw Fail("99", "0", "账户不存在")

    private fun fund(m: AgentMoney, call: Call) = m.funds.firstOrNull { it["transOrder"] == call.need("transOrder") } ?: throw Fail("99", "0", "记录不存在")

    /** Checks the amount against the limits and the account's available balance. */
    private fun amount(call: Call, acc: Map<String, String>): BigDecimal {
        val amount = call.need("amount").toBigDecimalOrNull() ?: throw Fail("99", "0", "提现金额有误")
        if (amount < BigDecimal(LIMIT["remitMin"]) || amount > BigDecimal(LIMIT["remitMax"])) throw Fail("99", "0", "提现金额为：${LIMIT["remitMin"]}元-${LIMIT["remitMax"]}元")
        if (amount > BigDecimal(acc["aviBal"])) throw Fail("99", "0", "提现金额超出可用金额")
        return amount
    }

    /**
     * Example: 100.00 gives 0.60 at the 0.006 rate, rounded half up to cents, plus the fixed 2.00,
     * which makes 2.60. preCalcFee then reports remitAmount 97.40.
     */
    private fun fee(amount: BigDecimal) = (amount * BigDecimal(LIMIT["remitFee"])).setScale(2, RoundingMode.HALF_UP) + BigDecimal(LIMIT["extAmt"])

    private fun todayWithdrawals(m: AgentMoney, acc: Map<String, String>) =
        m.funds.count { it["accountType"] == acc["accountType"] && it["fundType"] == "WITHDRAW" && time(it["createTime"]).startsWith(SimpleDateFormat("yyyy-MM-dd").format(Date())) }

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun sum(list: List<Map<String, String>>) = money(list.sumOf { BigDecimal(it["transAmt"]) })

    /**
     * currentPage counts from 1 and defaults to 1; page 2 skips ten items and returns the next
     * ten.
     */
    private fun <T> page(call: Call, list: List<T>): List<T> = list.drop(((call.param("currentPage")?.toIntOrNull() ?: 1) - 1) * PAGE).take(PAGE)

    /** A seed time "{D} …" or "{D-n} …" as a date n days ago. */
    private fun time(t: String?): String = Regex("""\{D(-\d+)?}""").replace(t.orEmpty()) {
        // Example: "{D-3} 10:00:00" captures -3, so the token becomes the date three days back;
        // "{D}" has no group and uses today.
        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, it.groupValues[1].toIntOrNull() ?: 0) }.time)
    }
}
