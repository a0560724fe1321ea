/*
 * Copies the idcardNo and settleCardNo string extras from the launching intent into
 * BindPhoneForPosMerActivity's fields of the same names when ARouter injects it. Absent extras
 * yield null.
 */
package com.dallanex.linkageplus.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneForPosMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looks up ARouter's serialization service before reading any extra.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindPhoneForPosMerActivity
        substitute.idcardNo = substitute.intent.getStringExtra("idcardNo")
        substitute.settleCardNo = substitute.intent.getStringExtra("settleCardNo")
    }
}
