/*
 * Copies the fromPath, targetPath and title string extras from the target activity's intent into
 * its fields when ARouter injects it. A missing extra leaves that field null.
 */
package com.dallanex.merchant.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgotPwdMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type, including null.
        val substitute = target as ForgotPwdMerActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
