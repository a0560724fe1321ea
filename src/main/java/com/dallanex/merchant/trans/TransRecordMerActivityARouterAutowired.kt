package com.dallanex.merchant.trans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import y.a_2

class `TransRecordMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = a_2.c().g(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val substitute = target as TransRecordMerActivity

        // Field autowired
        substitute.selectedTabIndex = substitute.intent.getIntExtra("topTabSelectIndex", substitute.selectedTabIndex)
    }
}
