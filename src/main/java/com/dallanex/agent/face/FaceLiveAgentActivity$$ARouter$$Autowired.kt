/*
 * When ARouter's inject is called on a FaceLiveAgentActivity, copies the fromPath, type and
 * jsonData string extras from its intent into the matching fields, leaving each one null when its
 * extra is absent.
 */
package com.dallanex.agent.face

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FaceLiveAgentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FaceLiveAgentActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.jsonData = substitute.intent.getStringExtra("jsonData")
    }
}
