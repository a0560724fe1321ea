/*
 * Collects a base64 photo of each side of an ID card and a face-verification result, then submits
 * them to the settlement API to report agent information. ID photos come from the camera-plus-OCR
 * flow in handleOcrResult, and the face result returns through onActivityResult. Both land in
 * private fields that submitReport checks before sending. onCreate must bind the layout and run
 * router injection before initUI, because initUI reads the injected fields and the binding. Every
 * clickable control shares the same 800 ms double-click guard.
 */
package com.dallanex.agent.account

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.requestCameraWithTips
import app.activity2.showLoading
import app.network2.ApiException
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.ocr.OcrHelper
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityReportInfoAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.BitmapBase64Encoder
import com.dallanex.common.utils.NavigationHelper
import kotlinx.coroutines.launch
import settle.SettleApi
import router.Router

@Route(path = "/agent/account/ReportInfoAgentActivity")
class ReportInfoAgentActivity : BaseActivity() {



    /**
     * These route parameters are filled by Router.getInstance().inject in onCreate. They stay null
     * until then, so no code may read them earlier.
     */
    @JvmField
    @Autowired
    var accountType: String? = null
    @JvmField
    @Autowired
    var aviBal: String? = null
    @JvmField
    @Autowired
    var bankAccountName: String? = null
    @JvmField
    @Autowired
    var identityNo: String? = null
    @JvmField
    @Autowired
    var bankAccountNo: String? = null


    /**
     * Despite the names, these hold base64 image data for the ID sides (set in handleOcrResult) or
     * the face result extra (set in onActivityResult). submitReport treats null or empty as not
     * yet provided.
     */
    private var frontImagePath: String? = null
    private var backImagePath: String? = null
    private var faceImagePath: String? = null

    /**
     * Used both when starting the face screen and to recognise its result in onActivityResult, so
     * the two values must stay equal.
     */
    private var faceRequestCode = 10001

    override val binding: ActivityReportInfoAgentBinding get() =
        super.binding as ActivityReportInfoAgentBinding

    /**
     * contentType is the tag passed to requestCameraWithTips and decides which field and image
     * view receive the result. Any other tag compresses the image but stores nothing.
     */
    private fun handleOcrResult(contentType: String?, params: HashMap<String, String>?) {
        OcrHelper.recognizeLocalImage(
            activity = this@ReportInfoAgentActivity,
            params = params,
            onSuccess = { imagePath ->
                lifecycleScope.launch {
                    val base64 = BitmapBase64Encoder.compressToBase64(imagePath)
                    // A null or empty encoding leaves the previous photo and field untouched, so a
                    // failed retake keeps the earlier picture.
                    if (base64.isNullOrEmpty()) return@launch
                    if ("ID_CARD_RS" == contentType) {
                        frontImagePath = base64
                        binding.imgIdCardFront.loadUrl(BitmapBase64Encoder.toDataUri(base64))
                    } else if ("ID_CARD_WS" == contentType) {
                        backImagePath = base64
                        binding.imgIdCardBack.loadUrl(BitmapBase64Encoder.toDataUri(base64))
                    }
                }
            },
            onError = { msg -> showToast(msg) }
        )
    }

