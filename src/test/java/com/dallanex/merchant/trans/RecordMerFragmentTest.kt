/*
 * Checks the transaction and settlement lists reached from the home cards. It covers the type
 * filter with its counts and a transaction's detail. It also covers a failed settlement that is
 * retried and a month change through the date picker.
 */
package com.dallanex.merchant.trans

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.dallanex.merchant.closeDialogs
import com.dallanex.merchant.loginMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordMerFragmentTest {
    /**
     * Depth-first search of a view tree: returns the view if it is a NumberPicker, otherwise the
     * first match among its children in order, or null when there is none.
     */
    private fun picker(v: View): NumberPicker? = v as? NumberPicker
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }

    @Test fun transListAndFilter() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("home_trans_statistics_cl")
        assertEquals(TransRecordMerActivity::class.java, d.top!!.javaClass)
        assertTrue(d.screen().contains("共2笔") && d.screen().contains("微信扫码"))
        d.tap("入账类型")
        d.tap("银行卡")
        // Filtering to 银行卡 leaves one card entry (共1笔) and removes the 微信扫码 one.
        assertTrue(d.screen().contains("刷卡") && d.screen().contains("共1笔"))
        assertFalse(d.screen().contains("微信扫码"))
        d.tap("刷卡")
        assertEquals(TransDetailMerActivity::class.java, d.top!!.javaClass)
        assertTrue(d.screen().contains("F202400001"))
    }

    @Test fun settleRetryAndMonth() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("home_settle_statistics_cl")
        d.tap("出款失败")
        assertEquals(SettleDetailMerActivity::class.java, d.top!!.javaClass)
        d.tap("action_replay_settle")
        d.tap("确定结算")
        assertTrue(d.screen().contains("结算中"))
        d.back()
        // 交易列表选上个月
        d.tap("交易列表")
        d.tap("tv_date_sel")
        // The picker is found from the root of the window that holds 确定; value 1 is expected to
        // show 500.00 and hide 1000.00.
        picker(d.view("确定")!!.rootView)!!.value = 1
        d.tap("确定")
        assertTrue(d.screen().contains("500.00"))
        assertFalse(d.screen().contains("1000.00"))
    }
}
