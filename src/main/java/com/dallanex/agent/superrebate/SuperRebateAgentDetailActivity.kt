/*
 * Displays five agent and terminal values received as route extras. It is reached from the rebate
 * detail screen, whose Bundle keys match these field names. Router injection fills the fields,
 * then bindViews copies each into its text view.
 */
package com.dallanex.agent.superrebate

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityRebateAgentDetailBinding
import com.dallanex.common.ui.component.BaseActivity
import router.Router

@Route(path = "/agent/account/SuperDebateAgentDetailActivity")
class SuperRebateAgentDetailActivity : BaseActivity() {

    /**
     * Each stays null when its extra is missing, and its view then shows empty text.
     */
    @JvmField @Autowired var keepOnAgentNo: String? = null
    @JvmField @Autowired var agentNo: String? = null
    @JvmField @Autowired var agentName: String? = null
    @JvmField @Autowired var instanceDesc: String? = null
    @JvmField @Autowired var posSn: String? = null

    override val binding: ActivityRebateAgentDetailBinding get() = super.binding as ActivityRebateAgentDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_rebate_agent_detail)
        // Must come before bindViews, or every view would be given null.
        Router.getInstance().inject(this)
        bindViews()
    }

    private fun bindViews() {
        binding.rebateAgentNo.text = keepOnAgentNo
        binding.directAgentNo.text = agentNo
        binding.directAgentName.text = agentName
        binding.rebateTermActive.text = instanceDesc
        binding.rebateTermSn.text = posSn
    }
}
