/*
 * Shows a paged list of terminal allocation or callback records, with the kind chosen by the title
 * passed in through ARouter. A month header appears above the first record of each month. onCreate
 * injects title, attaches a sticky month decoration, loads the first page and sends load-more to
 * the same request. Each response goes through bindRecords, which marks header rows using
 * lastMonth and wraps each record as a RecordItem. Tapping a row opens the detail screen for that
 * record's flowNo.
 */
package com.dallanex.agent.term

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermAllocRecordBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.MonthStickyDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import ui.adapter.AdapterItem
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.activity2.handleError
import app.payment.model.TermRecord
import app.network3.ApiClient

@Route(path = "/agent/term/TermAllocRecordAgentActivity")
class TermAllocRecordAgentActivity : AbsListActivity() {
    /**
     * Filled from the "title" extra by ARouter injection; its value picks both the request type
     * and the wording of every row.
     */
    @Autowired
    @JvmField
    var title: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_term_alloc_record
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override val binding: ActivityTermAllocRecordBinding get() {
        return super.binding as ActivityTermAllocRecordBinding
    }

    override fun getTitleText(): String? {
        return title
    }

    // Month of the previously bound record, used to decide which rows show the header
    var lastMonth: String? = ""

    /**
     * Gives the sticky header label for an adapter position: the record's updateTime formatted as
     * year and month. It returns "" when the position is outside items or when formatting yields
     * null, and it assumes every item wraps a TermRecord.
     */
    private fun getMonthTitle(position: Int): String {
        if (position in items.indices) {
            return FormatUtils.formatMillis(
                ((items[position] as AdapterItem<*, *>).current as TermRecord).updateTime,
                "yyyy年MM月"
            ) ?: ""
        }
        return ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so title is already set if the base setup asks
        // getTitleText for it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        binding.emptyView.showEmptyData()
        binding.recyclerView.addItemDecoration(
            MonthStickyDecoration(this) { position -> getMonthTitle(position) }
        )
        loadRecords()
        // Load-more simply repeats loadRecords, which reads the inherited page field at call time.
        setOnLoadMoreListener { retryLoad() }
    }

    /**
     * Requests one page with type ASSIGN only when title is exactly 调拨记录, and BACK for a null or
     * any other title.
     */
    fun loadRecords() {
        ApiClient.createService(GatewayApi::class.java)
            .queryPosAssign(
                page.toString(),
                if ("调拨记录" == title) "ASSIGN" else "BACK"
            )
            .enqueue(LambdaCallback(
                { onLoadSuccess(it) },
                { error -> onLoadError(error) }
            ))
    }

    private fun onLoadSuccess(it: List<TermRecord>?) {
        bindRecords(it)
    }

    /**
     * Errors go through the same null path as an absent response, so the list gets
     * setItems(null).
     */
    private fun onLoadError(it: Throwable) {
        handleError(it)
        bindRecords(null)
    }

    private fun retryLoad() {
        loadRecords()
    }

    /**
     * Marks headers before wrapping: a record gets isShowHeader when its formatted month differs
     * from lastMonth. Because lastMonth is a field, the comparison carries across pages. For
     * example, if page 1 ends in month A and page 2 holds months A, A, B, page 2 gets headers
     * false, false, true. The flag is written onto the TermRecord itself, and bindViewHolder reads
     * it.
     */
    private fun bindRecords(list: List<TermRecord>?) {
        if (list == null) {
            setItems(null)
            return
        }
        val items = ArrayList<RecordItem>()
        for (e in list) {
            val date = FormatUtils.formatMillis(
                e.updateTime,
                "yyyy年MM月"
            )
            if (lastMonth != date) {
                e.isShowHeader = true
                lastMonth = date
            } else {
                e.isShowHeader = false
            }
        }
        for (e in list) {
            items.add(RecordItem(e))
        }
        setItems(items)
    }

