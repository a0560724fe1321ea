package com.dallanex.agent.willingness

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

public class `WillingnessIntroduceActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	/**
	 * Copies each intent extra into the field of the same name. The keys must match the extra
	 * names used when routing here, and a missing extra leaves its field null.
	 */
	override fun inject(target: Any) {
		serializationService = Router.getInstance().getService(SerializationService::class.java)
		var substitute: WillingnessIntroduceActivity = target as WillingnessIntroduceActivity
		(substitute as WillingnessIntroduceActivity).merchantNo = (substitute as
				WillingnessIntroduceActivity).getIntent().getStringExtra("merchantNo")
		(substitute as WillingnessIntroduceActivity).question = (substitute as
				WillingnessIntroduceActivity).getIntent().getStringExtra("question")
		(substitute as WillingnessIntroduceActivity).answer = (substitute as
				WillingnessIntroduceActivity).getIntent().getStringExtra("answer")
		(substitute as WillingnessIntroduceActivity).variableValue = (substitute as
				WillingnessIntroduceActivity).getIntent().getStringExtra("variableValue")
		(substitute as WillingnessIntroduceActivity).posSn = (substitute as
				WillingnessIntroduceActivity).getIntent().getStringExtra("posSn")
	}
}
