/*
 * Fills title and flowNo of AllocDetailAgentActivity from same-named intent extras when ARouter's
 * inject runs for it. A missing extra leaves its field null.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AllocDetailAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AllocDetailAgentActivity
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.flowNo = substitute.intent.getStringExtra("flowNo")
    }
}
