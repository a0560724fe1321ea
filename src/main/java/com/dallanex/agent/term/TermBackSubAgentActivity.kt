/*
 * Shows the direct sub-agents of the current agent as a searchable, unpaged list and lets the user
 * pick one of two call-back modes for each sub-agent. Router injection fills backCount before any
 * click handler can read it. loadSubAgents fetches through GatewayApi.findDirect with the current
 * keyword and page, and showSubAgents wraps each result in a SubAgentItem. Choosing a radio button
 * opens the call-back list with the sub-agent number, backCount and a fee-type flag under request
 * code 202. Any RESULT_OK return reloads the list and keeps the last keyword.
 */
package com.dallanex.agent.term

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermBackSubAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.NavigationHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.SubAgentForTerm
import ui.adapter.AdapterItem

/**
 * 选择下级代理商（可搜索）
 * 点击跳转到：回拨列表
 */
@Route(path = "/agent/term/TermBackSubAgentActivity")
class TermBackSubAgentActivity : AbsListActivity() {

    @JvmField
    @Autowired(name = "posSns")
    var posSerialNumbers: ArrayList<String>? = null

    /**
     * Filled by router injection from the "backCount" extra and passed unchanged, possibly null,
     * into every call-back bundle.
     */
    @JvmField
    @Autowired(name = "backCount")
    var backCount: String? = null

    /**
     * Null until the first search, and loadSubAgents sends it as an empty string in that case;
     * refreshes and returns keep whichever keyword was searched last.
     */
    var searchKeyword: String? = null

    override val binding: ActivityTermBackSubAgentBinding
        get() = super.binding as ActivityTermBackSubAgentBinding

    override fun getLayoutId() = R.layout.activity_term_back_sub_agent

    override fun isPagingEnabled() = false

    override fun getTitleText(): String =
         getString(R.string.term_transfer_back)

    /**
     * Any RESULT_OK triggers a reload, whatever the request code, so the list is fetched again
     * after a finished call-back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 返回本页后刷新列表
            loadSubAgents()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the @Autowired fields are read; here they are only read later, from
        // click handlers.
        router.Router.getInstance().inject(this)

        binding.emptyView.showEmptyData()
        binding.searchLayout.searchInput.hint = getString(R.string.term_sub_agent_hint)
        binding.toolBar.setOnActionSubTitleCallBack {
            val bundle = Bundle().apply {
                putString("title", "回拨记录")
            }
            NavigationHelper.navigateTo(this, "/agent/term/TermAllocRecordAgentActivity", bundle)
        }
        // Local to onCreate and captured by the click lambda, so the throttle state lives as long
        // as the listener. The timestamp is updated even on ignored taps: taps at 1000, 1500 and
        // 2400 ms give intervals of 500 (ignored) and 900 (loaded). The very first tap always
        // passes because it is measured from 0.
        var lastSearchClickTime = 0L
        binding.searchLayout.searchLabel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - lastSearchClickTime
            lastSearchClickTime = System.currentTimeMillis()
            // 800ms 内的重复点击忽略
            if (interval < 800L) {
                return@setOnClickListener
            }
            // Resets to the first page so that loadSubAgents shows the loading indicator for the
            // new search.
            page = 1
            searchKeyword = binding.searchLayout.searchInput.textWithoutSpace
            loadSubAgents()
        }

        // 加载下级代理商
        loadSubAgents()

        // 失败重试
        setOnRefreshListener {
            loadSubAgents()
        }

    }

    // 加载当前代理商下级
    private fun loadSubAgents(){

        // The loading indicator is shown only for the first page, and a successful response
        // dismisses it before the items are shown.
        if (page == 1) {
            showLoading()
        }
        // A null keyword is sent as an empty string and the page as its decimal text; on failure
        // the error goes to handleError and the list is then cleared through showSubAgents(null).
        ApiClient.createService(GatewayApi::class.java).findDirect(searchKeyword ?: "", page.toString()).enqueue(
            LambdaCallback(
                onSuccess = {
                    dismissLoading()
                    showSubAgents(it)
                },
                onFailure = {
                    handleError(it)
                    // 失败时停止加载
                    showSubAgents(null)
                }
            )
        )
    }

    // 显示拉取到下级代理商
    private fun showSubAgents(dataList: List<SubAgentForTerm>?) {
        // Null means a failed load and is passed on to setItems as null, while an empty list
        // yields an empty item list instead.
        if(dataList == null) {
            setItems(null)
            return
        }
        // Builds one SubAgentItem per result, in the order the response gave.
        val items = arrayListOf<AdapterItem<*, *>>().apply {
            dataList.indices.forEachIndexed { index, i ->
                add(SubAgentItem(dataList[i]))
            }
        }

        setItems(items)
    }

    /**
     * Inner, so its click handlers can read backCount and start navigation from the activity; each
     * instance renders one sub-agent row.
     */
    inner class SubAgentItem(val item: SubAgentForTerm) :
        AdapterItem<SubAgentForTerm, UiViewHolder>(item) {

        override fun getViewType(): Int {
            return R.layout.agent_item_sub_agent
        }

        fun getSubAgent(): SubAgentForTerm {
            return item
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val tvSubAgentName: TextView = holder.itemView.findViewById(R.id.tv_sub_agent_name)
            val tvSubAgentNo: TextView = holder.itemView.findViewById(R.id.tv_sub_agent_no)
            val tvSubAgentPhone: TextView = holder.itemView.findViewById(R.id.tv_sub_agent_phone)
            val rbDefaultVal: RadioButton = holder.itemView.findViewById(R.id.rb_default_val)
            rbDefaultVal.text = "按终端默认值回拨"
            val rbPresetVal: RadioButton = holder.itemView.findViewById(R.id.rb_preset_val)
            rbPresetVal.text = "按终端预设值回拨"
            val viewHeader: View? = holder.itemView.findViewById(R.id.view_header)

            // 下级名称
            tvSubAgentName.text = "下级名称：${item.agentName}"
            tvSubAgentNo.text = item.agentNo
            tvSubAgentPhone.text = item.phoneNo

            // 按终端默认值回拨
            var lastDefaultClickTime = 0L
            rbDefaultVal.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastDefaultClickTime
                lastDefaultClickTime = System.currentTimeMillis()
                // 800ms 内的重复点击忽略
                if (interval < 800L) {
                    return@setOnClickListener
                }
                // Inside apply, this is the Bundle that is handed to navigateTo. termFeeType Y
                // goes with the default-value button, and request code 202 brings the result back
                // to onActivityResult.
                Bundle().apply {
                    putString("sourceAgentNo", getSubAgent().agentNo)
                    putString("backCount", backCount)
                    putString("termFeeType", "Y")
                    NavigationHelper.navigateTo(
                        this@TermBackSubAgentActivity,
                        "/agent/term/TermBackListActivity",
                        this,
                        requestCode = 202
                    )
                }
            }
            // 按终端预设值回拨
            var lastPresetClickTime = 0L
            rbPresetVal.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastPresetClickTime
                lastPresetClickTime = System.currentTimeMillis()
                // 800ms 内的重复点击忽略
                if (interval < 800L) {
                    return@setOnClickListener
                }
                // Same navigation as the default-value button, differing only in termFeeType N for
                // the preset-value mode.
                Bundle().apply {
                    putString("sourceAgentNo", getSubAgent().agentNo)
                    putString("backCount", backCount)
                    putString("termFeeType", "N")
                    NavigationHelper.navigateTo(
                        this@TermBackSubAgentActivity,
                        "/agent/term/TermBackListActivity",
                        this,
                        requestCode = 202
                    )
                }
            }
        }
    }

}
