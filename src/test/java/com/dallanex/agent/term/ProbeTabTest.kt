package com.dallanex.agent.term

import com.dallanex.agent.agentDevice
import com.dallanex.agent.go
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTabTest {
    @Test fun probe() {
        val d = agentDevice()
        for (item in listOf("终端划拨", "终端回拨", "激活费设置", "流量卡管理", "笔笔返设置")) {
            d.go("终端"); d.go(item); println("ITEM " + item + " -> " + d.top!!.javaClass.simpleName + " " + d.top!!.intent.extras?.keySet()?.map { it + "=" + d.top!!.intent.extras!!.get(it) }); d.back(); d.waitFor(500)
        }
        for (item in listOf("公管账户", "返利账户", "超返账户", "prof_acc_check_tv", "prof_acc_title")) {
            d.go("我的"); d.go(item); println("ITEM " + item + " -> " + d.top!!.javaClass.simpleName + " " + d.top!!.intent.extras?.keySet()?.map { it + "=" + d.top!!.intent.extras!!.get(it) }); d.back(); d.waitFor(500)
        }
    }
}
