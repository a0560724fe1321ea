/*
 * Shows an agent's account ledger for one month as a list, with a month picker, an account-type
 * dropdown and an income/expense filter popup that narrow the query. The query state lives in
 * string fields: month, account type id, selected term id, and min and max amount. Each control
 * updates its field and then calls reload or loadData, which sends all of them to
 * getAccountDetail, replaces the list with BalanceDetailItem rows and refreshes the summary
 * totals. The picker's months come from each detail response, and filter options come from a
 * separate getFilterData request started in onCreate. BalanceDetailItem binds one Record per row:
 * signed amount, status colour, an icon chosen by business type, and a tap that opens the record
 * detail.
 */
package com.dallanex.agent.account

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import ui.adapter.AdapterItem
import app.dialogs.CallbackOutlineProvider
import app.dialogs.DialogHelper
import settle.SettleApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.Record
import app.timing.ScreenUtils
import app.ui.popup.QueryTypeItem
import app.ui.popup.SingleSelectHelper
import app.ui.popup.SingleTypeItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityNewAccountDetailAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.formatMoney

/**
 * 账户明细
 */
@Route(path = "/agent/account/NewAccountDetailAgentActivity")
class NewAccountDetailAgentActivity : AbsListActivity() {

    // ──────────── 筛选弹窗相关字段 ────────────
    private var filterGroup: FlowRadioGroup? = null
    /**
     * Replaced from monthList on each successful detail response that carries one. It stays null
     * until then, and showDateOptions returns without opening the picker while it is null or
     * empty.
     */
    private var dateOptions: List<String>? = null
    /**
     * Built lazily on the first tap of the condition button and reused after that. loadFilterData
     * sets it back to null so the next tap builds it again.
     */
    private var termFilterPopup: PopupWindow? = null
    /**
     * Both inputs are created by buildFilterViews and are null until a filter popup exists. Their
     * text is read only in applyFilter, so typed amounts are not sent until confirm is pressed.
     */
    private var minAmountInput: EditText? = null
    private var maxAmountInput: EditText? = null

    /**
     * Filled by loadFilterData. Each entry's checked flag is rewritten every time the account type
     * popup opens.
     */
    private val accountTypes = mutableListOf<SingleTypeItem>()
    private val incomeItems = mutableListOf<SingleTypeItem>()
    private val expenseItems = mutableListOf<SingleTypeItem>()
    /**
     * Holds the income group followed by the expense group. The same incomeItems and expenseItems
     * list objects are handed to the QueryTypeItem constructors.
     */
    private val filterGroups = mutableListOf<QueryTypeItem>()

    /**
     * Query parameters sent with every detail request. They start as empty strings and are sent as
     * empty strings until the user picks a value.
     */
    private var accountTypeId = ""
    /**
     * Holds the id of the last radio button checked in the filter popup. It is set the moment a
     * button is checked, before confirm is pressed.
     */
    private var selectedterms = ""
    private var selectedMonth = ""
    /**
     * Copied from the amount inputs only in applyFilter and cleared in resetFilter.
     */
    private var minAmount = ""
    private var maxAmount = ""

    /**
     * setupViews runs first so the header is styled before anything else touches the binding.
     * selectedMonth must be set before reload, because the request reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // 默认选中本月
        selectedMonth = FormatUtils.getCurrentMonth()
        binding.tvDateSel.text = selectedMonth

        // 月份选择按钮
        binding.tvDateSel.setOnClickListener { showDateOptions() }

        // reload() forces page 1 before the first request; pull-to-refresh reloads the same query.
        reload()
        setOnRefreshListener { loadData() }

        binding.tvAccTypeSel.setOnClickListener { showAccountTypePopup() }
        binding.tvScreenCondition.setOnClickListener { showFilterList(filterGroups) }
        // Runs alongside the first detail request. Until it answers, accountTypes is empty, so the
        // account type button does nothing, and filterGroups has no groups.
        loadFilterData()
    }

    // ════════════════════════════════════════════════════════════
    // 重写 AbsListActivity 必须实现的方法
    // ════════════════════════════════════════════════════════════

    override fun getLayoutId(): Int = R.layout.activity_new_account_detail_agent

    override fun getTitleText(): String? = getString(R.string.agent_acc_detail)

    /**
     * Returns false, so the base list activity does not page this list. The page value sent with
     * each request is whatever the callers here last set.
     */
    override fun isPagingEnabled(): Boolean = false

