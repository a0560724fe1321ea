/*
 * Runs a settlement form whose images come from the camera. Each of four image types is captured,
 * run through OCR, uploaded by the view model and shown in its own view. A successful submit opens
 * fromPath, or a default route, and closes the form. onCreate wires the binding first, then
 * injects route extras, and only then loads jsonData and facePath and fetches a stored image for
 * each type.
 */
package com.dallanex.agent.prof

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.activity2.requestCamera
import app.activity2.requestCameraWithTips
import app.dialogs.loadUrl
import app.ocr.OcrHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityOtherSettleInfoBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.utils.toImageDataUri
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 添加（或驳回后重新提交）结算卡：人脸认证通过后进入，上传身份证正反面、银行卡、授权书并填写信息提交审核
 */
@Route(path = "/agent/account/OtherSettleInfoActivity")
class AddOtherSettleInfoActivity : BaseActivity() {

    /**
     * Filled by ARouter's inject in onCreate. Each is null before that call and whenever its extra
     * is absent.
     */
    @Autowired @JvmField var fromPath: String? = null
    @Autowired @JvmField var jsonData: String? = null
    @Autowired @JvmField var facePath: String? = null

    override val binding: ActivityOtherSettleInfoBinding
        get() = super.binding as ActivityOtherSettleInfoBinding

    public override val viewModel: AddOtherSettleInfoViewModel
        get() = super.viewModel as AddOtherSettleInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_other_settle_info)
        bindViewModel(AddOtherSettleInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Must come before loadFromJson below, which reads jsonData and facePath; called later, it
        // would hand those values over as null.
        ARouter.getInstance().inject(this)

        viewModel.getImageResultLive().observe(this) {
            // Any type not listed, including AUTH_LETTER, lands in imgAuthLetterAuthorization. A
            // new type needs its own branch or it overwrites that image.
            val image = when (it.type) {
                "ID_CARD_RS" -> binding.imgIdCardFront
                "ID_CARD_WS" -> binding.imgIdCardBack
                "BANK_CARD" -> binding.ivBankCard
                else -> binding.imgAuthLetterAuthorization
            }
            // The base64 data is turned into an image data URI, so the view loads the image
            // without a network fetch.
            image.loadUrl(it.base64.toImageDataUri())
        }
        viewModel.getDownloadUrlLive().observe(this) {
            lifecycleScope.launch { SaveAuthorizationImageCoroutine(it, this@AddOtherSettleInfoActivity).invoke(this) }
        }
        viewModel.getSubmitSuccessLive().observe(this) {
            showToast("提交成功，请等待审核")
            // A null fromPath falls back to the settle-info route. finish then drops this form, so
            // Back does not return to it.
            NavigationHelper.navigate(this, fromPath ?: "/agent/prof/SettleInfoAgentActivity")
            finish()
        }

        // Each capture gets its own submitter object. ivBankCard and bankCardNoScan both use
        // BANK_CARD but different submitters, and the auth letter uses requestCamera without tips.
        binding.imgIdCardFront.setOnClickListener { requestCameraWithTips("ID_CARD_RS", ContentSubmitter(this)) }
        binding.imgIdCardBack.setOnClickListener { requestCameraWithTips("ID_CARD_WS", ContentTypeSubmitter(this)) }
        binding.ivBankCard.setOnClickListener { requestCameraWithTips("BANK_CARD", PageContentSubmitter(this)) }
        binding.bankCardNoScan.setOnClickListener { requestCameraWithTips("BANK_CARD", UploadSubmitter(this)) }
        binding.imgAuthLetterAuthorization.setOnClickListener { requestCamera("AUTH_LETTER", PageDataSubmitter(this)) }
        binding.tvCheckExample.setOnClickListener {
            requestPermission(PermissionMessages.downloadStoragePermissionTip, StoragePermissionCallback(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // One Ref.LongRef is created here and kept by the single listener instance, so every
        // submit click shares the same long holder.
        binding.submitButton.setOnClickListener(DebouncedClickListener(Ref.LongRef(), this))

        // 驳回重提时带入原卡信息与已上传的图片
        viewModel.loadFromJson(jsonData, facePath)
        // The four types are requested in this fixed order in one lifecycle-bound coroutine.
        // Results return through getImageResultLive and land in the views chosen above.
        lifecycleScope.launch {
            listOf("ID_CARD_RS", "ID_CARD_WS", "BANK_CARD", "AUTH_LETTER").forEach { viewModel.fetchImage(it) }
        }
    }

    companion object {
        /** 拍照结果：取出本地图片，连同识别结果交给 view model 上传 */
        fun submitPageContent(activity: AddOtherSettleInfoActivity, contentType: String, map: HashMap<String, String>?) {
            // On success, the recognised image goes to uploadImage with the same map and content
            // type. On failure, the message is shown as a toast.
            OcrHelper.recognizeLocalImage(activity, map, { activity.viewModel.uploadImage(it, map, contentType) }, { activity.showToast(it) })
        }
    }
}
