/*
 * Fills transOrder, bizType, createTime and transAmt of AccSuperRebateDetailActivity from
 * same-named intent extras when ARouter's inject runs. AccSuperRebateListActivity inherits the
 * openRecord that puts these same keys. Absent extras become null.
 */
package com.dallanex.agent.superrebate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccSuperRebateDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccSuperRebateDetailActivity
        substitute.transOrder = substitute.intent.getStringExtra("transOrder")
        substitute.bizType = substitute.intent.getStringExtra("bizType")
        substitute.createTime = substitute.intent.getStringExtra("createTime")
        substitute.transAmt = substitute.intent.getStringExtra("transAmt")
    }
}
