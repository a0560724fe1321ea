/*
 * Shows one frozen transaction, lets the merchant attach six kinds of photo to it, save an example
 * image to the album, and submit it. Router injection fills record and tempImgPath from the
 * intent, and onCreate then hands record to FrozenTransDetailViewModel, which keeps the detail
 * across configuration changes. Tapping an image asks for the camera with a type tag, CameraHelper
 * returns a file path, and uploadImage passes it to the view model. The view model answers through
 * imageResultLive with the same tag, so onImageUpdated fills the matching view. An emission on
 * loadingStateLive opens a success dialog whose OK button returns RESULT_OK and closes the page.
 */
package com.dallanex.merchant.frozen

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.activity2.requestCamera
import app.activity2.requestCameraWithTips
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.model.FrozenTransRecord
import app.scan.CameraHelper

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.utils.loadBitmap
import com.dallanex.common.utils.saveToAlbum
import com.dallanex.common.utils.toImageDataUri
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityFrozenTransDetailBinding

import kotlinx.coroutines.launch

import router.Router

/**
 * 冻结交易详情页面
 */
@Route(path = "/merchant/frozen/FrozenTransDetailActivity")
class FrozenTransDetailActivity: BaseActivity() {
    override val binding: ActivityFrozenTransDetailBinding get() = super.binding as ActivityFrozenTransDetailBinding
    override val viewModel: FrozenTransDetailViewModel get() = super.viewModel as FrozenTransDetailViewModel
    /**
     * Filled from the "record" extra; its status decides whether the image slots accept new
     * photos.
     */
    @JvmField
    @Autowired
    var record:FrozenTransRecord?=null
    /**
     * Address of the example image that the tvCheckExample link downloads and saves.
     */
    @JvmField
    @Autowired
    var tempImgPath:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_frozen_trans_detail)
        bindViewModel(FrozenTransDetailViewModel::class.java)
        binding.viewModel = viewModel
        // Must run before bindDetail and before any click handler reads record or tempImgPath;
        // otherwise both would still be null.
        Router.getInstance().inject(this)
        viewModel.imageResultLive.observe(this,{ onImageUpdated(it) })
        // The emitted value is not inspected, so each emission opens the success dialog.
        viewModel.loadingStateLive.observe(this,{ showSubmitSuccess(it) })
        initUI()
        // After a configuration change the retained view model already holds the detail and any
        // uploaded images, so bindDetail runs only when nothing was retained.
        if (lastCustomNonConfigurationInstance == null) {
            viewModel.bindDetail(record)
        }
    }

    /**
     * Returning at least true makes lastCustomNonConfigurationInstance non-null after recreation,
     * and onCreate relies on that to skip bindDetail.
     */
    @Suppress("DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? =
        super.onRetainCustomNonConfigurationInstance() ?: true

    /**
     * The result is set before finish so the caller receives RESULT_OK, and the dismiss tolerates
     * state already being saved while the activity finishes.
     */
    private fun finishWithResult(dialog: TipsContentDialog) {
        setResult(Activity.RESULT_OK)
        finish()
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Returns true for every key, Back included, so the success dialog can only be left through
     * its OK button.
     */
    private fun ignoreKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = true

    private fun initUI() {
        binding.transFlowValue.setOnClickListener {copyTransNo(it) }
        binding.ivIdCardFront.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                // Photos can be picked only when the status is neither AUDITING nor SUCCESS; a
                // null record passes this check.
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    // The tag given here comes back to pickImage and must equal one of the cases
                    // in onImageUpdated, or the uploaded picture never appears.
                    requestCameraWithTips("ID_CARD_RS") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.ivTransCard.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    requestCameraWithTips("BANK_CARD") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.ivTransVoucher.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    requestCamera("TRANS_VOUCHER") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.ivTransScenarioOne.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    requestCamera("TRANS_PLACE_ONE") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.ivTransScenarioTwo.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    requestCamera("TRANS_PLACE_TWO") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.ivTransDescription.setOnClickListener(object :NoFastClick(){
            override fun onNoFastClick(v: View?) {
                if("AUDITING" != record?.status&& "SUCCESS" != record?.status)
                    requestCamera("TRANS_DESCRIPTION") { type, action ->
                        pickImage(type,action)
                    }
            }
        })
        binding.tvCheckExample.setOnClickListener(object : NoFastClick(){
            override fun onNoFastClick(v: View?) {
                // On Android 13 and later the storage permission is not requested before saving.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    downTempAuth(tempImgPath)
                } else {
                    requestPermission(
                        PermissionMessages.downloadStoragePermissionTip,
                        {
                            // The callback value is a nullable Boolean, so null counts as a
                            // refusal.
                            if (it==true) {
                               downTempAuth(tempImgPath)
                            } else {
                                showToast(getString(com.dallanex.common.R.string.required_storage_failed))
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        })
        binding.submitButton.setOnClickListener(object : NoFastClick(){
            override fun onNoFastClick(v: View?) {
                viewModel.submitTransaction(record)
            }
        })
    }

    /**
     * type is only passed through, so the upload and its later result stay tied to the slot that
     * was tapped.
     */
    private fun pickImage(type: String,action: HashMap<String, String>?) {
        CameraHelper.getImagePath(
            this, action,
            { path ->
                onImagePicked(type,path)
            },
            { error ->
                onPickError(error)
            }
        )
    }

    private fun onImagePicked(type: String,path: String) {
        viewModel.uploadImage(path, type)
    }

    private fun onPickError(error: String) {
        showToast(error)
    }

    /**
     * Copies the text shown in the view, not a field of record.
     */
    private fun copyTransNo(view: View?) {
        FormatUtils.copyToClipboard(binding.transFlowValue.text)
        showToast("流水号已复制")
    }

    private fun onImageUpdated(image: FrozenTransDetailViewModel.ImageBean) {
        // An image whose type matches none of these tags is silently ignored.
        when (image.type) {
            "ID_CARD_RS" -> binding.ivIdCardFront.loadUrl(image.base64.toImageDataUri())
            "BANK_CARD" -> binding.ivTransCard.loadUrl(image.base64.toImageDataUri())
            "TRANS_VOUCHER" -> binding.ivTransVoucher.loadUrl(image.base64.toImageDataUri())
            "TRANS_DESCRIPTION" -> binding.ivTransDescription.loadUrl(image.base64.toImageDataUri())
            "TRANS_PLACE_ONE" -> binding.ivTransScenarioOne.loadUrl(image.base64.toImageDataUri())
            "TRANS_PLACE_TWO" -> binding.ivTransScenarioTwo.loadUrl(image.base64.toImageDataUri())
        }
    }

    private fun showSubmitSuccess(loading: Boolean?) {
        // Not cancelable by touch or keys, so OK is the only way out, and OK always finishes the
        // activity.
        DialogHelper.showTipsDialog(this, "提示", "提交成功！", Gravity.CENTER)
            .setCancelAction(View.GONE)
            .setOkButton {
                finishWithResult(it)
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener{ dialog, keyCode, event -> ignoreKey(dialog, keyCode, event) }
    }

    fun downTempAuth(imgUrl: String?) {
        lifecycleScope.launch {
            // A null tempImgPath becomes an empty string, and a null bitmap shows no toast at all.
            loadBitmap(imgUrl.orEmpty(), this@FrozenTransDetailActivity){
                if (it != null) {
                    // The timestamp gives each saved copy its own file name; a null result from
                    // saveToAlbum counts as failure.
                    val result = it.saveToAlbum(this@FrozenTransDetailActivity, "frozen_example_${System.currentTimeMillis()}.jpg")
                    showToast(if(result == null) "保存失败" else "保存成功")
                }
            }
        }
    }

    /**
     * Click listener that ignores a click coming less than 800 ms after the previous one.
     */
    private abstract class NoFastClick : View.OnClickListener {
        /**
         * Starting at 0 makes the first click's interval huge, so it always passes; each listener
         * object keeps its own timer.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClickTime
            // Updated on ignored clicks too, so steady tapping keeps blocking: taps at 0, 500 and
            // 1000 ms let only the first through.
            lastClickTime = System.currentTimeMillis()
            if (interval >= 800L) {
                onNoFastClick(v)
            }
        }

        abstract fun onNoFastClick(v: View?)
    }
}
