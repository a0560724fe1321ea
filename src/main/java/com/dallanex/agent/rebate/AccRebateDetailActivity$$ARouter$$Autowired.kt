/*
 * Fills transOrder, bizType, createTime and transAmt of AccRebateDetailActivity from same-named
 * intent extras when ARouter's inject runs. These are the four keys
 * AccRebateListActivity.openRecord puts, and absent extras become null.
 */
package com.dallanex.agent.rebate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccRebateDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccRebateDetailActivity
        substitute.transOrder = substitute.intent.getStringExtra("transOrder")
        substitute.bizType = substitute.intent.getStringExtra("bizType")
        substitute.createTime = substitute.intent.getStringExtra("createTime")
        substitute.transAmt = substitute.intent.getStringExtra("transAmt")
    }
}
