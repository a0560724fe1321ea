package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

/** A merchant's money, terminals, settlement card, frozen transactions and onboarding (seed.json "mer"); values are strings. */
class MerData {
    /** Fund records of every account (Record fields + accountType; withdrawals also the WithdrawResult fields). */
    var fund = mutableListOf<MutableMap<String, String>>()
    /** HuiS wallet accounts (AccountInfo fields). */
    var huis = mutableListOf<MutableMap<String, String>>()
    /** Withdrawal rules: remitMin, remitMax, remitNum (a day), remitFee (rate), minFee. */
    var limit = mutableMapOf<String, String>()
    /** Settlement card (SettleCardInfo fields + reservePhone, bankCode, alliedBankName). */
    var card = mutableMapOf<String, String>()
    var terms = mutableListOf<Map<String, String>>()
    /** Frozen transactions (FrozenTransRecord fields; auditInfo: name, auditInfoType, url). */
    var frozen = mutableListOf<MutableMap<String, Any>>()
    /** Onboarding data (MerchantInfo fields). */
    var incr = mutableMapOf<String, String>()
    /** Uploaded images: path -> base64. */
    var images = mutableMapOf<String, String>()
    /** POS SNs whose willingness check passed; consumer cards verified. */
    var willPassed = mutableListOf<String>()
    var cards = mutableListOf<String>()
    var pwdErrors = 0
}

/**
 * Merchant balance and withdrawals, HuiS wallet, account detail, identity report, settlement card
 * and way, banks and card BINs, terminals and their willingness check, consumer card verification,
 * frozen transactions, image upload and the onboarding (进件) steps.
 * Record times in the seed may start with "{M}" (this month) or "{M-n}" (n months ago).
 */
object MerchantMoneyEndpoints {
    private const val PAGE = 10
    /** The object of a success without data: the app reads it as a non-null Any. */
    private val DONE = mapOf<String, String>()
    /**
     * Card numbers resolve only against these four BIN prefixes, so findByCardBin, settlement
     * cards, onboarding cards and consumer-card checks refuse every other well-formed number with
     * 暂不支持该银行卡, whereas issuers publish many more BIN ranges; the head-bank lists built from this
     * table give just the three distinct bank codes.
     */
    private val BANKS = listOf(
        listOf("ICBC", "中国工商银行", "622202", "DEBIT_CARD"), listOf("CCB", "中国建设银行", "621700", "DEBIT_CARD"),
        listOf("CMB", "招商银行", "621483", "DEBIT_CARD"), listOf("CMB", "招商银行", "622588", "CREDIT_CARD")
    )
    /**
     * Only these four merchant category codes exist here, so custIncrInfo refuses any other mcc
     * with 经营范围不正确 and mccInfo/findAll can match nothing else, while the standard MCC list holds
     * far more codes.
     */
    private val MCCS = listOf("5411" to "超市、便利店", "5812" to "餐馆、餐厅", "5311" to "百货商店", "5999" to "其他零售")
    /**
     * Two provinces and three cities in all: any organCode outside them fails with 经营地址不正确, while
     * the national division codes these follow cover every province.
     */
    private val REGIONS = mapOf(
        ("110000" to "北京市") to listOf("110100" to "北京市"),
        ("440000" to "广东省") to listOf("440100" to "广州市", "440300" to "深圳市")
    )
    /** POS terminals that exist: SN -> (model, willingness question or "" when none is asked). */
    private val POS = mapOf("SN10000001" to ("MPOS" to ""), "SN10000002" to ("MPOS" to "您是否本人申请绑定该终端？"))
    /** Withdrawal record of a HuiS wallet by account type: its kind (bizType) and name. */
    private val WITHDRAW_KINDS = mapOf("JH_D0_SETTLEMENT" to ("CUST_JH_SETTLEMENT_WITHDRAW" to "D0钱包提现"), "JH_D1_SETTLEMENT" to ("CUST_JH_D1_SETTLEMENT_WITHDRAW" to "D1钱包提现"))
    private val PAY_BIZ = listOf("提现" to "CUST_SETTLEMENT_WITHDRAW", "钱包提现" to "CUST_JH_SETTLEMENT_WITHDRAW")
    private val INCOME_BIZ = listOf("交易结算" to "TRANS", "交易返现" to "CUST_TRANS_CASHBACK", "活动返现" to "CUST_ACTIVE_CASHBACK")
    private val AUDIT_PARAMS = mapOf(
        "ID_CAED_RS" to "idCardImage", "BANK_CARD_RS" to "bankCardImage", "TRANS_EVIDENCE" to "voucherImage",
        "PLACE1" to "placeOneImage", "PLACE2" to "placeTwoImage", "ADMIT_TRANS" to "descriptionImage"
    )

