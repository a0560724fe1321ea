/*
 * Fills AuthAgentActivity.fromPath from the intent's "fromPath" extra, which is null when absent.
 */
package com.dallanex.agent.auth

import com.alibaba.android.arouter.facade.template.ISyringe

class `AuthAgentActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AuthAgentActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
    }
}
