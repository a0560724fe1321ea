/*
 * Checks the paging rule of the message list: setItems replaces the items when page is 1 and
 * appends them on later pages. notices builds each item from JSON through the screen's inner
 * MsgItem class, so the activity must be set up first.
 */
package com.dallanex.common.ui.component

import app.model.NotifyInfo
import com.dallanex.merchant.msg.MsgCenterMerActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListPagingTest {
    private fun notices(screen: MsgCenterMerActivity, range: IntRange) =
        range.map { screen.MsgItem(Gson().fromJson("""{"id":"$it","title":"公告$it"}""", NotifyInfo::class.java)) }

    @Test
    fun firstPageReplacesAndLaterPagesAppend() {
        BaseApplication.initConfig(1)
        val screen = Robolectric.buildActivity(MsgCenterMerActivity::class.java).setup().get()
        screen.setItems(notices(screen, 1..10))
        screen.page = 2
        screen.setItems(notices(screen, 11..14))
        // 10 items from page 1 plus 4 from page 2 gives 14.
        assertEquals(14, screen.items.size)
        screen.page = 1
        screen.setItems(notices(screen, 1..3))
        // Going back to page 1 drops all 14 items and keeps only the three new ones, in order.
        assertEquals(listOf("1", "2", "3"), screen.items.map { (it.original as NotifyInfo).id })
    }
}
