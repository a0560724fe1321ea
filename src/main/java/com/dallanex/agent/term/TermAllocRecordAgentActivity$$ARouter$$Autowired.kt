/*
 * Fills the title field of a TermAllocRecordAgentActivity from the "title" string extra of its
 * launching intent, and also fetches ARouter's SerializationService into a field.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermAllocRecordAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast with a ClassCastException.
        val substitute = target as TermAllocRecordAgentActivity
        substitute.title =
            substitute.intent.getStringExtra("title")
    }
}
