/*
 * Covers two flows that need an SMS code through Device.smsCode. One changes the settlement way.
 * The other sets a pay password when a withdrawal finds none.
 */
package com.dallanex.merchant.setting

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.open
import com.dallanex.merchant.smsCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SettleWayAndPayPwdTest {
    /**
     * A getter, so each use reads the current store after reset and seeding.
     */
    private val store get() = StubServer.shared.store

    @Test fun changeSettleWayWithSmsCode() {
        // open() routes straight to the settle-way screen instead of tapping through menus.
        val d = merchantDevice().open("/merchant/setting/ChangeSettleWayActivity")
        d.tap("结算到账户余额"); d.tap("确定"); d.waitFor(1500)
        assertTrue(d.screen().contains("变更为联合钱包"))
        d.type("change_settle_way_verify_input", d.smsCode("settleway:13800000001"))
        d.tap("下一步"); d.waitFor(3000)
        assertEquals("TRUE", store.merchants[0].settings["settleWay"])
    }

    @Test fun withdrawWithoutPayPasswordLeadsToSettingIt() {
        // An empty payPwd makes the withdrawal offer 设置密码 instead of a password prompt.
        val d = merchantDevice { it.payPwd = "" }
        d.tap("我的"); d.tap("查看"); d.waitFor(1500)
        d.tap("提现"); d.waitFor(1500)
        d.type("input_with_draw_amount", "100"); d.tap("action_withdraw"); d.waitFor(1500)
        d.tap("设置密码"); d.waitFor(1500)
        d.type("forgot_pwd_verify_input", d.smsCode("paypwd:13800000001"))
        d.tap("下一步"); d.waitFor(1500)
        // The password screen is in another package, so the full class name is compared.
        assertEquals("com.dallanex.linkageplus.user.NewPayPasswordActivity", d.top!!.javaClass.name)
    }
}
