/*
 * Copies string extras from a TransDetailAgentActivity's launching intent into its fields when
 * inject is called with that activity. agentNo and direct keep their current values when their
 * extra is absent; customerNo, transTimeStart and transTimeEnd become null.
 */
package com.dallanex.agent.trans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.Router

class `TransDetailAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException if target is anything else, null included.
        val substitute: TransDetailAgentActivity = target as TransDetailAgentActivity
        substitute.agentNo = substitute.getIntent().getStringExtra("agentNo") ?: substitute.agentNo
        substitute.customerNo = substitute.getIntent().getStringExtra("customerNo")
        substitute.direct = substitute.getIntent().getStringExtra("direct") ?: substitute.direct
        substitute.transTimeStart = substitute.getIntent().getStringExtra("transTimeStart")
        substitute.transTimeEnd = substitute.getIntent().getStringExtra("transTimeEnd")

    }
}
