/*
 * Covers the merchant report that a 惠商 wallet withdrawal asks for. One test fills the report form
 * and meets each refusal in order: the front ID photo, then liveness, then a face SDK toast
 * starting "错误码：-1, License". The other test seeds a report already AUDITING and checks that
 * withdrawal is blocked while the wallet balance stays at 80.00.
 */
package com.dallanex.merchant.account

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.takePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ReportInfoTest {
    @Test fun reportBeforeWithdrawalStopsAtTheFaceLicence() {
        val d = merchantDevice()
        d.tap("联动惠商"); d.tap("惠商钱包"); d.waitFor(1500)
        d.tap("提现")
        d.tap("去报备"); d.waitFor(1500)
        assertTrue(d.screen().contains("您的信息 张三   110101198001010011"))
        d.tap("提交报备")
        assertEquals("请上传身份证（人像面）照片", lastToast())
        // Both sides must be photographed before the submit check moves on from photos to
        // liveness.
        d.tap("img_id_card_front"); d.takePhoto()
        d.tap("img_id_card_back"); d.takePhoto()
        d.tap("提交报备")
        assertEquals("请进行活体认证", lastToast())
        d.tap("活体认证"); d.waitFor(1000)
        d.tap("开始人脸识别"); d.waitFor(1000)
        assertTrue(lastToast()!!.startsWith("错误码：-1, License"))
    }

    @Test fun pendingReportBlocksWithdrawal() {
        // huis[1] is the second wallet entry of the seeded merchant; only its report field changes
        // before login.
        val d = merchantDevice { it.mer.huis[1]["report"] = "AUDITING" }
        d.tap("联动惠商"); d.tap("惠商钱包"); d.waitFor(1500)
        d.tap("提现")
        assertTrue(d.screen().contains("报备中..."))
        assertEquals("80.00", StubServer.shared.store.merchants[0].mer.huis[1]["aviBal"])
    }
}
