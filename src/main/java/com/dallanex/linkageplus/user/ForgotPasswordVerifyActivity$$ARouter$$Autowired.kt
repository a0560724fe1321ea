/*
 * Copies five string extras from the launching intent into ForgotPasswordVerifyActivity when
 * ARouter injects it. fromPath, targetPath and title keep their names, while the keys type and
 * desc fill verifyType and description.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgotPasswordVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForgotPasswordVerifyActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
        // Key and field names differ here, so renaming either side breaks the link.
        substitute.verifyType = substitute.intent.getStringExtra("type")
        substitute.description = substitute.intent.getStringExtra("desc")
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
