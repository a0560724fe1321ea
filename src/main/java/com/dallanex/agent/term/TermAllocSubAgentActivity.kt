/*
 * Lets the user pick a direct sub-agent to receive the terminals whose serial numbers arrive in
 * posSns. The list is paged and searchable: a search tap resets page to 1, stores the keyword with
 * spaces removed and reloads, and load-more repeats the same request. Each row offers a
 * default-value button and a preset-value button. Either button asks for confirmation, then
 * transfer posts every serial with the chosen agent and a Y or N flag. On success the screen
 * returns RESULT_OK and closes.
 */
package com.dallanex.agent.term

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermAllocSubAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import ui.adapter.AdapterItem
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.payment.model.SubAgentForTerm
import app.network3.ApiClient

@Route(path = "/agent/term/TermAllocSubAgentActivity")
class TermAllocSubAgentActivity : AbsListActivity() {
    /**
     * Holds the serials of the terminals to transfer. Both onCreate and transfer dereference it
     * with !!, so the screen must be started with a posSns extra.
     */
    @Autowired
    @JvmField
    var posSns: ArrayList<String>? = null
    /**
     * The search term sent to findDirect; a null keyword is sent as "".
     */
    private var keyword: String? = null

    override val binding: ActivityTermAllocSubAgentBinding get() {
        return super.binding as ActivityTermAllocSubAgentBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_alloc_sub_agent
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return getString(R.string.term_transfer_to)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate but before posSns is first read below.
        ARouter.getInstance().inject(this)
        binding.emptyView.showEmptyData()

        // Shows how many serials were selected, e.g. 3 serials show 3.
        binding.tvTermCount.setText(posSns!!.size.toString())
        binding.searchLayout.searchInput.setHint(getString(R.string.term_sub_agent_hint))
        // One lastTime is shared by all search taps. The first tap always passes, and any tap
        // within 800 ms of the previous one is ignored.
        var lastTime: Long = 0
        binding.searchLayout.searchLabel.setOnClickListener(View.OnClickListener {
            val curTime = System.currentTimeMillis()
            val time = curTime - lastTime
            lastTime = System.currentTimeMillis()
            if (time < 800) {
                return@OnClickListener
            }
            page = 1
            setKeyword(binding.searchLayout.searchInput.textWithoutSpace)
            search()
        })
        loadSubAgents()
        setOnLoadMoreListener { reloadList() }
    }

    private fun search() {
        loadSubAgents()
    }

    private fun confirmTransfer(subAgentNo: String, defaultVal: String) {
        showConfirmDialog(subAgentNo, defaultVal)
    }

    private fun reloadList() {
        loadSubAgents()
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * The loading indicator appears only for page 1, so loading more pages does not block the
     * screen; onListLoaded dismisses it.
     */
    fun loadSubAgents() {
        if (page == 1) {
            showLoading()
        }
        ApiClient.createService(GatewayApi::class.java)
            .findDirect(
                keyword ?: "",
                page.toString()
            )
            .enqueue(LambdaCallback(
                { onListLoaded(it) },
                { error -> onListError(error) }
            ))
    }

    private fun onListLoaded(it: List<SubAgentForTerm>?) {
        dismissLoading()
        bindSubAgents(it)
    }

    /**
     * Errors clear the list the same way a null response does.
     */
    private fun onListError(it: Throwable) {
        handleError(it)
        bindSubAgents(null)
    }

    /**
     * Null clears the list through setItems(null). Otherwise each sub-agent becomes one row.
     */
    fun bindSubAgents(list: List<SubAgentForTerm>?) {
        if (list == null) {
            setItems(null)
            return
        }
        val items = ArrayList<SubAgentItem>()
        for (e in list) {
            items.add(SubAgentItem(e))
        }
        setItems(items)
    }

    inner class SubAgentItem(val item: SubAgentForTerm) :
        AdapterItem<SubAgentForTerm, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.agent_item_sub_agent
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val tvName = holder.itemView.findViewById<TextView>(R.id.tv_sub_agent_name)
            val tvAgentNo = holder.itemView.findViewById<TextView>(R.id.tv_sub_agent_no)
            val tvPhoneNumber = holder.itemView.findViewById<TextView>(R.id.tv_sub_agent_phone)
            val rbDefaultVal = holder.itemView.findViewById<RadioButton>(R.id.rb_default_val)
            val rbPresetVal = holder.itemView.findViewById<RadioButton>(R.id.rb_preset_val)
            tvName.setText("下级名称：" + item.agentName)
            tvAgentNo.setText(item.agentNo)
            tvPhoneNumber.setText(item.phoneNo)
            // Each button gets its own debounce stamp, created fresh on each bind, and a tap
            // within 800 ms of that button's previous tap is ignored. The default button sends Y
            // and the preset button sends N.
            var lastDefaultClickTime: Long = 0
            rbDefaultVal.setOnClickListener(View.OnClickListener { v ->
                val curTime = System.currentTimeMillis()
                val time = curTime - lastDefaultClickTime
                lastDefaultClickTime = System.currentTimeMillis()
                if (time < 800) {
                    return@OnClickListener
                }
                confirmTransfer(item.agentNo, "Y")
            })
            var lastPresetClickTime: Long = 0
            rbPresetVal.setOnClickListener(View.OnClickListener { v ->
                val curTime = System.currentTimeMillis()
                val time = curTime - lastPresetClickTime
                lastPresetClickTime = System.currentTimeMillis()
                if (time < 800) {
                    return@OnClickListener
                }
                confirmTransfer(item.agentNo, "N")
            })
        }
    }

    /**
     * The message depends on defaultVal: N asks 按预设值调拨？ and any other value asks 按默认值调拨？.
     */
    fun showConfirmDialog(subAgentNo: String, defaultVal: String) {
        DialogHelper.showTipsDialog(
            this,
            "提示", if ("N" == defaultVal) "按预设值调拨？" else "按默认值调拨？",
            Gravity.CENTER
        ).setOkButton { dialog -> onConfirmDialog(subAgentNo, defaultVal, dialog) }
    }

    /**
     * Starts the transfer, then dismisses the dialog with dismissAllowingStateLoss, which does not
     * throw if the activity state has already been saved.
     */
    private fun onConfirmDialog(
        subAgentNo: String,
        defaultVal: String,
        dialog: TipsContentDialog
    ) {
        transfer(subAgentNo, defaultVal)
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Sends every serial in posSns with the sub-agent number and the Y/N flag; onTransferSuccess
     * dismisses the loading shown here.
     */
    fun transfer(subAgentNo: String, defaultVal: String) {
        showLoading()
        ApiClient.createService(GatewayApi::class.java)
            .allot(
                posSns!!,
                subAgentNo,
                defaultVal
            )
            .enqueue(LambdaCallback(
                { obj -> onTransferSuccess(obj) },
                { error -> onTransferError(error) }
            ))
    }

    private fun onTransferError(it: Throwable) {
        handleError(it)
    }

    /**
     * Reports RESULT_OK to the caller and closes the screen; obj is not read.
     */
    private fun onTransferSuccess(obj: Any?) {
        dismissLoading()
        DialogHelper.showDarkSuccessToast(this, "调拨成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