    /**
     * Casts the base binding to this screen's generated type. The cast holds only while
     * getLayoutId returns the matching layout.
     */
    override val binding: ActivityNewAccountDetailAgentBinding
        get() = super.binding as ActivityNewAccountDetailAgentBinding

    // ════════════════════════════════════════════════════════════
    // 数据加载
    // ════════════════════════════════════════════════════════════

    private fun loadData() {
        // The loading indicator is shown only for page 1 and is dismissed in the success callback.
        if (page == 1) showLoading()
        // Every parameter goes over the wire as a string, including page, which is converted with
        // toString.
        ApiClient.createService(SettleApi::class.java)
            .getAccountDetail(selectedMonth, page.toString(), accountTypeId, selectedterms, minAmount, maxAmount)
            .enqueue(LambdaCallback(
                onSuccess = { amountBean ->
                    dismissLoading()
                    if (amountBean?.dataList != null) {
                        // Each Record is wrapped in a BalanceDetailItem and setItems replaces the
                        // list. When dataList is null, this callback leaves the current rows
                        // unchanged.
                        val items = amountBean.dataList.map { BalanceDetailItem(it) }
                        setItems(items)
                    }
                    amountBean?.monthList?.let { dateOptions = it }
                    binding.tvCurrentMonth.text = selectedMonth
                    binding.tvCurrentMonth.text = FormatUtils.formatMonth(selectedMonth)
                    binding.tvPlusAmount.text = formatMoney(amountBean?.accountFundSumAmtRsp?.plusAmount)
                    binding.tvSubAmount.text = formatMoney(amountBean?.accountFundSumAmtRsp?.subtranctAmount)
                },
                onFailure = { e ->
                    setItems(null)
                    handleError(e)
                }
            ))
    }

    /**
     * Resets to page 1 and fetches again. It is used for the first load, after choosing a month
     * and after choosing an account type.
     */
    private fun reload() {
        page = 1
        loadData()
    }

    // ════════════════════════════════════════════════════════════
    // 头部 UI
    // ════════════════════════════════════════════════════════════

