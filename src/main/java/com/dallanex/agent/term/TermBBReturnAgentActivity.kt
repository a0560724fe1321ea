/*
 * Shows a paged, checkable list of terminals with search, barcode scan, a filter popup and a batch
 * action that opens a web page for the checked terminals. Startup runs loadTerms(false): the
 * queryCriteria reply picks a default actMid, and requestBbReturnList then sends every filter
 * field to findPosPage. applyTerms wraps each returned TermInfo in a TermItem and hands the list
 * to setItems. The filter fields are shared state: popup radio buttons, the search box and the
 * range edits write them, and each fresh query resets page to 1 first. Checking works through
 * selectAll, which setItemChecked and setAllItemsChecked copy into the items.
 */
package com.dallanex.agent.term

import ui.adapter.AdapterItem
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermBbReturnAgentBinding
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.PermissionMessages
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.payment.model.FilterOption
import app.payment.model.OperateTerminals
import app.payment.model.TermInfo
import app.network3.ApiClient
import app.timing.ScreenUtils

@Route(path = "/agent/term/TermBBReturnAgentActivity")
class TermBBReturnAgentActivity: AbsListActivity() {

    /**
     * The handlers here take the activity as an argument, and the listeners and callbacks set up
     * in the activity forward to them.
     */
    companion object {
        /**
         * By the time the click listener runs, the checkbox has already toggled, so isChecked is
         * the new state to apply to every item.
         */
        private fun onSelectAllClick(activity: TermBBReturnAgentActivity, it: View) {
            activity.setSelectAll(activity.binding.allCb.isChecked)
        }

        /**
         * This starts a new query with the typed SN from page 1. The popup filters are kept, so
         * both apply together.
         */
        private fun onSearchClick(activity: TermBBReturnAgentActivity, it: View) {
            activity.snFilter = activity.binding.searchLayout.searchInput.textWithoutSpace
            activity.page = 1
            activity.requestBbReturnList()
        }

        private fun onScanClick(activity: TermBBReturnAgentActivity, it: View) {
            activity.requestCameraScan()
        }

        /**
         * Only the posSn of checked items is collected, together with the current actMid. For
         * example, two checked rows give a two-element "posSns" list; none gives a toast and no
         * navigation.
         */
        private fun onBatchSetClick(activity: TermBBReturnAgentActivity, it: View) {
            val posSns = ArrayList<String>()
            activity.items
                .filter { (it.current as TermInfo).isChecked }
                .map { posSns.add((it.current as TermInfo).posSn) }
            if (posSns.size > 0) {
                val bundle = Bundle()
                bundle.putStringArrayList("posSns", posSns)
                bundle.putString("actMid", activity.actMid)
                NavigationHelper.openWebPage(activity, "/agent/web/WebAgentActivity",
                    "https://h5.agentpay.example/app-agent/boltCashback",
                    "批量设置返现", bundle)
            } else {
                activity.showToast("未选择任何终端")
            }
        }

        /**
         * Each tap queries the criteria again, and the reply then opens the popup through
         * onTermsLoaded with isFilter true.
         */
        private fun onFilterClick(activity: TermBBReturnAgentActivity, it: View) {
            activity.loadTerms()
        }

        private fun reloadList(activity: TermBBReturnAgentActivity) {
            activity.requestBbReturnList()
        }

        /**
         * Each group's first option has id keyToId(key) + 0, so checking it selects the first
         * option of every group. Its change listener then writes that option's key into the
         * matching field through onFilterChecked, but only when its state actually changes.
         */
        private fun resetFilter(
            filters: List<FilterOption>?,
            activity: TermBBReturnAgentActivity
        ) {
            filters?.forEach { filter ->
                 activity.radioButtons[activity.keyToId(filter.key)]?.isChecked = true
            }
            // This only clears the range edits. startSn and endSn keep their old values until
            // confirmFilter reads the edits again.
            activity.startEdit?.setText("")
            activity.endEdit?.setText("")
        }

        /**
         * This copies the range edits into startSn and endSn, reloads from page 1 and closes the
         * popup. Closing it also runs cancelFilter through the dismiss listener.
         */
        private fun confirmFilter(activity: TermBBReturnAgentActivity) {
            activity.startSn = activity.startEdit?.text.toString()
            activity.endSn = activity.endEdit?.text.toString()
            activity.page = 1
            activity.requestBbReturnList()
            // After this dismiss, cancelFilter restores the label text and turns the arrow back
            // down.
            activity.filterPopup?.dismiss()
        }

        /**
         * The label shows actName, which onFilterChecked may already have changed while the popup
         * was open even if the list was not reloaded.
         */
        private fun cancelFilter(activity: TermBBReturnAgentActivity) {
            activity.binding.searchLayout.searchTextView.text = activity.actName
            activity.updateFilterArrow(0)
        }

        /**
         * With isFilter false, as at startup, the first option of the "actMid" group becomes the
         * current activity, and the list request waits for this reply. If there is no such group
         * or it has no options, actMid and actName keep their defaults.
         */
        private fun onTermsLoaded(
            isFilter: Boolean,
            activity: TermBBReturnAgentActivity,
            filters: List<FilterOption>?
        ) {
            if (isFilter) {
                activity.showFilterPopup(filters)
            } else {
                if (!filters.isNullOrEmpty()) {
                    val options = filters.firstOrNull { it.key == "actMid" }?.options
                    if (!options.isNullOrEmpty()) {
                        activity.actMid = options[0].key
                        activity.actName = options[0].name
                    }
                }
                activity.binding.searchLayout.searchTextView.text = activity.actName
                activity.requestBbReturnList()
            }
        }

        private fun onTermsError(
            activity: TermBBReturnAgentActivity,
            it: Throwable
        ) {
            activity.handleError(it)
        }

        /**
         * The total is written only for page 1, so later pages appended by load-more leave the
         * header count alone. A null body shows "0" and passes null to applyTerms.
         */
        private fun onBbReturnSuccess(
            activity: TermBBReturnAgentActivity,
            responseBody: OperateTerminals?
        ) {
            activity.dismissLoading()
            if (activity.page == 1) {
                activity.binding.tvTermAvailableCount.text = responseBody?.total ?: "0"
            }
            activity.applyTerms(responseBody?.list)
        }

        /**
         * Passing null to applyTerms hands null to setItems and refreshes the footer.
         */
        private fun onBbReturnError(
            activity: TermBBReturnAgentActivity,
            it: Throwable
        ) {
            activity.handleError(it)
            activity.applyTerms(null)
        }

        /**
         * Only an explicit true starts the scanner. Both false and null show the camera-failed
         * toast.
         */
        private fun onPermissionResult(
            activity: TermBBReturnAgentActivity,
            it: Boolean?
        ) {
            if (it == true) {
                ScanHelper.startBarcodeScan(activity) { code, data ->
                    onScanResult(activity, code, data)
                }
            } else {
                activity.showToast(
                    activity.getString(com.dallanex.common.R.string.required_camera_failed)
                )
            }
        }

        /**
         * The scanned text only fills the search box and moves the cursor to its end. It does not
         * run a search, and the result code is not used.
         */
        private fun onScanResult(
            activity: TermBBReturnAgentActivity,
            code: Int,
            data: String
        ) {
            if (!TextUtils.isEmpty(data)) {
                activity.binding.searchLayout.searchInput.setText(data)
                activity.binding.searchLayout.searchInput.setSelection(data.length)
            }
        }

        /**
         * Checking one button in a group also unchecks its sibling, which fires this listener with
         * isChecked false. Those calls are ignored, so the field takes the newly checked option.
         * Keys outside the five listed change nothing.
         */
        private fun onFilterChecked(
            filter: FilterOption,
            activity: TermBBReturnAgentActivity,
            option: FilterOption,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked) {
                when (filter.key) {
                    "useType" -> activity.useType = option.key
                    "status" -> activity.status = option.key
                    "posStatus" -> activity.posStatus = option.key
                    "hasAct" -> activity.hasAct = option.key
                    "actMid" -> {
                        activity.actMid = option.key
                        activity.actName = option.name
                    }
                }
            }
        }

