/*
 * Fills SettleDetailMerActivity.flowId from the intent's "flowId" string extra; the activity
 * triggers this through Router injection in onCreate.
 */
package com.dallanex.merchant.trans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `SettleDetailMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as SettleDetailMerActivity

        // getStringExtra returns null when the extra is absent or is not a String.
        substitute.flowId = substitute.intent.getStringExtra("flowId")
    }
}
