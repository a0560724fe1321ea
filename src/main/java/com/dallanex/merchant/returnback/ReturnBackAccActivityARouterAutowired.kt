/*
 * Fills ReturnBackAccActivity's two amount fields from the string extras of its launching intent,
 * under the keys "payBackAmount" and "sfPayBackAmount".
 */
package com.dallanex.merchant.returnback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

/**
 * ARouter helper for ReturnBackAccActivity to inject extras.
 */
class `ReturnBackAccActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a ReturnBackAccActivity.
        val activity = target as ReturnBackAccActivity

        // Extract intent extras
        activity.payBackAmount = activity.intent.getStringExtra("payBackAmount")
        activity.sfPayBackAmount = activity.intent.getStringExtra("sfPayBackAmount")
    }
}
