/*
 * Declares two GET calls on the merchant gateway: one reads the voice broadcast setting and one
 * changes it by status, both answering with VoiceEnable.
 */
package settings

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.VoiceEnable

interface SettingApi {
    @GET("/cust-gateway/operator/findByVoiceStatus")
    fun getVoiceEnable(): Call<VoiceEnable>

    @GET("/cust-gateway/operator/changeVoiceStatus")
    fun setVoiceEnable(@Query("status") status: String): Call<VoiceEnable>
}
