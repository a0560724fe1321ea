/*
 * Fills a TermBackSubAgentActivity from its launching intent, setting posSerialNumbers from the
 * serializable extra "posSns" and backCount from the string extra "backCount".
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermBackSubAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not a TermBackSubAgentActivity.
        val substitute = target as TermBackSubAgentActivity
        // A missing extra gives null; an extra that is not an ArrayList throws ClassCastException,
        // and element types are not checked.
        substitute.posSerialNumbers = substitute.intent.getSerializableExtra("posSns") as ArrayList<String>?
        substitute.backCount = substitute.intent.getStringExtra("backCount")
    }
}
