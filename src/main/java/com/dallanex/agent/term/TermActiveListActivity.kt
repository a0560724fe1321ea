/*
 * Shows a paged list of terminals from GatewayApi.findPosPage, where each row can be checked, and
 * opens batch web pages with the SNs of the checked rows. The search label, a scanned code, the
 * filter popup and a RESULT_OK from another screen all write into the filter fields, set page to 1
 * and call queryTerms, which sends those fields and the current page. The popup is built once from
 * the criteria list, with radio button ids derived from each group key through idOffsetOf, and
 * radioButtons lets reset find each group's first button. Row checking works through selectAll: a
 * caller sets it, then a base-class refresh copies it into the item's TermInfo.isChecked through
 * setItemChecked or setAllItemsChecked.
 */
package com.dallanex.agent.term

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
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermActiveListBinding
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.scankit.ScanHelper

import app.timing.ScreenUtils
import app.payment.model.FilterOption
import app.payment.model.TermInfo
import app.gateway.service.GatewayApi
import app.network3.ApiClient
import app.network2.LambdaCallback
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import ui.adapter.AdapterItem
import app.dialogs.DialogHelper

@Route(path = "/agent/term/TermActiveListActivity")
class TermActiveListActivity : com.dallanex.common.ui.component.AbsListActivity() {

    companion object

    /**
     * Filled from the launching intent's actCount string extra when onCreate calls
     * ARouter.getInstance().inject(this).
     */
    @JvmField
    @Autowired
    var actCount:String?=null

    /**
     * Created on the first call to showFilterPopup and reused after that, so its radio buttons
     * keep the last choice between openings.
     */
    var filterPopup: PopupWindow? = null
    var startEditText: EditText? = null
    var endEditText: EditText? = null
    /**
     * The next five filter values are set by the popup's radio buttons and sent by queryTerms,
     * with null sent as an empty string.
     */
    var useType: String? = null
    var status: String? = null
    var posStatus: String? = null
    var hasAct: String? = null
    var actMid: String? = null
    /**
     * startSn and endSn are read from the range fields when the popup is confirmed; searchSn is
     * read from the search input when the search label is clicked.
     */
    var startSn: String? = null
    var endSn: String? = null
    var searchSn: String? = null
    /**
     * Holds the checked state that setItemChecked and setAllItemsChecked copy into items, so set
     * it before any refresh.
     */
    var selectAll: Boolean = false
    /**
     * Read only under the key KEY_CACHE_OPTIONS, where onScreenClicked expects a
     * List<FilterOption>.
     */
    val cacheMap = mutableMapOf<String, Any?>()

    /**
     * Maps each radio button id built in buildFilterGroups to its button, so that reset can reach
     * the first button of every group.
     */
    val radioButtons = mutableMapOf<Int, RadioButton>()

    override fun getLayoutId(): Int {
        return R.layout.activity_term_active_list
    }

    override val binding: ActivityTermActiveListBinding
        get() = super.binding as ActivityTermActiveListBinding

