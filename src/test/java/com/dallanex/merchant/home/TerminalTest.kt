/*
 * Covers terminal management and magnetic-stripe card checks. Binding refuses an unknown SN and
 * binds SN10000001 directly. For SN10000002 it goes through a consent and verification flow that
 * ends on the 意愿核身 screen. The card check is refused once over the ID number and then passes,
 * leaving the card as the merchant's only stored card.
 */
package com.dallanex.merchant.home

import com.dallanex.merchant.merchantDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class TerminalTest {
    @Test fun bindTerminalsWithWillingnessWhereAsked() {
        val d = merchantDevice()
        d.tap("终端管理"); d.waitFor(1500)
        assertTrue(d.screen().contains("SN10000000") && d.screen().contains("返现活动"))
        d.tap("绑定终端"); d.waitFor(1000)
        d.type("term_sn", "SN19999999"); d.tap("action_bind"); d.waitFor(1500)
        assertEquals("终端不存在，请核对SN", lastToast())
        d.type("term_sn", "SN10000001"); d.tap("action_bind"); d.waitFor(1500)
        assertTrue(d.screen().contains("绑定成功！"))
        d.tap("确定"); d.waitFor(1500)
        assertTrue(d.screen().contains("SN10000001"))
        d.tap("绑定终端"); d.waitFor(1000)
        d.type("term_sn", "SN10000002"); d.tap("action_bind"); d.waitFor(1500)
        d.tap("开始认证")
        // Consent is given and the protocol box ticked before 开始认证 is tapped a second time; the
        // 3000 ms wait covers loading the verification screen.
        d.tap("同意并继续"); d.tap("willingness_protocol"); d.tap("开始认证"); d.waitFor(3000)
        assertTrue(d.screen().contains("意愿核身"))
    }

    @Test fun magneticCardVerification() {
        val d = merchantDevice()
        d.tap("磁条卡认证"); d.waitFor(1500)
        d.tap("idcard_cb")
        d.type("name_input", "王五"); d.type("id_card_input", "110101199001011234")
        d.type("bank_card_input", "6222020200000000099"); d.tap("验证"); d.waitFor(1500)
        assertEquals("身份证号码不正确", lastToast())
        // The retry taps idcard_cb again and retypes only the card number; no new ID number is
        // typed.
        d.tap("idcard_cb")
        d.type("bank_card_input", "6222020200000000099")
        Thread.sleep(800) // 按钮忽略 800ms 内的再次点击
        d.tap("验证"); d.waitFor(1500)
        assertTrue(d.screen().contains("认证成功，请使用该卡进行交易"))
        // listOf compares the whole list, so the card must be stored once and be the only entry.
        assertEquals(listOf("6222020200000000099"), StubServer.shared.store.merchants[0].mer.cards)
    }
}
