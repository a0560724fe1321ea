/*
 * Runs a willingness face-verification flow for a merchant. A tap, allowed only once the agreement
 * box is ticked, fetches a SIGN ticket from the app server, requests a faceId with it, fetches a
 * NONCE ticket, and starts the face SDK with both. The ticket call fills shared fields (appId,
 * orderNo, userId, version, name, idNo, nonce) that later steps read, so the steps must run in
 * this order. When the SDK returns a result, a successful run gets storage credentials and uploads
 * the recorded video. Every non-null result is then posted to the server, and acceptance returns
 * RESULT_OK with posSn.
 */
package com.dallanex.merchant.willingness

import android.app.Activity
import android.content.DialogInterface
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
import faceverify.FaceVerifySdk
import facelistener.FaceVerifyCallback
import faceresult.FaceVerifyError
import faceresult.FaceVerifyResult
import faceconfig.FaceVerifyConfig
import app.dialogs.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent
import com.dallanex.common.R.color
import com.dallanex.common.R.string
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseApplication
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.OssUploader
import com.dallanex.merchant.R.layout
import com.dallanex.merchant.databinding.ActivityWillingnessIntroduceBinding
import app.model.OssCredentials
import app.network.ApiService
import app.network2.LambdaCallback
import api.h5.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import logging.Logger
import http.HttpLogger
import http.HttpRequest
import http.OkHttpHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.IOException
import router.Router
import com.dallanex.agent.willingness.GetFaceId

/**
 *@desc:意愿核身介绍界面
 */
@Route(path = "/merchant/willingness/WillingnessIntroduceActivity")
class WillingnessIntroduceActivity : BaseActivity() {

    @JvmField
    @Autowired
    var answer: String? = null // 答案
    /**
     * Set true just before the SDK starts, and back to false on login failure or when a result
     * arrives; while it is true, taps on the action button do nothing.
     */
    var isFaceVerifyInService = false
    private val isShowFail = false //人脸校验失败页面是否显示拍照，默认不显示
    private val isShowSuccess = false //人脸识别成功页面是否显示取消按钮，默认不显示
    /**
     * These four flags go unchanged into the SDK init bundle under the keys videoUpload,
     * playVoice, recordWillVideo and checkWillVideo.
     */
    private val isRecordVideo = true
    private val isPlayVoice = true
    private val isRecordWillVideo = true
    private val isCheckWillVideo = true
    /**
     * Returned to the caller in the RESULT_OK intent once the server accepts the verification
     * result.
     */
    @JvmField
    @Autowired
    var posSn: String? = null

    //人脸核身传递的参数
    @JvmField
    @Autowired
    var question: String? = null // 问题

    //服务端订单号
    var orderNo = ""

    //腾讯云分配的appid
    var appId = ""
    //客户输入的随机串
    var nonce = ""

    //客户自己分配的用户id（可选），用户id要求是不含空格的字母数字组合
    var userId = ""

    //获取到的faceId
    private var faceId = ""

    //faceId接口版本号
    var version = "1.0.0"

    //身份证的姓名
    var name = ""

    //传入的身份证号码
    var idNo = ""
    /**
     * Passed as the last argument of the SDK input data; nothing in this class changes it.
     */
    private var keyLicence = "YOUR_KEY_LICENCE"

    /**
     * Injected from the intent and sent, as an empty string if null, as the last field of the
     * saveWillResult request.
     */
    @JvmField
    @Autowired
    var variableValue: String? = null

    /**
     * Configures the shared holder that the faceId request later uses; BODY level logs full
     * request and response bodies.
     */
    private fun initOKHttp(){
        //初始化okhttp
        myOkHttp.getBuilder()?.setTimeouts(20, 20, 20)
            ?.setLogLevel(HttpLogger.HttpLogLevel.BODY)
    }