    inner class RecordItem(val item: TermRecord) :
        AdapterItem<TermRecord, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.agent_item_term_transfer_record
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val tvAllocDate = holder.itemView.findViewById<TextView>(R.id.tv_alloc_date)
            val tvTransferLine = holder.itemView.findViewById<TextView>(R.id.tv_sub_agent_name)
            val tvAllocTime = holder.itemView.findViewById<TextView>(R.id.tv_term_alloc_time)
            val tvTermCount = holder.itemView.findViewById<TextView>(R.id.tv_term_alloc_count)
            val headLayout = holder.itemView.findViewById<View>(R.id.view_header)
            if (item.isShowHeader) {
                headLayout.setVisibility(View.VISIBLE)
            } else {
                headLayout.setVisibility(View.GONE)
            }
            // There are four wordings. Under 调拨记录, a source of 我 gives restoreDataStr+调拨给：+target
            // in color_23, and any other source gives source+restoreDataStr+调拨给+target in
            // main_red_color. Under any other title, a target of 我 gives
            // 向+source+restoreDataStr+发起终端回拨 in color_23, and otherwise
            // target+restoreDataStr+回终端给+source in main_red_color. A null restoreDataStr adds
            // nothing.
            if ("调拨记录" == title) {
                if ("我" == item.sourceAgentName) {
                    tvTransferLine.setText(
                        StringBuilder().append(
                            item.restoreDataStr
                                ?: "")
                            .append("调拨给：")
                            .append(item.targetAgentName)
                            .toString()
                    )
                    tvTermCount.setTextColor(resources.getColor(CommonR.color.color_23))
                } else {
                    tvTransferLine.setText(
                        StringBuilder().append(item.sourceAgentName)
                            .append(
                                item.restoreDataStr
                                    ?: "")
                            .append("调拨给")
                            .append(item.targetAgentName)
                            .toString()
                    )
                    tvTermCount.setTextColor(resources.getColor(CommonR.color.main_red_color))
                }
            } else {
                if ("我" == item.targetAgentName) {
                    tvTransferLine.setText(
                        StringBuilder().append('向').append(item.sourceAgentName)
                            .append(
                                item.restoreDataStr
                                    ?: "")
                            .append("发起终端回拨")
                            .toString()
                    )
                    tvTermCount.setTextColor(resources.getColor(CommonR.color.color_23))
                } else {
                    tvTransferLine.setText(
                        StringBuilder().append(item.targetAgentName)
                            .append(
                                item.restoreDataStr
                                    ?: "")
                            .append("回终端给")
                            .append(item.sourceAgentName)
                            .toString()
                    )
                    tvTermCount.setTextColor(resources.getColor(CommonR.color.main_red_color))
                }
            }
            // The count takes the 台 suffix, e.g. posCount 5 shows 5台, and the time shows only
            // month-day and hour-minute.
            tvTermCount.setText(item.posCount.toString() + "台")
            tvAllocTime.setText(FormatUtils.formatMillis(item.updateTime, "MM-dd HH:mm"))
            // lastClickTime is local to this bind, so each rebind starts a fresh debounce. The
            // first tap always passes, because the gap from 0 is huge. A tap within 800 ms of the
            // previous tap is dropped, and since the stamp still updates, steady rapid tapping
            // keeps being dropped.
            var lastClickTime: Long = 0
            holder.itemView.setOnClickListener { v ->
                val curTime = System.currentTimeMillis()
                val time = curTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (time < 800) {
                    return@setOnClickListener
                }
                val arg = Bundle()
                arg.putString("flowNo", item.flowNo)
                // Keeps the first two characters of title, e.g. 调拨记录 becomes 调拨详情.
                arg.putString("title", title?.substring(0, 2) + "详情")
                NavigationHelper.navigateTo(
                    holder.containerView.context,
                    "/agent/term/AllocDetailAgentActivity",
                    arg
                )
            }
        }
    }
}
