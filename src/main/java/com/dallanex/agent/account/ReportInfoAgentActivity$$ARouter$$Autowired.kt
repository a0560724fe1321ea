/*
 * Copies five string extras from the launching intent onto the same-named ReportInfoAgentActivity
 * properties: accountType, aviBal, bankAccountName, identityNo and bankAccountNo. An absent extra
 * yields null, and a target of any other type fails the cast.
 */
package com.dallanex.agent.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportInfoAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Fetched from ARouter on every inject and kept in the field. The string extras below are
        // read directly from the intent.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportInfoAgentActivity
        substitute.accountType = substitute.intent.getStringExtra("accountType")
        substitute.aviBal = substitute.intent.getStringExtra("aviBal")
        substitute.bankAccountName = substitute.intent.getStringExtra("bankAccountName")
        substitute.identityNo = substitute.intent.getStringExtra("identityNo")
        substitute.bankAccountNo = substitute.intent.getStringExtra("bankAccountNo")
    }
}
