/*
 * Runs a face liveness check and submits the best captured frame for verification, then routes the
 * outcome. When the base activity reports a best frame, local detection is paused and the Base64
 * frame is uploaded. Type SETTLE_CARD goes to SettleApi.uploadFace and any other type goes to
 * AccountService.verifyFace. On success, a tips dialog that can't be dismissed is shown; its OK
 * either forwards to OtherSettleInfoActivity with jsonData, fromPath and the returned face path,
 * or returns the path and type as RESULT_OK. ApiException failures and detection errors show a
 * blocking dialog that finishes the activity, while other failures only show a toast.
 */
package com.dallanex.agent.face

import account.AccountService
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.network3.ApiClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.faceid.FaceLivenessExpActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import app.model.UploadResult
import app.network2.ApiException
import app.network2.LambdaCallback
import settle.SettleApi

@Route(path = "/agent/face/FaceLiveAgentActivity")
class FaceLiveAgentActivity : FaceLivenessExpActivity() {

    /**
     * fromPath, type and jsonData stay null until the ARouter inject call in onCreate fills them
     * from intent extras.
     */
    @JvmField
    @Autowired
    var fromPath: String? = null

    @JvmField
    @Autowired
    var type: String? = null

    @JvmField
    @Autowired
    var jsonData: String? = null

    /**
     * Holds the path returned by the last successful upload.
     */
    private var faceImagePath: String? = null

    /**
     * 校验人脸
     *
     * @param base64String Base64
     */
    fun verifyFace(base64String: String) {
        DialogHelper.showLoadingDialog(this)
        // The literal goes first, so a null type falls through to the else branch, where type!!
        // throws.
        if ("SETTLE_CARD" == type) { //如果更换打款卡重新进行人脸识别
            // Both requests share the same handling. A null response still reaches showSuccess,
            // with a null path.
            ApiClient.createService(SettleApi::class.java)
                .uploadFace(base64String)
                .enqueue(
                    LambdaCallback(
                        onSuccess = { response: UploadResult? ->
                            val result = response?.path
                            faceImagePath = result
                            showSuccess(result)
                        },
                        onFailure = { error: Throwable -> showError(error) }
                    )
                )
        } else {
            ApiClient.createService(AccountService::class.java)
                .verifyFace(base64String, type!!)
                .enqueue(
                    LambdaCallback(
                        onSuccess = { response: UploadResult? ->
                            val result = response?.path
                            faceImagePath = result
                            showSuccess(result)
                        },
                        onFailure = { error: Throwable -> showError(error) }
                    )
                )
        }

    }

    /**
     * 回调方法，获取到最佳帧后提交校验
     *
     * @param base64 最佳帧的Base64字符串
     */
    override fun onBestFrameBase64(base64: String?) {
        super.onBestFrameBase64(base64)
        // A null frame returns before anything is paused or uploaded.
        if (base64 == null) {
            return
        }
        // 停止本地人脸检测
        onPause()
        verifyFace(base64)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the base class's onCreate still sees these fields as
        // null.
        ARouter.getInstance().inject(this)
    }

    fun showError(e: Throwable) {
        // In both branches, the loading dialog opened by verifyFace is closed first.
        DialogHelper.dismissLoading(this)

        if (e is ApiException) {
            // The dialog is not cancelable, ignores outside touches and consumes every key event,
            // so OK is the only way out. OK finishes the activity without setting a result.
            DialogHelper.showTipsDialog(this, "提示", "认证失败", Gravity.CENTER, Color.parseColor("#DD3333"))
                .setSecondaryContent(e.msg ?: "")
                .setCancelAction(View.GONE)
                .setOkButton { dialog ->
                    dialog.dismissAllowingStateLoss()
                    this.finish()
                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setKeyListener { _, _, _ -> true }
        } else {
            // Other errors, such as network failures, only show a toast and leave the activity
            // open.
            DialogHelper.showCenterToast(this, FormatUtils.getNetworkErrorMessage(e))
        }

    }

    fun showSuccess(result: String?) {
        DialogHelper.dismissLoading(this)
        DialogHelper.showTipsDialog(this, "提示", "活体认证成功", Gravity.CENTER)
            .setCancelAction(View.GONE)
            .setOkButton { dialog ->
                if ("SETTLE_CARD" == type) {
                    // For SETTLE_CARD, the result goes forward to OtherSettleInfoActivity rather
                    // than back to the caller, and this activity then finishes.
                    val bundle = Bundle()
                    bundle.putString("jsonData", jsonData)
                    bundle.putString("fromPath", fromPath)
                    bundle.putString("facePath", result)
                    NavigationHelper.navigateTo(this, "/agent/account/OtherSettleInfoActivity", bundle)

                    this.finish()
                } else {
                    // Otherwise the caller gets the uploaded path under "path" and the check type
                    // under "type".
                    val intent = Intent().apply {
                        putExtra("path", result)
                        putExtra("type", type)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    dialog.dismissAllowingStateLoss()
                    this.finish()
                }
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { _, _, _ -> true }
    }

    /**
     * 回调方法，检测出错时提示人脸识别失败
     *
     * @param errorCode 错误代码
     * @param camera    相机
     */
    override fun onError(errorCode: Int, camera: Camera?) {
        super.onError(errorCode, camera)
        // Wraps the detection error code in an ApiException, so showError takes its
        // blocking-dialog branch that finishes the activity.
        showError(ApiException(errorCode.toString(), "0", "人脸识别失败"))
    }

    companion object

}
