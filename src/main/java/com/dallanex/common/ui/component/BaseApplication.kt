/*
 * Application entry point that initialises the app's libraries at startup and holds process-wide
 * state in its companion object. onCreate runs the setup in a fixed order: router, crash handler
 * and log, SDK config, MMKV storage, then the web engine. The companion keeps the current
 * Application, the version string and appState, which BaseActivity.onCreate checks before letting
 * any screen open.
 */
package com.dallanex.common.ui.component

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.multidex.MultiDex
import com.tencent.mmkv.MMKV
import com.dallanex.common.crash.CommonCrashHandler
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.web.WebUtils
import com.dallanex.linkageplus.WelcomeActivity
import logging.AppConfigBase
import logging.Logger
import logging.Sdk
import logging.SdkOptions
import router.Router

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        initSdk()
        initCrashHandler(this)
        initConfig()
        logMmkvRoot()
        initWebEnv()
    }

    fun initSdk() {
        Router.init(this)
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Installs MultiDex as soon as the base context is attached, before onCreate runs any
        // other setup.
        MultiDex.install(context)
    }

    fun initConfig() {
        Sdk.init(AppConfig(), SdkOptions())
    }


    fun initWebEnv() {
        WebUtils.initX5Engine(this, true)
    }

    fun logMmkvRoot() {
        // MMKV.initialize returns the storage root directory, which is then logged.
        val root = MMKV.initialize(this)
        Logger.log("mmkv root: $root")
    }

    fun initCrashHandler(context: Context?) {
        // Every thread without its own handler sends uncaught exceptions to CommonCrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CommonCrashHandler())
        AppLogger.initXlog(context!!)
    }

    fun initApp(app: Application) {
        currentApp = app
    }

    fun initAppVersion(appVersion: String) {
        BaseApplication.appVersion = appVersion
    }

    /**
     * Fixed configuration passed to Sdk.init: debug off, environment type 1 and a constant app
     * name.
     */
    class AppConfig : AppConfigBase() {
        override fun isDebug(): Boolean {
            return false
        }

        override fun getEnvType(): Int {
            return 1
        }

        override fun getAppName(): String {
            return "YS_APP";
        }
    }

    companion object {
        var currentApp: Application? = null  //app单例
            private set
        var appState: Int = 0      //app状态
        var appVersion: String = "1.0.0"  //版本号
            private set

        fun getApplication(): Application? {
            return currentApp
        }
        fun  getVersion():String{
            return appVersion
        }

        fun initConfig(state: Int) {
            appState = state
        }

        fun getAppInfoText(): String = appVersion

        fun openWelcome(application: Application) {
            val intent = Intent(
                application.applicationContext,
                WelcomeActivity::class.java
            )
            // NEW_TASK is needed to start from the application context; CLEAR_TASK removes
            // existing activities so WelcomeActivity becomes the task's only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            application.applicationContext.startActivity(intent)
        }
    }
}
