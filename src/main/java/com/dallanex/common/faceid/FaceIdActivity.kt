/*
 * Shows a face-verification prompt screen. A tap asks for camera permission, and also storage
 * permission below Android 13. It then calls FaceLivenessManager.initialize2, and on code 0 it
 * opens targetPath with fromPath, type and an optional jsonData, using request code 162. When that
 * screen returns RESULT_OK, its "path" and "type" extras are copied into this activity's own
 * result and the activity finishes, so the caller receives them. Router injection fills the
 * Autowired fields in onCreate before anything reads them.
 */
package com.dallanex.common.faceid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.R
import com.dallanex.common.databinding.ActivityFaceIdBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FaceLivenessManager
import com.dallanex.common.utils.NavigationHelper
import router.Router

@Route(path = "/common/face/FaceIdActivity")
class FaceIdActivity : BaseActivity() {

    /**
     * Forwarded unchanged to the target screen under the "fromPath" key.
     */
    @JvmField
    @Autowired
    var fromPath: String? = null
    @JvmField
    @Autowired
    var titleDesc: String? = null

    @JvmField
    @Autowired
    var type: String? = null

    /**
     * Replaces the tip text only when non-empty; otherwise the layout's own text stays.
     */
    @JvmField
    @Autowired
    var typeDesc: String? = null

    /**
     * Route opened once liveness initialization succeeds; it must be non-null by the time the user
     * taps.
     */
    @JvmField
    @Autowired(name = "targetPath")
    var targetPath: String? = null

    /**
     * Added to the forwarded bundle only when non-empty, so the target sees no "jsonData" key at
     * all otherwise.
     */
    @JvmField
    @Autowired
    var jsonData: String? = null

    companion object {}



    /**
     * Narrows the base binding to this layout's generated type; it is usable only after bind() in
     * onCreate.
     */
    override val binding: ActivityFaceIdBinding get() {
        return super.binding as ActivityFaceIdBinding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 162 matches the request code given to navigateTo below, so only the target screen's
        // result is relayed; a non-OK result or null data leaves this activity open.
        if (requestCode == 162 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val path = it.getStringExtra("path")
                // This local shadows the type field and holds the value returned by the target
                // screen.
                val type = it.getStringExtra("type")
                val intent = Intent().apply {
                    putExtra("path",path)
                    putExtra("type",type)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_face_id)
        // Injection must run before the click handler and the description checks below read the
        // Autowired fields.
        Router.getInstance().inject(this)
        // Captured by the click lambda, so it persists across taps for this activity instance.
        var lastClickTime = 0L
        binding.actionFace.setOnClickListener {
            val downTime = System.currentTimeMillis()
            val delta = downTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // Taps within 800 ms of the previous tap are ignored, and the time is updated even
            // then. Example: a tap at t=10000 proceeds, at 10500 (delta 500) it is ignored, and at
            // 11400 (delta 900) it proceeds.
            if (delta < 5 * 160) {
                return@setOnClickListener
            }
            // From API 33 only CAMERA is requested; earlier versions also request
            // WRITE_EXTERNAL_STORAGE, with a different denial message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermission("活体认证需要访问您的相机权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。",{
                    if (it == true) {
                        // Navigation happens only for code 0; any other code is shown in a toast
                        // together with its message.
                        FaceLivenessManager.initialize2 { code, msg ->
                            if (code == 0) {
                                //打开目标页面
                                val bundle = Bundle()
                                bundle.putString("fromPath", fromPath)
                                bundle.putString("type", type)
                                if (!TextUtils.isEmpty(jsonData)) {
                                    bundle.putString("jsonData", jsonData)
                                }
                                NavigationHelper.navigateTo(this@FaceIdActivity, targetPath!!, bundle, requestCode = 162)
                            } else {
                                showToast("错误码：$code, $msg")
                            }
                        }
                    } else {
                        showToast(getString(R.string.required_camera_failed))
                    }
                },Manifest.permission.CAMERA)
            } else {
                requestPermission("活体认证需要访问您的相机和存储权限，允许将继续使用此功能，您如果拒绝开启，将无法使用此功能。",{
                    if (it == true) {
                        FaceLivenessManager.initialize2 { code, msg ->
                            if (code == 0) {
                                //打开目标页面
                                val bundle = Bundle()
                                bundle.putString("fromPath", fromPath)
                                bundle.putString("type", type)

                                if (!TextUtils.isEmpty(jsonData)) {
                                    bundle.putString("jsonData", jsonData)
                                }
                                NavigationHelper.navigateTo(this@FaceIdActivity, targetPath!!, bundle, requestCode = 162)
                            } else {
                                showToast("错误码：$code, $msg")
                            }
                        }
                    } else {
                        showToast(getString(R.string.required_camera_and_storage_failed))
                    }
                },Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        if (!TextUtils.isEmpty(typeDesc)) {
            binding.tvTipDesc.text = typeDesc
        }
        // The title view is made visible only when a title was passed in.
        if (!TextUtils.isEmpty(titleDesc)) {
            binding.titleDesc.text = titleDesc
            binding.titleDesc.visibility = View.VISIBLE
        }
    }


}
