/*
 * Changes the settlement card from the settlement info page. A card read as a credit card is
 * refused, while a debit card photographed with its bank name is saved and shown. With custType
 * "ENT" a branch must also be chosen from a list that loads in pages and can be searched, and the
 * branch name lands in the store.
 */
package com.dallanex.merchant.home

import com.dallanex.linkageplus.user.text
import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.takePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import stubs.device.lastToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SettleCardTest {
    @Test fun changeIndividualCard() {
        val d = merchantDevice()
        d.tap("我的"); d.tap("结算信息"); d.waitFor(1500)
        d.tap("更换银行卡"); d.waitFor(1500)
        d.tap("auth_bank_card_iv"); d.takePhoto("6225 8800 0000 0000 012")
        // The second photo carries the bank name, which the info page shows after the change.
        assertEquals("结算卡不可为贷记卡", lastToast())
        d.tap("auth_bank_card_iv"); d.takePhoto("中国建设银行 6217 0000 0000 0000 012")
        assertEquals("6217000000000000012", d.text("auth_bank_card_no_input").replace(" ", ""))
        d.type("auth_settle_phone_input", "13900001111")
        d.tap("提交"); d.waitFor(1500)
        assertTrue(d.screen().contains("变更结算成功!"))
        d.tap("确定"); d.waitFor(1500)
        assertTrue(d.screen().contains("6217000000000000012") && d.screen().contains("中国建设银行"))
    }

    @Test fun changeCorporateCardWithPagedBranches() {
        val d = merchantDevice { it.mer.card["custType"] = "ENT" }
        d.tap("我的"); d.tap("结算信息"); d.waitFor(1500)
        d.tap("更换银行卡"); d.waitFor(1500)
        d.tap("auth_bank_card_iv"); d.takePhoto("6217000000000000012")
        assertEquals("6217000000000000012", d.text("auth_bank_card_no_input").replace(" ", ""))
        d.tap("auth_bank_sub_name_arr"); d.waitFor(1500)
        val list = d.view("recycler_view") as RecyclerView
        assertEquals(30, list.adapter!!.itemCount)
        // Scrolling far past the end loads the next page, taking the list from 30 entries to 35.
        list.scrollBy(0, 100000); d.waitFor(1500)
        assertEquals(35, list.adapter!!.itemCount)
        // The search narrows the list so the 33rd branch can be tapped by its text.
        d.type("input_search_word", "第33"); d.tap("搜索"); d.waitFor(1500)
        d.tap("中国建设银行第33支行"); d.waitFor(1000)
        d.type("auth_settle_phone_input", "13900001111")
        d.tap("提交"); d.waitFor(1500)
        assertTrue(d.screen().contains("变更结算成功!"))
        assertEquals("中国建设银行第33支行", StubServer.shared.store.merchants[0].mer.card["alliedBankName"])
    }
}
