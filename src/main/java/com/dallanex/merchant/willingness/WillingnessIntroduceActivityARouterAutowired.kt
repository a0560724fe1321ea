/*
 * Fills the activity's four injected fields from the string extras question, answer, variableValue
 * and posSn of its launching intent. It also looks up a serialization service that these string
 * fields do not use.
 */
package com.dallanex.merchant.willingness

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `WillingnessIntroduceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as WillingnessIntroduceActivity
        substitute.question = substitute.intent.getStringExtra("question")
        substitute.answer = substitute.intent.getStringExtra("answer")
        substitute.variableValue = substitute.intent.getStringExtra("variableValue")
        substitute.posSn = substitute.intent.getStringExtra("posSn")
    }
}