    private fun initUI() {
        // Reads injected fields, so a missing route extra shows the text "null" here.
        binding.withdrawInfoTv.text = "您的信息 $bankAccountName  $identityNo"

        //身份证正面
        var lastFrontClickTime = 0L
        binding.imgIdCardFront .setOnClickListener {
            // The timestamp updates even on a rejected click, so steady tapping keeps being
            // ignored. For example, with clicks at 0, 500 and 1000 ms, the first passes (interval
            // measured from 0L is huge), the second is rejected at 500 ms, and the third is also
            // rejected because it is only 500 ms after the second.
            val interval = System.currentTimeMillis() - lastFrontClickTime
            lastFrontClickTime = System.currentTimeMillis()
            if (interval < 800) { return@setOnClickListener }
            requestCameraWithTips("ID_CARD_RS") { cType, params ->
                handleOcrResult(cType, params)
            }
        }
        //身份证背面
        var lastBackClickTime = 0L
        binding.imgIdCardBack.setOnClickListener {
            val interval = System.currentTimeMillis() - lastBackClickTime
            lastBackClickTime = System.currentTimeMillis()
            if (interval < 800) { return@setOnClickListener }
            requestCameraWithTips("ID_CARD_WS") { cType, params ->
                handleOcrResult(cType, params)
            }
        }
        //人脸识别
        var lastFaceClickTime = 0L
        binding.liveAuth.setOnClickListener {
            val interval = System.currentTimeMillis() - lastFaceClickTime
            lastFaceClickTime = System.currentTimeMillis()
            if (interval < 800) { return@setOnClickListener }

            // These extras configure the shared face screen. Its result comes back under
            // faceRequestCode with "path" and "type" extras.
            val faceBundle = Bundle()
            faceBundle.putString("fromPath", "/agent/account/ReportInfoAgentActivity")
            faceBundle.putString("targetPath", "/agent/face/FaceLiveAgentActivity")
            faceBundle.putString("type", "AGENT_INCR")
            faceBundle.putString("titleDesc", "请 $bankAccountName  $identityNo 人脸认证")
            faceBundle.putString("titleColor", "#F5A623")
            faceBundle.putString("typeDesc", "为了您的资金安全，请确保本人操作")
            NavigationHelper.navigateTo(
                this@ReportInfoAgentActivity,
                "/common/face/FaceIdActivity",
                faceBundle,
                requestCode = faceRequestCode
            )
        }

        //提交按钮
        var lastReportClickTime = 0L
        binding.actionReport.setOnClickListener {
            val interval = System.currentTimeMillis() - lastReportClickTime
            lastReportClickTime = System.currentTimeMillis()
            if (interval < 800) { return@setOnClickListener }
            submitReport()
        }
        //报备协议
        val appAgreement = getString(R.string.withdraw_serv_agreement)
        val spannableString = SpannableString(appAgreement)
        // Opens the agreement page in the agent web activity. updateDrawState keeps the link
        // colour but removes the underline.
        val clickableSpan:ClickableSpan = object:ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationHelper.openWebPage(
                    this@ReportInfoAgentActivity,
                    "/agent/web/WebAgentActivity",
                    "https://h5.agentpay.example/app-agent/cashOutAgreements",
                    "共享经济灵活用工人员服务协议"
                )
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(ds.linkColor)
                ds.setUnderlineText(false)
            }
        }
        // The offsets 2 to 18 are fixed character positions in the string resource. The resource
        // text must be at least 18 characters long, or setSpan throws.
        spannableString.setSpan(clickableSpan, 2, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(com.dallanex.common.R.color.color_ec1740)),
            2,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWithdrawAgree.setText(spannableString)
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.tvWithdrawAgree.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Checks run in order and stop at the first failure with a single toast, so the user fixes one
     * missing item at a time. The agreement checkbox is checked last.
     */
    private fun submitReport() {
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
        if (TextUtils.isEmpty(faceImagePath)) {
            showToast("请进行活体认证")
            return
        }
        if (!binding.withdrawProtocol.isChecked) {
            showToast("请先阅读和勾选提现协议")
            return
        }
        showLoading()
        val reportApi = ApiClient.createService(SettleApi::class.java)
        // The elvis defaults never apply here, because every value was checked as non-empty above.
        reportApi.reportAgentInfo(
            accountType = accountType ?: "",
            identity1 = frontImagePath ?: "",
            identity2 = backImagePath ?: "",
            facePhoto = faceImagePath ?: ""
        ).enqueue(LambdaCallback({
            dismissLoading()
            showReportSuccessDialog()
        }, { error ->
            if (error is ApiException && error.code=="98" && error.failCode=="1101") {
                dismissLoading()
                showAlreadyReportedDialog()
            } else {
                handleError(error)
            }
        }))
    }

    //报备成功提示，返回上一页面
    private fun showReportSuccessDialog() {
        // The dialog has no cancel button, cannot be dismissed by an outside touch or as
        // cancelable, and its key listener returns true to swallow keys including back. Pressing
        // OK is therefore the only way out, and it finishes the activity.
        DialogHelper.showTipsDialog(this, "提示", "报备成功！", Gravity.CENTER)
            .setOkButton("好的") { dialog ->
                dialog.dismissAllowingStateLoss()
                finish()
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
            .setKeyListener { _, _, _ -> true }
    }

    //待审核提示，返回上一页面
    private fun showAlreadyReportedDialog() {
        // Uses the same locked-down dialog setup as the success case. Only the message differs,
        // and OK again finishes the activity.
        DialogHelper.showTipsDialog(this, "提示", "提交成功，请等待审核", Gravity.CENTER)
            .setOkButton("好的") { dialog ->
                dialog.dismissAllowingStateLoss()
                finish()
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
            .setKeyListener { _, _, _ -> true }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, a null intent or an empty "path" leaves faceImagePath unchanged, so
        // the face step still counts as not done.
        if (requestCode == faceRequestCode && resultCode == RESULT_OK) {
            data?.let {
                val facePath = it.getStringExtra("path")
                val faceType = it.getStringExtra("type")
                if (!TextUtils.isEmpty(facePath)) {
                    faceImagePath = facePath
                    binding.liveAuth.text = "已认证"
                    binding.liveAuth.setTextColor(ContextCompat.getColor(this@ReportInfoAgentActivity, com.dallanex.common.R.color.color_28))
                    Log.e("eeeee","$faceImagePath-------------$faceType")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must run first because the binding getter casts super.binding. inject must run
        // before initUI, which reads the autowired fields.
        bind(R.layout.activity_report_info_agent)
        Router.getInstance().inject(this)
        initUI()
    }



}
