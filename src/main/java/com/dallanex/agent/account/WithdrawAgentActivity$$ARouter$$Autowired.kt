/*
 * Copies the string extras accountType, aviBal and capitalPool from a WithdrawAgentActivity's
 * launch intent into its matching fields when the router injects it.
 */
package com.dallanex.agent.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

// 自动注入辅助类
class `WithdrawAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // Throws if target is null or is not a WithdrawAgentActivity; an absent extra makes
        // getStringExtra return null, so that field becomes null.
        val substitute = target as WithdrawAgentActivity
        substitute.accountType = substitute.intent.getStringExtra("accountType")
        substitute.aviBal = substitute.intent.getStringExtra("aviBal")
        substitute.capitalPool = substitute.intent.getStringExtra("capitalPool")
    }
}
