/*
 * Lists the terminals that can be called back from the agent in sourceAgentNo, lets the user
 * narrow them by search text, a scanned barcode or a filter popup, and submits the ticked SNs for
 * callback. Every filter change sets page to 1 and calls loadTerms, which sends all current filter
 * fields to findPosPage and passes the result to setTermList, which rebuilds the items and the
 * selected-count label. The filter popup is built once from options fetched with
 * queryCriteria("BACK"); its radio listeners write straight into the filter fields, and its
 * confirm button copies the SN range before reloading. Ticking goes through the allChecked flag,
 * which the base-class check hooks copy onto each TermInfo. Confirming a callback opens a warning
 * dialog, calls allotBack and, on success, finishes with RESULT_OK.
 */
package com.dallanex.agent.term

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.recyclerview.widget.RecyclerView

import ui.adapter.AdapterItem
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.payment.model.FilterOption
import app.payment.model.TermInfo
import app.payment.model.OperateTerminals
import app.network3.ApiClient
import app.timing.ScreenUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermBackListBinding
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.PermissionMessages

/**
 * 终端回拨列表页面
 *
 */
@Route(path = "/agent/term/TermBackListActivity")
class TermBackListActivity : AbsListActivity() {

    companion object

    /**
     * Routing parameter filled by ARouter inject in onCreate; sent as the source agent to both
     * findPosPage and allotBack, with null sent as an empty string.
     */
    @Autowired
    @JvmField
    var sourceAgentNo: String? = null

    /**
     * Fee mode for the callback: "N" selects the preset title in confirmBack, and null is sent to
     * allotBack as "Y".
     */
    @Autowired
    @JvmField
    var termFeeType: String? = null

    /**
     * Filled from the "backCount" intent extra by inject.
     */
    @Autowired
    @JvmField
    var backCount: String? = null

    /**
     * Search text taken, with spaces removed, from the search input when the search label is
     * tapped; sent as the SN query in loadTerms.
     */
    private var scannedSn: String? = null
    /**
     * Selection value that setItemChecked and setAllItemsChecked copy onto items; both onCheckAll
     * and onItemChecked overwrite it before asking the base class to refresh.
     */
    private var allChecked = false

    /**
     * Created on the first showFilterPopup and reused afterwards, so its radio choices and SN
     * inputs keep their state between openings.
     */
    private var filterPopup: PopupWindow? = null

    //筛选条件
    private var startSnEt: EditText? = null
    /**
     * Created by buildFilterViews; read only when the popup's confirm button is tapped.
     */
    private var endSnEt: EditText? = null
    /**
     * Each of these five fields is written only by the radio listener of the option group with the
     * same key; it stays null until the user checks a button, and loadTerms sends null as "".
     */
    private var useType: String? = null
    private var status: String? = null
    private var posStatus: String? = null
    private var hasAct: String? = null
    private var actMid: String? = null

    /**
     * Last SN range confirmed in the popup; text typed into the inputs has no effect on loadTerms
     * until confirm is tapped.
     */
    private var startSn: String? = null
    private var endSn: String? = null

    /**
     * Read by loadFilterOptions under "KEY_CACHE_OPTIONS"; when that entry is present it must be a
     * List<FilterOption>, because it is cast without a check.
     */
    private var cacheMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Maps button id (group base from hashOf plus value index) to its button, so reset can find
     * the first button of each group by the base id alone.
     */
    private var radioButtonsById: MutableMap<Int, RadioButton> = mutableMapOf()

