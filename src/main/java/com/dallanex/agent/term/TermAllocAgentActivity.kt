/*
 * Shows a paged list of terminals that can be allotted, lets the user tick terminals, and sends
 * the ticked SNs to a second screen for transfer. The filter fields are useType, status,
 * posStatus, hasAct, actMid, the SN range and the search keyword; they are set by the search bar,
 * a barcode scan and a popup of radio groups, and loadTerms passes all of them to findPosPage with
 * type "ALLOT". Changing a filter only stores it. The list reloads when a search, popup confirm,
 * load-more or successful return from the transfer screen calls loadTerms, and every trigger
 * except load-more first resets page to 1. Ticking goes through checkAll: it is set first, then
 * the base class refresh writes it into items through setItemChecked or setAllItemsChecked, and
 * updateSelection redraws the count label and the all-check box.
 */
package com.dallanex.agent.term

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermAllocAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.PermissionMessages
import com.dallanex.common.scankit.ScanHelper

import app.timing.ScreenUtils
import app.dialogs.DialogHelper
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.payment.model.FilterOption
import app.payment.model.TermInfo
import ui.adapter.AdapterItem

@Route(path = "/agent/term/TermAllocAgentActivity")
class TermAllocAgentActivity : AbsListActivity() {

    /**
     * Built on the first open and kept for the activity's life, so its radio groups reflect the
     * options passed on that first call.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Start and end SN inputs of the popup; they are assigned when buildFilterItems adds the range
     * view and stay null before the popup is first built.
     */
    private var startEt: EditText? = null
    private var endEt: EditText? = null
    /**
     * Filter values written by the popup radio listeners; they stay null until a choice is made,
     * and loadTerms sends null as an empty string.
     */
    private var useType: String? = null
    private var status: String? = null
    private var posStatus: String? = null
    private var hasAct: String? = null
    private var actMid: String? = null

    /**
     * SN range copied from the popup inputs only on confirm, so edits that are not confirmed are
     * not sent.
     */
    private var startSn: String? = null
    private var endSn: String? = null
    private var searchKeyword: String? = null
    /**
     * Value that setItemChecked and setAllItemsChecked write into items, so callers set it before
     * asking the base class to refresh.
     */
    private var checkAll = false
    /**
     * Looked up by loadOptions under KEY_CACHE_OPTIONS before it queries the server for filter
     * options.
     */
    private val cache = mutableMapOf<String, Any>()
    /**
     * Radio buttons of every popup group, keyed by view id, which is calcGroupId(group key) plus
     * the option index; reset uses the index-0 entry of each group.
     */
    private val radioButtons = LinkedHashMap<Int, RadioButton>()

    /**
     * Filled by ARouter from the launch extras when inject runs in onCreate.
     */
    @Autowired
    @JvmField
    var allocCount: String? = null

    companion object {
        /**
         * Request code for the transfer screen; onActivityResult reloads on RESULT_OK without
         * checking it.
         */
        private const val REQ_ALLOC = 202
        private const val KEY_CACHE_OPTIONS = "KEY_CACHE_OPTIONS"
    }

    /**
     * Counts ticked items over the whole list for the button label, so 3 ticked gives 已选3台调拨给, and
     * ticks the all-check box when the second entry of getCheckCount() equals 1.
     */
    private fun updateSelection() {
        val checkCount = getCheckCount()
        val count = items.filter { (it.current as TermInfo).isChecked }.size
        binding.actionAlloc.text = "已选${count}台调拨给"
        binding.allCb.isChecked = checkCount[1] == 1
    }

    override fun getTitleText(): String {
        return getString(R.string.term_transfer)
    }

    /**
     * Called by a row checkbox with the toggled value; checkAll holds it so the single-item
     * refresh applies it to that row.
     */
    fun onTermChecked(position: Int, isCheck: Boolean) {
        checkAll = isCheck
        refreshItemChecked(position)
        updateSelection()
    }

    /**
     * Same flow for the whole list: the all-check box state becomes the value written to every
     * item.
     */
    fun onCheckAllChanged(isCheck: Boolean) {
        checkAll = isCheck
        refreshAllChecked()
        updateSelection()
    }

    override fun setItemChecked(item: AdapterItem<*, *>) {
        (item.current as TermInfo).isChecked = checkAll
    }

    override fun setAllItemsChecked(list: List<AdapterItem<*, *>>) {
        list.map { (it.current as TermInfo).isChecked = checkAll }
    }

    override fun isItemChecked(item: AdapterItem<*, *>): Boolean {
        return (item.current as TermInfo).isChecked
    }

