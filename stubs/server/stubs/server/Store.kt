package stubs.server

import com.google.gson.Gson

/** The server's data: seeded from seed.json beside this file, changed by the requests. */
class Store {
    var merchants = mutableListOf<Account>()
    var agents = mutableListOf<Account>()
    /** Banners by position (START_PAGE, HOME_PAGE, ACCOUNT_LIST, ...): the fields of BannerInfo; path names the picture, url where a tap leads ("" for nowhere). */
    var banners = mutableMapOf<String, List<Map<String, String>>>()
    /** Third-party ad slot id by position (START_AP, ACCOUNT_LIST, ...); a position without one is off. */
    var thirdAds = mutableMapOf<String, String>()
    /** Merchant notices (NotifyInfo fields), FAQ by question type (Question fields), the app's flow-control switches. */
    var notices = mutableListOf<Map<String, String>>()
    var questions = mutableMapOf<String, List<Map<String, String>>>()
    var flowControl = mutableMapOf<String, String>()
    /** Agent notices (NotifyInfo fields; msgType INSTATION or NOTICE) and the agent screens' lists: banks, cardBins (bin prefix), simConfigs. */
    var agentNotices = mutableListOf<Map<String, String>>()
    var agentLists = mutableMapOf<String, List<Map<String, String>>>()
    /** The newest app version and where to get it. */
    var version = mutableMapOf<String, String>()

    /** Issued tokens: token -> account. */
    @Transient val tokens = HashMap<String, Account>()
    /** SMS codes sent: "purpose:phone" -> code (also logged, see sendSms). */
    @Transient val smsCodes = HashMap<String, String>()
    /** Codes already checked by an earlier step of the same flow. */
    @Transient val checked = HashSet<String>()
    @Transient private val random = java.util.Random()

    fun accounts(agent: Boolean) = if (agent) agents else merchants

    /** Sends a new 6-digit code: it is kept for checkCode and printed, the phone of this server. */
    fun sendSms(purpose: String, phone: String) {
        val code = "%06d".format(random.nextInt(1_000_000))
        smsCodes["$purpose:$phone"] = code
        checked.remove("$purpose:$phone")
        println("[stub-server] SMS to $phone ($purpose): $code")
    }

    /** Checks a code sent by sendSms; `done` ends the flow, so the code can't be used again. */
    fun checkCode(purpose: String, phone: String, code: String?, done: Boolean = false) {
        if (code.isNullOrEmpty() || smsCodes["$purpose:$phone"] != code) throw Fail("99", "0", "验证码错误")
        checked.add("$purpose:$phone")
        if (done) smsCodes.remove("$purpose:$phone")
    }

    companion object {
        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("seed.json")?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "{}"
            return Gson().fromJson(text, Store::class.java)
        }
    }
}

/** A merchant or agent login. `info` holds the fields of the login model (AuthResult / LoginResult), all strings. */
class Account {
    var username = ""
    var password = ""
    var payPwd = ""
    /** WX/QQ ids bound to this login (tripartiteLogin). */
    var unionIds = mutableListOf<String>()
    /** POS merchants are found by ID-card and settlement card number before they have a login. */
    var identityNo = ""
    var bankAccountNo = ""
    var info = linkedMapOf<String, Any>()
    /** Merchant: customers it can switch to, transactions (TransRecord fields + custNo), own messages, accounts, settings and statuses. */
    var customers = mutableListOf<Map<String, String>>()
    var trans = mutableListOf<MutableMap<String, String>>()
    var msgs = mutableListOf<Map<String, String>>()
    var accounts = mutableListOf<MutableMap<String, String>>()
    var settings = mutableMapOf<String, String>()
    /** Agent: its policies (info.policyId is the current one), sub-agents and merchants (direct Y/N), terminals (agentNo = owner). */
    var policies = mutableListOf<Map<String, String>>()
    var subAgents = mutableListOf<MutableMap<String, String>>()
    var custs = mutableListOf<MutableMap<String, String>>()
    var terms = mutableListOf<MutableMap<String, String>>()
    /** Merchant money, terminals, settlement card, frozen transactions, onboarding (MerchantMoneyEndpoints). */
    var mer = MerData()
    /** Agent fund records, settlement cards, terminal transfers (AgentMoneyEndpoints). */
    var money = AgentMoney()
}
