/*
 * Opens the message center from the profile's bell and checks both pages. A notice opens its
 * detail. Moving the pager to the personal page checks the matching radio button, and a personal
 * message opens its detail screen with its text.
 */
package com.dallanex.agent.msg

import com.dallanex.agent.main.agentMain
import com.dallanex.agent.main.text
import android.widget.Checkable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgCenterAgentTest {
    @Test
    fun noticesAndPersonalMessagesOpenTheirDetail() {
        val d = agentMain()
        d.tap("prof_notification_iv"); d.waitFor(1500)
        assertTrue(d.top is MsgCenterAgentActivity)
        assertNotNull(d.view("系统维护公告"))
        d.tap("系统维护公告"); d.waitFor(1000)
        assertNotNull(d.view("系统公告"))
        d.back()
        // 滑到个人消息页，选项随之切换
        (d.top as MsgCenterAgentActivity).binding.viewPager.setCurrentItem(1, false)
        // setCurrentItem with no animation lets a short wait suffice before the check.
        d.waitFor(500)
        assertTrue((d.view("personal_rb") as Checkable).isChecked)
        d.tap("分润到账"); d.waitFor(1000)
        assertTrue(d.top is MsgDetailAgentActivity)
        assertEquals("您昨日的分润已入账", d.text("tv_msg_content"))
        assertNotNull(d.view("个人公告"))
    }
}