    fun register(server: StubServer) {
        fun r(path: String, h: (Call, Account, MerData) -> Any?) = server.route("/cust-gateway$path") { call -> val a = call.user(); h(call, a, a.mer) }

        // 账户、明细、提现
        r("/account/accountList") { _, a, _ -> a.accounts.map { mapOf("frzBal" to "0.00", "accountStatus" to "NORMAL", "businessCode" to "") + it } }
        r("/huis/accountList") { _, _, m -> m.huis }
        r("/huis/accountDesc") { _, _, m -> mapOf("withDrawExplain" to "D0钱包可实时提现，每日最多提现${m.limit["remitNum"]}次") }
        r("/account/queryAccHasSubject") { _, a, _ ->
            fun items(l: List<Pair<String, String>>) = l.map { mapOf("name" to it.first, "id" to it.second, "checked" to "false") }
            mapOf("accType" to items(a.accounts.map { it["accountName"]!! to it["accountType"]!! }), "payBizType" to items(PAY_BIZ), "incomeBizType" to items(INCOME_BIZ))
        }
        r("/account/queryAccFundHis") { call, a, m -> history(call, m.fund.filter { f -> a.accounts.any { it["accountType"] == f["accountType"] } }, call.param("accType")) }
        r("/huis/queryAccFundHis") { call, _, m -> history(call, m.fund.filter { f -> m.huis.any { it["accountType"] == f["accountType"] } }, null) }
        r("/account/withDrawCardInfo") { _, _, m -> mapOf("bankCardNo" to m.card["bankAccountNo"], "bankName" to m.card["bankName"]) }
        r("/account/withdrawLimit") { _, _, m -> m.limit + mapOf("feeType" to "RATE", "extAmt" to "0") }
        r("/account/payPwdExist") { _, a, _ -> mapOf("exists" to if (a.payPwd.isEmpty()) "NO" else "YES") }
        r("/account/checkNumLimit") { call, _, m ->
            val acc = account(m, call)
            if (acc["report"] == "AUDITING") throw Fail("98", "1101", "报备审核中")
            mapOf(
                "withdraw" to if (today(m, acc) < m.limit["remitNum"]!!.toInt()) "Y" else "N", "reportHlg" to if (acc["report"] == "N") "N" else "Y",
                "bankAccountName" to m.card["bankAccountName"], "identityNo" to m.card["identityNo"], "bankAccountNo" to m.card["bankAccountNo"]
            )
        }
        r("/account/preCalcFee") { call, _, m ->
            val amount = money(call.need("amount"))
            val fee = check(m, account(m, call), amount)
            mapOf("amount" to "$amount", "rate" to m.limit["remitFee"], "fee" to "$fee", "remitAmount" to "$amount", "extAmt" to "0")
        }
        r("/account/withDraw") { call, a, m ->
            val acc = account(m, call)
            if (a.payPwd.isEmpty() || m.pwdErrors >= 5 || call.param("payPwd") != a.payPwd) {
                if (a.payPwd.isNotEmpty() && m.pwdErrors < 5) m.pwdErrors++
                val left = 5 - m.pwdErrors
                val msg = if (left > 0) "支付密码错误，还可输入${left}次" else "支付密码错误次数超限"
                throw Fail("91", "0", msg, mapOf("errorTimes" to "$left", "retMsg" to msg))
            }
            m.pwdErrors = 0
            val amount = money(call.need("amount"))
            val total = amount + check(m, acc, amount)
            for (k in listOf("aviBal", "balance")) acc[k] = "${money(acc[k]!!) - total}"
            val (bizType, bizDesc) = WITHDRAW_KINDS[acc["accountType"]] ?: ("CUST_SETTLEMENT_WITHDRAW" to "提现")
            val rec = mutableMapOf(
                "transOrder" to "W" + System.currentTimeMillis() + (1000..9999).random(), "accountType" to acc["accountType"]!!, "transAmt" to "$total",
                "fundSymbol" to "SUB", "bizType" to bizType, "bizDesc" to bizDesc,
                "remark" to "手续费${total - amount}元", "createTime" to now(), "withdrawTime" to now(), "status" to "SUCCESS", "statusDesc" to "提现成功",
                "dpayAmount" to "$amount", "bankAccountNo" to m.card["bankAccountNo"]!!.takeLast(4), "headBankName" to m.card["bankName"]!!,
                "bankCode" to m.card["bankCode"].orEmpty(), "isRedemption" to "N", "errorTimes" to "5", "check" to "", "retMsg" to ""
            )
            m.fund.add(rec)
            rec
        }
        r("/account/withdrawDetail") { call, _, m -> withdrawal(m, call).let { w -> w + listOf("createTime", "withdrawTime").associateWith { time(w[it]!!) } } }
        r("/account/retryPay") { call, _, m ->
            val w = withdrawal(m, call)
            if (w["isRedemption"] != "Y") throw Fail("99", "0", "该笔提现不能重新出款")
            w.putAll(mapOf("status" to "DOING", "statusDesc" to "出款中", "isRedemption" to "N")); DONE
        }
        r("/account/reportCard") { call, _, m ->
            for (k in listOf("idCardRsB64", "idCardWsB64", "faceDetectUrl")) call.need(k)
            account(m, call)["report"] = "AUDITING"; DONE
        }

        // 结算卡、结算方式
        r("/settle/querySettleInfo") { _, _, m -> m.card }
        r("/huis/settleInfo") { _, _, m -> m.card }
        r("/settle/saveSettleCard") { call, _, m ->
            if (call.param("transChannel") != m.card["transChannel"]) throw Fail("99", "0", "结算通道不符")
            image(m, call.param("filePath"), "请上传银行卡照片")
            val no = debitCard(call.need("bankAccountNo"))
            val phone = call.param("reservePhone").orEmpty()
            if (!Regex("1\\d{10}").matches(phone)) throw Fail("99", "0", "预留手机号不正确")
            m.card.putAll(mapOf("bankAccountNo" to no, "bankName" to call.need("bankName"), "reservePhone" to phone))
            for (k in listOf("bankCode", "alliedBankName")) call.param(k)?.let { m.card[k] = it }
            DONE
        }
        r("/custBizRuleCfg/findSettleWay") { _, a, _ -> mapOf("status" to (a.settings["settleWay"] ?: "FALSE")) }
        r("/custBizRuleCfg/sendSmsSettleWay") { call, a, _ -> call.store.sendSms("settleway", a.username); DONE }
        r("/custBizRuleCfg/saveSettleWay") { call, a, _ ->
            val status = call.need("status")
            if (status != "TRUE" && status != "FALSE") throw Fail("99", "0", "结算方式不正确")
            call.store.checkCode("settleway", a.username, call.param("securityCode"), done = true)
            a.settings["settleWay"] = status; DONE
        }
        r("/settleBank/findByCardBin") { call, _, _ -> bin(call.need("bankAccountNo")).let { mapOf("bankCode" to it[0], "bankName" to it[1], "cardType" to it[3]) } }
        r("/settleBank/findAllHeanBankName") { _, _, _ -> banks() }
        r("/settleBank/findCorpCustHeadBank") { _, _, _ -> banks() }
        r("/settleBank/findCorpCustAlliedBank") { call, _, _ ->
            val bank = BANKS.first { it[0] == call.need("bankCode") }
            // The branch list is generated, 35 per bank with the bank's BIN prefix plus a
            // three-digit number as code (ICBC branch 7 is 622202007, named 中国工商银行第7支行), filtered
            // by name and paged 30 at a time, so none of it names an actual branch.
            val all = (1..35).map { mapOf("bankName" to bank[1], "bankCode" to bank[0], "alliedBankCode" to "${bank[2]}%03d".format(it), "alliedBankName" to "${bank[1]}第${it}支行") }
            all.filter { it["alliedBankName"]!!.contains(call.param("alliedBankName").orEmpty()) }.drop(30 * ((call.param("currentPage")?.toIntOrNull() ?: 1) - 1)).take(30)
        }

        // 惠商收款码、报备
        r("/huis/qrcode") { call, a, _ -> mapOf("qrUrl" to "${call.server.url}/pay/${a.info["customerNo"]}", "customerNo" to a.info["customerNo"]) }

        // 终端绑定与意愿核身
        r("/terminal/query") { _, _, m -> mapOf("terms" to m.terms) }
        r("/slfl/flActiveEntrance") { _, a, _ -> mapOf("flPermission" to (a.settings["flPermission"] ?: "N")) }
        r("/sl/bindPosCheck") { call, _, m ->
            val sn = pos(call)
            val question = POS[sn]!!.second
            val ask = question.isNotEmpty() && sn !in m.willPassed
            mapOf("checkFlag" to if (ask) "Y" else "N", "question" to question, "answer" to if (ask) "是" else "", "variableValue" to sn, "sn" to sn)
        }
        r("/terminal/bind") { call, _, m ->
            val sn = pos(call)
            if (POS[sn]!!.second.isNotEmpty() && sn !in m.willPassed) throw Fail("99", "0", "请先完成意愿核身")
            m.terms.add(mapOf("componentType" to POS[sn]!!.first, "useType" to "自用", "posSn" to sn, "hasAct" to "N", "actMid" to "")); DONE
        }
        r("/sl/findTicket") { call, a, _ ->
            mapOf(
                "userId" to a.info["userNo"], "sign" to UUID.randomUUID().toString().replace("-", ""), "nonce" to UUID.randomUUID().toString().take(32),
                "orderNo" to "WO" + System.currentTimeMillis(), "appId" to "IDA0000001", "version" to "1.0.0", "name" to a.info["realName"], "idNo" to a.identityNo
            )
        }
        // 参数名与取值错位（faceCode 为核身结果码、willCode 为意愿结果码、variableValue 为终端 SN），照 App 所发记录
        r("/sl/saveAppWillBody") { call, _, m ->
            if (call.param("faceCode") == "0" && call.param("willCode") == "0") call.param("variableValue")?.let { m.willPassed.add(it) }; DONE
        }

        // 磁条卡认证
        r("/custQuotaAuth/toConsumerCardVer") { _, a, _ -> mapOf("identityNo" to a.identityNo, "bankAccountName" to a.info["realName"]) }
        r("/custQuotaAuth/consumerCardVer") { call, _, m ->
            if (call.param("selfFlag") != "Y") {
                if (call.param("accountName").isNullOrBlank()) throw Fail("99", "0", "持卡人姓名不能为空")
                idNo(call.param("identityNo"))
            }
            val no = call.need("cardNo").also { bin(it) }
            if (no in m.cards) throw Fail("99", "0", "该卡已认证")
            m.cards.add(no); DONE
        }

        // 冻结交易
        r("/frozenTrans/findByPage") { call, _, m ->
            val month = call.param("transMonth").orEmpty().ifEmpty { ym(0) }
            val all = m.frozen.onEach { r -> for (k in listOf("transTime", "addDate")) r[k] = time(r[k] as String) }
            mapOf(
                "timeList" to (all.map { (it["transTime"] as String).take(7) } + ym(0)).distinct().sortedDescending(),
                "dataList" to page(call, all.filter { (it["transTime"] as String).startsWith(month) }.sortedByDescending { it["transTime"] as String }),
                "templateImgPath" to "${call.server.url}/static/frozen_example.png"
            )
        }
        r("/frozenTrans/appeal") { call, _, m ->
            val rec = m.frozen.firstOrNull { it["id"] == call.need("id") } ?: throw Fail("99", "0", "冻结交易不存在")
            if (rec["status"] != "INIT" && rec["status"] != "AUDIT_REJECT") throw Fail("99", "0", "该笔交易不能申诉")
            @Suppress("UNCHECKED_CAST")
            for (item in rec["auditInfo"] as List<MutableMap<String, String>>) {
                item["url"] = image(m, call.param(AUDIT_PARAMS[item["auditInfoType"]]!!), "请上传${item["name"]}")
            }
            rec["status"] = "AUDITING"
            rec["rejectReason"] = ""; DONE
        }
        server.file("/static/frozen_example.png") { "image/png" to WebEndpoints.png(0xFFFFFF) }

        // 图片
        r("/uploadImg") { call, _, m ->
            val path = "/img/${call.need("bizType")}/${UUID.randomUUID()}.jpg"
            m.images[path] = call.need("fileBase64")
            mapOf("path" to path, "url" to path, "tradeNo" to path)
        }
        r("/showImg") { call, _, m -> mapOf("base64" to image(m, call.param("path"), "图片不存在").let { m.images[it] }) }

        // 进件：基本信息 → 身份信息 → 结算信息 → 门店照片（商户开关要求时必传），资料齐全后待审核
        r("/customerBase/getCustIncrInfo") { _, _, m -> m.incr }
        r("/mccInfo/findAll") { call, _, _ ->
            MCCS.filter { it.second.contains(call.param("mccName").orEmpty()) }.map { mapOf("mcc" to it.first, "name" to it.second, "status" to "NORMAL") }
        }
        r("/organization/province") { _, _, _ -> REGIONS.keys.map { mapOf("code" to it.first, "name" to it.second) } }
        r("/organization/findCityByCode") { call, _, _ -> REGIONS.entries.firstOrNull { it.key.first == call.need("code") }?.value.orEmpty().map { mapOf("code" to it.first, "name" to it.second) } }
        r("/custIncr/custIncrInfo") { call, a, m ->
            val mcc = MCCS.firstOrNull { it.first == call.param("mcc") } ?: throw Fail("99", "0", "经营范围不正确")
            val (province, city) = REGIONS.entries.flatMap { e -> e.value.map { e.key to it } }.firstOrNull { it.second.first == call.param("organCode") } ?: throw Fail("99", "0", "经营地址不正确")
            if (a.info["customerNo"].toString().isEmpty()) a.info["customerNo"] = "M" + (100000000 + call.store.merchants.indexOf(a) + 1)
            m.incr.putAll(mapOf(
                "fullName" to call.need("fullName"), "mcc" to mcc.first, "mccName" to mcc.second, "organCode" to city.first,
                "organName" to "${province.second},${city.second}", "address" to call.need("address"), "custType" to call.param("custType").orEmpty()
            ))
            mapOf("customerNo" to a.info["customerNo"])
        }
        r("/custIncr/saveAuthInfo") { call, a, m ->
            if (m.incr["fullName"].isNullOrEmpty()) throw Fail("99", "0", "请先填写基本信息")
            if (call.param("customerNo") != a.info["customerNo"]) throw Fail("99", "0", "商户编号不正确")
            val rs = image(m, call.param("idCardRsPath"), "请上传身份证人像面")
            val ws = image(m, call.param("idCardWsPath"), "请上传身份证国徽面")
            val no = idNo(call.param("identityNo"))
            val valid = call.param("identityExpData").orEmpty().split("-")
            val fmt = SimpleDateFormat("yyyyMMdd").apply { isLenient = false }
            val start = runCatching { fmt.parse(valid[0]) }.getOrNull()
            val end = if (valid.getOrNull(1) == "长期") java.util.Date(Long.MAX_VALUE) else runCatching { fmt.parse(valid[1]) }.getOrNull()
            if (start == null || end == null || !end.after(start)) throw Fail("99", "0", "身份证有效期不正确")
            if (end.before(java.util.Date())) throw Fail("99", "0", "身份证已过期")
            m.incr.putAll(mapOf("ID_CAED_RS" to rs, "ID_CAED_WS" to ws, "identityNo" to no, "legalPerson" to call.need("legalPerson"), "identityExpData" to valid.joinToString("-")))
            DONE
        }
        r("/custIncr/saveSettleAcount") { call, a, m ->
            if (m.incr["legalPerson"].isNullOrEmpty()) throw Fail("99", "0", "请先填写身份信息")
            val path = image(m, call.param("bankCardPath"), "请上传结算卡照片")
            val no = debitCard(call.need("bankAccountNo"))
            if (!Regex("1\\d{10}").matches(call.param("phone").orEmpty())) throw Fail("99", "0", "预留手机号不正确")
            m.incr.putAll(mapOf("bankAccountNo" to no, "bankName" to call.need("bankName"), "BANK_CARD" to path, "prePhone" to call.param("phone")!!, "bankAccountName" to m.incr["legalPerson"]!!))
            // 不要求门店照片时，资料至此齐全，进入审核
            if (a.settings["IND_CUST_MTZ"] != "true") a.info["authStatus"] = "AUDITING"
            DONE
        }
        r("/custIncr/custIncrFile") { call, a, m ->
            if (m.incr["bankAccountNo"].isNullOrEmpty()) throw Fail("99", "0", "请先填写结算信息")
            val photos = mapOf("DOOR_HEAD" to "doorDead", "CASHIER_DESK" to "cashierDesk", "PLACE" to "place").mapValues { call.param(it.value).orEmpty() }
            if (a.settings["IND_CUST_MTZ"] == "true" && photos.values.any { it.isEmpty() }) throw Fail("99", "0", "请上传门店照片")
            photos.forEach { (k, v) -> if (v.isNotEmpty()) m.incr[k] = image(m, v, "图片不存在") }
            a.info["authStatus"] = "AUDITING"; DONE
        }
        r("/custIncr/toReUploadFile") { _, _, m -> m.incr }
        r("/custIncr/reUploadFile") { call, a, m ->
            val keys = mapOf("idCardRsPath" to "ID_CAED_RS", "idCardWsPath" to "ID_CAED_WS", "bankCardPath" to "BANK_CARD", "doorHeadPath" to "DOOR_HEAD", "cashierDeskPath" to "CASHIER_DESK", "placePath" to "PLACE")
            keys.forEach { (p, k) -> call.param(p)?.takeIf { it.isNotEmpty() }?.let { m.incr[k] = image(m, it, "图片不存在") } }
            a.info["authStatus"] = "AUDITING"
            a.info["rejectCode"] = listOf<String>(); DONE
        }
        r("/custIncr/faceDetectUpload") { call, a, m ->
            image(m, call.param("faceDetectPath"), "请先完成人脸识别")
            a.info["faceAuthStatus"] = "AUDITING"; DONE
        }
    }

