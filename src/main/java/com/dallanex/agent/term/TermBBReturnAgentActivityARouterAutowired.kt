/*
 * Sets returnBackCount on TermBBReturnAgentActivity from its intent when ARouter injects it.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermBBReturnAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TermBBReturnAgentActivity
        // The value is null if the extra is absent.
        substitute.returnBackCount = substitute.intent.getStringExtra("returnBackCount")
    }
}
