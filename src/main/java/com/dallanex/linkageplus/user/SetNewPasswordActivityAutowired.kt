/*
 * Copies the five route arguments from the activity's intent extras into the matching
 * SetNewPasswordActivity fields when ARouter injects it. Any extra missing from the intent leaves
 * its field null.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetNewPasswordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a SetNewPasswordActivity.
        val substitute = target as SetNewPasswordActivity
        substitute.userName = substitute.intent.getStringExtra("userName")
        substitute.checkCode = substitute.intent.getStringExtra("checkCode")
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
        substitute.type = substitute.intent.getStringExtra("type")
    }
}
