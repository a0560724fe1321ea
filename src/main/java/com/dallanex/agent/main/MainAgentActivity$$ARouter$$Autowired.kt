/*
 * Implements ARouter's ISyringe for MainAgentActivity. inject casts the target and reads the
 * boolean "init" intent extra into initRequested. When the extra is missing, the field keeps its
 * current value.
 */
package com.dallanex.agent.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

/**
 *
 * @Description: 代理商主页面的 ARouter 依赖注入处理类
 */
class `MainAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val ext_target = obj as MainAgentActivity
        ext_target.initRequested = ext_target.intent.getBooleanExtra(
            "init",
            ext_target.initRequested
        )
    }
}
