/*
 * Shows an agent's share screen, where a registration link built from the logged-in session's
 * agent and merchant numbers is drawn as a QR code beside the agent's name, introduction and
 * number. onCreate fills the views once and attaches four click listeners, each with its own 800
 * ms tap debounce. The save button renders the QR card into a bitmap and writes it to the photo
 * album, asking for storage permission first on older Android versions. The three share buttons
 * all go through shareInvite, which reads the session again and passes the same registration link
 * to ShareUtils for the chosen target.
 */
package com.dallanex.agent.share

import agent.AgentUrls
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityShareAgentBinding
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.saveToAlbum
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.utils.ShareData
import com.dallanex.common.utils.ShareUtils
import app.timing.ScreenUtils
import app.activity2.handleError
import session.SessionManager

@Route(path = "/agent/share/ShareAgentActivity")
class ShareAgentActivity : BaseActivity() {

    /**
     * Casts the base class's binding to this screen's generated binding type, so it is only usable
     * after bind has run in onCreate.
     */
    override val binding: ActivityShareAgentBinding get() {
        return super.binding as ActivityShareAgentBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access below, because the cast binding exists only once the
        // layout is bound.
        bind(R.layout.activity_share_agent)

        val session = SessionManager.getSession()
        val loginResult = session?.loginResult
        // With no session or login result, both numbers become empty strings, so the QR code and
        // link are still built, just without the identifiers.
        val agentNo = loginResult?.agentNo.orEmpty()
        val merchantNo = loginResult?.merchantNo.orEmpty()

        // The QR code is rendered at 116 dp converted to pixels, matching width and height.
        val qrSize = ScreenUtils.dpToPx(116f, resources)
        val shareUrl = AgentUrls.buildShareRegisterUrl(agentNo, merchantNo)
        val bitmap = ScanHelper.buildQrBitmap(shareUrl, qrSize, qrSize)
        binding.shareQrCode.setImageBitmap(bitmap)
        binding.agentNameTv.setText(loginResult?.nickname.orEmpty())
        binding.agentPolicyNameTv.setText(loginResult?.introduction.orEmpty())
        binding.agentNoTv.setText(agentNo)

        binding.shareActionSave.setOnClickListener(object : View.OnClickListener {
            var lastSaveClickTime: Long = 0
            override fun onClick(v: View) {
                // Ignore taps that follow the previous one within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                val diffTime = currentTimeMillis - lastSaveClickTime
                // The timestamp is updated even for ignored taps, so tapping every 500 ms keeps
                // every tap after the first suppressed. The very first tap always passes because
                // the field starts at 0.
                lastSaveClickTime = System.currentTimeMillis()
                if (diffTime < 800) return
                
                // Storage permission is only requested below API 33
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The save runs only inside the callback when permission is granted. The
                    // return below stops the fallthrough to the unconditional save path.
                    requestPermission(
                        PermissionMessages.saveImageStoragePermissionTip,
                        { isGranted ->
                            if (isGranted == true) {
                                val targetView = binding.shareRegisterCl
                                var bitmap: Bitmap? = null
                                try {
                                    val width = targetView.measuredWidth
                                    val height = targetView.measuredHeight
                                    // If the view has not been measured yet, its width or height
                                    // is 0 and createBitmap throws. The catch below turns that
                                    // into a null bitmap and a failure toast.
                                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    // Places the view at the origin with its measured size before
                                    // drawing it into the canvas.
                                    targetView.layout(0, 0, targetView.measuredWidth, targetView.measuredHeight)
                                    targetView.draw(canvas)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    bitmap = null
                                }
                                val now = System.currentTimeMillis()
                                // A timestamped name such as merchant_register_123456.jpg keeps
                                // repeated saves from reusing one file name. A null result from
                                // saveToAlbum, or a missing bitmap, counts as failure.
                                val result = if (bitmap != null) bitmap.saveToAlbum(this@ShareAgentActivity, "merchant_register_$now.jpg") else null
                                showToast(if (result == null) "保存失败" else "保存成功")
                            } else {
                                showToast(getString(com.dallanex.common.R.string.required_storage_failed) ?: "")
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    return
                }
                
                // API 33 and above: the same capture and save as the granted branch, but with no
                // permission request.
                val targetView = binding.shareRegisterCl
                var bitmap: Bitmap? = null
                try {
                    val width = targetView.measuredWidth
                    val height = targetView.measuredHeight
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    targetView.layout(0, 0, targetView.measuredWidth, targetView.measuredHeight)
                    targetView.draw(canvas)
                } catch (e: Exception) {
                    e.printStackTrace()
                    bitmap = null
                }
                val now = System.currentTimeMillis()
                val result = if (bitmap != null) bitmap.saveToAlbum(this@ShareAgentActivity, "merchant_register_$now.jpg") else null
                showToast(if (result == null) "保存失败" else "保存成功")
            }
        })

        // The WeChat, Moments and QQ buttons use the same debounce pattern, each with its own
        // independent timestamp.
        binding.shareActionWx.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val diffTime = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (diffTime < 800) return
                shareInvite(ShareUtils.wechatName)
            }
        })
        
        binding.shareActionPyq.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val diffTime = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (diffTime < 800) return
                shareInvite(ShareUtils.wechatMomentsName)
            }
        })
        
        binding.shareActionQq.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val diffTime = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (diffTime < 800) return
                shareInvite(ShareUtils.qqName)
            }
        })
    }

    /**
     * Reads the session at click time rather than reusing the values from onCreate, so it reflects
     * the current login.
     */
    private fun shareInvite(shareName: String) {
        val session = SessionManager.getSession()
        val loginResult = session?.loginResult
        val agentNo = loginResult?.agentNo
        val merchantNo = loginResult?.merchantNo
        // Sharing needs a non-empty agent number. When it is null or empty, only a toast is shown
        // and nothing is shared.
        if (!TextUtils.isEmpty(agentNo)) {
            val shareData = ShareData(
                "星汇通邀您请加入",
                "商户极速入网，畅享超低费率",
                "https://h5.agentpay.example/app-agent/static/logo_icon.png",
                AgentUrls.buildShareRegisterUrl(agentNo ?: "", merchantNo ?: "")
            )
            // Success and failure are reported through callbacks. Failures are passed to the
            // shared handleError routine.
            ShareUtils.share(shareName, shareData, { onShareSuccess() }, { e -> onShareFailure(e) })
            return
        }
        showToast("没有获取邀请码")
    }

    private fun onShareSuccess() {
        showToast("分享成功")
    }

    private fun onShareFailure(e: Exception) {
        handleError(e)
    }
}
