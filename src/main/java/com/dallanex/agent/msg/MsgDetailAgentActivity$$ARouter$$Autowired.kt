/*
 * Copies the title, time, content and toolbar string extras of the target activity's intent into
 * its fields of the same names when ARouter's inject runs for that activity. A missing extra
 * leaves its field null.
 */
package com.dallanex.agent.msg

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MsgDetailAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or any other type.
        val substitute = target as MsgDetailAgentActivity
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.time = substitute.intent.getStringExtra("time")
        substitute.content = substitute.intent.getStringExtra("content")
        substitute.toolbar = substitute.intent.getStringExtra("toolbar")
    }
}
