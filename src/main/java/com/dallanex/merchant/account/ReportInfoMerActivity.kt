/*
 * Collects the documents needed to report a merchant's withdrawal account and submits them. Both
 * sides of the identity card are captured through the camera helper and run through OcrHelper.
 * They are stored as Base64 strings in frontImagePath and backImagePath, and their thumbnails are
 * shown. The liveness step opens a face activity, whose result supplies liveAuthPath through
 * onActivityResult. The submit button checks that accountType, both images, the liveness path and
 * the agreement checkbox are present, in that order, before calling reportCard; either success
 * outcome shows a dialog that only its OK button closes, which also finishes the activity.
 */
package com.dallanex.merchant.account

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.account.AccountApi
import api.h5.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.requestCameraWithTips
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.network2.ApiException
import app.network2.LambdaCallback
import app.ocr.OcrHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.R.color
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.BitmapBase64Encoder
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R.layout
import com.dallanex.merchant.R.string
import com.dallanex.merchant.databinding.ActivityReportInfoMerBinding
import kotlinx.coroutines.launch
import router.Router
import java.util.HashMap

@Route(path = "/merchant/account/ReportInfoMerActivity")
class ReportInfoMerActivity : BaseActivity() {
    // ==================== 1. ARouter注入属性 ====================
    @Autowired
    @JvmField
    var accountType: String? = null

    @Autowired
    @JvmField
    var aviBal: String? = null

    /**
     * Shown with identityNo in the info line and in the face-check title; both are read in initUI,
     * so they must already be injected by then.
     */
    @Autowired
    @JvmField
    var bankAccountName: String? = null

    @Autowired
    @JvmField
    var identityNo: String? = null

    @Autowired
    @JvmField
    var bankAccountNo: String? = null
    // ==================== 2. 私有变量 ====================
    private var frontImagePath: String? = null
    /**
     * Like frontImagePath, this holds the compressed Base64 text of the captured image rather than
     * a file path, and submitReport sends it as it is.
     */
    private var backImagePath: String? = null
    /**
     * Filled only by onActivityResult from the face activity's "path" extra, so it stays null
     * until a non-empty result arrives.
     */
    private var liveAuthPath: String? = null
    // 人脸识别请求码
    private val REQUEST_CODE_FACE = 10001

