/*
 * Copies intent string extras into the matching fields of WithDrawResultAgentActivity when
 * Router.inject is called on it, one extra per field under the same key. A missing extra sets its
 * field to null, overwriting any earlier value.
 */
package com.dallanex.agent.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

@Suppress("all")
class `WithDrawResultAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as WithDrawResultAgentActivity
        substitute.fromPath = substitute.getIntent().getStringExtra("fromPath")
        substitute.status = substitute.getIntent().getStringExtra("status")
        substitute.statusDesc = substitute.getIntent().getStringExtra("statusDesc")
        substitute.amount = substitute.getIntent().getStringExtra("amount")
        substitute.bankCardNo = substitute.getIntent().getStringExtra("bankCardNo")
        substitute.transOrder = substitute.getIntent().getStringExtra("transOrder")
        substitute.withdrawTime = substitute.getIntent().getStringExtra("withdrawTime")
        substitute.userNo = substitute.getIntent().getStringExtra("userNo")
        substitute.ownerUserNo = substitute.getIntent().getStringExtra("ownerUserNo")
        substitute.withdrawalMethod = substitute.getIntent().getStringExtra("withdrawalMethod")
    }
}
