/*
 * Lists one account's fund records for a chosen month, page by page, through
 * SettleApi.getAccountDetail. When accountType is empty, the screen first fetches the pool's
 * accounts and uses the first one. Subclasses that preset accountType skip that step. Picking a
 * month or an account resets page to 1 and reloads the list, while refresh and load-more call
 * loadRecords with whatever page the AbsListActivity base holds.
 */
package com.dallanex.agent.account

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.activity2.handleError
import app.dialogs.DialogHelper
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.Record
import app.ui.popup.SingleSelectHelper
import app.ui.popup.SingleTypeItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.formatMoney
import settle.SettleApi
import ui.adapter.AdapterItem

/**
 * 公管账户明细：按月、按账户查看资金流水；返利、超返账户明细沿用本页，只换账户类型与详情页
 */
@Route(path = "/agent/account/AccountDetailAgentActivity")
open class AccountDetailAgentActivity : AbsListActivity() {

    /**
     * This is open so a subclass can preset it. Left empty, it makes onCreate load the account
     * list before any records.
     */
    open var accountType = ""
    /**
     * Sent as the first query argument. It starts at the current month and changes only through
     * the date picker.
     */
    private var month = FormatUtils.getCurrentMonth()
    /**
     * Stays null until a detail response carries monthList. While it is null, tapping the date
     * selector does nothing.
     */
    private var months: List<String>? = null
    /**
     * Only the first item added starts out checked, because the list is still empty when that item
     * is built.
     */
    private val accounts = ArrayList<SingleTypeItem>()

    override fun getLayoutId() = R.layout.activity_account_detail_agent

    override fun getTitleText(): String? = getString(R.string.agent_acc_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity. In that case no listeners are
        // wired and nothing is loaded.
        if (isFinishing) return
        val dateSel = findViewById<TextView>(R.id.tv_date_sel)
        dateSel.text = month
        dateSel.setOnClickListener {
            val options = months ?: return@setOnClickListener
            DialogHelper.showDatePicker(this, options, com.dallanex.common.R.drawable.shape_white_top_r12) { index, _, _, _ ->
                month = options[index]
                dateSel.text = month
                page = 1
                loadRecords()
            }
        }
        findViewById<TextView>(R.id.tv_screen_condition)?.setOnClickListener { showAccounts(it as TextView) }
        setOnRefreshListener { loadRecords() }
        setOnLoadMoreListener { loadRecords() }
        if (accountType.isEmpty()) loadAccounts() else loadRecords()
    }

    // 公管账户下的各个账户，默认查第一个
    private fun loadAccounts() {
        // A missing capitalPool extra is sent as "". If the returned list is null or empty,
        // accountType stays empty, but records are still requested with it. On failure the error
        // is reported and no records are requested.
        ApiClient.createService(SettleApi::class.java).getAccountBalanceList(intent.getStringExtra("capitalPool") ?: "")
            .enqueue(LambdaCallback(onSuccess = { list ->
                list?.forEach { accounts.add(SingleTypeItem(it.accountName, it.accountType, accounts.isEmpty())) }
                accountType = accounts.firstOrNull()?.id ?: ""
                loadRecords()
            }, onFailure = { handleError(it) }))
    }

    private fun showAccounts(anchor: TextView) {
        // The filter does nothing until loadAccounts has filled the list, so a preset accountType
        // leaves the filter without options.
        if (accounts.isEmpty()) return
        SingleSelectHelper.createPopup(this, findViewById(R.id.fl_content), accounts, { index, view -> view.text = accounts[index].name }, { item ->
            accounts.forEach { it.checked = it == item }
            anchor.text = item.name
            accountType = item.id
            page = 1
            loadRecords()
        }, null).showAsDropDown(anchor)
    }

    private fun loadRecords() {
        // The page number is sent as text, followed by three empty trailing filters. A response's
        // monthList replaces the picker options only when it is present. A failure reports the
        // error and passes null to setItems.
        ApiClient.createService(SettleApi::class.java).getAccountDetail(month, page.toString(), accountType, "", "", "")
            .enqueue(LambdaCallback(onSuccess = { detail ->
                detail?.monthList?.let { months = it }
                setItems(detail?.dataList?.map { RecordItem(it) })
            }, onFailure = {
                handleError(it)
                setItems(null)
            }))
    }

    open fun openRecord(record: Record) {
        // Does nothing when either fundOrderNo or fundType is null. It is open so a subclass can
        // route records to a different detail page.
        RouterHelper.toRecordDetail(record.fundOrderNo ?: return, record.fundType ?: return)
    }

    inner class RecordItem(val record: Record) : AdapterItem<Record, UiViewHolder>(record) {
        override fun getViewType() = R.layout.agent_item_balance_detail

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.itemView.findViewById<ImageView>(R.id.iv_type_img).setImageResource(R.mipmap.agent_acc_record_default)
            holder.itemView.findViewById<TextView>(R.id.tv_type_desc).text = record.bizDesc
            holder.itemView.findViewById<TextView>(R.id.tv_type_time).text = FormatUtils.formatShortDateTimeOrOriginal(record.createTime)
            holder.itemView.findViewById<TextView>(R.id.tv_amount).text =
                (if ("PLUS" == record.fundSymbol) "+" else "-") + formatMoney(record.transAmt)
            holder.itemView.findViewById<TextView>(R.id.tv_status).text = record.statusDesc
            holder.itemView.setOnClickListener { openRecord(record) }
        }
    }
}
