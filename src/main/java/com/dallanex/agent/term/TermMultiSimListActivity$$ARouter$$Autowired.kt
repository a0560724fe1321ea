/*
 * Copies two string extras from a TermMultiSimListActivity's intent into its fields, "simCount"
 * into simCount and "list" into feeListJson; each is null when the extra is absent.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermMultiSimListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not a TermMultiSimListActivity.
        val substitute = target as TermMultiSimListActivity
        substitute.simCount = substitute.intent.getStringExtra("simCount")
        substitute.feeListJson = substitute.intent.getStringExtra("list")
    }
}
