/*
 * Tests the settlement info screen against the stub server. It covers how approved and rejected
 * cards and the ID are masked, and changing a card, which shows it under review. Resubmitting a
 * rejected card opens its screen by route with the card's JSON. The form is prefilled from that
 * JSON, and submitting without photos is refused.
 */
package com.dallanex.agent.prof

import com.dallanex.agent.main.agentMain
import com.dallanex.agent.go
import com.dallanex.agent.open
import com.dallanex.agent.main.text
import com.dallanex.agent.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettleInfoTest {

    @Test
    fun aRejectedCardIsMaskedAsACardAndTheIdAsAnId() {
        val d = agentMain().go("我的").go("结算信息")
        // The approved card is shown in full.
        assertNotNull(d.view("6222020200000000044"))
        // The rejected card keeps the first six and last four digits with nine stars between, 6 +
        // 9 + 4 = 19 characters.
        assertNotNull(d.view("621700*********0055"))
        // The ID keeps the first six and last four with only four stars, so it is shorter than the
        // full number.
        assertNotNull(d.view("110101****0044"))
        assertNotNull(d.view("银行卡照片不清晰"))
    }

    @Test
    fun changingTheCardSendsItForReview() {
        val d = agentMain().go("我的").go("结算信息")
        d.go("更换银行卡")
        assertEquals("李四", d.text("agent_name_input"))
        d.type("bank_card_no_input", "6222020200000000066")
        d.waitFor(500)
        // The bank name is filled from the typed card number after the short wait.
        assertEquals("中国工商银行", d.text("bank_card_name_input"))
        d.type("phone_num_input", "13900000009")
        d.go("submit_button")
        assertEquals("提交成功，请等待审核", toast())
        assertNotNull(d.view("审核中"))
        // After submitting, the list shows the new card under review.
        assertNotNull(d.view("6222020200000000066"))
    }

    /** 重新提交先过人脸（本机的人脸服务拒绝授权），之后的页面按应用的路由打开 */
    @Test
    fun resubmittingARejectedCardStartsFromItsDataAndAsksForThePhotos() {
        // The card record passed as jsonData; the screen fills its fields from it.
        val json = """{"id":"C2","bankAccountNo":"6217000010000000055","bankName":"中国建设银行","bankCode":"CCB","bankAccountName":"李四",""" +
            """"identityNo":"110101198504040044","prePhone":"13900000001"}"""
        val d = agentMain().open("/agent/account/OtherSettleInfoActivity", "jsonData" to json, "fromPath" to "/agent/prof/SettleInfoAgentActivity")
        assertEquals("李四", d.text("settle_name_input"))
        assertEquals("中国建设银行", d.text("bank_card_name_input"))
        d.scroll("submit_button"); d.go("submit_button")
        // Submitting without an ID photo is refused with the portrait side message.
        assertEquals("身份证（人像面）信息识别有误，请重新上传", toast())
        d.scroll("bank_card_no_scan"); d.go("bank_card_no_scan")
        // hold sets what the camera sees; taking the photo fills the card number with spaces,
        // removed before comparing.
        d.hold("6222 0202 0000 0000 066"); d.go("拍照")
        assertEquals("6222020200000000066", d.text("bank_card_no_input").replace(" ", ""))
        assertEquals("中国工商银行", d.text("bank_card_name_input"))
        d.type("phone_num_input", "139")
        // A three-digit phone keeps submit disabled, while the name field stays editable.
        assertFalse(d.view("submit_button")!!.isEnabled)
        assertTrue(d.view("settle_name_input")!!.isEnabled)
    }
}