    override fun getTitleText(): String {
        return getString(R.string.term_setting_active_fee)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

        binding.emptyView.showEmptyData()

        binding.toolBar.setOnActionSubTitleCallBack {
            NavigationHelper.openWebPage(this, "/agent/web/WebAgentActivity", "https://h5.agent-portal.example/app-agent/activiteRecord", "活动记录")
        }

        binding.selectAllCheckBox.setOnClickListener {
            selectAllTerms(binding.selectAllCheckBox.isChecked)
        }

        // Each of the following listeners ignores clicks that come within 800 ms of the previous one
        var searchClickTime = 0L
        binding.searchLayout.searchLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The stored time is updated even when a click is dropped, so taps spaced 500 ms
                // apart keep each other out; the first click passes because a stored time of 0
                // gives a very large interval.
                val interval = System.currentTimeMillis() - searchClickTime
                searchClickTime = System.currentTimeMillis()
                if(interval < 800L) {
                    return
                }
                // queryTerms sends page, so page 1 is set before querying.
                searchSn = binding.searchLayout.searchInput.textWithoutSpace
                page = 1
                queryTerms()
            }
        })

        var actClickTime = 0L
        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval = System.currentTimeMillis() - actClickTime
                actClickTime = System.currentTimeMillis()
                if(interval < 800L) {
                    return
                }
                val mList = ArrayList<String>()
                // Every item is cast to TermInfo, so the list must hold only TermItem entries.
                for (entry in items.filter { (it.current as TermInfo).isChecked }) {
                    val e: TermInfo = entry.current as TermInfo
                    mList.add(e.posSn)
                }
                // With no row checked the click does nothing.
                if(mList.size > 0) {
                    val bundle = Bundle()
                    bundle.putStringArrayList("posSns", mList)
                    NavigationHelper.openWebPage(this@TermActiveListActivity, "/agent/web/WebAgentActivity", "https://h5.agent-portal.example/app-agent/setFeeActive", "批量设置活动", bundle)
                }
            }
        })

        var feeClickTime = 0L
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval = System.currentTimeMillis() - feeClickTime
                feeClickTime = System.currentTimeMillis()
                if(interval < 800L) {
                    return
                }
                // Same collection of checked SNs as the action button, but it opens the batch fee
                // page.
                val mList = ArrayList<String>()
                for (entry in items.filter { (it.current as TermInfo).isChecked }) {
                    val e: TermInfo = entry.current as TermInfo
                    mList.add(e.posSn)
                }
                if(mList.size > 0) {
                    val bundle = Bundle()
                    bundle.putStringArrayList("posSns", mList)
                    NavigationHelper.openWebPage(this@TermActiveListActivity, "/agent/web/WebAgentActivity", "https://h5.agent-portal.example/app-agent/setFee", "批量设置费率", bundle)
                }
            }
        })

        var screenClickTime = 0L
        binding.searchLayout.searchTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval = System.currentTimeMillis() - screenClickTime
                screenClickTime = System.currentTimeMillis()
                if(interval < 800L) {
                    return
                }
                onScreenClicked()
            }
        })

        var scanClickTime = 0L
        binding.searchLayout.iconView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval = System.currentTimeMillis() - scanClickTime
                scanClickTime = System.currentTimeMillis()
                if(interval < 800L) {
                    return
                }
                scanCode()
            }
        })

        // The load-more callback reuses queryTerms, which sends whatever value page holds at that
        // moment.
        queryTerms()
        setOnLoadMoreListener({ queryTerms() })
    }

    /**
     * A null list, used for a failed request, is passed through to setItems as null; the header
     * checkbox is then synced to the new items.
     */
    private fun setTermItems(term: List<TermInfo>?) {
        if(term == null) {
            setItems(null)
        } else {
            setItems(term.map { TermItem(it) })
        }
        syncSelectAllCheckbox()
    }

    fun onScreenClicked() {
        // Filter options are fetched unless already cached
        if(cacheMap["KEY_CACHE_OPTIONS"] == null) {
            // The criteria go straight to showFilterPopup when they arrive; a failure goes to
            // handleError and no popup is shown.
            ApiClient.createService(GatewayApi::class.java).queryCriteria("SETACT").enqueue(LambdaCallback(
                    { list -> showFilterPopup(list) },
                    { throwable -> handleError(throwable) }
            ))
            return
        }
        @Suppress("UNCHECKED_CAST")
        showFilterPopup(cacheMap["KEY_CACHE_OPTIONS"] as List<FilterOption>)
    }

    fun queryTerms() {
        // The loading indicator is shown only for a first-page load, but dismissLoading runs after
        // every successful response.
        if(page == 1) {
            showLoading()
        }
        ApiClient.createService(GatewayApi::class.java).findPosPage("", useType.orEmpty(), status.orEmpty(), posStatus.orEmpty(), hasAct.orEmpty(), actMid.orEmpty(),
                searchSn.orEmpty(), startSn.orEmpty(), endSn.orEmpty(), page.toString(), "MID_FEE").enqueue(LambdaCallback(
                { operateTerminals ->
                    dismissLoading()
                    // The header count shows the total from the server, or "0" when the total or
                    // the whole response is null.
                    binding.countText.text = operateTerminals?.total ?: "0"
                    setTermItems(operateTerminals?.list)
                },
                { throwable ->
                    handleError(throwable)
                    // On a failed request, setTermItems(null) hands null to setItems.
                    setTermItems(null)
                }
        ))
    }

    fun scanCode() {
        // A granted value of null counts as refused and shows the camera toast.
        requestPermission(com.dallanex.common.utils.PermissionMessages.barcodeScanPermissionTip, { granted ->
            if(granted == true) {
                ScanHelper.startBarcodeScan(this@TermActiveListActivity) { _, value ->
                    if(!TextUtils.isEmpty(value)) {
                        // The scanned value only fills the search input and puts the cursor at its
                        // end; the user still has to press search to query.
                        binding.searchLayout.searchInput.setText(value)
                        binding.searchLayout.searchInput.setSelection(value.length)
                    }
                }
            } else {
                showToast(getString(com.dallanex.common.R.string.required_camera_failed))
            }
        }, android.Manifest.permission.CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result reloads from page 1, whatever the requestCode, so changes made on
        // the batch pages show up.
        if(resultCode == RESULT_OK) {
            page = 1
            queryTerms()
        }
    }

    /**
     * Adds to the container a label and a FlowRadioGroup for each criteria group, then the SN
     * range view, and stores the range's two EditTexts in fields for the reset and confirm
     * actions.
     */
    private fun buildFilterGroups(container: LinearLayout, criteria: List<FilterOption>) {
        val context = container.context
        val resources = context.resources
        val inflater = LayoutInflater.from(context)
        criteria.forEach { group ->
            val label = TextView(context)
            val labelParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            labelParams.leftMargin = ScreenUtils.dpToPx(14.0f, resources)
            labelParams.topMargin = ScreenUtils.dpToPx(14.0f, resources)
            label.setTextColor(resources.getColor(com.dallanex.common.R.color.color_333))
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
            label.text = group.name
            container.addView(label, labelParams)

            val radioLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val radioGroup = com.dallanex.common.ui.view.FlowRadioGroup(context)
            radioGroup.setPadding(ScreenUtils.dpToPx(9.0f, resources), 0,
            ScreenUtils.dpToPx(5.0f, resources), 0)
            val offset = idOffsetOf(group.key)
            group.options.forEachIndexed { idx, option ->
                val item = inflater.inflate(R.layout.agent_item_term_filter, radioGroup, false) as RadioButton
                // Ids are the group offset plus the option index, so a group whose key is "status"
                // (character code sum 676) gets 676000, 676001 and so on.
                item.id = idx + offset
                // Only options with an empty key start checked.
                item.isChecked = option.key.isEmpty()
                item.tag = option.key
                item.text = option.name

                item.setOnCheckedChangeListener { _, checked ->
                    if(checked) {
                        // Only a checked transition writes a field; group keys other than these
                        // five change nothing.
                        when(group.key) {
                            "useType" -> useType = option.key
                            "status" -> status = option.key
                            "posStatus" -> posStatus = option.key
                            "hasAct" -> hasAct = option.key
                            "actMid" -> actMid = option.key
                        }
                    }
                }
                radioButtons[item.id] = item
                radioGroup.addView(item)
            }
            container.addView(radioGroup, radioLayoutParams)
        }
        val rangeView = inflater.inflate(R.layout.filter_range_term_sn, container, false)
        startEditText = rangeView.findViewById(R.id.start_et)
        endEditText = rangeView.findViewById(R.id.end_et)
        container.addView(rangeView)
    }

    /**
     * Id of the first radio button of a filter group; the group's buttons follow it.
     */
    private fun idOffsetOf(value: String): Int {
        // Sums the UTF-16 codes of the key and multiplies by 1000; for example "useType" gives 748
        // × 1000 = 748000.
        return value.sumOf { it.code } * 1000
    }

    fun syncSelectAllCheckbox() {
        // Checks the header box only when the second value returned by getCheckCount() equals 1.
        binding.selectAllCheckBox.isChecked = getCheckCount()[1] == 1
    }

    private fun createFilterPopup(onReset: (() -> Unit)?, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?, criteria: List<FilterOption>): PopupWindow {
        val view = LayoutInflater.from(this).inflate(R.layout.agent_layout_popu_term_filter, null, false)
        val container = view.findViewById<LinearLayout>(R.id.container)
        val resetBtn = view.findViewById<Button>(R.id.reset_btn)
        val confirmBtn = view.findViewById<Button>(R.id.confirm_btn)
        buildFilterGroups(container, criteria)
        resetBtn.setOnClickListener { onReset?.invoke() }
        confirmBtn.setOnClickListener { onConfirm?.invoke() }
        // A transparent background together with the outside-touchable and focusable settings lets
        // a tap outside the popup or the back key dismiss it, which runs onDismiss.
        val popup = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setOutsideTouchable(true)
        popup.setFocusable(true)
        popup.setOnDismissListener { onDismiss?.invoke() }
        return popup
    }

    fun showFilterPopup(criteria: List<FilterOption>?) {
        if(criteria == null) {
            return
        }
        if(filterPopup == null) {
            // The criteria captured here are the ones from the first call; later calls with a
            // different list reuse these views and this reset closure.
            filterPopup = createFilterPopup({
                // Reset selects the first option of every group
                criteria.forEach { group ->
                    radioButtons[idOffsetOf(group.key)]?.isChecked = true
                }
                startEditText?.setText("")
                endEditText?.setText("")
            }, {
                // page is reset before the query so the filtered list starts from its first page,
                // and the popup closes after the request is sent.
                startSn = startEditText?.text.toString()
                endSn = endEditText?.text.toString()
                page = 1
                queryTerms()
                filterPopup?.dismiss()
            }, {
                // Every dismissal, whether by confirm or by a tap outside, puts the arrow back in
                // its closed state.
                updateFilterArrow(0)
            }, criteria)
        }
        val popup = filterPopup
        // A second tap while the popup is open does nothing.
        if(!popup!!.isShowing()) {
            updateFilterArrow(1)
            val anchor = binding.searchLayout.searchTextView
            filterPopup?.showAsDropDown(anchor)
        }
    }

    /**
     * Wraps one TermInfo as a list row; binding reads this.term, and the checked-state hooks read
     * the same object through current.
     */
    inner class TermItem : AdapterItem<TermInfo, UiViewHolder> {

        val term: TermInfo

        constructor(term: TermInfo) : super(term) {
            this.term = term
        }

        /**
         * layout RID
         */
        override fun getViewType(): Int {
            return R.layout.agent_item_term_active_detail
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val clItemContent = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_content)
            val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
            val tvTermType = holder.itemView.findViewById<TextView>(R.id.tv_term_type)
            val tvTermSn = holder.itemView.findViewById<TextView>(R.id.tv_term_sn)
            val tvTermFee = holder.itemView.findViewById<TextView>(R.id.tv_term_fee)
            val tvTermFeeTitle = holder.itemView.findViewById<TextView>(R.id.tv_term_fee_title)
            val tvTermActive = holder.itemView.findViewById<TextView>(R.id.tv_term_active)
            val tvTermActiveTitle = holder.itemView.findViewById<TextView>(R.id.tv_term_active_title)
            val ivCopyLogo = holder.itemView.findViewById<ImageView>(R.id.iv_copy_logo)
            val ivTermImg = holder.itemView.findViewById<ImageView>(R.id.iv_term_img)

            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = term.isChecked

            // Any useType other than POS or DQPOS gets the default image.
            if("POS" == term.useType) {
                ivTermImg.setImageResource(R.mipmap.agent_term_trad)
            } else if("DQPOS" == term.useType) {
                ivTermImg.setImageResource(R.mipmap.agent_term_elec)
            } else {
                ivTermImg.setImageResource(R.mipmap.agent_term_default)
            }
            tvTermType.text = "型号：" + term.useTypeName + "-" + term.componentType
            tvTermSn.text = "SN：" + term.posSn
            // A null rate is shown as 0.0%.
            tvTermFee.text = (if(term.rate == null) "0.0" else term.rate) + "%"
            tvTermFee.visibility = View.VISIBLE
            tvTermFeeTitle.visibility = View.VISIBLE
            tvTermActive.text = term.actMName
            tvTermActive.visibility = View.VISIBLE
            tvTermActiveTitle.visibility = View.VISIBLE

            ivCopyLogo.setOnClickListener {
                FormatUtils.copyToClipboard(term.posSn)
                DialogHelper.showCenterToast(holder.itemView.context, "终端SN号已复制\n到剪贴板")
            }

            // The listener captures the position at bind time and asks for the opposite of the
            // row's current checked state.
            checkBox.setOnClickListener { toggleTermSelection(position, !term.isChecked) }
        }
    }

    /**
     * The next three hooks assume every item wraps a TermInfo.
     */
    override fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>): Boolean {
        return (item.current as TermInfo).isChecked
    }

    /**
     * Copies selectAll into the item, not a flipped value, so callers must set selectAll first.
     */
    override fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        var termInfo: TermInfo = item.current as TermInfo
        termInfo.isChecked = selectAll
    }

    override fun setAllItemsChecked(items: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {
        items.forEach { item ->
            var termInfo: TermInfo = item.current as TermInfo
            termInfo.isChecked = selectAll
        }
    }

    /**
     * Sets the shared flag before refreshAllChecked so that setAllItemsChecked copies the new
     * value into every item.
     */
    fun selectAllTerms(checked: Boolean) {
        selectAll = checked
        refreshAllChecked()
        syncSelectAllCheckbox()
    }

    /**
     * Any mode greater than 0 shows the open state (highlight color, up arrow); 0 or less shows
     * the closed state.
     */
    fun updateFilterArrow(mode: Int) {
        if (mode > 0) {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#EC1740"))
            val drawable = ContextCompat.getDrawable(this, R.drawable.agent_screen_up_arr)
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its
            // intrinsic size first, or it would not appear.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, drawable, null)

        } else {
            binding.searchLayout.searchTextView.setTextColor(Color.parseColor("#262626"))
            val drawable = ContextCompat.getDrawable(this, R.drawable.agent_screen_down_arr)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.searchLayout.searchTextView.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Reuses selectAll to carry this one row's new state, because refreshItemChecked reaches
     * setItemChecked, which copies selectAll into the item.
     */
    fun toggleTermSelection(position: Int, checked: Boolean) {
        selectAll = checked
        refreshItemChecked(position)
        syncSelectAllCheckbox()
    }

}
