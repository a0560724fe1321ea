/*
 * Shows a pageable list of terminals whose SIM card fee can be set, with SN search, barcode scan
 * into the search box, a filter popup, per-row and select-all checkboxes, and a batch action that
 * opens a web page for the checked terminals. Every list load goes through requestTermList, which
 * sends the current filter fields and page, then onTermListLoaded and setTermItems wrap the rows
 * in TermItem and refresh the selection summary. The filter popup is built once from the "SETSIM"
 * criteria response: its radio buttons write into the filter fields when checked, and confirm
 * reloads from page 1. Checkbox state lives on each TermInfo, and selectAll also carries the
 * pending state for a single-row toggle. After the batch page returns RESULT_OK for request code
 * 202, the whole list is reloaded.
 */
package com.dallanex.agent.term

import android.Manifest
import android.app.Activity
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
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.FilterOption
import app.payment.model.OtherSimFeeTermInfo
import app.payment.model.TermInfo
import app.timing.ScreenUtils
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.FragmentTermSimListBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.scankit.ScanHelper
import com.dallanex.common.ui.component.AbsListFragment
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.view.FlowRadioGroup
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.PermissionMessages
import ui.adapter.AdapterItem

class TermSIMListFragment : AbsListFragment() {


    private var useType: String? = null // POS:传统POS   DQPOS:电签POS
    private var status: String? = null
    private var posStatus: String? = null
    private var hasAct: String? = null  //有无积分活动
    private var actMid: String? = null //活动
    private var startSn: String? = null //开始编号
    private var endSn: String? = null //结束编号
    private var searchSn: String? = null //sn搜索
    /**
     * Set by onSelectAllChanged, and also overwritten by onItemChecked with a single row's new
     * state, so setAllItemsChecked and setItemChecked read whatever was stored last.
     */
    private var selectAll = false
    /**
     * Set only when the batch action opens the web page, so onActivityResult reloads only for a
     * result this fragment asked for.
     */
    private var awaitingBatchResult = false
    private var filterPopup: PopupWindow? = null
    private var startEt: EditText? = null
    private var endEt: EditText? = null
    /**
     * Default shown count until the first response replaces it with that response's total.
     */
    private var simCount: String = "0"
    /**
     * Sent as the first argument of findCanSetList and passed to the batch page as "times"; a
     * missing argument falls back to "1".
     */
    private var code: String? = "1"

