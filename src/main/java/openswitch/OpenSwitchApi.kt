/*
 * Declares one parameterless GET call whose response is parsed into OpenSwitch.
 */
package openswitch

import app.http.Call
import app.http.annotation.GET
import app.model.OpenSwitch

interface OpenSwitchApi {
    /** 商户功能开关（个体商户、人脸等） */
    @GET("/cust-gateway/custBizRuleCfg/findOpenSwitch")
    fun getOpenSwitch(): Call<OpenSwitch>
}
