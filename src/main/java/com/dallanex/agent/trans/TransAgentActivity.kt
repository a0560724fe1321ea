/*
 * Shows agent transaction statistics: a horizontal, paged strip of sub-agents above a vertical
 * list of monthly totals whose rows expand in place into daily rows. Data flows one way, from
 * TransAgentViewModel's LiveData (agentList, hasMore, settlements, records) into two UiAdapters.
 * Clicks call back into the view model through loadNextPage, loadAgentData and loadRecords. The
 * expanded field and dayItems together record which month is open and which day rows were inserted
 * under it, so collapse can remove exactly those rows. A day row opens the transaction detail
 * route for that single day.
 */
package com.dallanex.agent.trans

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.model.SubAgent
import app.payment.model.TransMonth
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTransAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import ui.adapter.AdapterItem

/**
 * 代理商交易统计：月度交易额与下级代理商排行
 */
@Route(path = "/agent/trans/TransAgentActivity")
class TransAgentActivity : BaseActivity() {

    override val binding: ActivityTransAgentBinding
        get() = super.binding as ActivityTransAgentBinding

    override val viewModel: TransAgentViewModel
        get() = super.viewModel as TransAgentViewModel

    private val agentAdapter by lazy { UiAdapter(this) }
    private val monthAdapter by lazy { UiAdapter(this) }
    /**
     * The month row whose days are shown, or null; the records observer ignores results while this
     * is null.
     */
    private var expanded: MonthItem? = null
    /**
     * Day rows currently inserted below expanded, kept so collapse can remove exactly these from
     * the adapter.
     */
    private val dayItems = ArrayList<DayItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_trans_agent)
        bindViewModel(TransAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        binding.topSubBar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topSubBar.adapter = agentAdapter
        // Asks the view model for the next page of sub-agents when the strip's load-more hook
        // fires.
        binding.topSubBar.enableLoadMore({ viewModel.loadNextPage() }, 10)
        binding.topBar.layoutManager = LinearLayoutManager(this)
        binding.topBar.adapter = monthAdapter

        // 固定的两个选项之后按页追加排行
        viewModel.agentList.observe(this) { list ->
            agentAdapter.addItems(list.map { AgentItem(it) }, true)
            binding.topSubBar.loadFinished(true)
        }
        viewModel.hasMore.observe(this) { binding.topSubBar.setCanLoadingMore(it) }
        // A new month list replaces every row, so the open month and its day rows are forgotten
        // first; records that arrive afterwards then find expanded null and are dropped.
        viewModel.settlements.observe(this) { list ->
            expanded = null
            dayItems.clear()
            monthAdapter.clearItems()
            monthAdapter.addItems(list.map { MonthItem(it) }, true)
            if (list.isEmpty()) binding.emptyView.showEmptyData()
            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.records.observe(this) { list ->
            val month = expanded ?: return@observe
            // Day rows go directly after the open month: if it sits at index 2, three records land
            // at indexes 3, 4 and 5 in order.
            val at = monthAdapter.getItems().indexOf(month) + 1
            list.forEachIndexed { i, it -> DayItem(it).also { day -> dayItems += day; monthAdapter.addItemAt(at + i, day, true) } }
        }
        viewModel.initData()
    }

    /**
     * Removes the open month's day rows and clears its isExpanded flag; it runs before every
     * expand, so at most one month is open at a time.
     */
    private fun collapse() {
        dayItems.forEach { monthAdapter.removeItem(it) }
        dayItems.clear()
        expanded?.month?.isExpanded = false
        expanded = null
    }

    inner class AgentItem(val agent: SubAgent) : AdapterItem<SubAgent, UiViewHolder>(agent) {
        override fun getViewType(): Int = R.layout.agent_item_trans_agent

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val name = holder.getView<TextView>(R.id.tv_name)!!
            name.text = agent.displayName
            name.typeface = if (agent.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            holder.containerView.setOnClickListener {
                // Marks only the clicked agent as selected, by identity, and redraws the whole
                // strip so the previously bold name returns to normal.
                agentAdapter.getItems().forEach { (it as AgentItem).agent.selected = it === this }
                agentAdapter.notifyDataSetChanged()
                binding.tvSubAgent.text = agent.displayName
                viewModel.loadAgentData(agent.agentNo, agent.direct)
            }
        }
    }

    inner class MonthItem(val month: TransMonth) : AdapterItem<TransMonth, UiViewHolder>(month) {
        override fun getViewType(): Int = R.layout.agent_item_trans_month

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.getView<TextView>(R.id.tv_trans_time)?.text = month.transTime
            holder.getView<TextView>(R.id.tv_amount)?.text = formatMoney(month.transAmount)
            holder.containerView.setOnClickListener {
                // Reads the state before collapse clears it. Tapping the open month only closes
                // it; tapping a closed month closes any other month and opens this one.
                val open = !month.isExpanded
                collapse()
                if (open) {
                    month.isExpanded = true
                    expanded = this
                    // The day rows appear later, when records emits.
                    viewModel.loadRecords(month.transTime)
                }
            }
        }
    }

    inner class DayItem(val day: TransMonth) : AdapterItem<TransMonth, UiViewHolder>(day) {
        override fun getViewType(): Int = R.layout.agent_item_trans_month

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.getView<TextView>(R.id.tv_trans_time)?.text = day.transTime
            holder.getView<TextView>(R.id.tv_amount)?.text = formatMoney(day.transAmount)
            holder.containerView.setOnClickListener {
                // The agentNo values "0" and "1" are sent as an empty string; any other value is
                // passed on unchanged.
                val agentNo = if (viewModel.agentNo == "0" || viewModel.agentNo == "1") "" else viewModel.agentNo
                NavigationHelper.navigateTo(this@TransAgentActivity, "/agent/trans/TransDetailAgentActivity", Bundle().apply {
                    putString("agentNo", agentNo)
                    putString("direct", viewModel.direct)
                    // Start and end are both the day's transTime, so the detail screen covers that
                    // single day.
                    putString("transTimeStart", day.transTime)
                    putString("transTimeEnd", day.transTime)
                })
            }
        }
    }
}
