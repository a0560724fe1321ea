/*
 * Copies string extras from an activity's intent into the FaceLiveMerActivity fields of the same
 * name, one key per field. An absent extra sets its field to null, overwriting any initial value.
 */
package com.dallanex.merchant.face

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `FaceLiveMerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type, so this injector serves
        // only FaceLiveMerActivity.
        val substitute = target as FaceLiveMerActivity

        substitute.fromPath = substitute.intent.getStringExtra("fromPath");
      substitute.type = substitute.intent.getStringExtra("type");
      substitute.idCardFrontPath = substitute.intent.getStringExtra("idCardFrontPath");
      substitute.idCardBackPath = substitute.intent.getStringExtra("idCardBackPath");
      substitute.bankCardPath = substitute.intent.getStringExtra("bankCardPath");
      substitute.theDoorPath = substitute.intent.getStringExtra("theDoorPath");
      substitute.inCashierPath = substitute.intent.getStringExtra("inCashierPath");
      substitute.inStorePath = substitute.intent.getStringExtra("inStorePath");
        substitute.other = substitute.intent.getStringExtra("other");

    }
}
