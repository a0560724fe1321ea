/*
 * Displays the merchant's list of terminals and lets the user open a terminal-binding screen,
 * reloading the list when that screen returns success. onCreate binds the layout and view model,
 * subscribes to the terms and active LiveData, sets up the list and button in initUI, then asks
 * the view model to load. Loaded terms flow into refreshTerms, which wraps each TermInfo in a
 * TermInfoItem row for the UiAdapter. A true active value adds a toolbar subtitle that opens a web
 * page.
 */
package com.dallanex.merchant.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityTermManagerMerBinding
import app.model.TermInfo
import ui.adapter.AdapterItem

@Route(path = "/merchant/home/TermManagerMerActivity")
class TermManagerMerActivity : BaseActivity() {

    /**
     * Created in initUI; refreshTerms checks it for null before using it.
     */
    private var adapter: UiAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_term_manager_mer)
        bindViewModel(TermManagerMerViewModel::class.java)
        // Shows the empty view until the first list arrives; refreshTerms then sets its visibility,
        // keeping it only when the list is empty.
        binding.emptyView.showEmptyData()
        viewModel.terms.observe(this) { terms: List<TermInfo> ->
            refreshTerms(terms)
        }
        // Only a true value shows the subtitle and wires its tap to openRebateActivity; a false
        // value leaves the toolbar unchanged.
        viewModel.active.observe(this) { active: Boolean ->
            if (active) {
                binding.toolBar.showActionSubTitle(true, getString(R.string.mer_term_return_active))
                binding.toolBar.setOnActionSubTitleCallBack { item ->
                    this.openRebateActivity(
                        item
                    )
                }
            }
        }
        initUI()
        viewModel.loadInitialData()
    }

    private fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = UiAdapter(this@TermManagerMerActivity)
        binding.recyclerView.setAdapter(adapter)
        // The last-click time lives inside this listener object, so the debounce applies to this
        // button alone.
        binding.actionBind.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                val difference = currentTime - lastClickTime
                // The time is recorded even for ignored clicks. With clicks at 1000, 1500 and 2200
                // ms, the gaps are 500 and 700 ms, so both later clicks are dropped. The first
                // click always passes because lastClickTime starts at 0.
                lastClickTime = System.currentTimeMillis()
                // Ignore clicks that follow the previous one within 800 ms
                if (difference < 800) return
                // Started with REQ_BIND_TERM so that onActivityResult can recognise the result of
                // the binding screen.
                NavigationHelper.navigateTo(
                    this@TermManagerMerActivity,
                    "/merchant/home/BindTermMerActivity",
                    null,
                    0,
                    REQ_BIND_TERM,
                    null
                )
            }
        })
    }

    /**
     * The view passed by the toolbar callback is not used. The page title reuses the subtitle
     * string.
     */
    private fun openRebateActivity(view: View?) {
        val title = getString(R.string.mer_term_return_active)
        NavigationHelper.openWebPage(
            this,
            "/merchant/web/WebMerchantActivity",
            "https://h5.merchant-portal.example/app-merchant/rebateActivity",
            title
        )
    }

    /**
     * Rebuilds the whole list on each emission. Old rows are cleared and the empty view is shown
     * only for an empty list. Rows are added in the order the list gives them.
     */
    private fun refreshTerms(terms: List<TermInfo>) {
        if (adapter != null) adapter!!.clearItems()
        binding.emptyView.visibility = if (terms.isEmpty()) View.VISIBLE else View.GONE
        val items: MutableList<TermInfoItem> = ArrayList<TermInfoItem>()
        for (info in terms) {
            items.add(TermInfoItem(info))
        }
        adapter?.addItems(items, true)
    }

    /**
     * The cast holds because onCreate binds activity_term_manager_mer.
     */
    override val binding: ActivityTermManagerMerBinding get() {
        return super.binding as ActivityTermManagerMerBinding
    }

    /**
     * The cast holds because onCreate binds TermManagerMerViewModel.
     */
    override val viewModel: TermManagerMerViewModel get() {
        return super.viewModel as TermManagerMerViewModel
    }

    inner class TermInfoItem(val item: TermInfo) : AdapterItem<TermInfo, UiViewHolder>(item) {
        /**
         * The layout id doubles as the view type, so all rows of this kind share one type.
         */
        override fun getViewType(): Int {
            return R.layout.mer_item_term_info
        }

        override fun bindViewHolder(holder: UiViewHolder, holderPosition: Int) {
            val tvType: TextView = holder.itemView.findViewById<TextView>(R.id.tv_term_type)
            val tvDesc: TextView = holder.itemView.findViewById<TextView>(R.id.tv_term_desc)
            val tvSn: TextView = holder.itemView.findViewById<TextView>(R.id.tv_term_sn)
            tvType.setText(this.item.componentType)
            // The description shows only when hasAct is exactly "Y"; any other value, including
            // null, hides it.
            tvDesc.visibility =
                if ("Y" == this.item.hasAct) View.VISIBLE else View.GONE
            // The serial number is shown after a fixed label.
            tvSn.setText("序列号：" + this.item.posSn)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the binding screen finishes with RESULT_OK; a cancelled bind leaves
        // the list as it is.
        if (requestCode == REQ_BIND_TERM && resultCode == RESULT_OK) {
            viewModel.loadInitialData()
        }
    }

    companion object {
        private const val REQ_BIND_TERM = 202
    }
}
