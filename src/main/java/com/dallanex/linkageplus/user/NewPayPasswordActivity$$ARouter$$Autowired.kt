/*
 * Fills NewPayPasswordActivity's fromPath, payType, smsCode and firstInput from the launching
 * intent's string extras during ARouter injection. Null is stored for any absent key.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewPayPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewPayPasswordActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        // The extra is named type but lands in payType.
        substitute.payType = substitute.intent.getStringExtra("type")
        substitute.smsCode = substitute.intent.getStringExtra("smsCode")
        substitute.firstInput = substitute.intent.getStringExtra("firstInput")
    }
}
