/*
 * Invite card for the logged-in agent. It shows the agent's name and introduction plus a 160 dp QR
 * code of the service registration URL, built from the session's agent id and invite code. Save
 * renders the card layout into a bitmap and writes it to the album, asking for storage permission
 * first only below Android 13. Three share buttons pass a channel name to shareInvite, which
 * rebuilds the same URL from the session. Every button drops taps that come within 800 ms of its
 * last tap.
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
import com.dallanex.agent.databinding.ActivityAgentInviteBinding
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.utils.ShareData
import com.dallanex.common.utils.ShareUtils
import com.dallanex.common.utils.saveToAlbum
import app.activity2.handleError
import app.timing.ScreenUtils
import session.SessionManager

/**
 * 代理邀请Activity
 */
@Route(path = "/agent/share/AgentInviteActivity")
class AgentInviteActivity :
    BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_agent_invite)

        // 获取当前登录结果
        val currentSession = SessionManager.getSession()
        // A missing session or login result leaves every field null. The text views then show
        // empty strings, and the QR URL is built from an empty id and code.
        val loginResult = currentSession?.loginResult
        val agentId = loginResult?.agentId
        val inviteCode = loginResult?.inviteCode

        // 设置界面数据
        binding.agentNameTv.text = loginResult?.agentName ?: ""
        binding.agentPolicyNameTv.text = loginResult?.introduction ?: ""

        // 生成二维码
        binding.invitationQrCode.setImageBitmap(
            ScanHelper.buildQrBitmap(
                AgentUrls.buildServiceRegisterUrl(
                    agentId ?: "",
                    inviteCode ?: ""
                ),
                ScreenUtils.dpToPx(160f, this.resources),
                ScreenUtils.dpToPx(160f, this.resources)
            )
        )

        // This uses the same debounce as the share buttons: the last-tap time updates even on an
        // ignored tap, and its 0 start lets the first tap through.
        var lastClickTimeSave = 0L
        binding.shareActionSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimeSave
                lastClickTimeSave = System.currentTimeMillis()
                if (interval < 800L) {
                    return
                }
                // Android 13+ 不需要存储权限来保存图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 (TIRAMISU) the image is saved without a permission request.
                    // Below it, the save runs only after WRITE_EXTERNAL_STORAGE is granted.
                    val bitmap = binding.inviteShareCl.createBitmapFromView()
                    val uri = bitmap?.saveToAlbum(
                        this@AgentInviteActivity,
                        "agent_register_${System.currentTimeMillis()}.jpg"
                    )
                    // A null uri covers both a failed bitmap render and a failed album write, so
                    // either case shows the failure toast.
                    showToast(if (uri != null) "保存成功" else "保存失败")
                    return
                }
                // The callback treats anything other than a true result, including null, as denial
                // and shows the storage-failure string.
                requestPermission(
                    PermissionMessages.saveImageStoragePermissionTip,
                    { granted ->
                        if (granted == true) {
                            val bitmap = binding.inviteShareCl.createBitmapFromView()
                            val uri = bitmap?.saveToAlbum(
                                this@AgentInviteActivity,
                                "agent_register_${System.currentTimeMillis()}.jpg"
                            )
                            showToast(if (uri != null) "保存成功" else "保存失败")
                        } else {
                            showToast(getString(com.dallanex.common.R.string.required_storage_failed) ?: "")
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        })

        var lastClickTimeWx = 0L
        binding.shareActionWx.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimeWx
                lastClickTimeWx = System.currentTimeMillis()
                if (interval < 800L) {
                    return
                }
                shareInvite(ShareUtils.wechatName)
            }
        })
        var lastClickTimePyq = 0L
        binding.shareActionPyq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimePyq
                lastClickTimePyq = System.currentTimeMillis()
                if (interval < 800L) {
                    return
                }
                shareInvite(ShareUtils.wechatMomentsName)
            }
        })
        var lastClickTimeQq = 0L
        binding.shareActionQq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTimeQq
                lastClickTimeQq = System.currentTimeMillis()
                if (interval < 800L) {
                    return
                }
                shareInvite(ShareUtils.qqName)
            }
        })
    }

    override val binding: ActivityAgentInviteBinding
        get() = super.binding as ActivityAgentInviteBinding

    /**
     * Lays the view out at the origin with its measured size, then draws it into an ARGB_8888
     * bitmap. If the view has not been measured, its width or height is 0, createBitmap throws,
     * and null is returned.
     */
    private fun View.createBitmapFromView(): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(
                this.measuredWidth,
                this.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            layout(0, 0, this.measuredWidth, this.measuredHeight)
            draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The session is read again here instead of reusing onCreate's values, so the link reflects
     * the session at share time. The name, by contrast, comes from the text view filled in
     * onCreate.
     */
    private fun shareInvite(channel: String) {
        // 获取当前登录结果
        val currentSession = SessionManager.getSession()
        val loginResult = currentSession?.loginResult
        val agentId = loginResult?.agentId
        val inviteCode = loginResult?.inviteCode

        var agentName = binding.agentNameTv.text.toString()
        // An empty name becomes a fallback word. A name over 12 characters keeps its first 12 plus
        // an ellipsis, so a 15-character name becomes 12 characters followed by three dots.
        if (TextUtils.isEmpty(agentName)) {
            agentName = "我们"
        } else if (agentName.length > 12) {
            agentName = agentName.substring(0, 12) + "..."
        }
        // TextUtils.isEmpty is also true for null, so sharing needs a non-empty agent id. The
        // invite code may still be missing, in which case it is sent as an empty string.
        if (!TextUtils.isEmpty(agentId)) {
            val shareData = ShareData(
                "${agentName}邀您请加入示例通",
                "商户极速入网，畅享超低费率",
                "https://h5.payments.example/app-agent/static/logo_icon.png",
                AgentUrls.buildServiceRegisterUrl(agentId ?: "", inviteCode ?: "")
            )
            // Success shows a toast, and any error passed to the failure callback goes to
            // handleError.
            ShareUtils.share(
                channel, shareData,
                {
                    showToast("分享成功")
                },
                { e ->
                    handleError(e)
                })
        } else {
            showToast("没有获取邀请码")
        }
    }

}
