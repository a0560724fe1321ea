/*
 * Shows one month of an account ledger: a list of records plus income and outgoing totals,
 * narrowed by month, account type, business type and amount range. All filter state lives in the
 * activity's fields. Each control (the date picker, the account-type popup, the filter popup's
 * confirm and reset, pull-to-refresh) updates those fields and then calls refreshData or
 * requestData, which sends every field to queryFundHistory. A separate request, loadFilterData,
 * fills the lists that the two popups are built from, while each ledger response supplies the
 * month list the date picker needs. Returned records become BalanceDetailItem rows, which bind the
 * icon, amount sign, status colour and click navigation.
 */
package com.dallanex.merchant.account

import android.annotation.SuppressLint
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
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.R.color
import com.dallanex.common.R.drawable
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.formatMoney
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityNewAccountDetailBinding

import app.ui.popup.QueryTypeItem
import app.ui.popup.SingleSelectHelper
import app.ui.popup.SingleTypeItem
import app.network2.LambdaCallback
import app.model.AccountDetail
import app.model.Record
import app.timing.ScreenUtils as DensityUtils
import app.dialogs.CallbackOutlineProvider
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import api.h5.ApiClient
import api.account.AccountApi
import ui.adapter.AdapterItem

/**
 * Registered as an ARouter route, so other screens open it by this path string.
 */
@Route(path = "/merchant/account/NewAccountDetailActivity")
class NewAccountDetailActivity : AbsListActivity() {

    /**
     * 当前选择查询年月
     */
    private var selectedDate = ""

    /**
     * 自定义日期数据源
     */
    private var dateOptions: List<String>? = null

    /**
     * 自定义筛选弹窗
     */
    private var filterPopup: PopupWindow? = null

    /**
     * Replaced on each buildFilterContent call, so it always refers to the group inside the
     * current filter popup; resetFilters acts on it.
     */
    private var filterRadioGroup: FlowRadioGroup? = null

    /**
     * Like endInput, set from the range layout in buildFilterContent and null until the filter
     * popup has been built once.
     */
    private var startInput: EditText? = null
    private var endInput: EditText? = null

    /**
     * Account types from getSubjectAccounts; backs the account-type popup, whose checked flags are
     * rewritten before each show.
     */
    private var accountTypeItems: MutableList<SingleTypeItem> = mutableListOf()
    /**
     * incomeItems and expenseItems are the option lists of the two filter groups, and filterGroups
     * holds these same list objects, so clearing them empties the groups too until new data is
     * added.
     */
    private var incomeItems: MutableList<SingleTypeItem> = mutableListOf()
    private var expenseItems: MutableList<SingleTypeItem> = mutableListOf()

    /**
     * After each successful loadFilterData it holds exactly two groups, income first and expense
     * second; it stays empty until then, which the filter button's click handler tests for.
     */
    private var filterGroups:MutableList<QueryTypeItem> = mutableListOf()


    /**
     * 最小金额
     */
    private var startAmount = ""

    /**
     * 最大金额
     */
    private var endAmount = ""

    /**
     * 当前账户类型
     */
    private var accountTypeCode = ""

    /**
     * 当前筛选类型
     */
    private var filterTypeCode = ""

    /**
     * Order matters: outlines and the chart are set up first, the month is set before refreshData
     * reads it, and the filter-data request is sent last, independent of the ledger request.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewOutlines()
        // 初始化默认值为当月

        selectedDate = FormatUtils.getCurrentMonth()
        // The selector shows the month at once, while tvMonth and tvMonthDesc are filled only when
        // a response arrives.
        binding.tvDateSel.setText(selectedDate)

        // 日期选择点击
        binding.tvDateSel.setOnClickListener { showDatePicker() }

        refreshData()
        // 重试
        setOnRefreshListener {
            // Pull-to-refresh calls requestData directly, so it keeps the current page value and
            // every current filter instead of resetting the page as refreshData does.
            requestData()
        }

        binding.tvAccTypeSel.setOnClickListener { showAccountTypeWindow() }

        binding.tvScreenCondition.setOnClickListener {
            // A missing list starts a request, but the popup is still shown straight away with
            // whatever filterGroups holds now, possibly no groups; on success that popup is
            // dropped so the next tap builds one with options.
            if (filterGroups.isEmpty()) loadFilterData()

            showFilterPopup(filterGroups)
        }

        // 构建筛选数据
        loadFilterData()
    }

    override val binding: ActivityNewAccountDetailBinding
        get() = super.binding as ActivityNewAccountDetailBinding

    override fun getLayoutId() = R.layout.activity_new_account_detail

    /**
     * With paging off, each query shows a single page; every page assignment in this class sets it
     * to 1.
     */
    override fun isPagingEnabled() = false

