/*
 * Lists an agent's transaction records in a paged RecyclerView under a statistics header, and
 * narrows them by status text, quick date buttons, a date-range picker and a popup of option
 * groups with an amount range. onCreate binds the layout and view model, injects the intent
 * extras, observes summary, details and subList, wires listeners in initUI and then calls
 * applyFilter with the injected values. Every filter path stores its values on the view model,
 * calls finishLoading and then updateData. Records arriving through details are drawn by
 * showRecords. transTimeStart and transTimeEnd are shared by the quick buttons, the picker and
 * that first applyFilter call.
 */
package com.dallanex.agent.trans

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.widget.RadioGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTransDetailAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.view.EmptyView
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper

import agent.AgentUrls
import app.payment.model.FilterOption
import app.payment.model.TransRecord
import app.timing.ScreenUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import router.Router
import ui.adapter.AdapterItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 代理商交易明细
 */
@Route(path = "/agent/trans/TransDetailAgentActivity")
class TransDetailAgentActivity : BaseActivity() {
    /**
     * Filled from the "agentNo" extra, keeping "" when it is absent; passed to applyFilter at the
     * end of onCreate.
     */
    @JvmField
    @Autowired
    var agentNo: String = ""
    /**
     * Set from the "customerNo" extra, or null when it is absent.
     */
    @JvmField
    @Autowired
    var customerNo: String? = null
    /**
     * Keeps "N" when the "direct" extra is absent; passed to applyFilter together with agentNo.
     */
    @JvmField
    @Autowired
    var direct: String = "N"
    /**
     * The date picker opens on this date, or on today's date when no extra or quick-date choice
     * has set it.
     */
    @JvmField
    @Autowired
    var transTimeStart: String? = null
    /**
     * End of the current date range: read from the extra, set equal to transTimeStart by the
     * single-day buttons, and shown as the end button's text when the picker opens.
     */
    @JvmField
    @Autowired
    var transTimeEnd: String? = null

    // 筛选交易金额
    private var minAmountEt: EditText? = null
    /**
     * Both amount fields stay null until buildFilterLayout first runs, so reset and confirm reach
     * them through safe calls. Their text goes to the view model unparsed.
     */
    private var maxAmountEt: EditText? = null

    // 多功能适配器
    private lateinit var uiAdapter: UiAdapter

    // 筛选交易窗口
    private var filterWindow: PopupWindow? = null
    /**
     * Holds every filter radio button by id, where id = charSumId(group key) + option index. Reset
     * looks up the bare base id, so it only ever reaches the first option of each group.
     */
    private val radioButtons = LinkedHashMap<Int, RadioButton>()

    //快速筛选 时间选择
    private var datePicker: TimePickerView? = null

    // 筛选交易类型
    private var transWay = ""

    // 筛选结算周期
    private var settleCycle = ""

    // 获取ActivityBinding
    override val binding: ActivityTransDetailAgentBinding
        get() = super.binding as ActivityTransDetailAgentBinding

    // 获取ViewModel
    override val viewModel: TransDetailAgentViewModel
        get() = super.viewModel as TransDetailAgentViewModel

    /**
     * Runs right before every updateData call in this class; showRecords later calls
     * loadFinished(true) once a result arrives.
     */
    private fun finishLoading() {
        binding.recyclerView.loadFinished(false)
    }

