/*
 * Drives a form through AuthAgentViewModel, which the layout binds to. The bank row opens
 * BankNameAgentActivity for a result and writes the chosen values back into the view model. Each
 * submitted emission opens the success page with fromPath and then closes this screen.
 */
package com.dallanex.agent.auth

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAuthAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import router.Router

/**
 * 实名认证：身份信息与结算卡
 */
@Route(path = "/agent/auth/AuthAgentActivity")
class AuthAgentActivity : BaseActivity() {

    /**
     * Forwarded unchanged to the success page.
     */
    @Autowired
    @JvmField
    var fromPath: String? = null

    override val binding: ActivityAuthAgentBinding
        get() = super.binding as ActivityAuthAgentBinding

    override val viewModel: AuthAgentViewModel
        get() = super.viewModel as AuthAgentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().inject(this)
        // The layout is bound before the view model, so that binding.setViewModel and the
        // listeners below have a binding to work on.
        bind(R.layout.activity_auth_agent)
        bindViewModel(AuthAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = this

        // 开户行与卡号识别结果一致：bankName 存银行编码，bankCity 存银行名称
        binding.bankCardNameLl.setOnClickListener {
            startForResult(BankNameAgentActivity::class.java) { result ->
                val data = result?.data
                // A cancelled result, or one without data, leaves both fields untouched.
                if (result?.resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.bankName.set(data.getStringExtra("bankCode"))
                    viewModel.bankCity.set(data.getStringExtra("bankName"))
                }
            }
        }
        binding.submitButton.setOnClickListener { viewModel.submit() }
        viewModel.submitted.observe(this) {
            // finish runs after navigating, so going back does not return to the submitted form.
            NavigationHelper.navigateTo(this, "/agent/auth/AuthSuccessActivity", Bundle().apply { putString("fromPath", fromPath) })
            finish()
        }
    }
}
