/*
 * Fills posSns of a TermAllocSubAgentActivity from the "posSns" serializable extra, cast to
 * ArrayList<String>?, so a missing extra leaves posSns null.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermAllocSubAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast with a ClassCastException.
        val substitute = target as TermAllocSubAgentActivity
        substitute.posSns = substitute.intent.getSerializableExtra("posSns") as ArrayList<String>?
    }
}
