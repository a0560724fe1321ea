/*
 * Copies the actCount string extra from a TermActiveListActivity's launching intent into its
 * actCount field when ARouter injects it; the given object must be that activity.
 */
package com.dallanex.agent.term

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermActiveListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TermActiveListActivity
        substitute.actCount = substitute.getIntent().getStringExtra("actCount")
    }
}