    /**
     * 初始化UI
     */
    private fun initUI() {
        // 1.1 竖向列表
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        // 1.2 给recyclerView 加个分割线
        val itemDecoration = LineDecoration(
            this,
            LinearLayoutManager.VERTICAL,
            CommonR.drawable.shape_divider_gray_line,
            ScreenUtils.dpToPx(16f, resources)
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        // 1.3 绑定适配器
        uiAdapter = UiAdapter(this)
        binding.recyclerView.setAdapter(uiAdapter)
        // Load more starts off; showRecords turns it on only after a page with 10 or more records.
        binding.recyclerView.setCanLoadingMore(false)

        // 2.筛选交易状态
        binding.searchLayout.searchTv
            .setOnClickListener {
                // A null result from textWithoutSpace becomes an empty status filter, so searching
                // with a blank box still reloads.
                val transStatus = binding.searchLayout.searchInput.textWithoutSpace
                viewModel.transStatus = transStatus ?: ""
                finishLoading()
                viewModel.updateData()
            }

        // 3.筛选日期
        binding.timeRangeView.setOnClickListener {
            // A new picker is built and shown on every tap; keeping it here lets its confirm
            // button dismiss it.
            datePicker = createDatePicker(this@TransDetailAgentActivity)
        }

        // 4.上拉加载更多
        binding.recyclerView.enableLoadMore({ viewModel.nextPage() }, 10)

        // 5.单选快速筛选
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            if (checkedId == binding.radioAll.id) {
                // Each branch acts only on check. clearCheck() from the picker confirm delivers
                // -1, which matches no id, so it never reloads here. Today's date is used for both
                // ends of the range.
                if (binding.radioAll.isChecked) { //今日交易
                    transTimeStart = FormatUtils.formatDate(
                        java.util.Date(), "yyyy-MM-dd"
                    )
                    transTimeEnd = transTimeStart
                    viewModel.setTimeRange(transTimeStart ?: "", transTimeEnd ?: "")
                    finishLoading()
                    viewModel.updateData()
                }
            } else if (checkedId == binding.radioButtonThird.id) {
                if (binding.radioButtonThird.isChecked) { //昨日
                    val calendar = Calendar.getInstance()
                    // Calendar is lenient by default, so hour -24 rolls back past midnight: any
                    // time on day D becomes 00:00 on D-1, giving a one-day range on yesterday.
                    calendar.set(Calendar.HOUR_OF_DAY, -24)
                    transTimeStart = FormatUtils.formatDate(calendar.time, "yyyy-MM-dd")
                    transTimeEnd = transTimeStart
                    viewModel.setTimeRange(transTimeStart ?: "", transTimeEnd ?: "")
                    finishLoading()
                    viewModel.updateData()
                }
            } else if (checkedId == binding.radioButtonSecond.id) {
                if (binding.radioButtonSecond.isChecked) { //近一周
                    val calendar = Calendar.getInstance()
                    val today = calendar.time
                    // Setting -144 hours from today's midnight lands at 00:00 six days back. With
                    // today as the end, that is a seven-day inclusive range, e.g. D-6 to D. today
                    // is read first because set() moves the calendar.
                    calendar.set(Calendar.HOUR_OF_DAY, -24 * 6)
                    val aWeekAgo = calendar.time
                    transTimeStart = FormatUtils.formatDate(aWeekAgo, "yyyy-MM-dd")
                    transTimeEnd = FormatUtils.formatDate(today, "yyyy-MM-dd")
                    viewModel.setTimeRange(transTimeStart ?: "", transTimeEnd ?: "")
                    finishLoading()
                    viewModel.updateData()
                }
            }
        }

        // 6.加载筛选项
        binding.toolBar.setOnActionSubTitleCallBack { viewModel.loadOptions() }
    }



