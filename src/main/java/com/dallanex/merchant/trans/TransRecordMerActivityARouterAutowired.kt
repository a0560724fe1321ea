/*
 * Copies the "topTabSelectIndex" int extra into TransRecordMerActivity.selectedTabIndex; when the
 * extra is absent, the field keeps its current value of 0.
 */
package com.dallanex.merchant.trans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `TransRecordMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        // Throws ClassCastException if the injected object is another type.
        val substitute = target as TransRecordMerActivity

        // Field autowired
        substitute.selectedTabIndex = substitute.intent.getIntExtra("topTabSelectIndex", substitute.selectedTabIndex)
    }
}
