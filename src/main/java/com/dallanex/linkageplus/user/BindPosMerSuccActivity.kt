/*
 * Shows the POS provider binding result page, where one button opens the login route and the back
 * icon goes back. Both buttons use an 800 ms repeat-click guard. Its timestamp starts at 0 and is
 * refreshed on every click, including ignored ones, so steady tapping faster than 800 ms keeps
 * being ignored.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityBindPosMerSuccBinding

/**
 * 绑定POS服务商成功
 */
@Route(path = "/user/BindPosMerSuccActivity")
class BindPosMerSuccActivity : BaseActivity() {

    override val binding: ActivityBindPosMerSuccBinding
        get() = super.binding as ActivityBindPosMerSuccBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_bind_pos_mer_succ)

        binding.actionBindPhone.setOnClickListener(
            object : View.OnClickListener {
                // This state belongs to each listener, so the two buttons are guarded
                // independently.
                private var lastClickTime = 0L
                override fun onClick(v: View?) {
                    // 800 毫秒内的重复点击忽略
                    val currentTime: Long = System.currentTimeMillis()
                    val timeDiff: Long = currentTime - lastClickTime
                    lastClickTime = System.currentTimeMillis()
                    if (timeDiff < 800) return
                    goToLogin()
                }
            }
        )

        binding.ivActionBack.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 800 毫秒内的重复点击忽略
                val currentTime: Long = System.currentTimeMillis()
                val timeDiff: Long = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 800) return
                onBackPressed()
            }

        })
    }

    /**
     * Navigates by route path only with no arguments, unlike BindPosMerActivity, which passes a
     * Bundle through navigateTo.
     */
    private fun goToLogin() {
        NavigationHelper.navigate(this, "/user/login")
    }
}
