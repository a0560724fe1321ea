/*
 * Fills keepOnAgentNo, agentNo, agentName, instanceDesc and posSn of
 * SuperRebateAgentDetailActivity from same-named intent extras when ARouter's inject runs for it.
 * Each stays a string, and a missing extra leaves its field null.
 */
package com.dallanex.agent.superrebate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SuperRebateAgentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SuperRebateAgentDetailActivity
        substitute.keepOnAgentNo = substitute.intent.getStringExtra("keepOnAgentNo")
        substitute.agentNo = substitute.intent.getStringExtra("agentNo")
        substitute.agentName = substitute.intent.getStringExtra("agentName")
        substitute.instanceDesc = substitute.intent.getStringExtra("instanceDesc")
        substitute.posSn = substitute.intent.getStringExtra("posSn")
    }
}