    // ==================== 4. 生命周期方法 ====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must run before anything reads binding, since the overriding getter casts the value
        // that bind sets up.
        bind(layout.activity_report_info_mer)
        // Injection fills the @Autowired fields, and initUI below reads bankAccountName and
        // identityNo, so this call has to come before it.
        Router.getInstance().inject(this)
        initUI()

    }

    // 重写类型安全的获取方法
    override val binding: ActivityReportInfoMerBinding get() {
        // The cast assumes bind was given activity_report_info_mer; reading this before bind, or
        // after binding another layout, would fail.
        return super.binding as ActivityReportInfoMerBinding
    }

    // ==================== 5. UI初始化 ====================
    private fun initUI() {
        binding.withdrawInfoTv.text = "您的信息 ${bankAccountName}   ${identityNo}"
        // 身份证人像面（防抖）
        var lastClickTimeFront = 0L
        binding.imgIdCardFront.setOnClickListener {
            val now = System.currentTimeMillis()
            val diff = now - lastClickTimeFront
            // Each listener keeps its own last-click time in a captured local, and the time is
            // updated even when a tap is ignored: taps at 1000, 1500 and 2100 ms run only the
            // first, since the second comes 500 ms after it and the third 600 ms after the second.
            // The first tap always passes because the start value is 0.
            lastClickTimeFront = System.currentTimeMillis()
            if (diff < 800L) return@setOnClickListener
            // The content type passed here is handed back unchanged to the callback, which is how
            // onIdCardImageRecognized tells which side was captured.
            requestCameraWithTips("ID_CARD_RS") { contentType, map ->
                handleOcrResult(contentType, map)
            }
        }

        // 身份证国徽面（防抖）
        var lastClickTimeBack = 0L
        binding.imgIdCardBack.setOnClickListener {
            val now = System.currentTimeMillis()
            val diff = now - lastClickTimeBack
            lastClickTimeBack = System.currentTimeMillis()
            if (diff < 800L) return@setOnClickListener

            requestCameraWithTips("ID_CARD_WS") { contentType, map ->
                handleOcrResult(contentType, map)
            }
        }

        // 人脸活体（防抖）
        var lastClickTimeFace = 0L
        binding.liveAuth.setOnClickListener {
            val now = System.currentTimeMillis()
            val diff = now - lastClickTimeFace
            lastClickTimeFace = System.currentTimeMillis()
            if (diff < 800L) return@setOnClickListener

            // These extras go to the face activity, and its answer comes back to onActivityResult
            // under REQUEST_CODE_FACE.
            val bundle = Bundle()
            bundle.putString("fromPath", "/merchant/account/ReportInfoMerActivity")
            bundle.putString("targetPath", "/merchant/face/FaceLiveMerActivity")
            bundle.putString("type",  "AGENT_INCR")
            bundle.putString("titleDesc",  "请 ${bankAccountName}  ${identityNo} 人脸认证")
            bundle.putString("titleColor",  "#F5A623")
            bundle.putString("typeDesc",  "为了您的资金安全，请确保本人操作")
            NavigationHelper.navigateTo(this, "/common/face/FaceIdActivity",bundle, requestCode = REQUEST_CODE_FACE)
        }

        // 提交按钮（防抖）
        var lastClickTimeSubmit = 0L
        binding.actionReport.setOnClickListener {
            val now = System.currentTimeMillis()
            val diff = now - lastClickTimeSubmit
            lastClickTimeSubmit = System.currentTimeMillis()
            if (diff < 800L) return@setOnClickListener
            submitReport()
        }

        // 协议文本点击
        val spannableAgree = SpannableString(getString(string.mer_withdraw_serv_agreement))
        // Characters from index 2 up to, but not including, 18 become the link; the string
        // resource must be at least 18 characters long or setSpan throws.
        spannableAgree.setSpan(
            object:ClickableSpan() {
                override fun onClick(widget:View) {

                        var  fullUrl="https://h5.merchant-portal.example/app-agent/cashOutAgreements"

                        NavigationHelper.openWebPage(
                            this@ReportInfoMerActivity,
                            "/merchant/web/WebMerchantActivity",
                            fullUrl,
                            "共享经济灵活用工人员服务协议"
                        )

                }

                // Keeps the link colour but drops the underline; the colour span set below covers
                // the same range.
                override fun updateDrawState(ds:TextPaint) {
                    ds.color = ds.linkColor
                    ds.setUnderlineText(false)
                }
            },
            2,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableAgree.setSpan(
            ForegroundColorSpan(resources.getColor(color.color_ec1740)),
            2,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWithdrawAgree.text = spannableAgree
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.tvWithdrawAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    // ==================== 身份证识别接口 ====================
    private fun handleOcrResult(contentType: String, map: HashMap<String, String>?) {
        // On success an image path is passed on to be encoded; on failure only the message is
        // shown, and any earlier image is kept.
        OcrHelper.recognizeLocalImage(
            activity = this,
            params = map,
            onSuccess = { imagePath -> onIdCardImageRecognized(contentType, imagePath) },
            onError = { msg -> onIdCardRecognizeFailed(msg) }
        )
    }

    /**
     * 1. 识别成功，拿到图片路径
     */
    private fun onIdCardImageRecognized(contentType: String, imagePath: String) {
        // 这里一定要用协程！！！
       lifecycleScope. launch {
            val base64 = BitmapBase64Encoder.compressToBase64(imagePath)
            // An empty encoding leaves the stored value and the thumbnail unchanged, so
            // submitReport will still ask for this side if it was never captured.
            if (TextUtils.isEmpty(base64)) return@launch

            // Any content type other than the two card sides is ignored.
            if (contentType == "ID_CARD_RS") {
                frontImagePath = base64
                binding.imgIdCardFront.loadUrl(BitmapBase64Encoder.toDataUri(base64))
            } else if (contentType == "ID_CARD_WS") {
                backImagePath = base64
                binding.imgIdCardBack.loadUrl(BitmapBase64Encoder.toDataUri(base64))
            }
        }
    }

    /**
     * 2. 识别失败
     */
    private fun onIdCardRecognizeFailed(errorMsg: String) {
        showToast(errorMsg)
    }

    // ==================== 8. 提交报备 ====================
    private fun submitReport() {
        // The checks run in this order and stop at the first missing item, so the user sees one
        // prompt at a time.
        if (TextUtils.isEmpty(accountType)) {
            showToast("账户类型不正确，请返回重试")
            return
        }

        if (TextUtils.isEmpty(frontImagePath)) {
            showToast("请上传身份证（人像面）照片")
            return
        }

        if (TextUtils.isEmpty(backImagePath)) {
            showToast("请上传身份证（国徽面）照片")
            return
        }

        if (TextUtils.isEmpty(liveAuthPath)) {
            showToast("请进行活体认证")
            return
        }

        if (!binding.withdrawProtocol.isChecked) {
            showToast("请先阅读和勾选提现协议")
            return
        }

        // The loading indicator is dismissed below only on success or on the special failure;
        // every other error goes to handleError.
        showLoading()
        //发起网络请求
        val api = ApiClient.create(AccountApi::class.java)
        api.reportCard(accountType.orEmpty(),frontImagePath.orEmpty(),backImagePath.orEmpty(),liveAuthPath.orEmpty()).enqueue(
            LambdaCallback(
                { dismissLoading()
                    showReportSuccessDialog()
                },
                { throwable ->
                    if (throwable is ApiException && throwable.code == "98"  &&throwable.failCode=="1101")
                    {
                        dismissLoading()
                        showSubmitSuccessDialog()
                        return@LambdaCallback
                    }
                    handleError(throwable)
                }
            )
        )//启动执行
    }

    /**
     * Touching outside, cancelling and pressing keys all fail to close this dialog, because the
     * key listener returns true for every key; only the OK button dismisses it and finishes the
     * activity.
     */
    private fun showReportSuccessDialog() {
        DialogHelper.showTipsDialog(this, "提示", "报备成功！",Gravity.CENTER)
            .setOkButton("好的"){ dialog ->
                dialog.dismissAllowingStateLoss()
                finish()
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag( false)
            .setKeyListener { _, _, _ ->
                // 拦截所有按键（含返回键）
                true
            }
    }

    /**
     * Same non-dismissible setup as showReportSuccessDialog, differing only in its message.
     */
    private fun showSubmitSuccessDialog() {
        DialogHelper.showTipsDialog(this, "提示", "提交成功，请等待审核",Gravity.CENTER)
            .setOkButton("好的"){ dialog ->
                dialog.dismissAllowingStateLoss()
                finish()
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag( false)
            .setKeyListener { _, _, _ ->
                // 拦截所有按键（含返回键）
                true
            }
    }
    // ==================== 9. 接收人脸上传 ====================
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and missing data are all ignored, which leaves
        // liveAuthPath as it was.
        if (requestCode == REQUEST_CODE_FACE && resultCode == RESULT_OK && data != null) {
            val path = data.getStringExtra("path")
            val type = data.getStringExtra("type")

            // Only the path is stored; the returned type is logged but used nowhere else.
            if (!TextUtils.isEmpty(path)) {
                liveAuthPath = path
                binding.liveAuth.text = "已认证"
                binding.liveAuth.setTextColor(
                    androidx.core.content.ContextCompat.getColor(this, com.dallanex.common.R.color.color_28)
                )
                Log.e("eeeee",liveAuthPath+"-------------"+type)
            }
        }
    }

}
