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
    private fun picker(v: View): NumberPicker? = v as? NumberPicker
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }

    @Test fun transListFilterAndMonth() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("home_trans_statistics_cl")
        assertEquals(TransRecordMerActivity::class.java, d.top!!.javaClass)
        println(d.screen())
        assertTrue(d.screen().contains("刷卡") && d.screen().contains("微信扫码"))
        d.tap("入账类型")
        println("POPUP " + d.screen())
        fun dumpAll(v: View, depth: Int) { println("DUMP " + " ".repeat(depth) + v.javaClass.simpleName + " vis=" + v.visibility + " " + (v as? android.widget.TextView)?.text); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { dumpAll(g.getChildAt(it), depth + 1) } } }
        dumpAll(d.view("v_blank")!!.rootView, 0)
        d.tap("银行卡")
        println("FILTERED " + d.screen())
        assertTrue(d.screen().contains("刷卡"))
        assertFalse(d.screen().contains("微信扫码"))
        d.tap("tv_date_sel")
        picker(d.view("确定")!!.rootView)!!.value = 1
        d.tap("确定")
        println(d.screen())
        assertTrue(d.screen().contains("500"))
    }

    @Test fun settleDetailRetry() {
        val d = loginMerchant()
        d.closeDialogs()
        d.tap("home_settle_statistics_cl")
        d.tap("出款失败")
        assertEquals(SettleDetailMerActivity::class.java, d.top!!.javaClass)
        println(d.screen())
        d.tap("action_replay_settle")
        println("CONFIRM " + d.screen())
        d.tap("确定结算")
        println("RETRIED " + d.screen())
        assertTrue(d.screen().contains("结算中"))
    }
}