    private fun history(call: Call, all: List<Map<String, String>>, accType: String?): Map<String, Any> {
        val month = call.param("countMonth").orEmpty().ifEmpty { ym(0) }
        val biz = call.param("bizType").orEmpty()
        val min = call.param("minAmount")?.toBigDecimalOrNull()
        val max = call.param("maxAmount")?.toBigDecimalOrNull()
        val list = all.map { it + ("createTime" to time(it["createTime"]!!)) + ("info" to it["transOrder"]) }.filter {
            it["createTime"]!!.startsWith(month) && (accType.isNullOrEmpty() || it["accountType"] == accType) && (biz.isEmpty() || it["bizType"] == biz) &&
                (min == null || money(it["transAmt"]!!) >= min) && (max == null || money(it["transAmt"]!!) <= max)
        }.sortedByDescending { it["createTime"] }
        fun sum(symbol: String) = "${list.filter { it["fundSymbol"] == symbol }.fold(money("0")) { s, r -> s + money(r["transAmt"]!!) }}"
        return mapOf(
            "dataList" to page(call, list), "bizTypeList" to listOf<String>(),
            "monthList" to (all.map { time(it["createTime"]!!).take(7) } + ym(0)).distinct().sortedDescending(),
            "accountFundSumAmtRsp" to mapOf("plusAmount" to sum("PLUS"), "subtranctAmount" to sum("SUB"))
        )
    }

