/*
 * Copies the capitalPool string extra from a BalanceAgentActivity's intent into its capitalPool
 * field; the target is cast first, so passing any other object throws ClassCastException.
 */
package com.dallanex.agent.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 为 BalanceAgentActivity 注入 @Autowired 字段。
 */
open class `BalanceAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = router.Router.getInstance().getService(
            SerializationService::class.java
        )
        val substitute = target as BalanceAgentActivity

        substitute.capitalPool = substitute.intent.getStringExtra("capitalPool")
    }
}
