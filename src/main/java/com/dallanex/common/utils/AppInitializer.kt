/*
 * Runs application-level SDK setup from initSdks, starting the X5 web engine before JPush and
 * Baidu statistics. JPush setup keeps the registration ID in PushIdStore. It also wires push
 * callbacks: one speaks voice content, and the other sends logged-in users to the main screen and
 * then to the matching message-detail screen through NavigationHelper.
 */
package com.dallanex.common.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.baidu.mobstat.StatService
import com.dallanex.common.jpush.Message
import com.dallanex.common.web.WebUtils
import logging.Logger
import push.PushData
import push.PushManager
import session.SessionManager
import voice.VoicePlayer

/**
 * To handle all initialization of SDKs related to application level.
 */

object AppInitializer {

    fun initSdks(app: Application) {
        initX5Browser(app)
        initMobPrivacy(app)
        initReserved(app)
        initJPush(app)
        initBaiduStats(app)
    }

    private fun initBaiduStats(application: Application) {
        Logger.d("--------------- 初始化Baidu tongji ----------------")
        StatService.setAuthorizedState(application, false)
        StatService.enableAppList(application, false)
        StatService.start(application)
        Logger.d("Test DeviceId : ${StatService.getTestDeviceId(application)}")

    }

    fun initReserved(app: Application) {

    }

    fun initJPush(app: Application) {
        Logger.d("--------------- 初始化JPush ----------------")
        JPushInterface.init(app)
        JCollectionAuth.setAuth(app, true)
        // Reads any registration ID that is already known, storing an empty string when there is
        // none yet. The callback below refreshes it once registration completes.
        PushIdStore.jpushId = PushManager.getRegistrationId(app) ?: ""
        PushManager.setRegIdCallback { registrationId ->
            Logger.d("JPush Register ID : $registrationId")
            // Re-reads the ID from PushManager rather than using the callback's argument.
            PushIdStore.jpushId = PushManager.getRegistrationId(app) ?: ""
        }
        PushManager.setReceiveCallback { _: Context, pushData: PushData ->
            if ("TRUE" == pushData.voiceStatus) {
                pushData.voiceContent ?.let {
                    VoicePlayer.speak(it)
                }
            }
        }
        // Clicks are ignored when no user is logged in.
        PushManager.setClickCallback { context: Context, pushData: PushData ->
            if (SessionManager.isLoggedIn()) {   // 登录状态下，跳转到公告详情页面
                val message = Message(
                    title = pushData.title,
                    content = pushData.content,
                    createTime = pushData.createTime
                )
                // The main activity opens first, so the detail screen starts on top of it; agents
                // and merchants use separate routes for both screens.
                NavigationHelper.navigateTo(context, if (SessionManager.isAgent()) "/agent/main/MainActivity" else "/merchant/main/MainActivity")
                val bundle = Bundle()
                bundle.putString("title", message.title)
                bundle.putString("time", message.createTime)
                bundle.putString("content", message.content)
                NavigationHelper.navigateTo(context, if (SessionManager.isAgent()) "/agent/msg/MsgDetailAgentActivity" else "/merchant/msg/MsgDetailMerActivity", bundle)
            }
        }
    }

    fun initMobPrivacy(app: Application) {
        Logger.d("--------------- 初始化MOb隐私 -------------------")
    }

    private fun initX5Browser(application: Application){
        Logger.d("--------------- 初始化X5Web浏览器 ----------------")
        WebUtils.initX5Engine(application, false)
    }

}
