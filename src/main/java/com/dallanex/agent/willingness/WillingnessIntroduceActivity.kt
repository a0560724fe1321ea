/*
 * Runs a willingness face-verification flow for a merchant. A button click fetches a signed SIGN
 * ticket from the gateway and requests a face id from the verification server, sending the
 * question and answer passed in by the router. It then fetches a NONCE signature and starts the
 * face SDK. The SDK result goes to reportResult. On success the recorded video is uploaded to
 * object storage with gateway-issued credentials, and the outcome is saved through the gateway.
 * Ticket fields kept in the activity's properties carry data between steps, so getSign(SIGN) must
 * run before startFaceIdNetwork and getSign(NONCE) before openCloudFaceService.
 */
package com.dallanex.agent.willingness

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAgentWillingnessIntroduceBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseApplication
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.OssUploader
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.OssCredential
import faceverify.FaceVerifySdk
import facelistener.FaceVerifyCallback
import faceresult.FaceVerifyError
import faceresult.FaceVerifyResult
import faceconfig.FaceVerifyConfig
import logging.Logger
import http.HttpLogger
import http.HttpRequest
import http.OkHttpHolder
import router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.IOException

/**
 * description: 意愿核身页面
 */
@Route(path = "/agent/willingness/WillingnessIntroduceActivity")
class WillingnessIntroduceActivity :
    BaseActivity() {

    /**
     * Merchant sent with the ticket and save requests; a null value is sent as an empty string.
     */
    @JvmField
    @Autowired
    var merchantNo: String? = null

    /**
     * Question and answer become the single will-content entry sent with the face id request.
     */
    @JvmField
    @Autowired
    var question: String? = null

    @JvmField
    @Autowired
    var answer: String? = null

    /**
     * Passed through unchanged as the last argument of the save request.
     */
    @JvmField
    @Autowired
    var variableValue: String? = null

    /**
     * Returned to the caller in the result intent, and only when the save fully succeeds.
     */
    @JvmField
    @Autowired
    var posSn: String? = null

    /**
     * These six flags are copied into the SDK launch bundle in openCloudFaceService and are not
     * reassigned anywhere in this class.
     */
    private var isShowFail = false
    private var isShowSuccess = false
    private var isRecordVideo = true
    private var isPlayVoice = true
    private var isRecordWillVideo = true
    private var isCheckWillVideo = true

    /**
     * Filled from the SIGN ticket in getSign; nonce is overwritten again by the NONCE ticket
     * before the SDK starts.
     */
    private var orderNo = ""
    private var appId = ""
    private var nonce = ""

    private var userId = ""
    /**
     * faceId is set from the face id response. version starts at 1.0.0, but the SIGN ticket
     * replaces it, with an empty string if the ticket has none.
     */
    private var faceId = ""
    private var version = "1.0.0"
    private var name = ""
    private var idNo = ""
    /**
     * True from SDK init until the result callback or a login failure; while true, button clicks
     * are ignored.
     */
    var isFaceVerifyInService = false

    /**
     * HTTP client used only for the face id request; configured in initOKHttp.
     */
    private val myOkHttp = OkHttpHolder()

    /**
     * Licence string passed as the last field of the SDK input data.
     */
    private var keyLicence =
        "YOUR_KEY_LICENCE"


    override val binding: ActivityAgentWillingnessIntroduceBinding get() {
        return super.binding as ActivityAgentWillingnessIntroduceBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before binding is read in initUI.
        bind(R.layout.activity_agent_willingness_introduce)
        // Injection fills the autowired fields from the intent extras before any click can read
        // them.
        Router.getInstance().inject(this)
        initOKHttp()
        initUI()
        // Last click time, shared by the listener closure. It is updated even for rejected clicks.
        // With clicks at 1000 ms and 1500 ms, the second is ignored because 500 < 800.
        var lastClick = 0L
        binding.actionWillingness.setOnClickListener {
            val curTime = System.currentTimeMillis();
            val interval = curTime - lastClick;
            lastClick = System.currentTimeMillis();
            if (interval < 800 ||
                isFaceVerifyInService) {
                return@setOnClickListener
            }
            // The agreement checkbox must be ticked; otherwise a tip dialog is shown and nothing
            // is requested.
            if (!binding.willingnessProtocol.isChecked) {
                showTip()
                return@setOnClickListener
            }
            // Loading stays visible through the ticket and face id steps and is dismissed on each
            // failure path or on SDK login.
            showLoading()
            lifecycleScope.launch {
                // An empty sign means the ticket request failed, because getSign resumes with an
                // empty string on failure.
                val sign = getSign(SIGN)
                if (!TextUtils.isEmpty(sign)) {
                    startFaceIdNetwork(sign)
                } else {
                    dismissLoading()
                    showToast("获取SIGN签名失败，请重试")
                }
            }
        }
    }

    private fun initOKHttp() {
        // Sets the three timeouts to 20 and logs full bodies; the ?. calls skip this configuration
        // when getBuilder returns null.
        myOkHttp.getBuilder()?.setTimeouts(20, 20, 20)?.setLogLevel(HttpLogger.HttpLogLevel.BODY)

    }

    private fun initUI(){
        val spannableString = SpannableString(getString(CommonR.string.willingness_agreement))
        // Characters 5 to 13 of the agreement text become a tappable link, drawn in the paint's
        // link color with no underline, that opens the agreement page in the web activity.
        spannableString.setSpan(object : ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                NavigationHelper.openWebPage(
                    this@WillingnessIntroduceActivity, "/agent/web/WebAgentActivity", "https://cloud.tencent.com/document/product/1007/66043", "人脸核验服务协议"
                )
            }
        }, 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same character range also gets the main red color.
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(CommonR.color.main_red_color)), 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWillingnessAgree.text = spannableString
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.tvWillingnessAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openCloudFaceService(sign: String) {
        val bundle = Bundle()
        // Combines faceId from the face id request; orderNo, appId, version and userId from the
        // SIGN ticket; and nonce plus the sign argument from the NONCE ticket.
        val inputData = FaceVerifySdk.InputData(
            faceId,
            orderNo, appId, version, nonce, userId, sign, FaceVerifyConfig.FaceVerifyType.GRADE, keyLicence
        )
        bundle.putSerializable("inputData", inputData)
        bundle.putBoolean("showSuccessPage", isShowSuccess)
        bundle.putBoolean("showFailPage", isShowFail)
        bundle.putBoolean("videoUpload", isRecordVideo)
        bundle.putBoolean("playVoice", isPlayVoice)
        bundle.putBoolean("recordWillVideo", isRecordWillVideo)
        bundle.putBoolean("checkWillVideo", isCheckWillVideo)
        bundle.putBoolean("isEnableLog", false)
        Logger.info("WbCloudFaceVerifySdk initWillSdk")
        // Set before init, so clicks during SDK startup are ignored.
        isFaceVerifyInService = true
        FaceVerifySdk.getInstance()
            .init(this, bundle, object : FaceVerifyCallback {
                override fun onLoginSuccess() {
                    dismissLoading()
                    Logger.debug("onLoginSuccess")
                    // The result callback is registered only after login succeeds. It clears the
                    // busy flag, reports the result and releases the SDK.
                    FaceVerifySdk.getInstance().setResultCallback(this@WillingnessIntroduceActivity) { result: FaceVerifyResult ->
                        isFaceVerifyInService = false
                        reportResult(result)
                        FaceVerifySdk.getInstance().release()
                    }
                }

                override fun onLoginFailed(givenError: FaceVerifyError) {
                    Logger.debug("onLoginFailed!")
                    isFaceVerifyInService = false
                    Logger.info("登录失败！domain=" + givenError.domain() + " ;code= " + givenError.code() + " ;desc=" + givenError.desc() + ";reason=" + givenError.reason())
                    dismissLoading()
                    // Parameter errors get their own toast, distinct from other login failures;
                    // both paths release the SDK.
                    if (givenError.domain() == "WBFaceErrorDomainParams") {
                        showToast("传入参数有误！" + givenError.desc())
                    } else {
                        showToast("登录刷脸sdk失败！" + givenError.desc())
                    }
                    FaceVerifySdk.getInstance().release()
                }
            })
    }

    private fun openSecService() {
        lifecycleScope.launch {
            // This ticket replaces only nonce; the other fields stored by the SIGN request stay.
            val sign = getSign(NONCE)
            if (!TextUtils.isEmpty(sign)) {
                openCloudFaceService(sign)
            } else {
                dismissLoading()
                showToast("获取NONCE签名失败，请重试")
            }
        }
    }

    private fun reportResult(result: FaceVerifyResult?) {
        if (result != null) {
            showLoading()
            // Only a successful verification fetches storage credentials for the video upload. A
            // failed one goes straight to saving with no file.
            if (result.isSuccess) {
                ApiClient.createService(GatewayApi::class.java).queryAliyunParams()
                    .enqueue(LambdaCallback(onSuccess = {
                        uploadResult(it, result)
                    }, onFailure = {
                        handleError(it)
                    }))
            } else {
                uploadResult(null, result)
            }
        } else {
            // A null result only shows a toast; nothing is saved.
            showToast("获取核验结果失败，请重试")
        }
    }

    private fun saveResult(fileName: String?, result: FaceVerifyResult) {
        // These locals shadow the activity's faceId, orderNo and nonce, so the values returned by
        // the SDK are the ones saved.
        val faceId = result.faceId()
        val orderNo = result.orderNo()
        val nonce = result.nonce()

        var msg: String? = ""
        var toke: String? = ""
        var subCode: String? = ""
        val success: String?
        if (result.willResult() != null) {
            success = result.willResult().success()
            msg = result.willResult().msg()
            subCode = result.willResult().subCode()
            toke = result.willResult().token()
        } else {
            success = result.error().code()
            msg = result.error().reason()
        }

        ApiClient.createService(GatewayApi::class.java).saveAppWillBody(
            merchantNo ?: "", faceId ?: "", orderNo ?: "", nonce ?: "",
            success ?: "", msg ?: "", subCode ?: "", toke ?: "", fileName ?: "",variableValue ?: ""
        ).enqueue(LambdaCallback(onSuccess = {
            // 刷脸成功，且上传视频成功
            dismissLoading()
            if (success == "0" && subCode == "0" && !TextUtils.isEmpty(fileName)) {
                // Full success needs success and subCode both equal to "0" and a non-empty file
                // name. For example, "0", "0" with a null file name shows the video-upload toast
                // instead.
                val intent = Intent()
                intent.putExtra("posSn", posSn)
                setResult(RESULT_OK, intent);
                finish()
            } else if (success == "0" && subCode == "0" && TextUtils.isEmpty(fileName)) {
                showToast("上传视频失败，请重试")
            } else if (result.error() != null) {
                showToast(result.error().desc())
            } else {
                showToast("意愿核身失败，请重试")
            }
        }, onFailure = {
            handleError(it)
        }))
    }

    fun showTip() {
        // The dialog ignores outside touches and the key listener consumes every key, so only the
        // OK button closes it.
        DialogHelper.showTipsDialog(this, "提示", "请阅读并同意《人脸核验服务协议》后进行认证")
            .setOkButton("同意并继续") {
                it.dismissAllowingStateLoss()
            }.setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { dialog, keyCode, event ->
                return@setKeyListener true
            }

    }
    fun startFaceIdNetwork(sign: String) {
        // Builds the face id request from the SIGN ticket fields and the sign argument.
        val param = GetFaceId.GetFaceIdParam()
        param.orderNo = orderNo
        param.appId = appId
        param.version = version
        param.userId = userId
        param.nonce = nonce
        param.sign = sign
        param.name = name
        param.idNo = idNo
        param.liveService = "2"
        param.willType = "0"
        param.willLanguage = "0"
        val wbFaceWillContent = WbFaceWillContent()
        wbFaceWillContent.id = "0"
        wbFaceWillContent.question = question
        wbFaceWillContent.answer = answer
        // Exactly one will-content entry, with id "0", is sent.
        param.willContentList = arrayOf(wbFaceWillContent)

        GetFaceId.requestExec(myOkHttp, START_FACEID_URL, param, object : HttpRequest.HttpCallback<GetFaceId.GetFaceIdResponse> {
            override fun onStart(weReq: HttpRequest) {

            }
            override fun onSuccess(weReq: HttpRequest, getFaceIdResponse: GetFaceId.GetFaceIdResponse) {
                val code = getFaceIdResponse.code

                // Only code "0" with a non-empty faceId continues to the NONCE step; every other
                // case dismisses loading and shows the reason.
                if (code == "0") {
                    val result = getFaceIdResponse.result
                    if (result != null) {
                        if (!TextUtils.isEmpty(result.faceId)) {
                            Logger.info("faceId" + "请求成功:" + result.faceId)
                            faceId = result.faceId ?: ""
                            openSecService()
                        } else {
                            dismissLoading()
                            Logger.error("faceId" + "为空")
                            showToast("faceId" + "为空")
                        }
                    } else {
                        dismissLoading()
                        Logger.error(
                            ("faceId" + "请求失败:getFaceIdResponse result is null，orderNo = "
                            + orderNo))
                        showToast(
                            ("faceId" + "请求失败:getFaceIdResponse result is null，orderNo = "
                            + orderNo))
                    }
                } else {
                    dismissLoading()
                    Logger.error(
                        "faceId" + "请求失败:code=" + code + "，msg="
                        + getFaceIdResponse.msg + "，orderNo = " + orderNo)
                    showToast(
                        "faceId" + "请求失败:code=" + code + "，msg="
                        + getFaceIdResponse.msg + "，orderNo = " + orderNo)
                }
            }

            override fun onFailed(req: HttpRequest?, err: HttpRequest.HttpErrorType?, code: Int, message: String, e: IOException?) {
                dismissLoading()
                Logger.info("faceId" + "请求失败:code=" + code + ",message=" + message + "，orderNo = " + orderNo)
                showToast("登录异常(faceId" + "请求失败:code=" + code + ",message=" + message + ")，orderNo = " + orderNo)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Suspends until the ticket request finishes. It resumes once with the sign, or with an empty
     * string when the ticket or its sign is missing or the request fails.
     */
    suspend fun getSign(type: String): String = suspendCoroutine { continuation ->
        ApiClient.createService(GatewayApi::class.java).findTicket(type, merchantNo ?: "")
            .enqueue(LambdaCallback(onSuccess = {
                if (SIGN == type) {
                    // A SIGN ticket fills all identity fields, with missing values stored as empty
                    // strings. The nonce below is stored for both ticket types.
                    appId = it?.appId ?: ""
                    orderNo = it?.orderNo ?: ""
                    userId = it?.userId ?: ""
                    version = it?.version ?: ""
                    name = it?.name ?: ""
                    idNo = it?.idNo ?: ""
                }
                nonce = it?.nonce ?: ""

                continuation.resume(it?.sign ?: "")
            }, onFailure = {
                handleError(it)
                continuation.resume("")
            }))
    }

    private fun uploadResult(oss: OssCredential? = null, result: FaceVerifyResult) {
        if (oss != null) {
            // The video is uploaded only when a will result with a video path exists; every other
            // case saves with no file name.
            if (result != null && result.willResult() != null && !TextUtils.isEmpty(result.willResult().videoPath)) {
                // The upload runs on the IO dispatcher, and saveResult is called from within that
                // coroutine.
                lifecycleScope.launch(Dispatchers.IO) {
                    //上传视频
                    val uploadResult = OssUploader.upload(OssUploader.createClient(
                        BaseApplication.currentApp?.applicationContext, oss.accessKeyId ?: "",
                        oss.accessKeySecret ?: "", oss.securityToken ?: ""
                    ),
                        oss.bucketName ?: "", oss.fileName ?: "", result.willResult().videoPath)
                    // Only upload code "200" passes the storage file name on. Any other code saves
                    // with null, which saveResult reports as an upload failure when verification
                    // succeeded.
                    if ("200" == uploadResult.code) {
                        saveResult(oss.fileName, result)
                    } else {
                        saveResult(null, result)
                    }
                }
            } else {
                saveResult(null, result)
            }
        } else {
            saveResult(null, result)
        }
    }

    /**
     * NONCE and SIGN are the ticket types sent to findTicket; getSign compares against SIGN to
     * decide which fields to store.
     */
    companion object {
        const val START_FACEID_URL: String = "https://miniprogram-kyc.tencentcloudapi.com/api/server/getWillFaceId"
        const val NONCE = "NONCE"
        const val SIGN = "SIGN"
    }
}
