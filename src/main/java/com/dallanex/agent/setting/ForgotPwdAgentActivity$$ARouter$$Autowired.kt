/*
 * Copies the fromPath, targetPath and title extras from a ForgotPwdAgentActivity's intent into its
 * fields of the same names when inject runs. A missing extra leaves its field null, and a target
 * of any other type makes the cast throw.
 */
package com.dallanex.agent.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `ForgotPwdAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as ForgotPwdAgentActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
