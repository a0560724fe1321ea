/*
 * Fills customerNo, customerName, agentName, depositAmount and posSn of
 * RebateMerchantDetailActivity from same-named intent extras when ARouter's inject runs for it.
 * All five stay strings, so the amount is not parsed here. Absent extras become null.
 */
package com.dallanex.agent.rebate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RebateMerchantDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RebateMerchantDetailActivity
        substitute.customerNo = substitute.intent.getStringExtra("customerNo")
        substitute.customerName = substitute.intent.getStringExtra("customerName")
        substitute.agentName = substitute.intent.getStringExtra("agentName")
        substitute.depositAmount = substitute.intent.getStringExtra("depositAmount")
        substitute.posSn = substitute.intent.getStringExtra("posSn")
    }
}
