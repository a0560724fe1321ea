/*
 * Checks the agent transaction screens against stub data dated relative to today. The monthly
 * screen's header total changes with the chosen sub-agent, and picking a month and then a day
 * opens that day's detail. The detail can also be opened directly by route, with or without a date
 * range, and then narrowed with the filter and the date picker. Expected dates come from day() at
 * run time, so they follow the current date.
 */
package com.dallanex.agent.trans

import com.dallanex.agent.main.agentMain
import com.dallanex.agent.main.await
import com.dallanex.agent.main.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TransAgentTest {
    /**
     * Formats today plus offset days as yyyy-MM-dd in the default locale and time zone. Calendar
     * rolls the month as needed, so offset -1 on the first of a month gives the previous month's
     * last day.
     */
    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    @Test
    fun monthlyTotalsFollowTheChosenSubAgentAndADayOpensItsTransactions() {
        val d = agentMain()
        d.tap("home_trans_cv"); d.waitFor(1500)
        assertTrue(d.top is TransAgentActivity)
        assertEquals("2,000.00", d.text("topbar_text"))
        d.tap("王五代理"); d.waitFor(1500)
        assertEquals("800.00", d.text("topbar_text"))
        d.tap("总交易"); d.waitFor(1500)
        // Month items are labelled yyyy-MM, so the current month is found by formatting today's
        // date.
        d.tap(SimpleDateFormat("yyyy-MM").format(Date())); d.waitFor(1500)
        d.tap(day(0)); d.await("交易总额")

        assertTrue(d.top is TransDetailAgentActivity)
        assertEquals("￥1,500.00", d.text("total_amount_view"))
        assertNotNull(d.view("王五超市"))
        // The yesterday shortcut sets both ends of the range to the same day, and the total drops
        // to that day's 200.00.
        d.tap("昨日"); d.waitFor(1500)
        assertEquals("￥200.00", d.text("total_amount_view"))
        assertEquals("${day(-1)} 至 ${day(-1)}", d.text("time_range_view"))
    }

    @Test
    fun theFilterAndTheDatePickerNarrowTheDetail() {
        val d = agentMain()
        d.route("/agent/trans/TransDetailAgentActivity", mapOf("transTimeStart" to day(0), "transTimeEnd" to day(0)))
        d.await("交易总额")
        d.tap("筛选"); d.waitFor(1000)
        // Filtering to card payments cuts today's total from 1,500.00 to 1,000.00.
        d.tap("刷卡")
        d.tap("confirm_btn"); d.waitFor(1500)
        assertEquals("￥1,000.00", d.text("total_amount_view"))

        d.tap("time_range_view"); d.waitFor(1000)
        // Confirming the picker without changes keeps the range passed on the route.
        d.tap("确定"); d.waitFor(1500)
        assertEquals("${day(0)} 至 ${day(0)}", d.text("time_range_view"))
    }

    @Test
    fun theDatePickerOpensWithoutGivenDates() {
        val d = agentMain()
        // With no dates passed, the picker must still open, and opening it a second time is what
        // the last check shows.
        d.route("/agent/trans/TransDetailAgentActivity", emptyMap())
        d.await("交易总额")
        d.tap("time_range_view"); d.waitFor(1000)
        d.tap("确定"); d.waitFor(1500)
        d.tap("time_range_view"); d.waitFor(1000)
        assertNotNull(d.view("start_rb"))
    }
}