    fun setupViews() {
        // 区块一
        val dateSel = binding.tvDateSel
        // Every header block gets the same treatment: a rounded outline with a dp radius converted
        // by ScreenUtils, clipping to that outline, 1dp of elevation plus the same translationZ,
        // and a spot shadow colour on newer systems. The outline lambda reads view.width and
        // view.height each time it runs, so the corners follow the view's size after layout.
        val dateShadowColor = resources.getColor(com.dallanex.common.R.color.color_ed)
        val dateRadiusDp = 13f
        val dateRes = dateSel.resources
        val dateRadius = ScreenUtils.dpToPx(dateRadiusDp, dateRes)
        val dateOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, dateRadius.toFloat())
        }
        // Clipping to the outline makes the rounded shape cut the background and content as well
        // as shape the shadow.
        dateSel.setClipToOutline(true)
        dateSel.outlineProvider = dateOutline
        val dateElevationDp = 1f
        val dateElevationRes = dateSel.resources
        val dateElevation = ScreenUtils.dpToPx(dateElevationDp, dateElevationRes).toFloat()
        dateSel.elevation = dateElevation
        // A view's Z is elevation plus translationZ, so setting both to the 1dp value puts the
        // view at twice that height.
        dateSel.translationZ = dateElevation
        // outlineSpotShadowColor exists only from API 28 (P). Older devices keep the default
        // shadow colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) dateSel.outlineSpotShadowColor = dateShadowColor

        // 区块二
        val accTypeSel = binding.tvAccTypeSel
        val accTypeShadowColor = resources.getColor(com.dallanex.common.R.color.color_ed)
        val accTypeRadiusDp = 13f
        val accTypeRes = accTypeSel.resources
        val accTypeRadius = ScreenUtils.dpToPx(accTypeRadiusDp, accTypeRes)
        val accTypeOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, accTypeRadius.toFloat())
        }
        accTypeSel.setClipToOutline(true)
        accTypeSel.outlineProvider = accTypeOutline
        val accTypeElevationDp = 1f
        val accTypeElevationRes = accTypeSel.resources
        val accTypeElevation = ScreenUtils.dpToPx(accTypeElevationDp, accTypeElevationRes).toFloat()
        accTypeSel.elevation = accTypeElevation
        accTypeSel.translationZ = accTypeElevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) accTypeSel.outlineSpotShadowColor = accTypeShadowColor

        // 区块三
        val screenCondition = binding.tvScreenCondition
        val conditionShadowColor = resources.getColor(com.dallanex.common.R.color.color_ed)
        val conditionRadiusDp = 13f
        val conditionRes = screenCondition.resources
        val conditionRadius = ScreenUtils.dpToPx(conditionRadiusDp, conditionRes)
        val conditionOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, conditionRadius.toFloat())
        }
        screenCondition.setClipToOutline(true)
        screenCondition.outlineProvider = conditionOutline
        val conditionElevationDp = 1f
        val conditionElevationRes = screenCondition.resources
        val conditionElevation = ScreenUtils.dpToPx(conditionElevationDp, conditionElevationRes).toFloat()
        screenCondition.elevation = conditionElevation
        screenCondition.translationZ = conditionElevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) screenCondition.outlineSpotShadowColor = conditionShadowColor

        // The summary card uses an 8dp radius instead of the 13dp used by the three selector
        // buttons.
        val allAmount = binding.clAllAmount
        val allAmountShadowColor = resources.getColor(com.dallanex.common.R.color.color_ed)
        val allAmountRadiusDp = 8f
        val allAmountRes = allAmount.resources
        val allAmountRadius = ScreenUtils.dpToPx(allAmountRadiusDp, allAmountRes)
        val allAmountOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, allAmountRadius.toFloat())
        }
        allAmount.setClipToOutline(true)
        allAmount.outlineProvider = allAmountOutline
        val allAmountElevationDp = 1f
        val allAmountElevationRes = allAmount.resources
        val allAmountElevation = ScreenUtils.dpToPx(allAmountElevationDp, allAmountElevationRes).toFloat()
        allAmount.elevation = allAmountElevation
        allAmount.translationZ = allAmountElevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) allAmount.outlineSpotShadowColor = allAmountShadowColor

        val content = binding.flContent
        // The content frame uses white as its shadow colour rather than the color_ed resource used
        // above.
        val contentShadowColor = Color.WHITE
        val contentRadiusDp = 8f
        val contentRes = content.resources
        val contentRadius = ScreenUtils.dpToPx(contentRadiusDp, contentRes)
        val contentOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, contentRadius.toFloat())
        }
        content.setClipToOutline(true)
        content.outlineProvider = contentOutline
        val contentElevationDp = 1f
        val contentElevationRes = content.resources
        val contentElevation = ScreenUtils.dpToPx(contentElevationDp, contentElevationRes).toFloat()
        content.elevation = contentElevation
        content.translationZ = contentElevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) content.outlineSpotShadowColor = contentShadowColor

        // The two amount labels are given rounded clipping but no elevation. Their shadow colour
        // therefore matters only if some elevation is added later.
        val plusAmountDesc = binding.tvPlusAmountDesc
        val plusRadiusDp = 12f
        val plusRes = plusAmountDesc.resources
        val plusRadius = ScreenUtils.dpToPx(plusRadiusDp, plusRes)
        val plusOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, plusRadius.toFloat())
        }
        plusAmountDesc.setClipToOutline(true)
        plusAmountDesc.outlineProvider = plusOutline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) plusAmountDesc.outlineSpotShadowColor = Color.WHITE

        val subAmountDesc = binding.tvSubAmountDesc
        val subRadiusDp = 12f
        val subRes = subAmountDesc.resources
        val subRadius = ScreenUtils.dpToPx(subRadiusDp, subRes)
        val subOutline = CallbackOutlineProvider { view, outline ->
            outline.setRoundRect(0, 0, view.width, view.height, subRadius.toFloat())
        }
        subAmountDesc.setClipToOutline(true)
        subAmountDesc.outlineProvider = subOutline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) subAmountDesc.outlineSpotShadowColor = Color.WHITE

        binding.emptyView.visibility = View.GONE

        // Adds a divider line between rows using the gray line drawable and a 16dp value converted
        // to pixels.
        binding.recyclerView.addItemDecoration(
            LineDecoration(this, RecyclerView.VERTICAL,
                com.dallanex.common.R.drawable.shape_divider_gray_line,
                ScreenUtils.dpToPx(16f, resources))
        )
    }

    // ════════════════════════════════════════════════════════════
    // 筛选数据加载
    // ════════════════════════════════════════════════════════════

    fun loadFilterData() {
        // The response lists are appended to the fields. The two groups wrap those same lists, and
        // each group id seeds radio ids in buildFilterViews. For example, the third income item
        // gets 900000001 + 2 = 900000003.
        ApiClient.createService(SettleApi::class.java)
            .getFilterData()
            .enqueue(LambdaCallback(
                onSuccess = { data ->
                    accountTypes.addAll(data?.accType ?: emptyList())
                    expenseItems.addAll(data?.payBizType ?: emptyList())
                    incomeItems.addAll(data?.incomeBizType ?: emptyList())
                    filterGroups.add(QueryTypeItem("收入", 900000001, incomeItems))
                    filterGroups.add(QueryTypeItem("支出", 990000002, expenseItems))
                    termFilterPopup?.dismiss()
                    termFilterPopup = null
                },
                onFailure = { /* 筛选数据加载失败不阻塞主流程 */ }
            ))
    }

    // ════════════════════════════════════════════════════════════
    // 日期选择
    // ════════════════════════════════════════════════════════════

    fun showDateOptions() {
        // The field is copied into a local so the null and empty check applies to a fixed value.
        val options = dateOptions
        if (options == null || options.isEmpty()) return
        DialogHelper.showDatePicker(
            this, options,
            com.dallanex.common.R.drawable.shape_white_top_r12
        ) { index, _, _, _ ->
            selectedMonth = dateOptions?.get(index) ?: ""
            page = 1
            // The button shows the raw month string. tvCurrentMonth receives the
            // FormatUtils.formatMonth version once the response arrives.
            binding.tvDateSel.text = selectedMonth
            reload()
        }
    }

    // ════════════════════════════════════════════════════════════
    // 账户类型筛选
    // ════════════════════════════════════════════════════════════

    private fun showAccountTypePopup() {
        // Does nothing until loadFilterData has filled accountTypes.
        if (accountTypes.isEmpty()) return

        val title = binding.tvAccTypeSel.text.toString()
        // Marks as checked only the entry whose name equals the button's current label. If the
        // label matches no name, nothing is checked.
        accountTypes.forEach { it.checked = it.name == title }

        // A fresh popup is created on every tap, unlike the cached filter popup. Choosing an item
        // sets the label and accountTypeId before reloading, and dismissing the popup turns the
        // arrow back down.
        val popup = SingleSelectHelper.createPopup(
            context = this,
            source = binding.llListContent,
            data = accountTypes,
            onBindDataCallback = { index, view -> view.text = accountTypes[index].name },
            onItemClick = { item ->
                binding.tvAccTypeSel.text = item.name
                accountTypeId = item.id
                reload()
            },
            onDismiss = { updateFilterArrow(0, binding.tvAccTypeSel) }
        )
        // The arrow is switched to its open state before the popup drops down below
        // llQueryContent.
        if (!popup.isShowing) {
            updateFilterArrow(1, binding.tvAccTypeSel)
            popup.showAsDropDown(binding.llQueryContent)
        }
    }

    /**
     * A positive direction sets one text colour and the up arrow. Zero or a negative value
     * restores the other colour and the down arrow.
     */
    private fun updateFilterArrow(direction: Int, view: TextView?) {
        if (direction > 0) {
            view?.setTextColor(Color.parseColor("#EC1740"))
            val arr = ContextCompat.getDrawable(this, com.dallanex.common.R.drawable.core_filter_up_arr)
            // setCompoundDrawables draws nothing without bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds, so the bounds are set to the drawable's
            // intrinsic size.
            arr?.setBounds(0, 0, arr.intrinsicWidth, arr.intrinsicHeight)
            view?.setCompoundDrawables(null, null, arr, null)
        } else {
            view?.setTextColor(Color.parseColor("#262626"))
            val arr = ContextCompat.getDrawable(this, com.dallanex.common.R.drawable.core_filter_down_arr)
            arr?.setBounds(0, 0, arr.intrinsicWidth, arr.intrinsicHeight)
            view?.setCompoundDrawables(null, null, arr, null)
        }
    }

    private fun showFilterList(filter: List<QueryTypeItem>?) {
        // A null list builds nothing and shows nothing.
        if (filter == null) return
        // The popup is built from whatever filterGroups holds at the first tap, and built again
        // after filter data arrives.
        if (termFilterPopup == null) {
            termFilterPopup = createFilterPopup(
                resetAction = { resetFilter() },
                confirmAction = { applyFilter() },
                dismissAction = { },
                filter
            )
        }
        // Shows the popup only when it is not already showing, dropped below llQueryContent.
        if (termFilterPopup?.isShowing == false) {
            termFilterPopup?.showAsDropDown(binding.llQueryContent)
        }
    }

    /**
     * Inflates the filter layout, builds the radio groups and amount inputs into its container and
     * wires reset and confirm to the given callbacks. The popup is full width with wrapped height.
     * A transparent background with outside touch enabled lets taps outside close it, focusable
     * lets the amount fields take keyboard input, and the blank area also dismisses it.
     */
    private fun createFilterPopup(
        resetAction: (() -> Unit)?,
        confirmAction: (() -> Unit)?,
        dismissAction: (() -> Unit)?,
        filter: List<QueryTypeItem>
    ): PopupWindow {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val container = view.findViewById<LinearLayout>(R.id.container)
        val resetBtn = view.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = view.findViewById<Button>(R.id.confirm_btn)
        val vBlank = view.findViewById<View>(R.id.v_blank)

        buildFilterViews(container, filter)

        resetBtn.setOnClickListener { resetAction?.invoke() }
        confirmBtn.setOnClickListener { confirmAction?.invoke() }

        val rect = Rect()
        binding.llListContent.getGlobalVisibleRect(rect)

        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(ColorDrawable(0x00000000))
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        vBlank?.setOnClickListener { popup.dismiss() }
        popup.setOnDismissListener { dismissAction?.invoke() }
        return popup
    }

    /**
     * Clears both the stored query values and the inputs on screen, then requests page 1 without
     * term or amount filters and closes the popup.
     */
    private fun resetFilter() {
        filterGroup?.check(0)
        minAmountInput?.setText("")
        maxAmountInput?.setText("")
        selectedterms = ""
        minAmount = ""
        maxAmount = ""

        page = 1
        loadData()

        termFilterPopup?.dismiss()
    }

    /**
     * Reads the amount inputs at confirm time. selectedterms was already set by the radio listener
     * when a button was checked.
     */
    private fun applyFilter() {
        minAmount = minAmountInput?.text.toString()
        maxAmount = maxAmountInput?.text.toString()
        page = 1
        loadData()
        termFilterPopup?.dismiss()
    }

    /**
     * Creates a new FlowRadioGroup and stores it in filterGroup, so resetFilter acts on the group
     * of the most recently built popup.
     */
    private fun buildFilterViews(container: LinearLayout, filters: List<QueryTypeItem>) {
        val ctx = container.context
        val res = ctx.resources
        val inflater = LayoutInflater.from(ctx)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        filterGroup = FlowRadioGroup(ctx).also {
            it.setPadding(ScreenUtils.dpToPx(9f, res), 0, ScreenUtils.dpToPx(5f, res), 0)
        }
        // Each group adds a title TextView followed by one radio button per item, all inside the
        // single FlowRadioGroup.
        for (g in filters) {
            val title = TextView(ctx)
            val titleLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            titleLp.leftMargin = ScreenUtils.dpToPx(14f, res)
            titleLp.topMargin = ScreenUtils.dpToPx(14f, res)
            title.setTextColor(res.getColor(com.dallanex.common.R.color.color_333))
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            title.text = g.name
            filterGroup?.addView(title, titleLp)
            for ((index, item) in g.itemList.withIndex()) {
                val radioBtn = inflater.inflate(R.layout.agent_item_term_filter, filterGroup, false) as RadioButton
                // Ids are the group id plus the item's index. Within a group they are consecutive,
                // so the second expense item gets 990000002 + 1 = 990000003.
                radioBtn.id = g.id + index
                radioBtn.text = item.name
                // Only checking a button writes selectedterms; unchecking leaves it as it is, so
                // the last button checked decides the value.
                radioBtn.setOnCheckedChangeListener { _, checked ->
                    if (checked) selectedterms = item.id
                }
                filterGroup?.addView(radioBtn)
            }
        }
        container.addView(filterGroup, lp)

        // The amount range section is appended below the radio groups. Its inputs are kept in
        // fields so applyFilter and resetFilter can reach them later.
        val rangeView = inflater.inflate(R.layout.filter_range_term_sn, container, false)
        val rangeTitle = rangeView.findViewById<TextView>(R.id.tv_range_title)
        rangeTitle.text = "交易金额区间"
        minAmountInput = rangeView.findViewById(R.id.start_et)
        minAmountInput?.hint = "最小金额"
        maxAmountInput = rangeView.findViewById(R.id.end_et)
        maxAmountInput?.hint = "最大金额"
        container.addView(rangeView)
    }

    // ════════════════════════════════════════════════════════════
    // 列表适配器项
    // ════════════════════════════════════════════════════════════

    inner class BalanceDetailItem(
        val data: Record
    ) : AdapterItem<Record, UiViewHolder>(data) {

        /**
         * The row layout id also serves as the view type.
         */
        override fun getViewType(): Int = R.layout.agent_item_balance_detail

        /**
         * Looks up the row's views on each bind, then fills the description, signed amount, time,
         * status and icon from the Record.
         */
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val iv = holder.itemView.findViewById<ImageView>(R.id.iv_type_img)
            val tvDesc = holder.itemView.findViewById<TextView>(R.id.tv_type_desc)
            val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_type_time)
            val tvAmount = holder.itemView.findViewById<TextView>(R.id.tv_amount)
            val tvStatus = holder.itemView.findViewById<TextView>(R.id.tv_status)

            tvDesc.text = data.bizDesc
            // Only the value "PLUS" gets a plus sign; any other fundSymbol, including null, gets a
            // minus sign. For example, transAmt 12.5 with fundSymbol "SUBTRACT" becomes "-"
            // followed by formatMoney(12.5).
            tvAmount.text = if ("PLUS" == data.fundSymbol) {
                "+" + formatMoney(data.transAmt)
            } else {
                "-" + formatMoney(data.transAmt)
            }
            tvTime.text = FormatUtils.formatShortDateTimeOrOriginal(data.createTime)

            // A null or empty statusDesc blanks the status text and leaves its colour unchanged.
            // Otherwise KEEPING and SUCCESS use color_07C160, FAIL and CANCEL use color_d33, and
            // every other status uses color_FF991F.
            if (TextUtils.isEmpty(data.statusDesc)) {
                tvStatus.text = ""
            } else {
                when {
                    "KEEPING" == data.status || "SUCCESS" == data.status ->
                        tvStatus.setTextColor(resources.getColor(com.dallanex.common.R.color.color_07C160))
                    "FAIL" == data.status || "CANCEL" == data.status ->
                        tvStatus.setTextColor(resources.getColor(com.dallanex.common.R.color.color_d33))
                    else ->
                        tvStatus.setTextColor(resources.getColor(com.dallanex.common.R.color.color_FF991F))
                }
                tvStatus.text = data.statusDesc
            }

            // Some business types share an icon: the CP_ withdraw types reuse their plain
            // counterparts' icons, and DEBTS_CREDIT and DEBTS_DEBIT share one. Any other value,
            // including null, gets the default record icon.
            when (data.bizType) {
                "ACTIVE_CASHBACK" -> iv.setImageResource(R.mipmap.agent_acc_acti_return)
                "WITHDRAW_RETREAT" -> iv.setImageResource(R.mipmap.agent_acc_wd_failed)
                "BOUNTY_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_reward_wd)
                "VIP_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_vip_wd)
                "VIP_BOUNTY" -> iv.setImageResource(R.mipmap.agent_acc_vip_reward)
                "VIP_CASHBACK" -> iv.setImageResource(R.mipmap.agent_acc_vip_return)
                "PROFIT_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_trans_profit_wd)
                "TRANS_PROFIT" -> iv.setImageResource(R.mipmap.agent_acc_trans_profit)
                "YXFW_PROFIT" -> iv.setImageResource(R.mipmap.agent_acc_yx_profit)
                "LIVEN_BOUNTY" -> iv.setImageResource(R.mipmap.agent_acc_live_return)
                "ADJUST_PLUS" -> iv.setImageResource(R.mipmap.agent_acc_change_plus)
                "ADJUST_SUBTRACT" -> iv.setImageResource(R.mipmap.agent_acc_change_sub)
                "BOUNTY" -> iv.setImageResource(R.mipmap.agent_acc_reward)
                "SIM_CASHBACK" -> iv.setImageResource(R.mipmap.agent_acc_sim_return)
                "SIM_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_sim_return_wd)
                "ACTIVE_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_acti_return_wd)
                "CP_SIM_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_sim_return_wd)
                "CP_PROFIT_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_trans_profit_wd)
                "CP_BOUNTY_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_reward_wd)
                "CP_ACTIVE_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_acti_return_wd)
                "INVOICE_TAX_POINT" -> iv.setImageResource(R.mipmap.agent_acc_tax_retrun)
                "DEBTS_CREDIT" -> iv.setImageResource(R.mipmap.agent_acc_detail_plan)
                "DEBTS_DEBIT" -> iv.setImageResource(R.mipmap.agent_acc_detail_plan)
                "SK_PROFIT_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_sk_profit_withdraw)
                "DBZS_PROFIT" -> iv.setImageResource(R.mipmap.agent_acc_dbzs_profit)
                "SK_ACT_PROFIT" -> iv.setImageResource(R.mipmap.agent_sk_act_profit_agent)
                "SK_VERIFY_CARD_PROFIT" -> iv.setImageResource(R.mipmap.agent_sk_act_profit_agent)
                "DIVIDE_WITHDRAW" -> iv.setImageResource(R.mipmap.agent_acc_divide_wd)
                else -> iv.setImageResource(R.mipmap.agent_acc_record_default)
            }

            // Opens the record detail only when both fundOrderNo and fundType are non-null.
            // Otherwise the return from the listener makes the tap do nothing.
            holder.itemView.setOnClickListener {
                RouterHelper.toRecordDetail(
                    data.fundOrderNo ?: return@setOnClickListener,
                    data.fundType ?: return@setOnClickListener
                )
            }
        }
    }
}
