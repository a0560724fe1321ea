/*
 * Fills every @Autowired field of TransDetailMerActivity from the intent string extra of the same
 * key. Each missing extra sets its field to null, replacing whatever value it held before.
 */
package com.dallanex.merchant.trans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `TransDetailMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        // Throws ClassCastException if the injected object is not a TransDetailMerActivity.
        val substitute = target as TransDetailMerActivity

        // This key comes from the explicit annotation name; the keys that follow equal the
        // property names.
        substitute.flowId = substitute.intent.getStringExtra("flowId")
        // Renaming a property requires renaming its key here and in whatever code builds the
        // route, or the field stays null.
        substitute.transStatus = substitute.intent.getStringExtra("transStatus")
        substitute.amount = substitute.intent.getStringExtra("amount")
        substitute.transWay = substitute.intent.getStringExtra("transWay")
        substitute.simCardFee = substitute.intent.getStringExtra("simCardFee")
        substitute.custFee = substitute.intent.getStringExtra("custFee")
        substitute.custFee1 = substitute.intent.getStringExtra("custFee1")
        substitute.incrFee = substitute.intent.getStringExtra("incrFee")
        substitute.incrFee1 = substitute.intent.getStringExtra("incrFee1")
        substitute.marktingFee = substitute.intent.getStringExtra("marktingFee")
        substitute.zdfwFee = substitute.intent.getStringExtra("zdfwFee")
        substitute.cardNo = substitute.intent.getStringExtra("cardNo")
        substitute.settleCycle = substitute.intent.getStringExtra("settleCycle")
        substitute.transTime = substitute.intent.getStringExtra("transTime")
        substitute.settleWayName = substitute.intent.getStringExtra("settleWayName")
    }
}
