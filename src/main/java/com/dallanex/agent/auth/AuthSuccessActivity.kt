/*
 * Shows the verification-success screen, and its single button navigates to the route passed in as
 * fromPath, falling back to the main agent screen when none was given.
 */
package com.dallanex.agent.auth

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAuthSuccessBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import router.Router

/**
 * 认证成功
 */
@Route(path = "/agent/auth/AuthSuccessActivity")
class AuthSuccessActivity : BaseActivity() {

    @Autowired
    @JvmField
    var fromPath: String? = null

    override val binding: ActivityAuthSuccessBinding get() =
        super.binding as ActivityAuthSuccessBinding

    override   fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any click can read fromPath.
        Router.getInstance().inject(this)
        bind(R.layout.activity_auth_success)

        // ignore clicks that follow the previous one within 800 ms
        var lastClickTime = 0L
        binding.submitButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastClickTime
            // lastClickTime updates even for ignored taps, so in a burst of taps under 800 ms
            // apart only the first passes; starting at 0 lets the first tap through.
            lastClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            NavigationHelper.navigate(
                this@AuthSuccessActivity,
                fromPath ?: "/agent/main/MainActivity"
            )
        }
    }
}
