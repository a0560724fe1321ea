/*
 * Supplies fixed device, app and session headers for gateway requests. getHeaders builds a new map
 * on every call, so the token is read from SessionManager each time headers are requested.
 */
package api.h5

import android.os.Build
import app.network2.LoggingInterceptor
import session.SessionManager
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PushIdStore

open class CommonHeaders : LoggingInterceptor() {
    /**
     * Copies the headers into a fresh HashMap, so callers can add or change entries without
     * touching the map that getHeaders returned.
     */
    fun build(): MutableMap<String, String> = HashMap(getHeaders())

    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String,String>()
        headers["deviceType"] = "ANDROID"
        headers["appVersion"] = FormatUtils.appInfo
        headers["versionName"] = FormatUtils.appInfo
        headers["systemVersion"] = Build.VERSION.RELEASE
        headers["appCode"] = "CUST_ANDROID"
        headers["deviceModel"] = Build.BRAND + " " + Build.MODEL
        headers["imei"] = PushIdStore.jpushId
        headers["prodType"] = "POS"
        headers["brand"] = "PLUS"
        headers["token"] = SessionManager.getToken()
        return headers
    }
}