    override fun getTitleText() = "账户明细"


    /**
     * A positive value means the popup is open, showing the up arrow and highlight colour; zero or
     * below shows the down arrow and default colour. setCompoundDrawables draws only drawables
     * whose bounds are set, so each branch sets bounds to the intrinsic size first.
     */
    private fun setArrowIndicator(arrow: Int, view: TextView) {
        if (arrow > 0) {
            view.setTextColor(Color.parseColor("#EC1740"))
            val arrTint = ContextCompat.getDrawable(this, drawable.core_filter_up_arr)
            // 设置宽高

            arrTint?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            view.setCompoundDrawables(null, null, arrTint, null)
        } else {
            view.setTextColor(Color.parseColor("#262626"))
            val arrTint = ContextCompat.getDrawable(this, drawable.core_filter_down_arr)
            // 设置宽高
            arrTint?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            view.setCompoundDrawables(null, null, arrTint, null)
        }
    }

    /**
     * 设置视图外轮廓效果
     */
    private fun setupViewOutlines() {

        // 月份选择框圆角和阴影
        binding.tvDateSel.apply {
            // The same pattern repeats for each view below: a rounded-rect outline with clipping
            // on, then 1dp elevation plus 1dp translationZ, giving 2dp of total Z for the shadow;
            // dpToPx gives a whole pixel count, turned into a float for the radius.
            val cornerRadius = DensityUtils.dpToPx(13f, resources)
            val shadowColor = this@NewAccountDetailActivity.resources.getColor(color.color_ed)
            // 应用圆角选择框
            clipToOutline = true
            // The lambda reads the view's width and height each time the outline is asked for, so
            // the rounded rect follows size changes.
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }

            // 添加阴影效果
            elevation = DensityUtils.dpToPx(1f, resources).toFloat()
            translationZ = DensityUtils.dpToPx(1f, resources).toFloat()

            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // outlineSpotShadowColor exists only from API 28, hence the version check; older
                // devices keep the platform's default shadow colour.
                outlineSpotShadowColor = shadowColor
            }
        }
        // 账户类型
        binding.tvAccTypeSel.apply {
            val cornerRadius = DensityUtils.dpToPx(13f, resources)
            val shadowColor = this@NewAccountDetailActivity.resources.getColor(color.color_ed)
            // 应用圆角选择框
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }

            // 添加阴影效果
            elevation = DensityUtils.dpToPx(1f, resources).toFloat()
            translationZ = DensityUtils.dpToPx(1f, resources).toFloat()

            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        // 筛选按钮
        binding.tvScreenCondition.apply {
            val cornerRadius = DensityUtils.dpToPx(13f, resources)
            val shadowColor = this@NewAccountDetailActivity.resources.getColor(color.color_ed)
            // 应用圆角选择框和阴影
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
            elevation = DensityUtils.dpToPx(1f, resources).toFloat()      // 添加阴影效果
            translationZ = DensityUtils.dpToPx(1f, resources).toFloat()  // 调整阴影位置

            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        // 总金额卡片阴影效果
        binding.clAllAmount.apply {
            val cornerRadius = DensityUtils.dpToPx(8f, resources)
            val shadowColor = this@NewAccountDetailActivity.resources.getColor(color.color_ed)
            // 应用圆角选择框和阴影
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
            elevation = DensityUtils.dpToPx(1f, resources).toFloat()      // 添加阴影效果
            translationZ = DensityUtils.dpToPx(1f, resources).toFloat()  // 调整阴影位置

            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        binding.flContent.apply {
            val cornerRadius = DensityUtils.dpToPx(8f, resources)
            // This card uses Color.WHITE as its shadow colour rather than the colour resource used
            // above.
            val shadowColor = Color.WHITE
            // 应用圆角选择框和阴影
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
            elevation = DensityUtils.dpToPx(1f, resources).toFloat()      // 添加阴影效果
            translationZ = DensityUtils.dpToPx(1f, resources).toFloat()  // 调整阴影位置

            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        // 收入和流出
        binding.tvPlusAmountDesc.apply {
            // Both amount labels get rounded clipping, but no elevation or translationZ is set on
            // them here.
            val cornerRadius = DensityUtils.dpToPx(12f, resources)
            val shadowColor = Color.WHITE
            // 应用圆角选择框和阴影
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        binding.tvSubAmountDesc.apply {
            val cornerRadius = DensityUtils.dpToPx(12f, resources)
            val shadowColor = Color.WHITE
            // 应用圆角选择框和阴影
            clipToOutline = true
            outlineProvider = CallbackOutlineProvider { view, outline ->
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
            // 针对 API 28+ 的优化阴影
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                outlineSpotShadowColor = shadowColor
            }
        }

        // 初始化图表
        binding.chartView.initChart()

        // 添加分割线
        binding.recyclerView.addItemDecoration(
            LineDecoration(
                this,
                LinearLayoutManager.VERTICAL, drawable.shape_divider_gray_line,
                DensityUtils.dpToPx(16f, resources)
            )
        )

    }

    /**
     * Item lists and groups are cleared and refilled together so the popups never mix old and new
     * options, and a null body yields empty lists. The existing popup is dismissed and nulled
     * because its views were built from the old groups.
     */
    private fun loadFilterData() {

        // This runs from onCreate and again on a tap while the lists are still empty. Until a
        // request succeeds, the account type window does nothing and the filter popup has no type
        // options.
        ApiClient.create(AccountApi::class.java).getSubjectAccounts()
            .enqueue(LambdaCallback(
                onSuccess = { f ->
                    accountTypeItems.clear()
                    expenseItems.clear()
                    incomeItems.clear()
                    filterGroups.clear()
                    accountTypeItems.addAll(f?.accType ?: emptyList())
                    expenseItems.addAll(f?.payBizType ?: emptyList())
                    incomeItems.addAll(f?.incomeBizType ?: emptyList())
                    filterGroups.add(QueryTypeItem("收入", 900000001, incomeItems))
                    filterGroups.add(QueryTypeItem("支出", 990000002, expenseItems))
                    filterPopup?.dismiss()
                    filterPopup = null
                },
                onFailure = { it ->
                    handleError(it)
                }
            ))
    }

    /**
     * Only a check event writes filterTypeCode; unchecking leaves it, so it holds the id of the
     * last button checked. Nothing is requested here: the value goes out with the next request,
     * whichever control triggers it.
     */
    private fun onFilterChecked(
        item: SingleTypeItem,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            this@NewAccountDetailActivity.filterTypeCode = item.id
        }
    }

    /**
     * 加载明细数据，可用于刷新、加载更多、重试等场景
     */
    private fun requestData() {
        // The blocking indicator appears only for the first page.
        if (page == 1) {
            showLoading()
        }
        // Every filter is sent as a string and empty fields go out as empty strings; page 1 is
        // sent as "1".
        ApiClient.create(AccountApi::class.java).queryFundHistory(
            month = selectedDate,
            page = page.toString(),
            // 默认状态传空字符
            accType = accountTypeCode,
            // 默认查询全部
            bizType = filterTypeCode,
            // 金额起
            minAmount = startAmount,
            // 金额止
            maxAmount = endAmount
        ).enqueue(LambdaCallback(
            onSuccess = { result ->
                onDataLoaded(result)
            },
            onFailure = { e ->
                onDataError(e)
            }
        ))
    }

    /**
     * A null result still updates the header, with month labels and totals formatted from null
     * values. Rows are replaced only when dataList is present; otherwise the earlier rows stay.
     */
    private fun onDataLoaded(result: AccountDetail?) {
        dismissLoading()
        result?.dataList?.map { BalanceDetailItem(it) }?.let {
            setItems(it)
        }

        // The date picker depends on this list; until a response carries monthList, showDatePicker
        // returns without opening.
        result?.monthList?.let { this.dateOptions = it }

        binding.tvMonth.text = selectedDate
        binding.tvMonthDesc.text = FormatUtils.formatMonth(selectedDate)

        binding.tvPlusAmount.text = formatMoney(result?.accountFundSumAmtRsp?.plusAmount)
        binding.tvSubAmount.text = formatMoney(result?.accountFundSumAmtRsp?.subtranctAmount)
    }

    /**
     * Clears the list so rows from the previous query are not shown next to the error.
     */
    private fun onDataError(e: Throwable) {
        setItems(null)
        handleError(e)
    }

    private fun refreshData() {
        // The page must be reset before the request, because requestData reads page for both
        // pageNo and the loading indicator.
        page = 1
        requestData()
    }


    /**
     * Every group's title and buttons go into one shared FlowRadioGroup rather than one group per
     * section. The method also points filterRadioGroup, startInput and endInput at the new views,
     * which resetFilters and applyFilters read later.
     */
    private fun buildFilterContent(layout: LinearLayout, list: List<QueryTypeItem>) {
        val ctx = layout.context
        val res = ctx.resources
        val inflater = LayoutInflater.from(ctx)

        val rgParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 创建FlowRadioGroup，为了添加流模式的单选框
        filterRadioGroup = FlowRadioGroup(ctx).apply {
            // Horizontal padding only, 9dp on the left and 5dp on the right; titles add their own
            // 14dp left and top margins.
            setPadding(DensityUtils.dpToPx(9f, res), 0, DensityUtils.dpToPx(5f, res), 0)
        }
        // 添加子项
        list.forEach { group ->
            // 为每个分组构建子项
            val titleParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleParams.apply {
                leftMargin = DensityUtils.dpToPx(14f, res)
                topMargin = DensityUtils.dpToPx(14f, res)
            }
            val title = TextView(ctx)
            title.setTextColor(res.getColor(color.color_333))
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            title.text = group.name

            filterRadioGroup?.addView(title, titleParams)

            // 循环单选按钮
            group.itemList.forEachIndexed {
                    index, obj: SingleTypeItem ->
                val itemView = inflater.inflate(
                    R.layout.view_filter_item,
                    filterRadioGroup,
                    false
                )
                // The cast needs the root of view_filter_item to be a RadioButton; any other root
                // throws ClassCastException.
                val radioButton = itemView as RadioButton
                // Ids come from the group id plus the index: the second income option (index 1)
                // gets 900000001 + 1 = 900000002, and the first expense option gets 990000002 + 0,
                // so ids stay apart while a group has fewer items than the gap between group ids.
                radioButton.id = group.id + index
                radioButton.text = obj.name
                // 选中回调
                radioButton.setOnCheckedChangeListener {
                        // The listener captures obj, so the callback gets its item directly
                        // without looking anything up by view id.
                        view, isChecked -> onFilterChecked(obj, view, isChecked)
                }
                filterRadioGroup?.addView(radioButton)
            }
        }
        // 添加整个单选流模式的单选框
        layout.addView(filterRadioGroup, rgParams)

        // 添加范围区
        val rangeView = inflater.inflate(R.layout.merchant_filter_range_content, layout, false)
        // 范围区标题
        val rangeTitle = rangeView.findViewById<TextView>(R.id.tv_range_title)
        // 输入框起
        startInput = rangeView.findViewById<EditText>(R.id.start_et)
        // 输入框止
        endInput = rangeView.findViewById<EditText>(R.id.end_et)
        // The amount range sits below the radio group in the popup's container.
        layout.addView(rangeView)
    }

    private fun showDatePicker() {
        // Read once for the guard; with no month list the tap is ignored silently.
        val options = this@NewAccountDetailActivity.dateOptions
        if (options.isNullOrEmpty()) {
            return
        }
        // The callback's first argument is used as an index into dateOptions, read again at
        // callback time; if the list is null by then, selectedDate becomes empty.
        DialogHelper.showDatePicker(
            this,
            options,
            drawable.shape_white_top_r12
        ) { month, _, _, _ ->
            this.selectedDate = dateOptions?.get(month) ?: ""
            // 刷新重置分页
            this.page = 1
            // 更新显示
            binding.tvDateSel.text = selectedDate
            // 根据当前日期重新加载数据
            refreshData()
        }
    }


    /**
     * 显示筛选弹窗
     */
    private fun showFilterPopup(list: List<QueryTypeItem>?) {
        // A null list does nothing.
        if (list != null) {
            // The popup is built once and then reused. buildFilterContent reads the groups only at
            // build time, so the popup is dropped and rebuilt when the filter data arrives.
            if (filterPopup == null) {
                // 创建弹窗 传重置点击动作、确认点击动作、弹窗消失动作、筛选弹窗内容
                filterPopup = createFilterPopup({
                    resetFilters()
                }, {
                    applyFilters()
                }, {
                    // 弹窗消失时不做处理
                }, list)
            }

            // 显示弹窗（从筛选区开始向下展开）
            if (!filterPopup!!.isShowing) {
                // Skips showing when it is already visible, and otherwise drops down under
                // filterBar.
                filterPopup?.showAsDropDown(binding.filterBar)
            }
        }

    }

    /**
     * 创建筛选弹窗
     */
    private fun createFilterPopup(
        resetAction: (() -> Unit)?,
        confirmAction: (() -> Unit)?,
        dismissAction: (() -> Unit)?,
        list: List<QueryTypeItem>
    ): PopupWindow {

        // 加载弹窗布局
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.merchant_popu_filter_content, null, false)
        // 内容容器
        val container: LinearLayout = popupView.findViewById(R.id.container)
        // 重制按钮
        val reset: Button = popupView.findViewById(R.id.reset_btn)
        // 确定按钮
        val confirm: Button = popupView.findViewById(R.id.confirm_btn)
        //弹框下方空白区
        val emptyView: View? = popupView.findViewById(R.id.v_blank)

        // Views are built once per popup, so checked buttons and typed amounts stay between shows
        // of the same popup.
        buildFilterContent(container, list)

        reset.setOnClickListener {
            resetAction?.invoke()
        }

        confirm.setOnClickListener {
            // 执行确认操作
            confirmAction?.invoke()
        }

        val blankRange = Rect()
        binding.llListContent.getGlobalVisibleRect(blankRange)
        // The width matches the parent and the height wraps the content.
        val popupContentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        //创建popup窗口
        val popupWindow =
            PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupContentHeight)
        // 设置背景和焦点
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touch plus focus lets a tap outside or Back close the popup; the transparent
        // background set above is what makes outside-touch dismissal work on older platform
        // versions.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // The blank area is optional in the layout; when present, tapping it closes the popup.
        emptyView?.setOnClickListener {
            popupWindow.dismiss()
        }

        // 添加弹窗消失后的动作
        popupWindow.setOnDismissListener {
            // Every dismissal path runs dismissAction, which showFilterPopup passes as an empty
            // lambda.
            dismissAction?.invoke()
        }
        return popupWindow
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilters() {
        // 重置业务类型
        filterRadioGroup?.check(0)
            // 重置金额范围
        startInput?.setText("")
        endInput?.setText("")
        // 重制金额
        startAmount = ""
        // The stored amounts are cleared separately from the inputs, because applyFilters is the
        // only place that copies text into them; otherwise refreshData would still send the old
        // range. The account type is not reset here.
        endAmount = ""
        // 重制类型
        filterTypeCode = ""
        // 刷新页面
        refreshData()
        // 关闭弹窗
        filterPopup?.dismiss()
    }

    /**
     * 应用筛选条件
     */
    private fun applyFilters() {
        // Input text is copied only on confirm, as typed and unparsed, so amounts typed without
        // confirming are never sent.
        startAmount = startInput?.text.toString()
        endAmount = endInput?.text.toString()
        // refreshData also sets the page to 1, so this line repeats it.
        page = 1
        refreshData()
        // The popup closes after the request is sent, and its views keep the entered values for
        // the next show.
        filterPopup?.dismiss()
    }


    private fun showAccountTypeWindow(){
        // With no account types loaded, the tap only starts a request, and the window opens on a
        // later tap after success.
        if(accountTypeItems.isEmpty()) {
            loadFilterData()
            return
        }
        // The label text decides which item is marked checked, by matching item names, so the
        // label itself records the current selection.
        val currentText = binding.tvAccTypeSel.text.toString()
        accountTypeItems.forEach { item ->
            item.checked = item.name == currentText
        }
        // A new popup is built on every call. Picking an item sets the label and accountTypeCode
        // together, then refreshData queries again from page 1.
        val popup = SingleSelectHelper.createPopup(this,
            binding.llListContent, accountTypeItems,
            onBindDataCallback = { position, view ->
                val item = accountTypeItems[position]
                view.text = item.name
            },
            onItemClick = { item ->
                binding.tvAccTypeSel.text = item.name
                accountTypeCode = item.id
                refreshData()
            },
            onDismiss = {
                setArrowIndicator(0,binding.tvAccTypeSel)
            }  // 弹窗关闭箭头向下
        )
        if (!popup.isShowing) {
            // The arrow flips up when the popup is shown, and onDismiss flips it back down.
            setArrowIndicator(1,binding.tvAccTypeSel)
            popup.showAsDropDown(binding.filterBar)  // 筛选栏作为锚点
        }

    }

    /**
     * One row per Record, bound from the record it was created with.
     */
    @SuppressLint("SetTextI18n")
    inner class BalanceDetailItem(item: Record) :
        AdapterItem<Record, UiViewHolder>(item) {
        val detail: Record = item
        override fun getViewType() = R.layout.merchant_item_balance_detail
        /**
         * The amount is shown as "+" when fundSymbol is "PLUS" and as "-" for any other value,
         * null included; for example, a "PLUS" record shows "+" followed by formatMoney(transAmt).
         */
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            // 左边图片
            val typeImg = holder.itemView.findViewById<ImageView>(R.id.iv_type_img)
            // 中间业务处理类型
            val typeDesc = holder.itemView.findViewById<TextView>(R.id.tv_type_desc)
            // 中间时间
            val typeTime = holder.itemView.findViewById<TextView>(R.id.tv_type_time)
            // 右边金额
            val typeAmtAmount = holder.itemView.findViewById<TextView>(R.id.tv_amount)
            // 交易类型
            val transType = holder.itemView.findViewById<TextView>(R.id.tv_status)
            // 设置明显
            typeDesc.text = detail.bizDesc
            // +代表收钱 -代表付钱
            typeAmtAmount.text = if ("PLUS" == detail.fundSymbol) "+" + formatMoney(detail.transAmt) else "-" + formatMoney(detail.transAmt)
            // 设置时间
            typeTime.text = FormatUtils.formatShortDateTimeOrOriginal(detail.createTime)
            // 设置状态
            // 收入 待入账 成功，其他
            if (TextUtils.isEmpty(detail.statusDesc)) {
                // A null or empty status description clears the text and leaves the colour
                // unchanged.
                transType.setText("")
            } else {
                // KEEPING and SUCCESS share one colour and FAIL and CANCEL another, and every
                // other status gets a third; status only picks the colour, while statusDesc is the
                // text shown.
                if ("KEEPING" == detail.status || "SUCCESS" == detail.status) {
                    transType.setTextColor(resources.getColor(color.color_07C160))
                } else if ("FAIL" == detail.status || "CANCEL" == detail.status) {
                    transType.setTextColor(resources.getColor(color.color_d33))
                } else {
                    transType.setTextColor(resources.getColor(color.color_FF991F))
                }
                transType.text = detail.statusDesc
            }
            // 业务处理类型
            when (detail.bizType) {
                "TRANS" -> typeImg.setImageResource(R.mipmap.mer_trans_settle)
                "JH_TRANS_SM" -> typeImg.setImageResource(R.mipmap.mer_acc_sm_enter)
                "CUST_SETTLEMENT_WITHDRAW", "CUST_CASHBACK_WITHDRAW" -> typeImg.setImageResource(R.mipmap.mer_settle_with_draw)
                "CUST_JH_SETTLEMENT_WITHDRAW" -> typeImg.setImageResource(R.mipmap.mer_acc_sm_withdraw)
                "CUST_TRANS_CASHBACK" -> typeImg.setImageResource(R.mipmap.mer_acc_trans_return_back)
                "CUST_ACTIVE_CASHBACK" -> typeImg.setImageResource(R.mipmap.mer_acc_act_retrun)
                else -> typeImg.setImageResource(R.mipmap.mer_account_record_default)
            }
            // 布局点击事件
            holder.itemView.setOnClickListener {
                // 转账类型的支出
                if (("TRANS" == detail.bizType && "PLUS" != detail.fundSymbol)) {
                    // Only TRANS records whose fundSymbol is not "PLUS" open the transfer-detail
                    // route with detail.info; every other record, incoming TRANS included, opens
                    // the reversal-detail route under a different key.
                    ARouter.getInstance().build(AppRouterPath.ACCOUNT_RECORD_TRANS_DETAIL_ACTIVITY)
                        .withString(AppRouterKey.KEY_REVERSAL_DETAIL_QUERY_ROUTE, detail.info).navigation(holder.itemView.context)
                } else {
                    // 冲正明细
                    ARouter.getInstance().build(AppRouterPath.ACCOUNT_RECORD_REVERSAL_DETAIL_ACTIVITY)
                        .withString(AppRouterKey.KEY_REVERSAL_DETAIL_ROUTE, detail.info).navigation(holder.itemView.context)
                }
            }
        }
    }
}
