/*
 * Exercises the agent terminal tab: allocating terminals to a sub-agent, returning them, counting
 * selected rows, filtering and searching, and opening the setting pages for the checked rows. Each
 * test opens the terminal tab and then uses item to scroll to one entry and open it. Counts that
 * move between the allocation and return lists show that an action reached the stub server. The
 * serial numbers that reach the next screens are read from the posSns string list extra.
 */
package com.dallanex.agent.term

import android.widget.Checkable
import com.dallanex.agent.main.agentMain
import com.dallanex.agent.go
import com.dallanex.agent.main.text
import com.dallanex.agent.toast
import com.dallanex.agent.web.WebAgentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class AgentTermTest {

    /**
     * Reads the checked state of the view found by key. It throws ClassCastException if that view
     * is not Checkable.
     */
    private fun Device.checked(key: String) = (view(key) as Checkable).isChecked

    /** Scrolls the terminal tab to one of its entries and opens it. */
    private fun Device.item(name: String) = apply { scroll(name) }.go(name)

    @Test
    fun allocatedTerminalsLeaveTheListAndShowAtTheSubAgentAndInTheRecords() {
        val d = agentMain().go("终端").item("终端划拨")
        d.tap("all_cb")
        d.go("action_alloc")
        // Select-all checks both allocatable terminals, so the allocation screen counts 2. After
        // confirming, the source list reads 0.
        assertEquals("2", d.text("tv_term_count"))
        d.go("rb_default_val")
        d.go("确定")
        assertEquals("0", d.text("tv_term_available_count"))
        d.go("调拨记录")
        // The record names both the sub-agent and the rule used, and opening it lists the moved
        // serial numbers.
        assertEquals("按默认值调拨给：王五代理", d.text("tv_sub_agent_name"))
        assertNotNull(d.view("view_header"))
        assertEquals("2台", d.text("tv_term_alloc_count"))
        d.go("tv_sub_agent_name")
        assertNotNull(d.view("SN00000001"))

        // Three backs return to the terminal tab. The return list must now show 3, which includes
        // the two terminals just allocated.
        repeat(3) { d.back() }
        d.item("终端回拨").go("rb_default_val")
        assertEquals("3", d.text("tv_term_available_count"))
    }

    @Test
    fun aReturnedTerminalComesBack() {
        val d = agentMain().go("终端").item("终端回拨")
        d.go("rb_default_val")
        // After one row is ticked, the button text echoes the count.
        d.tap("checkbox")
        assertEquals("已选1台回拨", d.text("action_alloc"))
        d.go("action_alloc")
        d.go("确定")
        // Two dialogs must both be confirmed before the return is sent and the sub-agent screen is
        // shown.
        d.go("确定")
        assertTrue(d.top is TermBackSubAgentActivity)

        d.go("回拨记录")
        assertEquals("向王五代理按默认值发起终端回拨", d.text("tv_sub_agent_name"))
        repeat(2) { d.back() }
        d.item("终端划拨")
        // The returned terminal must appear on the allocation side and bring its count to 3.
        assertEquals("3", d.text("tv_term_available_count"))
    }

    @Test
    fun selectionCountsTheCheckedRowsAndFollowsSelectAll() {
        val d = agentMain().go("终端").item("终端划拨")
        d.tap("checkbox")
        assertEquals("已选1台调拨给", d.text("action_alloc"))
        // With one of the two rows checked, select-all must stay unchecked.
        assertFalse(d.checked("all_cb"))
        d.tap("all_cb")
        assertEquals("已选2台调拨给", d.text("action_alloc"))
        // Unchecking a row after select-all lowers the count and clears select-all again.
        d.tap("checkbox")
        assertEquals("已选1台调拨给", d.text("action_alloc"))
        assertFalse(d.checked("all_cb"))
        // Two taps on select-all check and then uncheck every row, so the allocate action must
        // refuse with a toast. settle lets the pending UI work finish before the tap.
        d.tap("all_cb")
        d.tap("all_cb")
        d.settle(900)
        d.go("action_alloc")
        assertEquals("未选择任何终端", toast())
    }

    @Test
    fun filtersAndSearchNarrowTheList() {
        val d = agentMain().go("终端").item("终端划拨")
        d.tap("筛选")
        d.tap("电签POS")
        // The terminal-type filter is applied only on confirm_btn and leaves one terminal.
        d.go("confirm_btn")
        assertEquals("1", d.text("tv_term_available_count"))
        assertEquals("SN：SN00000004", d.text("tv_term_sn"))

        d.back()
        d.item("激活费设置")
        assertEquals("3", d.text("tv_term_available_count"))
        // The search is by serial number and is applied only when search_tv is tapped.
        d.type("search_input", "SN00000002")
        d.go("search_tv")
        assertEquals("1", d.text("tv_term_available_count"))
    }

    @Test
    fun activationBbReturnAndSimListsOpenTheirSettingPagesWithTheCheckedTerminals() {
        val d = agentMain().go("终端").item("激活费设置")
        d.tap("checkbox @1")
        d.go("action_act")
        assertTrue(d.top is WebAgentActivity)
        // The checked terminal's serial number is passed to the web setting page as a one-element
        // list.
        assertEquals(arrayListOf("SN00000001"), d.top!!.intent.getStringArrayListExtra("posSns"))

        repeat(2) { d.back() }
        d.item("笔笔返设置")
        assertEquals("激活返现活动", d.text("search_text_view"))
        assertEquals("SN：SN00000002", d.text("tv_term_sn"))

        d.back()
        d.item("流量卡管理")
        assertNotNull(d.view("icon_view"))
        assertNotNull(d.view("第二年"))
        // The SIM list shows a yearly fee for each terminal. The selection button carries the
        // checked serials to the next screen.
        assertEquals("69.00元/年", d.text("tv_term_active"))
        d.tap("checkbox")
        d.go("已选择1台")
        assertEquals(arrayListOf("SN00000002"), d.top!!.intent.getStringArrayListExtra("posSns"))
    }
}
