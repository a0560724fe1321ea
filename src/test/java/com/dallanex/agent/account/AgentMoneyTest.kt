/*
 * Runs the agent app under Robolectric against the stub server and drives the own-account screens
 * by tapping views found by id or text. Each test starts from agentMain, so store values such as
 * balances, cards and codes are fresh. balance and withdraw chain the taps from the profile tab to
 * the account and the withdrawal form. The tests cover fee and balance after a withdrawal, the
 * card chooser across a rotation, amount limits and pay password lockout with reset, statement
 * filtering, the public pool account's report prompt, and the rebate accounts.
 */
package com.dallanex.agent.account

import com.dallanex.agent.main.agentMain
import com.dallanex.agent.main.slide
import com.dallanex.agent.go
import com.dallanex.agent.main.text
import com.dallanex.agent.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AgentMoneyTest {

    /** 我的 → 账户卡片：分润等自有账户 */
    private fun Device.balance() = go("我的").go("prof_acc_action")

    /**
     * Stops after tapping withdraw, on the fee and confirm screen.
     */
    private fun Device.withdraw(amount: String) {
        balance().go("提现")
        type("input_with_draw_amount", amount)
        go("action_withdraw")
    }

    @Test
    fun withdrawalShowsItsFeeLowersTheBalanceAndListsInTheDetails() {
        val d = agentMain()
        d.withdraw("100")
        assertEquals("2.60", d.text("service_amount_tv"))
        // The arriving amount is the request minus the fee: 100 − 2.60 = 97.40.
        assertEquals("97.40", d.text("result_amount_tv"))
        d.go("确认提现")
        d.type("password", "123456")
        d.waitFor(1000)
        assertEquals("提现成功", d.text("tv_result_desc"))
        // Only the last four digits of the card are shown.
        assertEquals("**** **** **** 0044", d.text("tv_card_no"))

        d.go("完成").balance()
        // The profit account reads 1,188.50 after the 100.00 withdrawal.
        assertEquals("1,188.50", d.text("tv_trans_profit_account"))
        d.go("账户明细")
        assertNotNull(d.view("-100.00"))
        d.go("分润账户提现")
        // The statement row opens the same result page with the withdrawn amount.
        assertEquals("¥ 100.00", d.text("tv_amount"))
        assertEquals("提现成功", d.text("tv_result_desc"))
    }

    @Test
    fun theCardChooserOutlivesARotationAndPicksTheOtherCard() {
        val d = agentMain()
        d.balance().go("提现").go("tv_bank_card_info")
        // Recreates the top activity while the chooser is open, then closes and reopens it to
        // check it still works after the rotation.
        d.top!!.recreate(); d.settle()
        d.go("close_iv").go("tv_bank_card_info")
        d.go("中国建设银行").go("action_confirm")
        assertTrue(d.text("tv_bank_card_info").contains("0055"))
    }

    @Test
    fun withdrawalKeepsToItsLimitsAndThePayPassword() {
        val d = agentMain()
        d.withdraw("5")
        // 5 is under the 10.00 minimum, so the range shows both in the tip and as a toast.
        assertEquals("提现金额为：10.00元-5万元", d.text("tip_text"))
        assertEquals("提现金额为：10.00元-5万元", toast())
        d.type("input_with_draw_amount", "2000")
        // Waits after typing so the new amount is read before the tap.
        d.settle(900)
        d.go("action_withdraw")
        // 2000 passes the 5万 maximum but exceeds what the account holds.
        assertEquals("提现金额超出可用金额", toast())
        d.type("input_with_draw_amount", "50")
        d.settle(900)
        d.go("action_withdraw")
        d.go("确认提现")
        d.type("password", "111111")
        d.waitFor(1000)
        // After one wrong password four tries remain; the four more below use them up.
        assertEquals("支付密码错误，还可输入4次", d.text("tip_tv"))
        repeat(4) { d.type("password", "111111"); d.waitFor(1000) }
        // 错误超限：经忘记密码重设后，新密码即可提现
        d.go("忘记密码").go("action_verify_code").slide()
        // The stub server stores the SMS code per purpose and phone; this key is the default
        // agent's pay password code.
        d.type("forgot_pwd_verify_input", StubServer.shared.store.smsCodes.getValue("paypwd:13900000001"))
        d.go("forgot_verify_action")
        // Typed twice: the new password, then its confirmation.
        repeat(2) { d.type("password_tv", "246802"); d.waitFor(1500) }
        d.go("action_withdraw").go("确认提现")
        d.type("password", "246802")
        d.waitFor(1000)
        assertEquals("提现成功", d.text("tv_result_desc"))
    }

    @Test
    fun detailsFilterByAccountAndSumTheMonth() {
        val d = agentMain()
        d.balance().go("账户明细")
        // The month total over all accounts; filtering by the rebate account narrows it to 99.00.
        assertEquals("1,737.50", d.text("tv_plus_amount"))
        d.go("tv_acc_type_sel")
        d.go("返利账户")
        assertEquals("返利账户", d.text("tv_acc_type_sel"))
        assertEquals("99.00", d.text("tv_plus_amount"))
    }

    @Test
    fun anUnreportedPoolAccountAsksForTheIdentityReportAndItsDetailListsThePool() {
        val d = agentMain().go("我的").go("公管账户")
        assertEquals("公管分润账户", d.text("tv_trans_profit_desc"))
        d.go("账户明细")
        assertTrue(d.top is AccountDetailAgentActivity)
        assertEquals("公管分润", d.text("tv_type_desc"))
        // The pool statement opens the agent statement screen with a +300.00 row.
        assertEquals("+300.00", d.text("tv_amount"))
        d.back()
        d.go("提现")
        d.go("去报备")
        assertTrue(d.top is ReportInfoAgentActivity)
        // The report page shows the agent's name and ID number from the store.
        assertEquals("您的信息 李四  110101198504040044", d.text("withdraw_info_tv"))
    }

    @Test
    fun rebatesSumToTheBalanceAndOpenTheirMerchantAndAgent() {
        val d = agentMain().go("我的").go("返利账户")
        // The rebate balance is the sum of its rows: 33.00 + 66.00 = 99.00.
        assertEquals("99.00", d.text("acc_statistics_amount"))
        assertNotNull(d.view("+33.00"))
        d.go("+66.00")
        assertEquals("已返利", d.text("tv_result_desc"))
        d.go("返利商户 >")
        assertEquals("李四便利店", d.text("tv_merchant_name"))

        // Three backs close merchant, detail and rebate account, returning to the profile tab.
        repeat(3) { d.back() }
        d.go("超返账户")
        // The super rebate balance likewise sums its rows: 20.00 + 30.00 = 50.00.
        assertEquals("50.00", d.text("acc_statistics_amount"))
        assertNotNull(d.view("+20.00"))
        d.go("+30.00")
        d.go("返现服务商")
        assertEquals("王五代理", d.text("direct_agent_name"))
        assertEquals("SN00000003", d.text("rebate_term_sn"))
    }
}
