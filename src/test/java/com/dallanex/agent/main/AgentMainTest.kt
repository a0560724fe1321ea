/*
 * Tests the agent main screen after login against the stub server: home statistics and notices,
 * the share and invite entries, the policy switch, the update dialog ahead of the notice, the
 * terminal, service provider and profile tabs, and the entries that need real name first. Counts
 * are derived from the store where they depend on its contents. Expected amounts follow the
 * store's fixed transactions and, where months matter, today's date.
 */
package com.dallanex.agent.main

import com.dallanex.agent.account.BalanceAgentActivity
import com.dallanex.agent.setting.SettingAgentActivity
import com.dallanex.agent.share.AgentInviteActivity
import com.dallanex.agent.share.ShareAgentActivity
import com.dallanex.agent.term.TermAllocAgentActivity
import com.dallanex.agent.web.WebAgentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AgentMainTest {
    /**
     * A getter, so every access reads the shared server's current store.
     */
    private val store get() = StubServer.shared.store

    @Test
    fun homeShowsStatisticsNoticesAndOpensItsEntries() {
        // closeNotice = false keeps the notice dialog open so its text can be checked.
        val d = agentMain(closeNotice = false).await("本周日凌晨系统维护")
        assertEquals("本周日凌晨系统维护，期间暂停交易查询", d.text("tv_notify_content"))
        d.tap("iv_dialog_close")
        assertEquals("新版分润规则下月起生效", d.text("tv_notify_desc"))
        // 大字为昨日（200、分润 1），本月：今日 1000 + 500，昨日 200 仅在同月时计入
        val firstOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1
        assertEquals("200.00", d.text("trans_amount_text"))
        assertEquals(if (firstOfMonth) "本月:1,500.00" else "本月:1,700.00", d.text("trans_month_label"))
        assertEquals("1.00", d.text("amount_text"))
        // Profit follows the same rule as volume: the month includes yesterday's 1.00 unless today
        // is the 1st, so 7.50 − 1.00 = 6.50.
        assertEquals(if (firstOfMonth) "本月:6.50" else "本月:7.50", d.text("month_label_text"))
        // 一级服务商可见终端采购
        assertNotNull(d.view("终端采购"))

        d.tap("分享注册")
        assertTrue(d.top is ShareAgentActivity)
        assertEquals("李四", d.text("agent_name_tv"))
        d.tap("share_action_wx")
        // The device's screen text lists toasts with a "toast:" prefix; the share app is absent in
        // the test runtime.
        assertTrue(d.screen().contains("toast: 未安装微信"))
        d.back()
        d.tap("服务商邀请")
        assertTrue(d.top is AgentInviteActivity)
        // The invite page shows the logged-in agent's policy level.
        assertEquals("一级服务商", d.text("agent_policy_name_tv"))
    }

    @Test
    fun switchingThePolicyChangesItOnTheServer() {
        val d = agentMain()
        d.tap("prof_policy_ll"); d.waitFor(1500)
        d.tap("优享政策")
        d.waitFor(1500)
        // The choice is written to the server: the first agent's policyId becomes P2.
        assertEquals("P2", store.agents[0].info["policyId"])
        // Afterwards the chooser is closed, so the option's text is no longer on screen.
        assertNull(d.view("优享政策"))
    }

    @Test
    fun aNewerVersionIsOfferedBeforeTheNotice() {
        // beforeLogin raises the latest version before login, so the update dialog shows first and
        // the maintenance notice only after it is closed.
        val d = agentMain(closeNotice = false) { store.version["latest"] = "9.9.9" }.await("修复已知问题")
        assertTrue(d.screen().contains("修复已知问题"))
        d.tap("iv_dialog_close")
        d.await("本周日凌晨系统维护")
        assertNotNull(d.view("tv_notify_content"))
    }

    @Test
    fun terminalsTabCountsTerminalsAndOpensAllocation() {
        val d = agentMain()
        d.tap("终端"); d.waitFor(1500)
        // Counts the terminals whose agentNo is the logged-in agent's, which is what the summary
        // shows.
        val mine = store.agents[0].terms.count { it["agentNo"] == "A100000001" }
        assertEquals(mine.toString(), d.text("total_summary_value"))
        // The allocation entry is scrolled into view before the tap.
        d.scroll("终端划拨"); d.tap("终端划拨")
        d.await("调拨")
        assertTrue(d.top is TermAllocAgentActivity)
        // 可调拨：名下未激活的终端
        assertEquals("${mine - 1}", d.top!!.intent.getStringExtra("allocCount"))
    }

    @Test
    fun serviceProviderTabCountsSubAgentsAndMerchantsAndOpensTheAnalysis() {
        val d = agentMain()
        d.tap("服务商"); d.waitFor(1500)
        // The store holds two sub-agents and two merchants for this agent.
        assertEquals("2", d.text("total_agent_tv"))
        assertEquals("2", d.text("total_merchant_tv"))
        d.tap("serv_agent_statistics_analysis"); d.waitFor(1500)
        assertTrue(d.top is WebAgentActivity)
        // The web page's title view is found by its own text.
        assertEquals("服务商分析", d.text("服务商分析"))
    }

    @Test
    fun profileTabShowsTheBalanceAndOpensAccountsOrdersAndSettings() {
        val d = agentMain()
        d.tap("我的"); d.waitFor(1500)
        assertEquals("1,288.50", d.text("balance_label_text"))
        // The account card shows the agent number.
        assertEquals("A100000001", d.text("card_count_text"))
        d.tap("prof_acc_eye_iv")
        // The eye toggles masking, replacing the amount with six asterisks.
        assertEquals("******", d.text("balance_label_text"))

        d.tap("公管账户"); d.waitFor(1500)
        assertTrue(d.top is BalanceAgentActivity)
        assertNotNull(d.view("公管分润账户"))
        d.back()
        d.tap("prof_acc_action"); d.waitFor(1500)
        assertNotNull(d.view("分润账户"))
        d.back()
        d.tap("查看全部"); d.waitFor(1000)
        assertNotNull(d.view("我的订单"))
        d.back()
        d.tap("prof_setting_iv"); d.waitFor(1500)
        assertTrue(d.top is SettingAgentActivity)
    }

    @Test
    fun entriesThatNeedTheRealNameAskForItFirst() {
        // The second agent lacks real name, so a prompt shows after login and is cancelled first.
        val d = agentMain("13900000002")
        d.await("实名认证").tap("取消")
        d.tap("分享注册"); d.await("实名认证")
        // Each gated entry keeps the main screen on top and shows the real-name dialog instead of
        // opening; cancel clears it before the next entry.
        assertTrue(d.top is MainAgentActivity)
        d.tap("取消")
        d.tap("我的"); d.waitFor(1500)
        d.tap("结算信息"); d.await("实名认证")
        assertTrue(d.top is MainAgentActivity)
        assertEquals("用户信息未完善，为了您的账户和资金安全，请进行实名认证", d.text("tv_dialog_content"))
        d.tap("取消")
        d.tap("服务商"); d.waitFor(1500)
        d.tap("去邀请"); d.await("实名认证")
        assertTrue(d.top is MainAgentActivity)
        assertEquals("用户信息未完善，为了您的账户和资金安全，请进行实名认证", d.text("tv_dialog_content"))
    }
}
