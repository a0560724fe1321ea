/*
 * Prepares the Baidu face liveness SDK in three steps: it picks which liveness actions to request,
 * copies quality thresholds into the SDK's face config, then starts SDK initialization and reports
 * the result through a (code, message) callback, where 0 means success. initialize2 runs these
 * steps in the required order. applyFaceConfig hands the shared livenessTypes list to the config,
 * so randomizeLivenessTypes must fill that list before initSdk runs. SDK results are posted to the
 * UI thread, but a config failure is reported at once on the calling thread.
 */
package com.dallanex.common.utils

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.dallanex.common.ui.component.BaseApplication
import logging.Logger
import quality.QualityConfigManager
import app.timing.MainThread
import kotlin.random.Random

/**
 * 描述: 人脸活体检测（初始化SDK）.
 */

object FaceLivenessManager {
    val livenessTypes = mutableListOf<LivenessTypeEnum>()
    val defaultLivenessTypes = listOf(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadRight, LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadDown, LivenessTypeEnum.HeadUp)
    val livenessRandom = true
    var soundEnabled = true
    var qualityCheckEnabled = true
    //质量检测场景设置的值
    var sceneType = 1
    private var sdkReady: Boolean = false
    /**
     * Bridges the SDK init result to the caller's lambda on the UI thread. The caller receives the
     * result before the ready flag is updated.
     */
    private class InitCallback(private val callback: (Int, String) -> Unit) : IInitCallback {

        override fun initSuccess() {
            MainThread.runOnUiThread { notifySuccess(callback) }
        }
        override fun initFailure(errCode: Int, errMsg: String) {
            MainThread.runOnUiThread { notifyFailure(callback, errCode, errMsg) }

        }

        companion object {
            private fun notifySuccess(callback: (Int, String) -> Unit) {
                callback.invoke(0, "成功")
                setSdkReady(true)
            }

            private fun notifyFailure(
                callback: (Int, String) -> Unit,
                errCode: Int,
                errMsg: String
            ) {
                callback.invoke(errCode, errMsg)
                setSdkReady(false)
            }
        }
    }

    fun setSdkReady(isReady: Boolean) {
        this.sdkReady = isReady
    }
    /**
     * 初始化SDK，结果通过回调返回
     */
    fun initSdk(callback: (Int, String) -> Unit) {
        //配置 json 文件
        val isJsonFile = applyFaceConfig()
        // If the quality config fails to load, the method stops with code 5004 before the SDK's
        // initialize is called, and this callback runs synchronously on the caller's thread.
        if (!isJsonFile) {
            callback.invoke(5004, "初始化失败 = json配置文件解析出错")
            return
        }
        //初始化
        FaceSDKManager.getInstance().initialize(
            BaseApplication.currentApp, "YOUR_FACE_LICENSE_ID",
            "idl-license.face-android", InitCallback(callback)
        )

    }

    fun randomizeLivenessTypes() {
        livenessTypes.clear()
        var liveListSize = defaultLivenessTypes.size
        val random = 3//  具体活体总数
        // With six defaults and a window of three, the start index is drawn from 0 to 2. The
        // method therefore keeps exactly three consecutive actions in default order; for example,
        // a start of 1 keeps Mouth, HeadRight and HeadLeft.
        liveListSize = Random.nextInt(0, liveListSize - random)


        for ((i, item) in defaultLivenessTypes.withIndex()) {
            if (i - liveListSize in 0..2) {
                livenessTypes.add(item)
            }
        }
        Logger.log("liveListSize =  $livenessTypes")

    }

    /**
     * 1.随机化活体顺序
     * 2.初始化
     */
    fun initialize2(callback: (Int, String) -> Unit) {
        randomizeLivenessTypes()
        initSdk(callback)
    }

    /**
     * 配置参数的设置
     * @return 返回适配后的状态
     */
    fun applyFaceConfig(): Boolean {
        val config = FaceSDKManager.getInstance().faceConfig
        val sdkUtil = QualityConfigManager.getInstance()
        sdkUtil.load(BaseApplication.currentApp?.applicationContext, sceneType)
        // Returns false without changing the SDK config when no quality settings load for
        // sceneType. initSdk turns that result into error 5004.
        val faceConfigInfo = sdkUtil.getConfig() ?: return false
        config.blurnessValue = faceConfigInfo.getBlurness()
        config.brightnessValue = faceConfigInfo.getBrightness()
        config.brightnessMaxValue = faceConfigInfo.getBrightnessMax()
        config.occlusionLeftEyeValue = faceConfigInfo.getOcclusionLeftEye()
        config.occlusionRightEyeValue = faceConfigInfo.getOcclusionRightEye()
        config.occlusionNoseValue = faceConfigInfo.getOcclusionNose()
        config.occlusionMouthValue = faceConfigInfo.getOcclusionMouth()
        config.occlusionLeftContourValue = faceConfigInfo.getOcclusionLeftContour()
        config.occlusionRightContourValue = faceConfigInfo.getOcclusionRightContour()
        config.occlusionChinValue = faceConfigInfo.getOcclusionChin()
        config.headPitchValue = faceConfigInfo.getHeadPitch()
        config.headYawValue = faceConfigInfo.getHeadYaw()
        config.headRollValue = faceConfigInfo.getHeadRoll()
        config.minFaceSize = 200
        config.notFaceValue = 0.6f
        config.eyeClosedValue = 0.7f
        config.cacheImageNum = 3
        // Hands over the livenessTypes list as it stands now, so the actions chosen by
        // randomizeLivenessTypes must already be in it.
        config.livenessTypeList = livenessTypes
        config.livenessRandom = livenessRandom
        config.isSound = soundEnabled
        config.scale = 1f
        config.cropHeight = 640
        config.cropWidth = 480
        config.enlargeRatio = 1.5f
        config.secType = 0
        // An Int times a Long gives the Long value 15000, in milliseconds.
        config.timeDetectModule = 15 * 1000.toLong()
        config.faceFarRatio = 0.4f
        config.faceClosedRatio = 1f
        FaceSDKManager.getInstance().setFaceConfig(config)
        return true
    }

}
