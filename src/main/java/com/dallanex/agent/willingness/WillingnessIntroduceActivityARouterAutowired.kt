/*
 * Copies the five string extras of the launching intent into WillingnessIntroduceActivity's
 * autowired fields when the router injects it; an absent extra leaves its field null.
 */
package com.dallanex.agent.willingness

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

public class `WillingnessIntroduceActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = Router.getInstance().getService(SerializationService::class.java)
		val substitute = target as WillingnessIntroduceActivity
		// Extra keys match the field names, and the cast throws if the target is not a
		// WillingnessIntroduceActivity.
		substitute.merchantNo = substitute.intent.getStringExtra("merchantNo")
		substitute.question = substitute.intent.getStringExtra("question")
		substitute.answer = substitute.intent.getStringExtra("answer")
		substitute.variableValue = substitute.intent.getStringExtra("variableValue")
		substitute.posSn = substitute.intent.getStringExtra("posSn")
	}
}
