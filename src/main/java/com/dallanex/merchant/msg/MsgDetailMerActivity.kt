/*
 * Displays one notice's full details, reading the toolbar text, title, time and content from route
 * arguments and copying them into the bound views.
 */
package com.dallanex.merchant.msg

import android.os.Bundle
import router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityMsgDetailMerBinding

@Route(path = "/merchant/msg/MsgDetailMerActivity")
class MsgDetailMerActivity : BaseActivity() {
    override val binding: ActivityMsgDetailMerBinding get() {
        return super.binding as ActivityMsgDetailMerBinding
    }

    /**
     * Filled from the "toolbar" argument; the other fields use their own names as keys.
     */
    @Autowired(name = "toolbar")
    @JvmField
    var toolbarTitle: String? = ""

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var time: String? = null

    @Autowired
    @JvmField
    var content: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_msg_detail_mer)
        // Injection must come before the views are set, or the fields would still hold their
        // defaults.
        Router.getInstance().inject(this)

        binding.toolBar.setTitleText(toolbarTitle)
        binding.msgTitle.text = title
        binding.msgTime.text = time
        binding.msgContent.text = content
    }
}
