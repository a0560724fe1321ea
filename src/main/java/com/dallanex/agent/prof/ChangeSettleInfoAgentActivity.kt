/*
 * Lets the user submit a settlement change. The name and ID number arrive as route extras and the
 * card id is sent with the submit. On success it shows a toast and closes.
 */
package com.dallanex.agent.prof

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityChangeSettleInfoAgentBinding
import com.dallanex.common.ui.component.BaseActivity

/**
 * 变更结算卡：户名、身份证号由结算信息页带入，填写新卡号与预留手机号后提交审核
 */
@Route(path = "/agent/prof/ChangeSettleInfoAgentActivity")
class ChangeSettleInfoAgentActivity : BaseActivity() {

    @Autowired @JvmField var id: String? = null
    @Autowired @JvmField var name: String? = null
    @Autowired @JvmField var idCardNo: String? = null

    override val binding: ActivityChangeSettleInfoAgentBinding
        get() = super.binding as ActivityChangeSettleInfoAgentBinding

    override val viewModel: ChangeSettleInfoViewModel
        get() = super.viewModel as ChangeSettleInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_change_settle_info_agent)
        bindViewModel(ChangeSettleInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Must stay ahead of setNameAndIdNumber, which would otherwise receive the null defaults.
        ARouter.getInstance().inject(this)
        viewModel.setNameAndIdNumber(name, idCardNo)
        // id is read at click time and passed as is, so a missing extra reaches submit as null.
        binding.submitButton.setOnClickListener { viewModel.submit(id) }
        // Every emission of submitResult shows the toast and finishes, whatever its value.
        viewModel.submitResult.observe(this) {
            showToast("提交成功，请等待审核")
            finish()
        }
    }
}
