/*
 * Fills BindPhoneActivity's type, unionId and thirdType fields from string extras of the same
 * names on its launching intent when ARouter injects it. A missing extra leaves its field null.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if this injector is handed any other object.
        val substitute = target as BindPhoneActivity
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.unionId = substitute.intent.getStringExtra("unionId")
        substitute.thirdType = substitute.intent.getStringExtra("thirdType")
    }
}
