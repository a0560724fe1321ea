/*
 * Keeps one receive handler, one click handler and one registration-ID handler as shared singleton
 * state. Each setter replaces the stored handler and null clears it; notifyReceived and
 * notifyClicked pass push data to the current handler, or do nothing when none is set.
 */
package push

import android.content.Context
import cn.jpush.android.api.JPushInterface
import logging.Logger

/**
 * 极光推送统一管理器。
 */
object PushManager {
    private var receiveCallback: ((Context, PushData) -> Unit)? = null
    private var clickCallback: ((Context, PushData) -> Unit)? = null

    private var regIdCallback: ((String) -> Unit)? = null

    /**
     * Asks the JPush SDK for this device's registration ID and logs it before returning it.
     */
    fun getRegistrationId(context: Context): String {
        val regId = JPushInterface.getRegistrationID(context)
        Logger.log("JPush regId = $regId")
        return regId
    }
    /**
     * 注册接收推送回调。
     */


    fun setReceiveCallback(callback: ((Context, PushData) -> Unit)?) {
        receiveCallback = callback
    }
    /**
     * 注册点击推送回调。
     */
    fun setClickCallback(callback: ((Context, PushData) -> Unit)?) {
        clickCallback = callback
    }

    fun setRegIdCallback(callback: ((String) -> Unit)?) {
        regIdCallback = callback
    }
    fun getRegIdCallback(): ((String) -> Unit)? = regIdCallback

    fun notifyReceived(context: Context, pushData: PushData) {
        receiveCallback?.invoke(context, pushData)
    }

    fun notifyClicked(context: Context, pushData: PushData) {
        clickCallback?.invoke(context, pushData)
    }


}
