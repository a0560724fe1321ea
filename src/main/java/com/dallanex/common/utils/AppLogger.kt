/*
 * Sets up a native-backed Xlog writer and routes tagged info and error messages through APMLog.
 * initXlog has to run first: it loads the native libraries, configures an Xlog instance, installs
 * it into APMLog and opens an appender that writes to a log folder under the app's external files
 * directory. The log helpers only attach a default tag and forward to writeInfo or writeError,
 * which call APMLog directly. closeAppender ends what initXlog opened, and getLogFilePath rebuilds
 * the folder path that initXlog uses.
 */
package com.dallanex.common.utils

import android.content.Context
import com.dallanex.baselib.xlog.APMLog
import com.dallanex.baselib.xlog.Xlog

/**
 * 日志工具类，封装 XLog 的方法调用并提供生命周期管理。
 *
 * 使用示例：
 * 1. 初始化：
 * ```kotlin
 * AppLogger.initXlog(context)
 * ```
 *
 * 2. 在代码设施埋点：
 * ```kotlin
 * AppLogger.logApp("App 启动成功")
 * ```
 *
 * 3. APP退出时关闭：
 * ```kotlin
 * AppLogger.closeAppender()
 * ```
 */
object AppLogger {

    fun initXlog(context: Context) {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")

        val logPath = "${context.applicationContext.getExternalFilesDir(null)?.absolutePath}/log"
        
        val xlog = Xlog()
        xlog.setConsoleLogOpen(0L, false)
        xlog.setMaxAliveTime(0L, 24 * 60 * 60L)
        // 10485760 is 10 × 1024 × 1024.
        xlog.setMaxFileSize(0L, 10485760L)

        val ignoreClasses = arrayOf(
            AppLogger::class.java.name,
            "com.dallanex.common.ui.component",
        )
        xlog.setIgnoreClassName(ignoreClasses)
        // The Xlog instance is installed before appenderOpen, so the open call and every later
        // APMLog call go through it.
        APMLog.setLogImp(xlog)
        
        APMLog.appenderOpen(
            2, 1, "", logPath, "UmfPlus_Message",
            0, "e411c5da952008349c031de52ab62cc7537b7531ca45431cd19f3777e3fef9a3d3ebde8011d61e6506178183b258c4328a109a6970d650812cee737e798b63fb"
        )

        // 记录初始化成功日志
        logApp("--------------- XLog Init Success! --------------------- ")

        // The getSysInfo text is logged right after the init marker, both under the default app
        // tag.
        val sysInfo = APMLog.getSysInfo()
        logApp(sysInfo)
    }

    fun getLogFilePath(context: Context): String? {
        try {
            // 日志文件所在目录
            val logDirPath = "${context.applicationContext.getExternalFilesDir(null)?.absolutePath}/log"
            // 当前日志文件后缀（按照日期）
            val sDate = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault())
                .format(java.util.Calendar.getInstance().time)
            // Built from the same template as logPath in initXlog and from the "UmfPlus_Message"
            // prefix passed to appenderOpen, so a change to either must be mirrored here. The path
            // is returned whether or not the file exists, and null is returned only if building it
            // throws.
            return "$logDirPath/UmfPlus_Message_$sDate.xlog"
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun logApp(msg: String, tag: String = "UMF_PLUS_APP") {
        writeInfo(tag, msg)
    }

    fun logError(msg: String, tag: String = "UMF_PLUS_ERROR") {
        writeError(tag, msg)
    }

    fun logBehavior(msg: String, tag: String = "UMF_PLUS_BEHAVIOR") {
        writeInfo(tag, msg)
    }

    fun logPage(msg: String, tag: String = "UMF_PLUS_PAGE") {
        writeInfo(tag, msg)
    }

    fun writeInfo(tag: String, msg: String) {
        APMLog.i(tag, msg)
    }

    fun writeError(tag: String, msg: String) {
        APMLog.e(tag, msg)
    }

    fun closeAppender() {
        APMLog.appenderClose()
    }
}
