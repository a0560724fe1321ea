/*
 * Reads the userAuth, type, pageTitle and targetPath string extras into ModifyPasswordActivity's
 * fields when that activity calls ARouter inject in onCreate. The activity uses them for its
 * title, the password request and the page opened after success.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModifyPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyPasswordActivity
        substitute.userAuth = substitute.intent.getStringExtra("userAuth")
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.pageTitle = substitute.intent.getStringExtra("pageTitle")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
    }
}
