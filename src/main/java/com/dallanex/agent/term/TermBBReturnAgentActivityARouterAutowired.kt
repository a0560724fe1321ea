package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermBBReturnAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        var t: TermBBReturnAgentActivity? = null
        var obj: Any? = target
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws unless the target is a TermBBReturnAgentActivity.
        t = obj as TermBBReturnAgentActivity
        // A missing "returnBackCount" extra leaves the field null.
        t.returnBackCount = t.intent.getStringExtra("returnBackCount")
    }
}
