/*
 * Shows one notice in full from values carried in the launch extras. onCreate binds the layout,
 * has the router inject the four autowired fields, and then copies them into the toolbar title and
 * three text views.
 */
package com.dallanex.agent.msg

import android.os.Bundle
import router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityMsgDetailAgentBinding
import com.dallanex.common.ui.component.BaseActivity

@Route(path = "/agent/msg/MsgDetailAgentActivity")
class MsgDetailAgentActivity : BaseActivity() {
    override val binding: ActivityMsgDetailAgentBinding get() {
        return super.binding as ActivityMsgDetailAgentBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_msg_detail_agent)
        // Injection has to run before the fields are read below; skipping it would leave them at
        // their defaults.
        Router.getInstance().inject(this)
        binding.toolBar.setTitleText(this.toolbar)
        binding.tvMsgTitle.text = this.title
        binding.tvMsgTime.text = this.time
        binding.tvMsgContent.text = this.content
    }

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var time: String? = null

    @JvmField
    @Autowired
    var content: String? = null

    @JvmField
    @Autowired
    var toolbar: String? = "个人公告"
}
