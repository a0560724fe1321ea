/*
 * Receives JPush callbacks and forwards them to PushManager. When a notification arrives or is
 * opened, its extras JSON is parsed with Gson into PushData and handed to notifyReceived or
 * notifyClicked. A registration id is passed to the callback that PushManager supplies.
 */
package com.dallanex.common.jpush.receiver

import android.content.Context

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.GsonUtils

import logging.Logger

import push.PushData
import push.PushManager

class PushReceiver:JPushMessageReceiver(){

    fun handleArrived(context: Context, message: NotificationMessage?){
        // If the message or its extras are missing, the method ends here and PushManager is not
        // called.
        val extras = message?.notificationExtras?:return
        val data = GsonUtils.fromJson(extras, PushData::class.java)
        PushManager.notifyReceived(context, data!!)
    }

    fun handleOpened(context: Context, message: NotificationMessage?){
        val extras = message?.notificationExtras?:return
        val data = GsonUtils.fromJson(extras, PushData::class.java)
        PushManager.notifyClicked(context, data!!)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        Logger.log("接受到推送下来的通知:${message?.let{it }}")
        context?.let{ handleArrived(context,message) }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        Logger.log("用户点击打开了通知")
        context?.let{ handleOpened(context,message) }
    }

    override fun onRegister(context: Context?, regId: String?) {
        super.onRegister(context, regId)
        Logger.log("JPush 用户注册结果:${regId}")
        // The id is delivered only when both regId and the PushManager callback are non-null.
        Unit.run {
            regId?.let { PushManager.getRegIdCallback()?.invoke(it) }
        }
    }

}
