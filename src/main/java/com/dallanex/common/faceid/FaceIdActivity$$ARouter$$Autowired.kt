/*
 * Copies six string extras from a FaceIdActivity's intent into the fields of the same names:
 * fromPath, titleDesc, type, typeDesc, targetPath and jsonData. Each field is null when its extra
 * is absent.
 */
package com.dallanex.common.faceid

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FaceIdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not a FaceIdActivity.
        val substitute = target as FaceIdActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.titleDesc = substitute.intent.getStringExtra("titleDesc")
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.typeDesc = substitute.intent.getStringExtra("typeDesc")
        substitute.targetPath = substitute.intent.getStringExtra("targetPath")
        // jsonData is kept as a raw string; nothing here parses it.
        substitute.jsonData = substitute.intent.getStringExtra("jsonData")
    }
}