    /**
     * Any successful result, such as a finished transfer, restarts paging from page 1 so the
     * updated list is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            page = 1
            loadTerms()
        }
    }

    /**
     * Row for one terminal that binds its image, model text, SN copy button and checkbox.
     */
    inner class TermItem(val term: TermInfo) : AdapterItem<TermInfo, UiViewHolder>(term) {

        override fun getViewType(): Int =
             R.layout.agent_item_term_detail

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val contentLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_content)
            val cb = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
            val tvTermType = holder.itemView.findViewById<TextView>(R.id.tv_term_type)
            val tvTermSn = holder.itemView.findViewById<TextView>(R.id.tv_term_sn)
            val ivCopyLogo = holder.itemView.findViewById<ImageView>(R.id.iv_copy_logo)
            val ivTermImg = holder.itemView.findViewById<ImageView>(R.id.iv_term_img)

            cb.visibility = View.VISIBLE
            cb.isChecked = term.isChecked

            // POS and DQPOS get their own images; any other or null useType falls back to the
            // default image.
            when (term.useType) {
                "POS" -> ivTermImg.setImageResource(R.drawable.agent_term_trad)
                "DQPOS" -> ivTermImg.setImageResource(R.drawable.agent_term_elec)
                else -> ivTermImg.setImageResource(R.drawable.agent_term_default)
            }

            tvTermType.text = "型号：${term.useTypeName}-${term.componentType}"
            tvTermSn.text = "SN：${term.posSn}"

            ivCopyLogo.setOnClickListener {
                FormatUtils.copyToClipboard(term.posSn)
                DialogHelper.showDarkSuccessToast(
                    holder.itemView.context,
                    "终端SN号已复制\n到剪贴板"
                )
            }