    private fun initUI(){
        // 设置“人脸核验服务协议”部分为红色的文本，并添加点击事件
        //设置可点击文字
        try {
            // Draws the span in the paint's link colour without an underline, and opens the
            // agreement page in the merchant web activity when tapped.
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    NavigationHelper
                        .openWebPage(
                            this@WillingnessIntroduceActivity,
                            "/merchant/web/WebMerchantActivity",
                            "https://cloud.tencent.com/document/product/1007/66043",
                            "人脸核验服务协议"
                        )
                }
            }
            val spannableString = SpannableString(getString(string.willingness_agreement))
            // Both spans cover characters 5 to 13 of the agreement string, because the end index
            // 14 is exclusive, so nine characters become the link. If the string is shorter,
            // setSpan throws and the catch skips setting the text.
            spannableString.setSpan(clickableSpan, 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan = ForegroundColorSpan(resources.getColor(color.main_red_color))
            spannableString.setSpan(colorSpan, 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tipText.text = spannableString
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            binding.tipText.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * NONCE and SIGN are the ticket types passed to getSign; only SIGN also fills the identity
     * fields.
     */
    companion object {
        const val NONCE = "NONCE"
        const val SIGN = "SIGN"
        const val START_FACEID_URL = "https://miniprogram-kyc.tencentcloudapi.com/api/server/getWillFaceId"

    }

    /**
     * Property initializers run at construction, so this holder already exists when onCreate calls
     * initOKHttp.
     */
    private val myOkHttp = OkHttpHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(layout.activity_willingness_introduce)

        // Fills question, answer, variableValue and posSn from the launching intent; it must run
        // before any tap reads them.
        Router.getInstance().inject(this)
        initOKHttp()
        initUI()

        // lastClick is updated even on ignored taps. With taps at 1000, 1500 and 2200 ms, the
        // first passes (interval 1000), and the next two are dropped (500 and 700), each
        // restarting the 800 ms window.
        var lastClick = 0L
        binding.actionButton.setOnClickListener { v: View? ->
            // 两次点击间隔不足 800ms 时忽略
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            if (this.isFaceVerifyInService) return@setOnClickListener
            if (!binding.agreeCheckBox.isChecked) {
                showTip()
                return@setOnClickListener
            }
            showLoading()
            // getSign(SIGN) must finish first because it sets orderNo, appId, userId, version,
            // name, idNo and nonce, which startFaceIdNetwork reads; an empty sign means the ticket
            // call failed.
            lifecycleScope.launch {
                val sign = getSign(SIGN)
                if(!TextUtils.isEmpty(sign)){
                    startFaceIdNetwork(sign)
                }else{
                    dismissLoading()
                    showToast("获取SIGN签名失败，请重试")
                }
            }
        }
    }

    /**
     * Narrows the base class binding to this screen's generated binding type.
     */
    override val binding: ActivityWillingnessIntroduceBinding get() {
        return super.binding as ActivityWillingnessIntroduceBinding
    }

    /**
     * 打开刷脸服务
     * @param sign
     */
    private fun openCloudFaceService(sign: String) {
        // faceId comes from the faceId request, and nonce from the NONCE ticket, which overwrote
        // the SIGN ticket's nonce.
        val inputData = FaceVerifySdk.InputData(
            faceId,
            orderNo,
            appId,
            version,
            nonce,
            userId,
            sign,
            FaceVerifyConfig.FaceVerifyType.GRADE,
            keyLicence
        )
        // Despite its name this is a Bundle; it carries the input data and the display and
        // recording options under the keys the SDK reads.
        val intent = Bundle()
        //传入输入数据类
        intent.putSerializable("inputData", inputData)
        intent.putBoolean("showSuccessPage", isShowSuccess) //人脸核验成功页面是否显示按钮
        intent.putBoolean("showFailPage", isShowFail) //人脸核验失败页面是否显示按钮

        intent.putBoolean("videoUpload", isRecordVideo) //是否需要录制人脸视频
        intent.putBoolean("playVoice", isPlayVoice) //刷脸过程是否需要语音播报
        intent.putBoolean("recordWillVideo", isRecordWillVideo) //是否录制意愿视频
        intent.putBoolean("checkWillVideo", isCheckWillVideo) //用户朗读页面录制成功后是否立即核验
        intent.putBoolean("isEnableLog", false) //是否打开日志

        Logger.info("WbCloudFaceVerifySdk initWillSdk")
        // Set before init so taps during SDK login are ignored.
        isFaceVerifyInService = true
        FaceVerifySdk.getInstance()
            .init(
                this,
                intent,
                object : FaceVerifyCallback {
                    override fun onLoginFailed(error: FaceVerifyError) {
                        Logger.error("onLoginFailed!")
                        this@WillingnessIntroduceActivity.isFaceVerifyInService = false
                        // 登录失败的情况下，通过error.domain()和error.code()查找失败原因
                        Logger.info(
                            "登录失败！domain=" + error.domain()
                                    + " ;code= " + error.code()
                                    + " ;desc=" + error.desc() + ";reason=" + error.reason()
                        )
                        dismissLoading()
                        // A parameter-domain error gets its own message; every other login failure
                        // shows the generic one.
                        if (error.domain() == "WBFaceErrorDomainParams") {
                            this@WillingnessIntroduceActivity.showToast("传入参数有误！"+error.desc())
                        } else {
                            this@WillingnessIntroduceActivity.showToast("登录刷脸sdk失败！"+error.desc())
                        }
                        // Releasing here and after a result leaves the SDK uninitialised at the
                        // end of each run, so a later tap can init it again.
                        FaceVerifySdk.getInstance().release()
                    }

                    override fun onLoginSuccess() {
                        Logger.error("onLoginSuccess")
                        dismissLoading()
                        // The result callback is registered only after login succeeds; it clears
                        // the busy flag, reports, then releases the SDK.
                        FaceVerifySdk.getInstance().setResultCallback(this@WillingnessIntroduceActivity) { result: FaceVerifyResult? ->
                            this@WillingnessIntroduceActivity.isFaceVerifyInService = false
                            reportResult(result)
                            FaceVerifySdk.getInstance().release()
                        }
                    }
                })
    }

    /**
     * 初始化安全服务
     */
    private fun openSecService() {
        // The NONCE ticket only replaces nonce, so the identity fields from the SIGN ticket stay
        // as they were for the SDK input.
        lifecycleScope.launch {
            val sign = getSign(NONCE)
            if(!TextUtils.isEmpty(sign)){
                openCloudFaceService(sign)
            }else{
                dismissLoading()
                showToast("获取NONCE签名失败，请重试")
            }
        }
    }

    /**
     * A null result shows a toast and nothing is saved. A non-null result shows loading and is
     * always passed on toward saveResult, with credentials only when verification succeeded.
     */
    private fun reportResult(result: FaceVerifyResult?) {
        if (result != null) {
            showLoading()

            // 人脸核验成功
            if (result.isSuccess) {
                // Storage credentials are fetched only for a successful check; failed checks are
                // saved with no video number.
                ApiClient.create(ApiService::class.java).queryAliyunParams().enqueue(
                    LambdaCallback(
                        { credentials: OssCredentials? -> uploadResult(credentials, result) },
                        { throwable: Throwable -> handleError(throwable) }
                    )
                )
            } else {
                uploadResult(null, result)
            }
        } else {
            showToast("获取核验结果失败，请重试")
        }
    }

    /**
     * 录制视频意愿核身接口
     * @param videoNo
     */
    fun saveResult(videoNo: String?, result: FaceVerifyResult) {
        // Maps SDK result fields to the server's names: faceId to biz_no, orderNo to seq_no, nonce
        // to extra.
        val biz_no = result.faceId()
        val seq_no = result.orderNo()
        val extra = result.nonce()
        val code: String?
        val msg: String?
        var status = ""
        val resultVideoNo: String?
        if (result.willResult() != null) {
            code = result.willResult().success()
            msg = result.willResult().msg()
            status = result.willResult().subCode() ?: ""
            resultVideoNo = result.willResult().token()
        } else {
            code = result.error().code()
            msg = result.error().reason()
            resultVideoNo = ""
        }


        // Every nullable argument is sent as an empty string, so the request never carries null.
        ApiClient.create(ApiService::class.java)
            .saveWillResult(biz_no?:"", seq_no?:"", extra?:"", code?:"", msg?:"", status?:"", resultVideoNo?:"", videoNo?:"",variableValue?:"")
            .enqueue(
                LambdaCallback(
                    {
                        dismissLoading()
                        // 录制视频成功 && 上传录制视频成功
                        if (TextUtils.equals("0", code) && TextUtils.equals("0", status) && !TextUtils.isEmpty(videoNo)) {
                            val intent = Intent()
                            intent.putExtra("posSn",posSn)
                            setResult(Activity.RESULT_OK,intent)
                            finish()
                        } else if (TextUtils.equals("0", code) && TextUtils.equals("0", status) && TextUtils.isEmpty(videoNo)) {
                            // 录制视频成功 && 上传录制视频失败
                            showToast("上传视频失败，请重试")
                        } else {
                            // Prefers the SDK error description; otherwise a generic failure
                            // message.
                            if (result.error() != null) {
                                showToast(result.error().desc())
                            } else {
                                showToast("意愿核身失败，请重试")
                            }
                        }
                    }
                ) { throwable: Throwable -> handleError(throwable) })
    }

    /**
     * 展示提示
     */
    fun showTip() {
        // The key listener returns true for every key, so Back cannot close the dialog, and it is
        // not cancelable by touch either. The only exit is the OK button, which just dismisses and
        // does not tick the checkbox.
        DialogHelper.showTipsDialog(
            this,
            "提示",
            "请阅读并同意《人脸核验服务协议》后进行认证"
        ).setOkButton("同意并继续") { dialog: TipsContentDialog ->
            dialog.dismissAllowingStateLoss()
        }?.setCancelableFlag(false)?.setCanceledOnTouchOutsideFlag(false)
            ?.setKeyListener(
                // 拦截所有按键，包括返回键
                DialogInterface.OnKeyListener { _, _, _ -> true }
            )
    }

    /**
     * 获取faceid
     * @param sign
     */
    fun startFaceIdNetwork(sign: String) {
        // 初始化http请求请求参数
        val getFaceIdParam = GetFaceId.GetFaceIdParam()
        // These values were set by getSign(SIGN) just before this call; the nonce sent here is
        // that ticket's, and it is replaced later by the NONCE ticket.
        getFaceIdParam.orderNo = orderNo // 商户订单号
        getFaceIdParam.appId = appId // 商家在腾讯云申请的appid
        getFaceIdParam.version = version // 接口版本号
        getFaceIdParam.userId = userId // 开发者对用户的唯一标识：用户id要求是不含空格的字母数字组合
        getFaceIdParam.nonce = nonce // 商户自定义字符串
        getFaceIdParam.sign = sign // 签名
        getFaceIdParam.name = name // 姓名
        getFaceIdParam.idNo = idNo // 身份证号码
        getFaceIdParam.liveService = "2" // 用来指定选择看护或者无看护意愿核身的方式
        getFaceIdParam.willType = "0" // 表示是否启用意愿多样化
        getFaceIdParam.willLanguage = "0" // 将意愿内容翻译为对应语种的语音播报内容
        // One will-content item with id "0" carries the injected question and answer, either of
        // which may be null if the extra was absent.
        val wbFaceWillContent = WbFaceWillContent()
        wbFaceWillContent.id = "0"
        wbFaceWillContent.question = question
        wbFaceWillContent.answer = answer
        getFaceIdParam.willContentList = arrayOf(wbFaceWillContent)

        // 获取 faceId
        GetFaceId.requestExec(myOkHttp, START_FACEID_URL, getFaceIdParam, object : HttpRequest.HttpCallback<GetFaceId.GetFaceIdResponse> {

                override fun onStart(weReq: HttpRequest) {}

                override fun onSuccess(
                    weReq: HttpRequest,
                    getFaceIdResponse: GetFaceId.GetFaceIdResponse
                ) {
                    // The faceId is accepted only when code is "0", result is non-null and faceId
                    // is non-empty; each failing level dismisses loading and shows its own toast.
                    if ("0" == getFaceIdResponse.code) {
                        if (getFaceIdResponse.result != null) {
                            if (!TextUtils.isEmpty(getFaceIdResponse.result.faceId)) {
                                Logger.info(
                                    "faceId请求成功:" + getFaceIdResponse.result
                                        .faceId
                                )
                                // Stored for openCloudFaceService, which runs after the NONCE
                                // ticket arrives.
                                faceId = getFaceIdResponse.result.faceId ?: ""
                                openSecService()
                            } else {
                                dismissLoading()
                                Logger.warn("faceId为空")
                                showToast("faceId为空")
                            }
                        } else {
                            dismissLoading()
                            Logger.warn("faceId请求失败:getFaceIdResponse result is null，orderNo = $orderNo")
                            showToast("faceId请求失败:getFaceIdResponse result is null，orderNo = $orderNo")
                        }
                    } else {
                        dismissLoading()
                        Logger.warn(
                            "faceId请求失败:code=" + getFaceIdResponse.code +
                                    "msg=" + getFaceIdResponse.msg + "，orderNo = $orderNo"
                        )
                        showToast(
                            "faceId请求失败:code=" + getFaceIdResponse.code +
                                    "msg=" + getFaceIdResponse.msg + "，orderNo = $orderNo"
                        )
                    }
                }

                // Transport-level failures end the flow with a toast that includes the error code
                // and the orderNo.
                override fun onFailed(
                    weReq: HttpRequest?,
                    errType: HttpRequest.HttpErrorType?,
                    errCode: Int,
                    errMsg: String,
                    exception: IOException?
                ) {
                    Logger.info("faceId请求失败:code=$errCode,message=$errMsg，orderNo = $orderNo")
                    dismissLoading()
                    showToast("登录异常(faceId请求失败:code=$errCode,message=$errMsg)，orderNo = $orderNo")
                }

                override fun onFinish() {}
            })
    }

    /**
     * Uploads only when credentials exist and the will result has a non-empty video path; every
     * other case saves the result with a null video number.
     */
    private fun uploadResult(
        credentials: OssCredentials? = null,
        result: FaceVerifyResult
    ) {
        if (credentials != null) {
            if (result.willResult() != null && !TextUtils.isEmpty(result.willResult().videoPath)) {
                // The upload runs on the IO dispatcher. The credential fileName is the object key,
                // and it also becomes the video number sent to the server.
                lifecycleScope.launch(Dispatchers.IO) {
                    val client = OssUploader.createClient(
                        BaseApplication.getApplication()?.applicationContext, credentials.accessKeyId?:"", credentials.accessKeySecret?:"", credentials.securityToken?:""
                    )
                    val uploadResponse = OssUploader.upload(
                        client,
                        credentials.bucketName?:"",
                        credentials.fileName?:"",
                        result.willResult().videoPath
                    )
                    // Compares the response code as the string "200"; any other code saves with a
                    // null video number, which the save callback reports as an upload failure.
                    if ("200" == uploadResponse.code) {
                        saveResult(
                            credentials.fileName,
                            result
                        )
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
     * Wraps the ticket request as a suspend call that resumes exactly once: with the ticket's sign
     * on success, or with an empty string after handleError on failure. Callers treat empty as
     * failure.
     */
    suspend fun getSign(type:String): String = suspendCoroutine { continuation ->
        ApiClient.create(ApiService::class.java)
            .getTicket(type)
            .enqueue(
                LambdaCallback(
                    { it ->
                        if(SIGN == type){
                            // Only the SIGN ticket refreshes the identity fields; a missing value
                            // becomes an empty string.
                            appId =  it?.appId?:""
                            orderNo = it?.orderNo?:""
                            userId = it?.userId?:""
                            version = it?.version?:""
                            name = it?.name?:""
                            idNo = it?.idNo?:""
                        }
                        // Both ticket types overwrite nonce, so the SDK uses the nonce of the most
                        // recent ticket.
                        nonce = it?.nonce?:""
                        continuation.resume(it?.sign?:"")
                    },
                    { throwable->
                        handleError(throwable)
                        continuation.resume("")
                    }
                )
            )
    }
}