    private fun account(m: MerData, call: Call): MutableMap<String, String> {
        val type = call.need("accountType")
        return (call.user().accounts + m.huis).firstOrNull { it["accountType"] == type } ?: throw Fail("99", "0", "账户不存在")
    }

    private fun today(m: MerData, acc: Map<String, String>) = m.fund.count { it["accountType"] == acc["accountType"] && it["dpayAmount"] != null && it["createTime"]!!.startsWith(now().take(10)) }

    /** Checks an amount against the limits and the available balance; gives the fee. */
    private fun check(m: MerData, acc: Map<String, String>, amount: BigDecimal): BigDecimal {
        val (min, max) = money(m.limit["remitMin"]!!) to money(m.limit["remitMax"]!!)
        if (amount < min || amount > max) throw Fail("99", "0", "提现金额为：${min}元-${max}元")
        if (today(m, acc) >= m.limit["remitNum"]!!.toInt()) throw Fail("99", "0", "此账户今日已达最大提现次数，请明日再试")
        if (acc["accountStatus"] != null && acc["accountStatus"] != "NORMAL") throw Fail("99", "0", "账户异常,请联系客服")
        val fee = (amount * BigDecimal(m.limit["remitFee"]!!)).max(money(m.limit["minFee"]!!)).setScale(2, RoundingMode.HALF_UP)
        if (amount + fee > money(acc["aviBal"]!!)) throw Fail("99", "0", "可用余额不足（手续费${fee}元）")
        return fee
    }