    /**
     * 格式化时间戳为可读时间
     * @param timestamp
     * @return
     */
    fun formatTimestamp(timestamp: String?): String {
        // Timestamps are epoch milliseconds. A blank value gives "", and a non-numeric one throws
        // in toLong() and is caught to "" as well. With a UTC default zone, "0" gives 1970/01/01
        // 00:00:00.
        val CUSTOM_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"
        return if (timestamp.isNullOrBlank()) {
            ""
        } else try {
            val format = SimpleDateFormat(CUSTOM_DATE_FORMAT)
            format.format(java.util.Date(timestamp.toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 计算出ID
     * @param key
     * @return
     */
    fun charSumId(key: String): Int {
        // Adds the char codes and scales the sum by 1000, e.g. "transWay" sums to 857 and gives
        // 857000, "settleCycle" sums to 1153 and gives 1153000. Bases from different sums are at
        // least 1000 apart, so adding an option index below 1000 keeps ids distinct.
        var sum = 0
        for (c in key.toCharArray()) {
            sum += c.code
        }
        return sum * 1000
    }


    /**
     * 强制重置 AppBarLayout 的偏移（只在 offset != 0 时执行）
     */
    fun resetAppBarOffset() {
        // Throws ClassCastException if the app bar's layout params are not CoordinatorLayout
        // params. Offset 0 is the fully expanded position; this runs on every summary update.
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            val transBehavior = behavior as AppBarLayout.Behavior
            if (transBehavior.topAndBottomOffset != 0) {
                transBehavior.topAndBottomOffset = 0
            }
        }
    }

    /**
     * For each FilterOption, adds a title TextView and a FlowRadioGroup holding one inflated radio
     * button per option, then appends the amount-range row once after all groups. Must run before
     * reset or confirm, since both read minAmountEt, maxAmountEt and radioButtons.
     */
    fun buildFilterLayout(container: LinearLayout, subTitle: List<FilterOption>) {
        val context = container.context
        val resources = context.resources
        val inflater = LayoutInflater.from(context)

        for (cell in subTitle) {
            val textView = TextView(context)
            val textParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParams.leftMargin = ScreenUtils.dpToPx(14f, resources)
            textParams.topMargin = ScreenUtils.dpToPx(14f, resources)
            textView.setTextColor(resources.getColor(CommonR.color.color_333))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            textView.text = cell.name
            container.addView(textView, textParams)

            val flowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val flowRadioGroup = FlowRadioGroup(context)
            flowRadioGroup.setPadding(
                ScreenUtils.dpToPx(9f, resources), 0,
                ScreenUtils.dpToPx(5f, resources), 0
            )
            for (i in cell.options.indices) {
                val option = cell.options[i]
                val radioButton = inflater.inflate(
                    R.layout.agent_item_term_filter,
                    flowRadioGroup,
                    false
                ) as RadioButton
                // For example, the third option of the "transWay" group gets id 857000 + 2 =
                // 857002.
                radioButton.id = charSumId(cell.key) + i
                // The option with an empty key starts checked, so a group opens on that choice; if
                // no option has an empty key, none starts checked.
                radioButton.isChecked = TextUtils.isEmpty(option.key)
                radioButton.tag = option.key
                radioButton.text = option.name
                // Records the key only when a button becomes checked. Groups other than
                // "settleCycle" and "transWay" change nothing that the confirm button sends.
                radioButton.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    if (isChecked) {
                        if ("settleCycle" == cell.key) {
                            settleCycle = option.key
                        } else if ("transWay" == cell.key) {
                            transWay = option.key
                        }
                    }
                }
                // Registered by id so the reset action can re-check it later.
                radioButtons[radioButton.id] = radioButton
                flowRadioGroup.addView(radioButton)
            }
            container.addView(flowRadioGroup, flowLayoutParams)
        }
        // The range row comes after all groups; minAmountEt and maxAmountEt point into it,
        // replacing any earlier references.
        val rangeRow = inflater.inflate(R.layout.filter_range_term_sn, container, false)
        val rangeTitle = rangeRow.findViewById<TextView>(R.id.tv_range_title)
        rangeTitle.text = "交易金额区间"
        minAmountEt = rangeRow.findViewById(R.id.start_et)
        minAmountEt?.hint = "最小值"
        maxAmountEt = rangeRow.findViewById(R.id.end_et)
        maxAmountEt?.hint = "最大值"
        container.addView(rangeRow)
    }

    /**
     * Inflates the popup content, fills it through buildFilterLayout and wires reset, confirm and
     * dismiss to the optional callbacks, which are skipped when null. The window spans the full
     * width and wraps its height.
     */
    fun createFilterPopup(
        resetAction: (() -> Unit)?, confirmAction: (() -> Unit)?, dismissAction: (() -> Unit)?,
        subTitle: List<FilterOption>
    ): PopupWindow {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(
            R.layout.agent_layout_popu_term_filter, null, false
        )
        val container = contentView.findViewById<LinearLayout>(R.id.container)
        val resetBtn = contentView.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = contentView.findViewById<Button>(R.id.confirm_btn)
        buildFilterLayout(container, subTitle)
        resetBtn.setOnClickListener { action: View? -> resetAction?.invoke() }
        confirmBtn.setOnClickListener { action: View? -> confirmAction?.invoke() }

        // 创建 PopupWindow
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 透明背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 点击外部关闭
        popupWindow.isOutsideTouchable = true
        // Being focusable and outside-touchable lets a touch outside the window close it, and each
        // close runs dismissAction.
        popupWindow.isFocusable = true


        // 设置关闭监听
        popupWindow.setOnDismissListener { dismissAction?.invoke() }

        return popupWindow
    }

    /**
     * 展示筛选弹框
     * @param subTitle
     */
    fun showFilterPopup(subTitle: List<FilterOption>) {
        // The popup is built once from the first subList. Later emissions only show that same
        // window, so its groups stay those of the first list.
        if (filterWindow == null) {
            filterWindow = createFilterPopup(
                {
                    // Reset re-checks the first option of each group and clears both amount
                    // fields. Re-checking fires that button's listener when its state changes.
                    for (filterOption in subTitle) {
                        val radioButton = radioButtons[charSumId(filterOption.key)]
                        radioButton?.isChecked = true
                    }
                    minAmountEt?.setText("")
                    maxAmountEt?.setText("")
                }, {
                    // Confirm sends the raw field text with the current transWay and settleCycle,
                    // reloads and then closes the popup.
                    val minAmount = minAmountEt?.text.toString()
                    val maxAmount = maxAmountEt?.text.toString()
                    viewModel.setAdvancedFilter(
                        minAmount, maxAmount, transWay,
                        settleCycle
                    )
                    finishLoading()
                    viewModel.updateData()
                    filterWindow?.dismiss()
                }, {}, subTitle
            )
        }
        // The !! holds because the block above assigns filterWindow when it is null; a popup that
        // is already open is not shown again.
        if (!filterWindow!!.isShowing) {
            filterWindow?.showAsDropDown(binding.toolBar)
        }
    }

    /**
     * 创建日期选择器
     * @param activity
     * @return
     */
    fun createDatePicker(activity: Activity): TimePickerView {
        val whom = Calendar.getInstance()
        // Opens on transTimeStart's date, or on today's date if it is null or empty.
        whom.time = FormatUtils.parseDate(
            transTimeStart?.takeIf { it.isNotEmpty() } ?: FormatUtils.formatDate(Date(), "yyyy-MM-dd"), "yyyy-MM-dd"
        )
        // Filled once the custom layout is inflated; both the confirm button and the scroll
        // listener read them.
        var startRb: RadioButton? = null
        var endRb: RadioButton? = null
        // The builder's own select callback does nothing; the range is committed only by the
        // layout's confirm button.
        val pickerView = TimePickerBuilder(activity) { _, _ -> }
            .setLayoutRes(
                R.layout.pickerview_trans_date_options) { view: View ->
                startRb = view.findViewById<RadioButton>(R.id.start_rb)
                endRb = view.findViewById<RadioButton>(R.id.end_rb)
                val confirmBtn = view.findViewById<Button>(R.id.confirm_btn)
                // The two buttons start with the current range as their text; a null value shows
                // as empty text.
                startRb?.text = transTimeStart
                endRb?.text = transTimeEnd
                confirmBtn
                    .setOnClickListener { v: View? ->
                    val transTimeStart = startRb?.text.toString()
                    val transTimeEnd = endRb?.text.toString()
                    this@TransDetailAgentActivity.transTimeStart = transTimeStart
                    this@TransDetailAgentActivity.transTimeEnd = transTimeEnd
                    // Unchecks the quick-date buttons, since the picked range no longer matches
                    // any of them.
                    binding.radioGroup.clearCheck()
                    viewModel.setTimeRange(transTimeStart, transTimeEnd)
                    finishLoading()
                    viewModel.updateData()
                    // datePicker holds this picker by the time a click can arrive, because initUI
                    // assigns it as soon as createDatePicker returns.
                    datePicker?.dismiss()
                }
            }
            .setTimeSelectChangeListener { date ->
                val dateStr = FormatUtils.formatDate(date, "yyyy-MM-dd")
                // The checked button receives each scrolled date; when the start button is not
                // checked, the end button takes it.
                if (startRb!!.isChecked) {
                    startRb?.text = dateStr
                } else {
                    endRb?.text = dateStr
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setDate(whom)
            .setContentTextSize(14)
            .setBgColor(Color.parseColor(
                "#F3F3F3"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .build()
        // Shown before returning, so the caller only keeps the reference.
        pickerView.show()
        return pickerView
    }

    /**
     * 展示交易流水列表
     *
     */
    fun showRecords(recordList: List<TransRecord>?) {
        // On the first page the list is cleared before anything is added, so a new filter replaces
        // the old rows; later pages append.
        val initAdapter = viewModel.isFirstPage()
        if (initAdapter) {
            uiAdapter.clearItems()
        }
        // 4.1 刷新
        val items = java.util.ArrayList<AdapterItem<*, *>>()
        if (viewModel.isFirstPage()) {
            // An empty first page shows a single empty-state row and stops load more, returning
            // before the paging checks below.
            if (recordList == null || recordList.isEmpty()) {
                items.add(EmptyRecordItem(null))
                binding.recyclerView.setCanLoadingMore(false)
                uiAdapter.addItems(items, true)
                binding.recyclerView.loadFinished(true)
                return
            }
        }
        // 4.2 首次加载和加载更多
        recordList?.forEach { item ->
            items.add(TransRecordItem(item))
        }
        // A batch under 10 rows is taken as the last page: 7 records turn load more off, and 10
        // turn it on. An empty later page also turns it off and adds nothing.
        if (items.isEmpty() || (items.size < 10)) {
            binding.recyclerView.setCanLoadingMore(false)
        } else {
            binding.recyclerView.setCanLoadingMore(true)
        }
        if (items.isNotEmpty()) uiAdapter.addItems(items, true)
        // 结束刷新
        binding.recyclerView.loadFinished(true)
    }

    /**
     * 空数据项
     * @property record
     */
    inner class EmptyRecordItem(private val record: TransRecord?) :
        AdapterItem<TransRecord?, UiViewHolder>(record) {
        // 1.返回项类型 此处直接写xml布局id
        override fun getViewType(): Int =
             R.layout.agent_item_recycler_empty

        // 1.刷新空数据状态
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            (holder.itemView.findViewById<View>(R.id.empty_view) as EmptyView)
                .showEmptyData()
        }
    }

    /**
     * 交易记录项
     * @property item
     */
    inner class TransRecordItem(val item: TransRecord) : AdapterItem<TransRecord, UiViewHolder>(
        item
    ) {
        // 1.返回项类型 此处直接写xml布局id
        override fun getViewType(): Int =
             R.layout.agent_item_trans_record

        // 2.显示数据
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            // 定义绑定视图
            val transType = holder.itemView.findViewById<TextView>(R.id.tv_trans_type)
            val transTime = holder.itemView.findViewById<TextView>(R.id.tv_trans_time)
            val amount = holder.itemView.findViewById<TextView>(R.id.tv_amount)
            val cusNo = holder.itemView.findViewById<TextView>(R.id.tv_cus_no)
            val transCycle = holder.itemView.findViewById<ImageView>(R.id.tv_trans_cycle)
            val imgType = holder.itemView.findViewById<ImageView>(R.id.iv_type_img)
            val imgJhIcon = holder.itemView.findViewById<ImageView>(R.id.iv_trans_jh_img)

            // 显示数据
            transType.text = item.customerName
            amount.text = FormatUtils.formatMoney(item.amount)
            cusNo.text = item.customerNo
            // Each known transWay code picks its icon. The two JH-prefixed codes reuse the WXSM
            // and ZFBSM icons and also show imgJhIcon. Any other value, null included, gets the
            // last icon. Every branch sets imgJhIcon's visibility, so a recycled view never keeps
            // the previous row's state.
            if ("WXSM" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_record_wx)
                imgJhIcon.visibility = View.GONE
            } else if ("ZFBSM" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_record_zfb)
                imgJhIcon.visibility = View.GONE
            } else if ("YLSM" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_ylqr)
                imgJhIcon.visibility = View.GONE
            } else if ("SJP" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_sjp)
                imgJhIcon.visibility = View.GONE
            } else if ("TH" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_th)
                imgJhIcon.visibility = View.GONE
            } else if ("JHZFBSM" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_record_zfb)
                imgJhIcon.visibility = View.VISIBLE
            } else if ("JHWXSM" == item.transWay) {
                imgType.setImageResource(R.mipmap.agent_trans_record_wx)
                imgJhIcon.visibility = View.VISIBLE
            } else {
                imgType.setImageResource(R.mipmap.agent_trans_record_swip)
                imgJhIcon.visibility = View.GONE
            }
            // Only an exact "D+1" gets the d1 icon; any other name, null included, gets d0.
            if ("D+1" == item.settleCycleName) { //D+1
                transCycle.setImageResource(R.mipmap.agent_trans_cycle_d1)
            } else {
                transCycle.setImageResource(R.mipmap.agent_trans_cycle_d0)
            }
            transTime.text = formatTimestamp(item.transTime)
            // A new listener with its own lastClickTime is attached on every bind.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                /**
                 * Called when a view has been clicked.
                 * @param v The view that was clicked.
                 */
                override fun onClick(v: View) {
                    val currentClickTime = System.currentTimeMillis()
                    val timeInterval = currentClickTime - lastClickTime

                    // Set before the check, so ignored clicks restart the window too. For clicks
                    // at 0, 500 and 1000 ms, only the first opens, because each later gap is 500
                    // ms.
                    lastClickTime = System.currentTimeMillis()
                    // 800ms 内的重复点击忽略
                    if (timeInterval < 800) {
                        return
                    }
                    val mTitle = "交易详情"
                    // Opens the detail page built from this record's flowId through the web
                    // activity route.
                    val sb = AgentUrls.buildDealShowUrl(item.flowId)
                    NavigationHelper.openWebPage(this@TransDetailAgentActivity,
                        "/agent/web/WebAgentActivity", sb, mTitle)
                }
            })
        }
    }

    /**
     * 创建Activity时进行页面初始化和数据加载。
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1.初始化
        bind(R.layout.activity_trans_detail_agent)
        bindViewModel(TransDetailAgentViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Runs before the observers and before the final applyFilter, which reads agentNo, direct
        // and both time fields.
        Router.getInstance().inject(this)

        // 2.监听数据变化Live Data变化，引起UI刷新。
        viewModel.summary.observe(this){ summary ->
            resetAppBarOffset() // UI重置
            // A null summary fills all seven slots with "1"; otherwise each missing total shows
            // "0.00".
            if (summary == null) {
                binding.statisticsView.setData("1", "1", "1", "1",
                    "1", "1", "1")
            } else {
                binding.statisticsView.setData(
                    summary.YHK ?: "0.00",
                    summary.JHWXSM ?: "0.00",
                    summary.JHZFBSM ?: "0.00",
                    summary.ZFBSM ?: "0.00",
                    summary.SJP ?: "0.00",
                    summary.TH ?: "0.00",
                    summary.YLSM ?: "0.00")
            }
        }

        // Every emission, for the first page or a later one, goes through showRecords, which
        // checks isFirstPage to decide whether to clear the list.
        viewModel.details.observe(this){ transDetails ->  // 订单列表
            showRecords(transDetails)
        }

        // A null list is ignored; any other emission shows the filter popup, building it on first
        // use.
        viewModel.subList.observe(this){ subList ->  // 筛选列表
            showFilterPopup(subList ?: return@observe)
        }

        // 2.显示UI
        initUI()

        // 3.默认加载数据
        viewModel.applyFilter(agentNo, direct, transTimeStart ?: "", transTimeEnd ?: "")
    }





}
