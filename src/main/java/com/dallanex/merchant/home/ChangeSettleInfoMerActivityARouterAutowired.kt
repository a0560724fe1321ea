/*
 * Copies the name, idCardNo and transChannel string extras from a ChangeSettleInfoMerActivity's
 * intent into its fields of the same names when ARouter injects it. Absent extras leave those
 * fields null, and a target of any other type fails the cast.
 */
package com.dallanex.merchant.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

private const val NAME = "name"
private const val ID_CARD_NO = "idCardNo"
private const val TRANS_CHANNEL = "transChannel"
class `ChangeSettleInfoMerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeSettleInfoMerActivity

        substitute.name = substitute.intent.getStringExtra(NAME)
        substitute.idCardNo = substitute.intent.getStringExtra(ID_CARD_NO)
        substitute.transChannel = substitute.intent.getStringExtra(TRANS_CHANNEL)
    }
}
