package api.h5

import android.os.Build
import app.network2.LoggingInterceptor
import app.session.SessionManager
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PushIdStore

class CommonHeaders : LoggingInterceptor() {
    override fun getHeaders(): Map<String, String?> {
        val headers = HashMap<String,String>()
        headers["deviceType"] = "ANDROID"
        headers["appVersion"] = FormatUtils.instance.getAppInfo() ?: ""
        headers["versionName"] = FormatUtils.instance.getAppInfo() ?: ""
        headers["systemVersion"] = Build.VERSION.RELEASE
        headers["appCode"] = "CUST_ANDROID"
        headers["deviceModel"] = Build.BRAND + " " + Build.MODEL
        headers["imei"] = PushIdStore.instance.getJpushId()
        headers["prodType"] = "POS"
        headers["brand"] = "PLUS"
        headers["token"] = SessionManager.instance.getToken() ?: ""
        return headers
    }
}