        private fun onResetClick(onReset: (() -> Unit)?, it: View) {
            onReset?.invoke()
        }

        private fun onConfirmClick(onConfirm: (() -> Unit)?, it: View) {
            onConfirm?.invoke()
        }

        private fun onDismissCallback(onDismiss: (() -> Unit)?) {
            onDismiss?.invoke()
        }
    }

    /**
     * The binding is the base class binding cast to this screen's type, which matches getLayoutId.
     */
    override val binding: ActivityTermBbReturnAgentBinding
        get() = super.binding as ActivityTermBbReturnAgentBinding

    private var selectAll: Boolean = false
    /**
     * ARouter's inject in onCreate fills this from the "returnBackCount" intent extra.
     */
    @Autowired
    @JvmField
    var returnBackCount: String? = null

    /**
     * The popup is built once, on the first showFilterPopup, and then reused, so the groups come
     * from the first criteria reply.
     */
    private var filterPopup: PopupWindow? = null
    private var startEdit: EditText? = null
    private var endEdit: EditText? = null

    /**
     * A null filter field is sent to findPosPage as an empty string.
     */
    private var useType: String? = null
    private var status: String? = null
    private var posStatus: String? = null
    private var hasAct: String? = null
    /**
     * actMid and actName start with these values and are replaced by the first "actMid" option
     * once the criteria load.
     */
    private var actMid: String? = ""
    private var actName: String = "全部"
    private var startSn: String? = null
    private var endSn: String? = null
    private var snFilter: String? = null
    /**
     * The map links radio button ids to their buttons and is filled by buildFilterViews.
     * resetFilter looks up each group's first button here.
     */
    private val radioButtons: MutableMap<Int, RadioButton> = mutableMapOf()

    override fun getLayoutId(): Int = R.layout.activity_term_bb_return_agent

    override fun getTitleText(): String = "笔笔返设置"

    override fun isRefreshEnabled(): Boolean = false

    override fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>): Boolean {
        return (item.current as TermInfo).isChecked
    }

    /**
     * This copies selectAll rather than toggling the item, so selectAll must hold the wanted state
     * before a refresh.
     */
    override fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        (item.current as TermInfo).isChecked = selectAll
    }

    override fun setAllItemsChecked(data: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {
        data.forEach {
            (it.current as TermInfo).isChecked = selectAll
        }
    }

    /**
     * Injection must follow super.onCreate, because inject reads the intent of this activity.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        binding.emptyView.showEmptyData()
        binding.allCb.setOnClickListener {
            onSelectAllClick(this, it)
        }

        binding.searchLayout.searchLabel.setOnClickListener {
            onSearchClick(this, it)
        }
        binding.searchLayout.iconView.setOnClickListener {
            onScanClick(this, it)
        }
        binding.actionAlloc.setOnClickListener {
            onBatchSetClick(this, it)
        }
        binding.searchLayout.searchTextView.setOnClickListener {
            onFilterClick(this, it)
        }
        setOnLoadMoreListener {
            reloadList(this)
        }

        // The first list load is chained behind this criteria request, so it uses the default
        // actMid picked from the reply.
        loadTerms(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that comes back with RESULT_OK reloads the list from page 1.
        if (resultCode == RESULT_OK) {
            page = 1
            requestBbReturnList()
        }
    }

    /**
     * A null filter list does nothing, so neither the popup nor the arrow changes.
     */
    private fun showFilterPopup(filters: List<FilterOption>?) {
        if (filters == null) return
        if (filterPopup == null) {
            filterPopup =
                createFilterPopup(
                    onReset = { resetFilter(filters, this) },
                    onConfirm = { confirmFilter(this) },
                    onDismiss = { cancelFilter(this) },
                    filters = filters
                )
        }

        // The isShowing check keeps repeated taps from showing the popup twice.
        if (!filterPopup!!.isShowing) {
            updateFilterArrow(1)
            filterPopup?.showAsDropDown(binding.searchLayout.searchTextView)
        }
    }

    /**
     * Each filter becomes a title TextView followed by a FlowRadioGroup of its options. The SN
     * range view is appended once after all groups, and confirmFilter and resetFilter read its two
     * edits.
     */
    private fun buildFilterViews(container: LinearLayout, filters: List<FilterOption>) {
        val context = container.context
        val resources = context.resources
        val inflater = LayoutInflater.from(context)

        filters.forEach { filter ->
            // add title
            val title = TextView(context)
            val titleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            titleParams.leftMargin = ScreenUtils.dpToPx(14f, resources)
            titleParams.topMargin = ScreenUtils.dpToPx(14f, resources)
            title.setTextColor(resources.getColor(com.dallanex.common.R.color.color_333))
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            title.text = filter.name
            container.addView(title, titleParams)

            // add options
            val radioParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val rbGroup = FlowRadioGroup(context)
            rbGroup.setPadding(
                ScreenUtils.dpToPx(9f, resources),
                0,
                ScreenUtils.dpToPx(5f, resources),
                0
            )
            // Every group marks an option as checked only when its key equals actMid, so other
            // groups start unchecked unless a key happens to match.
            filter.options.forEachIndexed { index, option ->
                val rb = inflater.inflate(
                    R.layout.agent_item_term_filter,
                    rbGroup,
                    false
                ) as RadioButton
                // For key "status" the character codes add up to 676, so its options get ids
                // 676000, 676001 and so on.
                rb.id = index + keyToId(filter.key)
                // The checked state is set before the listener is attached, so building the views
                // does not call onFilterChecked.
                rb.isChecked = actMid == option.key
                rb.tag = option.key
                rb.text = option.name
                rb.setOnCheckedChangeListener { buttonView, isChecked ->
                    onFilterChecked(filter, this, option, buttonView, isChecked)
                }
                radioButtons[rb.id] = rb
                rbGroup.addView(rb)
            }
            container.addView(rbGroup, radioParams)
        }

        val startEndView = inflater.inflate(
            R.layout.filter_range_term_sn,
            container,
            false
        )
        startEdit = startEndView.findViewById(R.id.start_et)
        endEdit = startEndView.findViewById(R.id.end_et)
        container.addView(startEndView)
    }

    /**
     * The popup is as wide as the screen and as tall as its content. Reset and confirm run the
     * lambdas they are given, and the popup itself does not close on reset.
     */
    private fun createFilterPopup(
        onReset: (() -> Unit)?,
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        filters: List<FilterOption>
    ): PopupWindow {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val layoutContainer = view.findViewById<LinearLayout>(R.id.container)
        val resetButton = view.findViewById<Button>(R.id.reset_btn)
        val confirmButton = view.findViewById<Button>(R.id.confirm_btn)
        buildFilterViews(layoutContainer, filters)
        resetButton.setOnClickListener {
            onResetClick(onReset, it)
        }
        confirmButton.setOnClickListener {
            onConfirmClick(onConfirm, it)
        }
        val popup = PopupWindow(
            view,
            LinearLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent background, outside touch and focusability let a touch outside the popup
        // or Back dismiss it. Focusability also lets the range edits take keyboard input.
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setOnDismissListener {
            onDismissCallback(onDismiss)
        }
        return popup
    }

    /**
     * selectAll is set before refreshAllChecked so that setAllItemsChecked copies the new value
     * into every item.
     */
    fun setSelectAll(selected: Boolean) {
        this.selectAll = selected
        refreshAllChecked()
        refreshFooter()
    }

    /**
     * selectAll holds the value setItemChecked and setAllItemsChecked copy into items, so it is
     * set before the refresh.
     */
    fun selectTerm(index: Int, selected: Boolean) {
        this.selectAll = selected
        refreshItemChecked(index)
        refreshFooter()
    }

    /**
     * The footer is refreshed after every load and every check change so that the header checkbox
     * follows the items.
     */
    private fun refreshFooter() {
        val selectInfo = getCheckCount()
        val selectCount = items
            .filter { (it.current as TermInfo).isChecked }
            .size
        binding.actionAlloc.text = "设置返现"
        // The header checkbox follows getCheckCount(); it is only checked when selectInfo[1]
        // is 1.
        binding.allCb.isChecked = selectInfo[1] == 1
    }

    /**
     * TermItem is an inner class, so a checkbox click can call the activity's selectTerm for its
     * row.
     */
    inner class TermItem(
        @JvmField
        val item: TermInfo
    ) : AdapterItem<TermInfo, UiViewHolder>(item) {

        override fun getViewType(): Int =
             R.layout.agent_item_term_active_detail

        @SuppressLint("SetTextI18n")
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val clContent = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_content)
            val checkbox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
            val termType = holder.itemView.findViewById<TextView>(R.id.tv_term_type)
            val termSn = holder.itemView.findViewById<TextView>(R.id.tv_term_sn)
            val termFeeTitle = holder.itemView.findViewById<TextView>(R.id.tv_term_fee_title)
            val termFee = holder.itemView.findViewById<TextView>(R.id.tv_term_fee)
            val termActive = holder.itemView.findViewById<TextView>(R.id.tv_term_active)
            val termActiveTitle = holder.itemView.findViewById<TextView>(R.id.tv_term_active_title)
            val iconCopy = holder.itemView.findViewById<ImageView>(R.id.iv_copy_logo)
            val terminal = holder.itemView.findViewById<ImageView>(R.id.iv_term_img)

            checkbox.visibility = View.VISIBLE
            // The checkbox shows the item's stored flag, so a recycled view takes this row's state
            // and not the previous row's.
            checkbox.isChecked = item.isChecked
            when (item.useType) {
                "POS" -> terminal.setImageResource(R.mipmap.agent_term_trad)                    //传统
                "DQPOS" -> terminal.setImageResource(R.mipmap.agent_term_elec)                  //电签
                else -> terminal.setImageResource(R.mipmap.agent_term_default)
            }

            termType.text = "型号：${item.useTypeName}-${item.componentType}"
            termSn.text = "SN：${item.posSn}"
            // The rate is shown with a percent sign added after it, so a rate of 0.6 shows as
            // "0.6%".
            termFee.text = item.rate.toString() + "%"

            termFee.visibility = View.VISIBLE
            termFeeTitle.visibility = View.VISIBLE
            termActive.text = item.actMName
            termActive.visibility = View.VISIBLE
            termActiveTitle.visibility = View.VISIBLE

            iconCopy.setOnClickListener{
                FormatUtils.copyToClipboard(item.posSn)
                DialogHelper.showDarkSuccessToast(holder.itemView.context,"终端SN号已复制\n到剪贴板")
            }

            // The click passes the opposite of the stored flag, with the position captured when
            // the row was bound, and selectTerm then writes that state into the item.
            checkbox.setOnClickListener {
                selectTerm(position, !item.isChecked)
            }
        }
    }

    /**
     * A value above 0 means the popup is open, shown with red text and an up arrow. 0 means it is
     * closed, shown with dark text and a down arrow.
     */
    private fun updateFilterArrow(visibility: Int) {
        if (visibility > 0) {//显示
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#EC1740"))
            val headDrawable = ContextCompat.getDrawable(this, R.drawable.agent_screen_up_arr)
            // setCompoundDrawables uses the drawable's current bounds, so the bounds are set to
            // the intrinsic size; without them the arrow would not appear.
            headDrawable?.setBounds(0, 0, headDrawable.intrinsicWidth, headDrawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, headDrawable, null)
        } else {//不显示
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#262626"))
            val headDrawable = ContextCompat.getDrawable(this, R.drawable.agent_screen_down_arr)
            headDrawable?.setBounds(0, 0, headDrawable.intrinsicWidth, headDrawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, headDrawable, null)
        }
    }

    // 以筛选项 key 的字符之和乘以 1000 作为该组单选按钮 id 的起始值
    private fun keyToId(key: String): Int {
        return key.toCharArray().sumOf { it.code } * 1000
    }

    /**
     * Each TermInfo becomes one TermItem; the index from mapIndexed is not used.
     */
    private fun applyTerms(data: List<TermInfo>?) {
        if (data == null) {
            setItems(null)
        } else {
            val items = data.mapIndexed { index, it ->
                TermItem(it)
            }
            setItems(items)
        }
        refreshFooter()
    }

    /**
     * The camera permission is requested with a tip message, and the result goes to
     * onPermissionResult.
     */
    private fun requestCameraScan() {
        requestPermission(
            PermissionMessages.barcodeScanPermissionTip,
            { onPermissionResult(this, it) },
            android.Manifest.permission.CAMERA
        )
    }

    /**
     * 获取筛选条件
     */
    fun loadTerms(isFilter: Boolean = true) {
        // The criteria are requested with "SETBBF". Success and failure both come back through the
        // companion handlers with isFilter passed along.
        ApiClient.createService(GatewayApi::class.java)
            .queryCriteria("SETBBF")
            .enqueue(
                LambdaCallback(
                    { onTermsLoaded(isFilter, this, it) },
                    { onTermsError(this, it) }
                )
            )
    }

    /**
     * 请求笔笔返列表
     */
    private fun requestBbReturnList() {
        // The loading indicator is shown only on the first page, so load-more pages fetch without
        // it. Only onBbReturnSuccess dismisses it.
        if (page == 1) {
            showLoading()
        }
        // The arguments are positional: filter fields with null replaced by empty strings, then
        // the page number as text and "BBF".
        ApiClient.createService(GatewayApi::class.java)
            .findPosPage(
                "",
                useType ?: "",
                status ?: "",
                posStatus ?: "",
                hasAct ?: "",
                actMid ?: "",
                snFilter ?: "",
                startSn ?: "",
                endSn ?: "",
                page.toString(),
                "BBF"
            )
            .enqueue(
                LambdaCallback(
                    { onBbReturnSuccess(this, it) },
                    { onBbReturnError(this, it) }
                )
            )
    }
}