    companion object {
        /**
         * The bundle keys must match the keys onViewCreated reads.
         */
        fun newInstance(simCount: String, code: String): TermSIMListFragment {
            val args = Bundle()
            args.putString("simCount", simCount)
            args.putString("code", code)
            val fragment = TermSIMListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Maps each generated radio-button id to its button so resetFilterSelection can find the first
     * option of each group by id.
     */
    private var radioButtons: MutableMap<Int, RadioButton> = mutableMapOf()
    override val binding: FragmentTermSimListBinding get() {
        return super.binding as FragmentTermSimListBinding
    }

    override fun isRefreshable(): Boolean {
        return false
    }
    override val getLayoutId: Int get() {
        return R.layout.fragment_term_sim_list
    }


    /**
     * Cast is sound only while every list item wraps a TermInfo, which setTermItems ensures by
     * creating TermItem rows.
     */
    override fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>): Boolean {
        return (item.current as TermInfo).isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results unless the batch page was opened, and clears the flag only on a matching
        // OK result, so a cancelled batch page keeps it set.
        if (!awaitingBatchResult) return
        if (requestCode != 202 || resultCode != Activity.RESULT_OK) return
        awaitingBatchResult = false
        reloadAll()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before super.onViewCreated and before reloadAll, which sends code in
        // the first request.
        simCount = arguments?.getString("simCount") ?: "0"
        code = arguments?.getString("code") ?: "1"
        super.onViewCreated(view, savedInstanceState)
        binding.availableCountText.setText(simCount)
        with(binding.emptyView) {
            showEmptyData()
        }

        // The click listener reads isChecked after the checkbox has toggled, so the new state is
        // passed on.
        with(binding.allCheckBox) {
            setOnClickListener {
                onSelectAllChanged(binding.allCheckBox.isChecked) }
        }
        // Each of the four buttons has its own timestamp, so the throttles do not block one
        // another; the timestamp is updated even on ignored taps. For example, taps at 0, 500,
        // 1100 and 2000 ms: the first is accepted, 500 and 1100 are ignored because each is under
        // 800 ms after the previous tap, and 2000 is accepted.
        var preClickTime = 0L//校验重复提交
        with(binding.searchLayout.searchLabel) {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 计算两次点击的时间差
                val compareTime = currentTimeMillis - preClickTime
                preClickTime = System.currentTimeMillis()
                if (compareTime < 800) { // 设置一个合适的阈值，这里为800毫秒
                    return@setOnClickListener
                }

                // Spaces are stripped from the input, and the search restarts at page 1 with the
                // current filter fields kept.
                searchSn = binding.searchLayout.searchInput.textWithoutSpace
                page = 1
                requestTermList()
            }
        }
        var actionPreClickTime = 0L//校验重复提交
        with(binding.actionSim) {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 计算两次点击的时间差
                val compareTime = currentTimeMillis - actionPreClickTime
                actionPreClickTime = System.currentTimeMillis()
                if (compareTime < 800) { // 设置一个合适的阈值，这里为800毫秒
                    return@setOnClickListener
                }
                // Collects the SN of every checked row among the currently loaded items only; rows
                // not yet paged in cannot be included.
                val posSnList = ArrayList<String>()
                val checkedOptions =
                    items.filter { (it.current as TermInfo).isChecked }
                checkedOptions.forEach {
                    posSnList.add((it.current as TermInfo).posSn)
                }
                if (posSnList.size > 0) {
                    // The flag is set before navigation so the result of this launch is
                    // recognised.
                    awaitingBatchResult = true
                    val bundle = Bundle().apply {
                        putStringArrayList("posSns", posSnList)
                        putString("times", code)
                    }
                    NavigationHelper.openWebPage(
                        requireContext(),
                        "/agent/web/WebAgentActivity",
                        "https://h5.agent-portal.example/app-agent/setSim",
                        "批量设置SIM卡费",
                        bundle
                    )
                } else {
                    showToast("未选择任何终端")
                }

            }
        }
        var screenPreClickTime = 0L//校验重复提交
        with(binding.searchLayout.searchTextView) {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 计算两次点击的时间差
                val compareTime = currentTimeMillis - screenPreClickTime
                screenPreClickTime = System.currentTimeMillis()
                if (compareTime < 800) { // 设置一个合适的阈值，这里为800毫秒
                    return@setOnClickListener
                }
                // The criteria are fetched on every tap, but only the first response is used to
                // build the popup.
                loadSimFilters()
            }
        }

        var scanPreClickTime = 0L//校验重复提交
        with(binding.searchLayout.iconView) {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 计算两次点击的时间差
                val compareTime = currentTimeMillis - scanPreClickTime
                scanPreClickTime = System.currentTimeMillis()
                if (compareTime < 800) { // 设置一个合适的阈值，这里为800毫秒
                    return@setOnClickListener
                }
                // Scanning starts only after the camera permission result arrives.
                requestCameraPermission()
            }
        }
        // Initial load; it also registers the load-more callback.
        reloadAll()
    }

    override fun setAllItemsChecked(list: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {
        // Every loaded row takes the select-all state.
        list.forEach { (it.current as TermInfo).isChecked = selectAll }
        println(list)
    }

    /**
     * Takes selectAll, which onItemChecked sets to the row's requested state just before calling
     * refreshItemChecked.
     */
    override fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        (item.current as TermInfo).isChecked = selectAll
    }

    /**
     * Any positive value shows the highlighted label with an up arrow; zero or a negative value
     * restores the grey label with a down arrow. Bounds are set explicitly because
     * setCompoundDrawables needs them to draw.
     */
    private fun updateScreenArrow(show: Int) { // 0 下拉   1  上拉
        if (show > 0) {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#EC1740"))
            val rightDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_screen_up_arr)
            rightDrawable?.setBounds(0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#262626"))
            val rightDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_screen_down_arr)
            rightDrawable?.setBounds(0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, rightDrawable, null)
        }
    }
    /**
     * Asks the gateway for the "SETSIM" filter groups; success opens the popup and failure goes to
     * handleError.
     */
    private fun loadSimFilters() {
        ApiClient.createService(GatewayApi::class.java)
            .queryCriteria("SETSIM")
            .enqueue(LambdaCallback({
                onSimFiltersLoaded(it)
            }, {
                onSimFiltersError(it)
            }))
    }

    private fun onSimFiltersLoaded(
        it: List<FilterOption>?
    ) {
        val filterOptions = it
        showFilterPopup(filterOptions)
    }

    private fun onSimFiltersError(it: Throwable) {
        handleError(it)
    }

    /**
     * The loading indicator appears only for page 1, so load-more pages append without it. Null
     * filter fields are sent as empty strings and the page number as text.
     */
    private fun requestTermList() {
        if (page == 1) {
            showLoading()
        }
        val service = ApiClient.createService(GatewayApi::class.java)
        val owner = this
        service.findCanSetList(code ?: "", useType ?: "", searchSn ?: "",
            actMid ?: "", startSn ?: "", endSn ?: "", page.toString())
            .enqueue(LambdaCallback({
                onTermListLoaded(owner, it)
            }, {
                onTermListError(owner, it)
            }))
    }

    private fun onTermListLoaded(
        owner: TermSIMListFragment,
        it: OtherSimFeeTermInfo?
    ) {
        owner.dismissLoading()
        val response = it
        // The server total replaces the count passed in the arguments, and a missing total shows
        // "0".
        binding.availableCountText.setText(response?.total ?: "0")
        setTermItems(response?.list)
    }

    /**
     * After the error is handled, the list is updated with null and the selection summary is
     * refreshed.
     */
    private fun onTermListError(
        owner: TermSIMListFragment,
        it: Throwable
    ) {
        owner.handleError(it)
        setTermItems(null)
    }

    /**
     * Does nothing if the host activity is not a BaseActivity, because the safe cast yields null.
     */
    private fun requestCameraPermission() {
        (activity as? BaseActivity)?.requestPermission(
            PermissionMessages.barcodeScanPermissionTip,
            {
                onCameraPermissionResult(it)
            },
            Manifest.permission.CAMERA
        )
    }

    /**
     * Only an explicit true starts the scan; false or null shows the camera-permission failure
     * toast.
     */
    private fun onCameraPermissionResult(it: Boolean?) {
        if (it == true) {
            ScanHelper.startBarcodeScan(requireActivity()) { resultCode, resultText ->
                onScanResult(resultCode, resultText)
            }
        } else {
            showToast(getString(CommonR.string.required_camera_failed))
        }
    }

    /**
     * An empty scan result is ignored. A non-empty result only fills the search input with the
     * cursor at its end, and the search runs when the search label is tapped.
     */
    private fun onScanResult(resultCode: Int, resultText: String) {
        if (!TextUtils.isEmpty(resultText)) {
            with(binding.searchLayout.searchInput) {
                setText(resultText)
                setSelection(resultText.length)
            }
        }
    }

    /**
     * For each filter group it adds a title and a FlowRadioGroup of inflated radio buttons, then
     * appends one SN range section whose two inputs are kept in startEt and endEt for applyFilter
     * and reset.
     */
    private fun buildFilterViews(root: LinearLayout, filters: List<FilterOption>) {
        val context = root.context
        val res = context.resources
        val inflater = LayoutInflater.from(context)
        for (option in filters) {
            val title = TextView(context)
            val titleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = ScreenUtils.dpToPx(14f, res)
                topMargin = ScreenUtils.dpToPx(14f, res)
            }
            with(title) {
                setTextColor(res.getColor(CommonR.color.color_333))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                text = option.name
            }
            root.addView(title, titleParams)

            val flowLayout = FlowRadioGroup(context)
            val flowParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            with(flowLayout) {
                setPadding(
                    ScreenUtils.dpToPx(9f, res),
                    0,
                    ScreenUtils.dpToPx(5f, res),
                    0
                )
            }
            // Button ids are the group's base plus the option index. For example, "useType" sums
            // to 751, giving a base of 751000 and ids 751000, 751001 and so on. Ids stay distinct
            // only while group keys have different character sums and each group has fewer than
            // 1000 options.
            val baseId = hashString(option.key)
            for ((index, item) in option.options.withIndex()) {
                val radioButton = inflater.inflate(R.layout.agent_item_term_filter, flowLayout, false) as RadioButton
                with(radioButton) {
                    id = baseId + index
                    // The option with an empty key starts checked. Because this happens before the
                    // listener is attached, the filter field stays null at first.
                    isChecked = TextUtils.isEmpty(item.key)
                    tag = item.key
                    text = item.name
                    setOnCheckedChangeListener { button, checked ->
                        onFilterOptionChecked(option, item, button, checked)
                    }
                }
                // Registers every button by id, although resetFilterSelection only looks up index
                // 0 of each group.
                radioButtons[radioButton.id] = radioButton
                flowLayout.addView(radioButton)
            }
            root.addView(flowLayout, flowParams)
        }
        root.addView(inflater.inflate(R.layout.filter_range_term_sn, root, false).apply {
            startEt = findViewById<EditText>(R.id.start_et)
            endEt = findViewById<EditText>(R.id.end_et)
        })
    }

    /**
     * Only checked events write a field, so an uncheck leaves the previous value. Group keys other
     * than the five listed are ignored.
     */
    private fun onFilterOptionChecked(
        option: FilterOption,
        item: FilterOption,
        button: CompoundButton,
        checked: Boolean
    ) {
        if (checked) {
            when (option.key) {
                "useType" -> useType = item.key
                "status" -> status = item.key
                "posStatus" -> posStatus = item.key
                "hasAct" -> hasAct = item.key
                "actMid" -> actMid = item.key
            }
        }
    }

    /**
     * The popup view is inflated without a parent, filled by buildFilterViews, and its reset,
     * confirm and dismiss events are forwarded to the supplied callbacks, any of which may be
     * null.
     */
    private fun createFilterPopup(
        onReset: (() -> Unit)?,
        onConfirm: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        filters: List<FilterOption>
    ): PopupWindow {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val root = view.findViewById<LinearLayout>(R.id.container)
        val resetBtn = view.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = view.findViewById<Button>(R.id.confirm_btn)
        buildFilterViews(root, filters)
        with(resetBtn) {
            setOnClickListener { onFilterResetClicked(onReset, it) }
        }
        with(confirmBtn) {
            setOnClickListener { onFilterConfirmClicked(onConfirm, it) }
        }
        return PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The transparent background together with isOutsideTouchable lets a tap outside close
            // the popup. isFocusable lets the SN range inputs receive the keyboard.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            // Every dismissal, including one caused by confirm or an outside tap, runs onDismiss,
            // which restores the down arrow.
            setOnDismissListener { onFilterDismissed(onDismiss) }
        }
    }

    private fun onFilterResetClicked(onReset: (() -> Unit)?, view: View) {
        onReset?.invoke()
    }

    private fun onFilterConfirmClicked(onConfirm: (() -> Unit)?, view: View) {
        onConfirm?.invoke()
    }

    private fun onFilterDismissed(onDismiss: (() -> Unit)?) {
        onDismiss?.invoke()
    }

    /**
     * A null criteria response does nothing. The popup is created only once, so selections and
     * range text persist between openings, and reset keeps using the filter list from that first
     * response.
     */
    private fun showFilterPopup(filters: List<FilterOption>?) {
        if (filters == null) return

        if (filterPopup == null) {
            filterPopup = createFilterPopup(
                { resetFilterSelection(filters) },
                { applyFilter() },
                { restoreScreenArrow() },
                filters
            )
        }
        // A second tap while the popup is open does nothing.
        if (filterPopup!!.isShowing) return

        updateScreenArrow(1)
        filterPopup?.showAsDropDown(binding.searchLayout.searchTextView)
    }

    /**
     * Checking index 0 of each group fires its listener, which writes that option's key into the
     * matching filter field. The range inputs are cleared, but startSn and endSn keep their values
     * until confirm.
     */
    private fun resetFilterSelection(filters: List<FilterOption>) {
        for (option in filters) {
            val id = hashString(option.key)
            radioButtons[id]?.isChecked = true
        }
        startEt?.setText("")
        endEt?.setText("")
    }

    /**
     * Copies the range text into startSn and endSn, reloads from page 1, and then dismisses, which
     * triggers restoreScreenArrow.
     */
    private fun applyFilter() {
        startSn = startEt?.text.toString()
        endSn = endEt?.text.toString()
        page = 1;
        requestTermList()
        filterPopup?.dismiss()
    }

    private fun restoreScreenArrow() {
        updateScreenArrow(0)
    }
    // Base id for a filter group's radio buttons: sum of the key's chars times 1000
    private fun hashString(text: String): Int {
        // Adds the UTF-16 code of each character.
        var result = 0
        for (ch in text.toCharArray()) {
            result += ch.code
        }
        return result * 1000
    }

    /**
     * Resets to page 1 and re-registers load-more, which calls requestTermList with whatever page
     * the base holds at that time.
     */
    fun reloadAll() {
        page = 1
        requestTermList()
        setLoadMoreCallback { requestTermList() }
    }

    /**
     * The label counts the checked rows among the loaded items. The all box is ticked only when
     * the second value from getCheckCount equals 1.
     */
    private fun updateSelectionSummary() {
        val checkRt = getCheckCount()
        val checkedOptions =
            items.filter { (it.current as TermInfo).isChecked }
        val count = checkedOptions.size
        binding.actionSim.text = "已选择" + count + "台"
        binding.allCheckBox.isChecked = checkRt[1] == 1
    }

    /**
     * Wraps each TermInfo in a TermItem, or passes null through, and always refreshes the summary
     * afterwards.
     */
    private fun setTermItems(list: List<TermInfo>?) {
        if (list == null) {
            updateData(null)
        } else {
            updateData(list.map { TermItem(it) })
        }
        updateSelectionSummary()
    }

    /**
     * One list row bound to a TermInfo; the row's checkbox reads and toggles that object's
     * isChecked flag.
     */
    inner class TermItem(val term: TermInfo) :
        AdapterItem<TermInfo, UiViewHolder>(term) {

        override fun getViewType(): Int {
            return R.layout.agent_item_term_active_detail
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            var rootView: ConstraintLayout = holder.itemView.findViewById(R.id.cl_item_content)
            var checkBox: CheckBox = holder.itemView.findViewById(R.id.checkbox)
            var typeTv: TextView = holder.itemView.findViewById(R.id.tv_term_type)
            var snTv: TextView = holder.itemView.findViewById(R.id.tv_term_sn)
            var activeTv: TextView = holder.itemView.findViewById(R.id.tv_term_active)
            var activeStaticTv:TextView = holder.itemView.findViewById(R.id.tv_term_active_title)
            var snIv: ImageView = holder.itemView.findViewById(R.id.iv_copy_logo)
            var termImg: ImageView = holder.itemView.findViewById(R.id.iv_term_img)
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = term.isChecked
            // "POS" and "DQPOS" get their own images, and any other or null type gets the default
            // image.
            when(term.useType){
                "POS" ->{
                    termImg.setImageResource(R.mipmap.agent_term_trad)
                }

                "DQPOS" ->{
                    termImg.setImageResource(R.mipmap.agent_term_elec)
                }

                else -> {
                    termImg.setImageResource(R.mipmap.agent_term_default)
                }
            }
            typeTv.setText("型号：${term.useTypeName}-${term.componentType}")
            snTv.setText("SN：${term.posSn}")
            activeStaticTv.setText("SIM卡费")
            // A null fee shows only the "元/年" suffix.
            activeTv.setText("${term.simCardFee?:""}元/年")
            activeStaticTv.visibility = View.VISIBLE
            activeTv.visibility =View.VISIBLE
            // Copies the raw SN without the "SN：" prefix and confirms with a toast.
            snIv.setOnClickListener {
                FormatUtils.copyToClipboard(term.posSn)
                DialogHelper.showDarkSuccessToast(
                    holder.itemView.context,
                    "终端SN号已复制\n到剪贴板"
                )
            }
            // Sends the position captured at bind time with the inverse of the stored flag, so the
            // TermInfo flag, not the checkbox's own toggle, decides the new state.
            checkBox.setOnClickListener {
                onItemChecked(position, !term.isChecked)
            }
        }
    }

    /**
     * Marks or unmarks every loaded row through refreshAllChecked, then updates the count label
     * and the all box.
     */
    fun onSelectAllChanged(selectAll: Boolean) {
        this.selectAll = selectAll
        refreshAllChecked()
        updateSelectionSummary()
    }

    /**
     * Stores the row's requested state in selectAll for setItemChecked to read, refreshes that
     * row, then updates the summary, which may re-tick the all box.
     */
    fun onItemChecked(position: Int, checked: Boolean) {
        this.selectAll = checked
        refreshItemChecked(position)
        updateSelectionSummary()
    }

}
