/*
 * Fills fromPath, jsonData and facePath of AddOtherSettleInfoActivity from same-named intent
 * extras when onCreate calls ARouter's inject. Absent extras become null.
 */
package com.dallanex.agent.prof

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddOtherSettleInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AddOtherSettleInfoActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.jsonData = substitute.intent.getStringExtra("jsonData")
        substitute.facePath = substitute.intent.getStringExtra("facePath")
    }
}
