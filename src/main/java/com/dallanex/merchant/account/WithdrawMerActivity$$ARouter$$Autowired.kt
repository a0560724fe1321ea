/*
 * Copies the "accountType" and "aviBal" string extras from the launching intent into
 * WithdrawMerActivity's fields when ARouter inject runs on it. An absent extra leaves the field
 * null. Any other target type makes the cast throw.
 */
package com.dallanex.merchant.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as WithdrawMerActivity
        target.accountType = target.getIntent().getStringExtra("accountType")
        target.aviBal = target.getIntent().getStringExtra("aviBal")
    }
}
