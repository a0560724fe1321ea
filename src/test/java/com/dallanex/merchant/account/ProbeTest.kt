package com.dallanex.merchant.account

import com.dallanex.merchant.merchantDevice
import com.dallanex.merchant.open
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test fun probe() {
        val d = merchantDevice()
        println(d.screen())
        d.open("/merchant/account/BalanceMerActivity")
        println(d.screen())
        val a = d.top as BalanceMerActivity
        println("items=" + a.items.size + " rv=" + a.binding.recyclerView.childCount + " h=" + a.binding.recyclerView.height+ " rl=" + a.binding.refreshLayout.height)
        val root = a.binding.root as android.view.ViewGroup
        for (i in 0 until root.childCount) root.getChildAt(i).let { println("child $i ${it.javaClass.simpleName} h=${it.height} vis=${it.visibility}") }
        println("root h=" + root.height)
        d.tap("action_withdraw"); d.waitFor(1500)
        println(d.screen())
    }
}
