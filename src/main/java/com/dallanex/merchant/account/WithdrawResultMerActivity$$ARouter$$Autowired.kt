/*
 * Reads eight string extras, fromPath through isRedemption, from the launching intent into
 * WithdrawResultMerActivity's same-named fields during ARouter injection.
 */
package com.dallanex.merchant.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawResultMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WithdrawResultMerActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
        substitute.status = substitute.intent.getStringExtra("status")
        substitute.statusDesc = substitute.intent.getStringExtra("statusDesc")
        substitute.amount = substitute.intent.getStringExtra("amount")
        substitute.bankCardNo = substitute.intent.getStringExtra("bankCardNo")
        substitute.transOrder = substitute.intent.getStringExtra("transOrder")
        substitute.withdrawTime = substitute.intent.getStringExtra("withdrawTime")
        // isRedemption is read as a string too, so the page gets text rather than a boolean, and
        // null when the extra is absent.
        substitute.isRedemption = substitute.intent.getStringExtra("isRedemption")
    }
}