    /**
     * Inflates the popup layout, fills its container through buildFilterViews and wires the three
     * callbacks, each of which is skipped when null.
     */
    private fun createFilterPopup(
        resetAction: (() -> Unit)?,
        onConfirm: (() -> Unit)?,
        dismissAction: (() -> Unit)?, filterOptions: List<FilterOption>
    ): PopupWindow {
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val container = contentView.findViewById<LinearLayout>(R.id.container)
        val resetBtn = contentView.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = contentView.findViewById<Button>(R.id.confirm_btn)

        buildFilterViews(container, filterOptions)

        resetBtn.setOnClickListener { resetAction?.invoke() }
        confirmBtn.setOnClickListener { onConfirm?.invoke() }

        // Full width and content height; focusable and outside-touchable, so an outside tap or
        // back press dismisses it and runs dismissAction.
        return PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true

            setOnDismissListener {
                dismissAction?.invoke()
            }
        }
    }

    /**
     * 展示筛选窗口
     */
    private fun showFilterPopup(filterOptions: List<FilterOption>?) {
        // A null options list does nothing.
        filterOptions?.let {
            // The popup is built only from the first list received; later calls reuse it, and
            // reset walks the list captured at that first build.
            if (filterPopup == null) {
                filterPopup = createFilterPopup(resetAction = {
                    filterOptions.forEach { option ->
                        radioButtonsById[hashOf(option.key)]?.isChecked = true
                    }

                    startSnEt?.setText("")
                    endSnEt?.setText("")
                }, onConfirm = {
                    startSn = startSnEt?.text.toString()
                    endSn = endSnEt?.text.toString()
                    page = 1
                    loadTerms()
                    filterPopup?.dismiss()
                }, dismissAction = {
                    updateScreenArrow(0)

                }, filterOptions)
            }
            // Shown only when not already visible; the arrow turns up here and turns back down
            // from the dismiss listener, which also runs after confirm.
            filterPopup?.let { popup ->
                if (!popup.isShowing) {
                    updateScreenArrow(1)
                    // Anchored below the filter tab of the search bar.
                    filterPopup?.showAsDropDown(binding!!.searchLayout.searchTextView)
                }
            }
        }
    }

    /**
     * 得到id
     */
    private fun hashOf(value: String): Int {
        // Sums the character codes and multiplies by 1000, leaving room for a value index to be
        // added. Example: key "ab" gives (97 + 98) * 1000 = 195000, so its buttons get ids 195000,
        // 195001 and so on.
        return value.toCharArray().sumOf { it.code } * 1000
    }

    private fun updateSelectedCount() {

        val checkStatus = getCheckCount()
        // The label counts TermInfo items whose isChecked is set, e.g. three ticked gives
        // "已选3台回拨"; every item's current must be a TermInfo or the cast throws.
        val selectCount = items.count { (it.current as TermInfo).isChecked }
        binding!!.actionView.text = "已选${selectCount}台回拨"

        // The header checkbox follows element 1 of getCheckCount.
        binding!!.checkBox.isChecked = checkStatus[1] == 1
    }

    /**
     * Null from a failed request is passed to setItems unchanged; otherwise each TermInfo is
     * wrapped in a TermItem. The count label is recomputed in both cases.
     */
    private fun setTermList(list: List<TermInfo>?) {
        if (list == null) {
            setItems(null)
        } else {
            val termItems = list.map { TermItem(it) }
            setItems(termItems)
        }
        updateSelectedCount()
    }

    /**
     * 配置 filter 面板布局
     */
    private fun buildFilterViews(container: LinearLayout, filterOptions: List<FilterOption>) {
        // For each option, adds a title TextView and a FlowRadioGroup with one button per value,
        // then appends the SN range inputs after all groups.
        val context = container.context
        val res = context.resources
        val inflater = LayoutInflater.from(context)

        filterOptions.forEach { option ->
            val groupTitle = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = ScreenUtils.dpToPx(14f, res)
                    topMargin = ScreenUtils.dpToPx(14f, res)
                }
                setTextColor(res.getColor(com.dallanex.common.R.color.color_333))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                text = option.name
            }
            container.addView(groupTitle, groupTitle.layoutParams)

            val itemLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val radioGroup = FlowRadioGroup(context).apply {
                setPadding(ScreenUtils.dpToPx(9f, res), 0, ScreenUtils.dpToPx(5f, res), 0)
            }
            // Base id of this group; the buttons below add their index to it.
            val radioGroupId = hashOf(option.key)

            option.options.forEachIndexed { index, filterValue ->
                val radioButton = inflater.inflate(R.layout.agent_item_term_filter, radioGroup, false) as RadioButton

                // Example: base 195000 and the third value give id 195002; reset relies on index 0
                // being the base itself.
                radioButton.id = radioGroupId + index
                // A value with an empty or null key starts checked as the unfiltered choice; this
                // runs before the listener is attached, so the field stays null until the user
                // picks a value.
                radioButton.isChecked = TextUtils.isEmpty(filterValue.key)
                radioButton.tag = filterValue.key

                radioButton.text = filterValue.name

                // Only a check event writes a field; an uncheck is ignored. An option key outside
                // the five handled here changes no field.
                radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->

                    if (isChecked) {
                        if (option.key == "useType") {
                            useType = filterValue.key
                        } else if (option.key == "status") {
                            status = filterValue.key
                        } else if (option.key == "posStatus") {
                            posStatus = filterValue.key
                        } else if (option.key == "hasAct") {
                            hasAct = filterValue.key
                        } else if (option.key == "actMid") {
                            actMid = filterValue.key
                        }
                    }
                }
                radioButtonsById[radioButton.id] = radioButton

                radioGroup.addView(radioButton)

            }
            container.addView(radioGroup, itemLayoutParams)
        }

        // The SN range inputs follow the last option group.
        val snRangeView = inflater.inflate(R.layout.filter_range_term_sn, container, false)

        startSnEt = snRangeView.findViewById<EditText>(R.id.start_et)
        endSnEt = snRangeView.findViewById<EditText>(R.id.end_et)
        container.addView(snRangeView)
    }

    /**
     * Any positive value shows the highlighted colour with the up arrow while the popup is open;
     * zero or below restores the plain colour and down arrow.
     */
    private fun updateScreenArrow(upOrDown: Int) {
        if (upOrDown > 0) {
            binding!!.searchLayout.searchTextView.setTextColor(Color.parseColor("#EC1740"))
            val img = ContextCompat.getDrawable(this, R.drawable.agent_screen_up_arr)
            // setCompoundDrawables draws nothing until bounds are set, so the intrinsic size is
            // used.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding!!.searchLayout.searchTextView.setCompoundDrawables(null, null, img, null)
        } else {
            binding!!.searchLayout.searchTextView.setTextColor(Color.parseColor("#262626"))
            val img = ContextCompat.getDrawable(this, R.drawable.agent_screen_down_arr)
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            binding!!.searchLayout.searchTextView.setCompoundDrawables(null, null, img, null)
        }

    }

    /**
     * 筛选列表
     */
    private fun loadFilterOptions() {

        // Uses the cached list when present; otherwise fetches the "BACK" criteria and opens the
        // popup with the response, while an error goes to handleError and no popup opens.
        if(cacheMap["KEY_CACHE_OPTIONS"]==null) {

            ApiClient.createService(GatewayApi::class.java)
                .queryCriteria("BACK")
                .enqueue(LambdaCallback<List<FilterOption>>(
                    {
                        showFilterPopup(it)
                    },
                    {
                        handleError(it)
                    })
                )
        }else{
            val list = cacheMap["KEY_CACHE_OPTIONS"] as List<FilterOption>
            showFilterPopup(list)
        }
    }

    /**
     * 扫码权限
     */
    private fun requestCameraPermission() {
        // Asks for CAMERA with a tip; when granted, starts a barcode scan whose non-empty result
        // replaces the search input text with the cursor at the end. The scan does not search by
        // itself; the search label must still be tapped.
        requestPermission(PermissionMessages.barcodeScanPermissionTip, { granted ->
            if (granted == true) {
                ScanHelper.startBarcodeScan(this) { code: Int, value: String ->
                    if (!TextUtils.isEmpty(value)) {
                        binding!!.searchLayout.searchInput.setText(value)
                        binding!!.searchLayout.searchInput.setSelection(value.length)
                    }
                }
            } else {
                // Denied or no answer: only a toast is shown.
                showToast(getString(com.dallanex.common.R.string.required_camera_failed))
            }
        }, Manifest.permission.CAMERA)
    }

    /**
     * Sends the chosen SNs with the source agent ("" when null) and fee type ("Y" when null).
     * Success hides the loading view and opens the success dialog; failure goes to handleError.
     */
    fun allotTerms(toList: List<String?>) {
        showLoading()

        ApiClient.createService(GatewayApi::class.java)
            .allotBack(toList, sourceAgentNo ?: "", termFeeType ?: "Y")
            .enqueue(LambdaCallback<Any>({
                dismissLoading()
                showBackSuccess()
            }, {
                handleError(it)
            })
            )
    }


    /**
     * 回拨
     */
    fun confirmBack(toList: List<String?>) {

        // An empty list only shows a toast; otherwise a warning dialog opens whose OK button
        // starts allotTerms and then closes the dialog.
        if (toList.isNotEmpty()) {
            val title =
                if ("N" == termFeeType) "终端按预设回拨" else "终端按默认回拨"

            DialogHelper.showTipsDialog(this, title, "终端回拨需要提前与下级进行沟通，请谨慎操作")
                .setOkButton { dialog ->

                    allotTerms(toList)

                    dialog.dismissAllowingStateLoss()
                }
        } else {
            showToast("未选择任何终端")
        }
    }

    /**
     * A one-button dialog with cancel hidden; OK sets RESULT_OK and finishes, so the caller can
     * tell a callback was made.
     */
    fun showBackSuccess() {
        DialogHelper.showTipsDialog(this, "提示", "回拨成功！", Gravity.CENTER)
            .setCancelAction(View.GONE)
            .setOkButton("确定") { dialog ->
                dialog.dismissAllowingStateLoss()
                setResult(RESULT_OK)
                finish()
            }
    }

    /**
     * Any OK result reloads from page 1, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            page = 1
            loadTerms()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the loadTerms at the end of onCreate, because findPosPage reads
        // sourceAgentNo.
        ARouter.getInstance().inject(this)
        binding!!.emptyView.showEmptyData()
        // Reads the header checkbox state after the click has toggled it and applies it to all
        // items.
        binding!!.checkBox.setOnClickListener { v: View? -> onCheckAll(binding!!.checkBox.isChecked) }
        // Each of the four click listeners keeps its own lastClickTime and ignores a click within
        // 800 ms of the previous one. The time is updated even for ignored clicks: clicks at 1000,
        // 1500 and 2400 ms pass, ignore (500 ms) and pass (900 ms). The first click passes because
        // lastClickTime starts at 0.
        binding!!.searchLayout.searchLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                val diff = curClickTime - lastClickTime
                //记录本次点击的时间搓
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) {
                    return
                }
                //执行点击动作

                //设置筛选条件过滤
                scannedSn = binding!!.searchLayout.searchInput.textWithoutSpace
                // Page is reset so the new SN query loads from the first page.
                page = 1
                loadTerms()
            }
        })
        binding!!.actionView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                val diff = curClickTime - lastClickTime
                //记录本次点击的时间搓
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) {
                    return
                }

                // Collects the posSn of each ticked item in list order; a null posSn stays in the
                // list.
                val toList: MutableList<String?> = ArrayList<String?>()

                items.filter { (it.current as TermInfo).isChecked }.forEach {
                    toList.add((it.current as TermInfo).posSn)
                }
                confirmBack(toList)
            }
        })
        binding!!.searchLayout.searchTextView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                val diff = curClickTime - lastClickTime
                //记录本次点击的时间搓
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) {
                    return
                }
                // Opens the filter popup, fetching the options first when none are cached.
                loadFilterOptions()
            }
        })

        binding!!.searchLayout.iconView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                val diff = curClickTime - lastClickTime
                //记录本次点击的时间搓
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) {
                    return
                }
                //执行点击动作
                requestCameraPermission()
            }
        })


        // The first load runs with every filter field null, sent as ""; load-more reuses loadTerms
        // with whatever page the base class holds.
        loadTerms()
        setOnLoadMoreListener { loadTerms() }
    }

    /**
     * Sends every filter field (null as ""), the page as a string and the "ALLOT_BACK" scene; the
     * loading view is shown only for page 1.
     */
    fun loadTerms() {
        if (page == 1) {
            showLoading()
        }
        ApiClient.createService(GatewayApi::class.java)
            .findPosPage(
                sourceAgentNo?:"",
                useType?:"",
                status?:"",
                posStatus?:"",
                hasAct?:"",
                actMid?:"",
                scannedSn?:"",
                startSn?:"",
                endSn?:"",
                page.toString(),
                "ALLOT_BACK"
            )
            .enqueue(
                LambdaCallback<OperateTerminals>({ result ->

                    dismissLoading()

                    // The total is shown in the title only for page 1; a null result or total
                    // shows "0".
                    if (page == 1) {
                        binding?.titleView?.text = result?.total ?: "0"
                    }
                    setTermList(result?.list)

                }, {
                    handleError(it)
                    // A failure still resets the list with null and recomputes the count label.
                    setTermList(null)
                })
            )
    }

    /**
     * Base-class hook: copies allChecked onto a single item.
     */
    override fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        (item.current as TermInfo).isChecked = allChecked
    }

    override fun isPagingEnabled() = false

    /**
     * 全选 或 取消全选
     */
    fun onCheckAll(checked: Boolean) {
        // The flag is stored first because refreshAllChecked applies it through the hooks below.
        this.allChecked = checked
        refreshAllChecked()
        updateSelectedCount()
    }

    /**
     * Sets allChecked to the item's new state so the setItemChecked hook copies it onto the item
     * at index, then updates the label.
     */
    fun onItemChecked(index: Int, checked: Boolean) {
        allChecked = checked
        refreshItemChecked(index)
        updateSelectedCount()
    }

    /**
     * Base-class hook: reports the TermInfo's own flag.
     */
    override fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>): Boolean {
        return (item.current as TermInfo).isChecked
    }

    /**
     * Base-class hook: copies allChecked onto every given item.
     */
    override fun setAllItemsChecked(items: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {
        items.forEach { (it.current as TermInfo).isChecked = allChecked }
    }

    override fun getLayoutId()= R.layout.activity_term_back_list

    override fun getTitleText(): String = getString(R.string.term_transfer_back)

    /**
     * Narrows the base-class binding to this screen's layout.
     */
    override val binding: ActivityTermBackListBinding get() {
        return super.binding as ActivityTermBackListBinding
    }

    /**
     * 终端回拨列表 Item
     */
    inner class TermItem(val item: TermInfo) : AdapterItem<TermInfo, UiViewHolder>(item) {

        /**
         * The layout id doubles as the view type, so all TermItems share one view type.
         */
        override fun getViewType(): Int {
            return R.layout.agent_item_term_detail
        }

        /**
         * Finds the views on each bind, shows the checkbox and sets every listener again, so a
         * recycled row acts on the item now bound to it.
         */
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {

            val csItemContent: ConstraintLayout =
                holder.itemView.findViewById(R.id.cl_item_content)
            val checkbox: CheckBox = holder.itemView.findViewById(R.id.checkbox)
            val tvTermType: TextView = holder.itemView.findViewById(R.id.tv_term_type)
            val tvTermSn: TextView = holder.itemView.findViewById(R.id.tv_term_sn)
            val ivCopyLogo: ImageView = holder.itemView.findViewById(R.id.iv_copy_logo)
            val ivTermImg: ImageView = holder.itemView.findViewById(R.id.iv_term_img)

            checkbox.visibility = View.VISIBLE
            checkbox.setChecked(item.isChecked)

            //终端机型图标
            val useType = item.useType

            // "POS" and "DQPOS" have their own images; any other value, null included, gets the
            // default image.
            when (useType) {
                "POS" -> ivTermImg.setImageResource(R.mipmap.agent_term_trad)
                "DQPOS" -> ivTermImg.setImageResource(R.mipmap.agent_term_elec)
                else -> ivTermImg.setImageResource(R.mipmap.agent_term_default)
            }

            tvTermType.setText("型号：" + item.useTypeName + "-" + item.componentType)
            tvTermSn.setText("SN：" + item.posSn)

            //SN复制剪贴板
            ivCopyLogo.setOnClickListener { v: View? ->
                FormatUtils.copyToClipboard(item.posSn)
                // Copies the SN and confirms with a dark toast.
                DialogHelper.showDarkSuccessToast(holder.itemView.context, "终端SN号已复制\n到剪贴板")
            }

            // The checkbox sends the bound position and the inverse of the item's stored flag, not
            // the checkbox's own state.
            val listener = this@TermBackListActivity
            //复选框点击事件
            checkbox.setOnClickListener { v: View? ->
                listener.onItemChecked(
                    position,
                    !item.isChecked
                )
            }
        }
    }
}