    private fun withdrawal(m: MerData, call: Call) = m.fund.firstOrNull { it["transOrder"] == call.need("transOrder") && it["dpayAmount"] != null } ?: throw Fail("99", "0", "提现记录不存在")

    private fun pos(call: Call): String {
        val sn = call.need("posSn").trim().uppercase()
        if (sn !in POS) throw Fail("99", "0", "终端不存在，请核对SN")
        if (call.store.merchants.any { a -> a.mer.terms.any { it["posSn"] == sn } }) throw Fail("99", "0", "该终端已被绑定")
        return sn
    }

    private fun banks() = BANKS.distinctBy { it[0] }.map { mapOf("bankCode" to it[0], "bankName" to it[1], "alliedBankCode" to "", "alliedBankName" to "") }

    private fun bin(no: String): List<String> {
        if (!Regex("\\d{14,19}").matches(no)) throw Fail("99", "0", "银行卡号不正确")
        return BANKS.firstOrNull { no.startsWith(it[2]) } ?: throw Fail("99", "0", "暂不支持该银行卡")
    }

    private fun debitCard(no: String): String = no.also { if (bin(it)[3] != "DEBIT_CARD") throw Fail("99", "0", "结算卡不可为贷记卡") }

    /** 18-digit resident ID with its check digit. */
    private fun idNo(no: String?): String {
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val ok = no != null && Regex("\\d{17}[\\dX]").matches(no) && "10X98765432"[(0..16).sumOf { (no[it] - '0') * w[it] } % 11] == no[17]
        return if (ok) no!! else throw Fail("99", "0", "身份证号码不正确")
    }

    private fun image(m: MerData, path: String?, msg: String): String = path?.takeIf { it in m.images } ?: throw Fail("99", "0", msg)

    private fun money(s: String) = BigDecimal(s).setScale(2, RoundingMode.HALF_UP)

    private fun <T> page(call: Call, list: List<T>) = list.drop(PAGE * ((call.param("currentPage")?.toIntOrNull() ?: 1) - 1)).take(PAGE)

    private fun ym(n: Int): String = SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().apply { add(Calendar.MONTH, n) }.time)

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    private fun time(t: String) = Regex("""\{M(-\d+)?}""").replace(t) { ym(it.groupValues[1].toIntOrNull() ?: 0) }
}
