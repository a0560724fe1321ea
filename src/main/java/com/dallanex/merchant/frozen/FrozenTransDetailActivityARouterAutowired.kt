/*
 * Fills FrozenTransDetailActivity's record and tempImgPath from the intent extras "record", a
 * Serializable cast to FrozenTransRecord and null when absent, and "tempImgPath".
 */
package com.dallanex.merchant.frozen

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import app.model.FrozenTransRecord

import router.Router

class `FrozenTransDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().getService(SerializationService::class.java)
        // The cast throws if given any other target.
        val substitute = target as FrozenTransDetailActivity
        substitute.record = substitute.getIntent().getSerializableExtra("record") as FrozenTransRecord?
        substitute.tempImgPath = substitute.getIntent().getStringExtra("tempImgPath")
    }
}