            // Flips the current state through onTermChecked instead of setting it directly, so
            // checkAll, the item and the selection label change together.
            cb.setOnClickListener {
                onTermChecked(position, !term.isChecked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before anything reads allocCount, since it fills the
        // @Autowired field.
        ARouter.getInstance().inject(this)
        binding.emptyView.showEmptyData()
        binding.toolBar.setOnActionSubTitleCallBack {
            NavigationHelper.navigateTo(this, "/agent/term/TermAllocRecordAgentActivity",
                Bundle().apply { putString("title", "调拨记录") })
        }
        binding.allCb.setOnClickListener {
            onCheckAllChanged(binding.allCb.isChecked)
        }
        var lastSearchClickTime = 0L
        binding.searchLayout.searchLabel.setOnClickListener {
            // 800ms内的重复点击不处理
            val interval = System.currentTimeMillis() - lastSearchClickTime
            // The time is stored even for ignored taps, so of taps at 0, 500 and 1000 ms only the
            // first is handled, because each later tap is 500 ms after the one before.
            lastSearchClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            // Search uses the keyword without spaces and restarts from page 1, keeping any popup
            // filters already chosen.
            searchKeyword = binding.searchLayout.searchInput.textWithoutSpace
            page = 1
            loadTerms()
        }
        var lastScanClickTime = 0L
        binding.searchLayout.iconView.setOnClickListener {
            // 800ms内的重复点击不处理
            val interval = System.currentTimeMillis() - lastScanClickTime
            lastScanClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            // The scan only fills the search input; the search label must be tapped to load with
            // it.
            requestScanPermission()
        }
        var lastAllocClickTime = 0L
        binding.actionAlloc.setOnClickListener {
            // 800ms内的重复点击不处理
            val interval = System.currentTimeMillis() - lastAllocClickTime
            lastAllocClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            // Gathers the SN of every ticked item in items, in list order.
            val posSns = ArrayList<String>()
            items
                .filter { (it.current as TermInfo).isChecked }
                .map { posSns.add((it.current as TermInfo).posSn) }
            if (posSns.size > 0) {
                // Waits for a result under REQ_ALLOC so onActivityResult can reload after a
                // transfer.
                NavigationHelper.navigateTo(
                    this,
                    "/agent/term/TermAllocSubAgentActivity",
                    Bundle().apply { putStringArrayList("posSns", posSns) },
                    requestCode = REQ_ALLOC
                )
            } else {
                showToast("未选择任何终端")
            }
        }

        var lastScreenClickTime = 0L
        binding.searchLayout.searchTextView.setOnClickListener {
            // 800ms内的重复点击不处理
            val interval = System.currentTimeMillis() - lastScreenClickTime
            lastScreenClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            // Opens the filter popup and fetches the options first when none are cached.
            loadOptions()
        }
        // The first page loads at once; later pages come from the load-more listener, which calls
        // loadTerms without resetting page.
        loadTerms()
        setOnLoadMoreListener {
            loadTerms()
        }
    }

    /**
     * Any positive isOpen shows the red up arrow for an open popup; zero or a negative value
     * restores the dark down arrow.
     */
    private fun setScreenArrow(isOpen: Int) {
        if (isOpen > 0) {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#EC1740"))
            val image = ContextCompat.getDrawable(this, R.drawable.agent_screen_up_arr)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first.
            image?.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, image, null)
        } else {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#262626"))
            val image = ContextCompat.getDrawable(this, R.drawable.agent_screen_down_arr)
            image?.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, image, null)
        }
    }

    /**
     * Inflates the popup, fills its groups and wires the callbacks; onDismiss runs on any
     * dismissal, including outside touches and confirm.
     */
    private fun createFilterPopup(
        onReset: (() -> Unit)?,
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        options: List<FilterOption>,
    ): PopupWindow {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val container = contentView.findViewById<LinearLayout>(R.id.container)
        val resetBtn = contentView.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = contentView.findViewById<Button>(R.id.confirm_btn)
        buildFilterItems(container, options)

        resetBtn.setOnClickListener {
            onReset?.invoke()
        }

        confirmBtn.setOnClickListener {
            onConfirm?.invoke()
        }

        return PopupWindow(
            contentView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A background drawable together with outside-touchable lets a tap outside close the
            // popup, and focusable lets the SN inputs take typing.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener {
                onDismiss?.invoke()
            }
        }
    }

    private fun buildFilterItems(
        container: LinearLayout,
        options: List<FilterOption>,
    ) {
        val context = container.context
        val resources = context.resources
        val inflater = LayoutInflater.from(context)

        // Each option group adds a title and a FlowRadioGroup; the SN range view is appended once
        // after all groups.
        options.forEach { option ->
            // 顶部标题
            container.addView(
                TextView(context).apply {
                    setTextColor(resources.getColor(com.dallanex.common.R.color.color_333))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    text = option.name
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = ScreenUtils.dpToPx(14f, resources)
                    topMargin = ScreenUtils.dpToPx(14f, resources)
                }
            )

            // 选项组
            container.addView(
                FlowRadioGroup(context).apply {
                    val left = ScreenUtils.dpToPx(9f, resources)
                    val right = ScreenUtils.dpToPx(5f, resources)
                    val bottom = 0
                    val top = 0
                    setPadding(left, top, right, bottom)
                    // Button ids are offset per group so ids stay distinct across groups and reset
                    // can find each group's first button.
                    val idOffset = calcGroupId(option.key)
                    option.options.forEachIndexed { index, filter ->
                        val rb = (inflater.inflate(
                            R.layout.agent_item_term_filter,
                            this,
                            false
                        ) as RadioButton).also {
                            it.id = idOffset + index
                            // An option with an empty key starts checked as the unfiltered choice;
                            // the listener is attached afterwards, so it does not fire here and
                            // the field stays null until a button is changed.
                            it.isChecked = TextUtils.isEmpty(filter.key)
                            it.tag = filter.key
                            it.text = filter.name
                            // Only the newly checked button writes its key; unchecking the sibling
                            // does nothing, and group keys outside the five listed are ignored.
                            it.setOnCheckedChangeListener { _, checked ->
                                if (checked) {
                                    when (option.key) {
                                        "useType" -> useType = filter.key
                                        "status" -> status = filter.key
                                        "posStatus" -> posStatus = filter.key
                                        "hasAct" -> hasAct = filter.key
                                        "actMid" -> actMid = filter.key
                                    }
                                }
                            }
                            radioButtons[it.id] = it
                            addView(it)
                        }
                    }
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        val rangeSnView =
            inflater.inflate(R.layout.filter_range_term_sn, container, false)
        startEt = rangeSnView.findViewById<EditText>(R.id.start_et)
        endEt = rangeSnView.findViewById<EditText>(R.id.end_et)
        container.addView(rangeSnView)
    }

    /**
     * Null options, such as an empty server reply, leave the popup closed.
     */
    private fun showFilterPopup(options: List<FilterOption>?) {
        if (options == null) return
        if (popupWindow == null) {
            popupWindow = createFilterPopup(
                {
                    // Reset checks button calcGroupId(key)+0 of each group; for example key hasAct
                    // sums to 596, giving id 596000. Its listener then writes that option's key
                    // into the field, and the SN inputs are cleared without a reload.
                    options.forEach {
                        val gid = calcGroupId(it.key)
                        radioButtons[gid]?.let {
                            it.isChecked = true
                        }
                    }
                    startEt?.setText("")
                    endEt?.setText("")
                },
                {
                    // Confirm copies the SN range, reloads from page 1 and closes the popup; the
                    // dismiss callback then restores the arrow.
                    startSn = startEt?.text.toString()
                    endSn = endEt?.text.toString()
                    page = 1
                    loadTerms()
                    popupWindow?.dismiss()
                },
                {
                    setScreenArrow(0)
                },
                options
            )
        }
        // A second tap while the popup is shown does nothing; the arrow flips up only when the
        // popup is actually opened.
        if (!popupWindow!!.isShowing) {
            setScreenArrow(1)
            popupWindow?.showAsDropDown(binding.searchLayout.searchTextView)
        }

    }

    /**
     * Sums the character codes of the group key and multiplies by 1000, leaving room for 1000
     * option indices per group; useType gives 117+115+101+84+121+112+101=751, so its ids start at
     * 751000.
     */
    private fun calcGroupId(value: String): Int {
        val v = value.toCharArray().fold(0) { acc, c -> acc + c.code }
        return v * 1000
    }

    /**
     * Wraps each TermInfo in a TermItem and hands them to setItems, or passes null for a null
     * list, then refreshes the selection label for the new items.
     */
    private fun setTermList(range: List<TermInfo>?) {
        range?.apply {
            // 遍历并转换每个TermInfo对象
            val termItems = this
                .mapIndexed { index, item ->
                    TermItem(item)
                }
            setItems(termItems)
        } ?: run {
            setItems(null)
        }
        updateSelection()
    }

    private fun loadOptions() {
        // The unchecked cast relies on only List<FilterOption> being stored under this key.
        cache[KEY_CACHE_OPTIONS]?.let {
            showFilterPopup(it as List<FilterOption>)
        } ?: run {
            // Queries filter criteria for the ALLOT type and opens the popup with the result;
            // failures go to handleError and no popup opens.
            ApiClient.createService(GatewayApi::class.java).queryCriteria("ALLOT")
                .enqueue(LambdaCallback(
                    onSuccess = {
                        showFilterPopup(it)
                    },
                    onFailure = { e ->
                        handleError(e)
                    }
                ))
        }
    }

    private fun loadTerms() {
        // Only the first page shows the blocking loader, so load-more pages load quietly.
        if (page == 1) {
            showLoading()
        }
        // Null filters are sent as empty strings; the first argument is an empty string and the
        // last is the ALLOT type.
        ApiClient.createService(GatewayApi::class.java).findPosPage(
            "",
            useType.orEmpty(),
            status.orEmpty(),
            posStatus.orEmpty(),
            hasAct.orEmpty(),
            actMid.orEmpty(),
            searchKeyword.orEmpty(),
            startSn.orEmpty(),
            endSn.orEmpty(),
            page.toString(),
            "ALLOT"
        )
            .enqueue(
                LambdaCallback(
                    onSuccess = {
                        dismissLoading()
                        if (page == 1) {
                            // The available total is updated only from a first-page reply, so
                            // load-more pages do not change it; a missing total shows 0.
                            binding.tvTermAvailableCount.text = it?.total ?: "0"
                        }
                        setTermList(it?.list)
                    },
                    onFailure = { e ->
                        handleError(e)
                        setTermList(null)
                    }
                )
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_alloc_agent
    }

    /**
     * Asks for the camera permission with an explanatory tip before scanning.
     */
    private fun requestScanPermission() {
        requestPermission(PermissionMessages.barcodeScanPermissionTip,
            { isGranted ->
                if (isGranted == true) {
                    ScanHelper.startBarcodeScan(this) { _, result ->
                        if (!TextUtils.isEmpty(result)) {
                            // A non-empty scan result replaces the search text and leaves the
                            // cursor after it.
                            binding.searchLayout.searchInput.setText(result)
                            binding.searchLayout.searchInput.setSelection(result.length)
                        }
                    }
                } else {
                    // A denied permission only shows a toast and no scan starts.
                    this.showToast(getString(com.dallanex.common.R.string.required_camera_failed))
                }
            }, Manifest.permission.CAMERA)
    }

    /**
     * Narrows the base binding to this layout's type so its views are reachable; the cast assumes
     * the layout from getLayoutId is the one in use.
     */
    override val binding: ActivityTermAllocAgentBinding get() {
        return super.binding as ActivityTermAllocAgentBinding
    }

}
