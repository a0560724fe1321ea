/*
 * Password change screen. onCreate binds the layout and view model, has ARouter fill the routed
 * fields, and sends submit taps to the view model with userAuth and type. When success fires, it
 * shows a toast, clears the session and opens targetPath, or the login route, as a new task.
 */
package com.dallanex.linkageplus.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.linkageplus.R
import com.dallanex.linkageplus.databinding.ActivityModifyPasswordBinding
import session.SessionManager

/**
 * 修改登录密码：初始密码提示（userAuth）或安全设置进入，成功后重新登录
 */
@Route(path = "/user/ModifyPasswordActivity")
class ModifyPasswordActivity : BaseActivity() {

    @JvmField @Autowired var userAuth: String? = null

    @JvmField @Autowired var type: String? = null

    @JvmField @Autowired var pageTitle: String? = null

    @JvmField @Autowired var targetPath: String? = null

    override val binding: ActivityModifyPasswordBinding
        get() = super.binding as ActivityModifyPasswordBinding

    override val viewModel: ModifyPasswordViewModel
        get() = super.viewModel as ModifyPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_modify_password)
        bindViewModel(ModifyPasswordViewModel::class.java)
        binding.setViewModel(viewModel)
        // Injection must run before pageTitle is read and before any tap uses userAuth and type;
        // moved later, those would still be null.
        ARouter.getInstance().inject(this)
        if (!pageTitle.isNullOrBlank()) binding.toolBar.setTitleText(pageTitle)
        viewModel.success.observe(this) {
            showToast("密码修改成功，请重新登录")
            // The session is cleared before navigating, so the next page starts without the old
            // session.
            SessionManager.clearSession()
            NavigationHelper.navigateNewTask(this, targetPath ?: "/user/login")
        }
        binding.submitButton.setOnClickListener { viewModel.modifyPassword(userAuth, type) }
    }
}
