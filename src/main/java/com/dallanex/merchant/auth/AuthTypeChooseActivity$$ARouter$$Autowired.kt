/*
 * Sets AuthTypeChooseActivity.fromPath from the fromPath string extra when ARouter injects the
 * activity, leaving it null if the launcher omitted it.
 */
package com.dallanex.merchant.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthTypeChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AuthTypeChooseActivity
        substitute.fromPath = substitute.intent.getStringExtra("fromPath")
    }
}
