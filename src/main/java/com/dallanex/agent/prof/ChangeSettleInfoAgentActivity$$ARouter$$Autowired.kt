/*
 * Fills id, name and idCardNo of ChangeSettleInfoAgentActivity from same-named intent extras when
 * ARouter's inject runs. Absent extras become null.
 */
package com.dallanex.agent.prof

import com.alibaba.android.arouter.facade.template.ISyringe

class `ChangeSettleInfoAgentActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ChangeSettleInfoAgentActivity
        substitute.id = substitute.intent.getStringExtra("id")
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.idCardNo = substitute.intent.getStringExtra("idCardNo")
    }
}
