/*
 * Fills the routing fields of a TermBackListActivity by copying the "sourceAgentNo", "termFeeType"
 * and "backCount" string extras from its intent; a missing extra leaves the field null.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermBackListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?= null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TermBackListActivity
        substitute.sourceAgentNo = substitute.intent.getStringExtra("sourceAgentNo")
        substitute.termFeeType = substitute.intent.getStringExtra("termFeeType")
        substitute.backCount = substitute.intent.getStringExtra("backCount")
    }
}
