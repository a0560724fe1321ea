/*
 * Runs a face liveness check for the merchant flow and posts the best captured frame to the
 * settlement API. The base64 frame goes through submitFaceVerify. dispatchResult then picks a
 * follow-up request by type and other. Every request path ends in showSuccessDialog or showError.
 * The intent-derived fields are filled in onCreate, and type is read with !! during the upload, so
 * it must be present in the launching intent.
 */
package com.dallanex.merchant.face

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.View
import api.h5.ApiClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.faceid.FaceLivenessExpActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import app.network2.ApiException
import app.network2.LambdaCallback
import router.Router
import api.settle.SettleApi

/**
 * 人脸识别Activity
 *
 */
@Route(path = "/merchant/face/FaceLiveMerActivity")
class FaceLiveMerActivity : FaceLivenessExpActivity() {
    /**
     * Called with the chosen frame. A null frame is ignored; otherwise capture is paused and the
     * frame is uploaded.
     */
    override fun onBestFrameBase64(base64: String?) {
        super.onBestFrameBase64(base64)
        base64?.let {
            onPause()
            submitFaceVerify(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Autowired fields below from the intent extras. A missing extra becomes null,
        // replacing the empty-string default.
        Router.getInstance().inject(this)
    }

    @Autowired
    @JvmField
    var fromPath: String? = null

    @Autowired
    @JvmField
    var type: String? = null
    @Autowired
    @JvmField
    var other: String? = null

    /**
     * These image paths are forwarded only to reUploadData in the supplement flow, with null sent
     * as an empty string.
     */
    @Autowired
    @JvmField
    var idCardFrontPath: String?=""

    @Autowired
    @JvmField
    var idCardBackPath: String?=""

    @Autowired
    @JvmField
    var bankCardPath: String?=""

    @Autowired
    @JvmField
    var theDoorPath: String?=""

    @Autowired
    @JvmField
    var inCashierPath: String?=""

    @Autowired
    @JvmField
    var inStorePath: String?=""

    /**
     * The loading dialog stays up until showError or showSuccessDialog dismisses it. A null type
     * throws here, before any request is made.
     */
    private fun submitFaceVerify(base64: String) {
        DialogHelper.showLoadingDialog(this)
        ApiClient.create(SettleApi::class.java)
                .uploadImg(base64, type!!)
                .enqueue(LambdaCallback(
                        { r -> dispatchResult(r?.tradeNo) },
                        { showError(it) }))

    }


    /**
     * With type CUST_INCR and other CUST_SUPPLEMENT_INCR, the document images are resubmitted.
     * With CUST_INCR and any other value of other, including null, only the trade number is
     * reported. Any other type goes straight to the success dialog.
     */
    private fun dispatchResult(tradeNo: String?) {

        if (CUST_INCR == type) {

            if(CUST_SUPPLEMENT_INCR == other){
                submitFaceInfo(tradeNo)
            }else {
                sendFaceResult(tradeNo)
            }

        } else {
            showSuccessDialog(tradeNo)
        }
    }

    override fun onError(errorCode: Int, camera: Camera?) {
        super.onError(errorCode, camera)
        // Wraps the camera error code in an ApiException, so it takes the blocking dialog path in
        // showError rather than the toast.
        showError(ApiException(errorCode.toString(), "0", "人脸识别失败"))
    }

    /**
     * An ApiException shows a dialog that swallows every key, including back, and ignores outside
     * taps. Its button is labelled with the exception message and closes the activity. Any other
     * error only shows a network toast and leaves the activity open.
     */
    private fun showError(e: Throwable) {
        DialogHelper.dismissLoading(this)
        if (e is ApiException) {
            DialogHelper.showTipsDialog(
                    activity = this,
                    title = "提示",
                    content = "认证失败",
                    contentAlignment = Gravity.CENTER,
                    contentColor = Color.parseColor("#DD3333")
            )
                    .setCancelAction(View.GONE)
                    .setOkButton(e.msg ?: "") {
                        it.dismissAllowingStateLoss()
                        finish()
                    }
                    .setCancelableFlag(false)
                    .setCanceledOnTouchOutsideFlag(false)
                    .setKeyListener { _, _, _ -> true }
        } else {
            DialogHelper.showCenterToast(this, FormatUtils.getNetworkErrorMessage(e))
        }


    }

    /**
     * For CUST_INCR the button navigates to fromPath, or to the main screen when fromPath is null.
     * Otherwise it returns the trade number as extra "path", plus the type, to the caller with
     * RESULT_OK.
     */
    fun showSuccessDialog(tradeNo: String?) {
        DialogHelper.dismissLoading(this)

        DialogHelper.showTipsDialog(
                activity = this,
                title = "提示",
                content = "活体认证成功",
                contentAlignment = Gravity.CENTER
        )
                .setCancelAction(View.GONE)
                .setOkButton {
                    if (CUST_INCR == type) {
                        NavigationHelper.navigate(this, fromPath ?: APP_MAIN_URL)
                    } else {
                        val intent = Intent()
                        intent.putExtra("path", tradeNo)
                        intent.putExtra("type", type)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    it.dismissAllowingStateLoss()

                }
                .setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setKeyListener { _, _, _ -> true }
    }



    /**
     * Sends the trade number, or an empty string when it is null. Success is shown only after this
     * request succeeds.
     */
    fun sendFaceResult(tradeNo: String?) {
        //进行异步请求
        ApiClient.create(SettleApi::class.java)
                .uploadFaceDetect(tradeNo ?: "")
                .enqueue(LambdaCallback(
                        { showSuccessDialog(tradeNo) },
                        { showError(it) }))

    }

    /**
     * Sends the face trade number together with the injected image paths, each null replaced by an
     * empty string.
     */
    fun submitFaceInfo(faceTradeNo: String?) {
        ApiClient.create(SettleApi::class.java)
                .reUploadData(idCardFrontPath?:"", idCardBackPath?:"", bankCardPath?:"", faceTradeNo?:"", theDoorPath?:"", inCashierPath?:"",inStorePath?:"")
                .enqueue(LambdaCallback(
                        { showSuccessDialog(faceTradeNo) },
                        { showError(it) }))
    }

    /**
     * Values compared against the injected type and other extras, plus the fallback route used
     * when fromPath is missing.
     */
    companion object {
        private const val CUST_INCR = "CUST_INCR"
        private const val CUST_SUPPLEMENT_INCR = "CUST_SUPPLEMENT_INCR"
        private const val APP_MAIN_URL = "/merchant/main/MainActivity"
    }
}
