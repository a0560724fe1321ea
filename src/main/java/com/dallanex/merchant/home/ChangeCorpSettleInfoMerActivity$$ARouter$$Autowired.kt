/*
 * Copies the name, idCardNo and transChannel string extras from the target activity's intent into
 * its fields when ARouter injects it. A missing extra sets that field to null.
 */
package com.dallanex.merchant.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeCorpSettleInfoMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other object or null.
        val substitute = target as ChangeCorpSettleInfoMerActivity
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.idCardNo = substitute.intent.getStringExtra("idCardNo")
        substitute.transChannel = substitute.intent.getStringExtra("transChannel")
    }
}
