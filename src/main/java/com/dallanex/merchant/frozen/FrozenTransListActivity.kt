/*
 * Shows a month-filtered list of frozen transaction records and opens a detail screen for a tapped
 * record. onCreate sets the current month, wires the month picker and pull-to-refresh, then calls
 * refresh, which resets page to 1 and has loadTransList request records for selectedDate and page.
 * onTransListLoaded turns each record into a FrozenTransItem and saves the response's month list
 * and template image path, which later feed the picker and the detail screen. The month picker
 * opens only after a response has supplied a non-empty month list. The detail screen is started
 * with request code 202, and an OK result from it reloads the list.
 */
package com.dallanex.merchant.frozen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import ui.adapter.AdapterItem
import api.h5.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityFrozenTransListBinding
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.model.FrozenTransDetail
import app.model.FrozenTransRecord
import app.network2.LambdaCallback
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import frozen.FrozenApi

@Route(path = "/merchant/frozen/FrozenTransListActivity")
class FrozenTransListActivity : AbsListActivity() {
    
    /**
     * Months offered by the picker, taken from the response timeList. While null or empty, tapping
     * the date label does nothing.
     */
    private var dateOptions: List<String>? = null
    /**
     * Template image path from the latest response that had a non-empty one; a missing or empty
     * value keeps the previous path. Sent to the detail screen as "tempImgPath", with "" while
     * still null.
     */
    private var tempImgPath: String? = null
    
    /**
     * Month sent as the filter to getTransList and shown on the date label. It starts as the
     * current month and then follows the picker choice.
     */
    private var selectedDate: String = ""
    
    override fun getLayoutId(): Int = R.layout.activity_frozen_trans_list

    override fun getTitleText(): String = "冻结交易管理"

    override val binding: ActivityFrozenTransListBinding get() {
        return super.binding as ActivityFrozenTransListBinding
    }

    override fun isPagingEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding.emptyView.visibility = View.GONE
        
        selectedDate = FormatUtils.getCurrentMonth()
        binding.dateSelect.text = selectedDate

        // The listener lambda captures this variable, so it lasts across taps. It is updated even
        // on ignored taps, so taps at 0, 500 and 1000 ms let only the first through, since each
        // later gap is 500 ms.
        var lastClickTime = 0L
        binding.dateSelect.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val now = System.currentTimeMillis()
            val interval = now - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 800L) {
                return@setOnClickListener
            }
            if (dateOptions == null || dateOptions!!.isEmpty()) {
                return@setOnClickListener
            }
            
            DialogHelper.showDatePicker(this@FrozenTransListActivity, dateOptions, CommonR.drawable.shape_white_top_r12, object : OnOptionsSelectListener {
                override fun onOptionsSelect(optionIndex1: Int, optionIndex2: Int, optionIndex3: Int, view: View?) {
                    // optionIndex1 indexes the first picker column, which holds dateOptions; the
                    // other two indexes are not used.
                    selectedDate = dateOptions?.get(optionIndex1) ?: ""
                    binding.dateSelect.text = selectedDate
                    // A new month reloads from page 1.
                    this@FrozenTransListActivity.refresh()
                }
            })
        }

        // Runs the first load right after the date label shows the current month, so the request
        // uses that month.
        refresh()

        // Pull-to-refresh calls loadTransList directly and does not reset page, unlike refresh.
        setOnRefreshListener { this@FrozenTransListActivity.loadTransList() }
    }

    /**
     * Setting page to 1 also makes loadTransList show the loading indicator.
     */
    fun refresh() {
        page = 1
        loadTransList()
    }

    private fun loadTransList() {
        // Only a first-page load shows the indicator; onTransListLoaded dismisses it.
        if (page == 1) {
            showLoading()
        }
        
        // The call is asynchronous. LambdaCallback sends the parsed body to onTransListLoaded and
        // any failure to onTransListError.
        ApiClient.create(FrozenApi::class.java)
            .getTransList(selectedDate, page.toString())
            .enqueue(LambdaCallback(
                { this@FrozenTransListActivity.onTransListLoaded(it) },
                { this@FrozenTransListActivity.onTransListError(it) }
            ))
    }

    private fun onTransListLoaded(frozenTransDetail: FrozenTransDetail?) {
        dismissLoading()
        
        // A null response or null dataList clears the list through setItems(null). An empty
        // dataList gives an empty item list.
        frozenTransDetail?.dataList?.let { dataList ->
            val adapterItems: List<AdapterItem<*, *>> = dataList.map { frozenTransRecord ->
                FrozenTransItem(frozenTransRecord)
            }
            setItems(adapterItems)
        } ?: setItems(null)
        
        // A null timeList keeps the earlier options, so the picker still works after such a
        // response.
        frozenTransDetail?.timeList?.let { timeList ->
            dateOptions = timeList
        }
        
        // TextUtils.isEmpty is true for both null and "", so neither replaces a saved path.
        if (!android.text.TextUtils.isEmpty(frozenTransDetail?.templateImgPath)) {
            tempImgPath = frozenTransDetail?.templateImgPath
        }
    }

    /**
     * Clears the list but keeps dateOptions and tempImgPath from earlier responses.
     */
    private fun onTransListError(throwable: Throwable) {
        setItems(null)
        handleError(throwable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 202 is the request code used when opening the detail screen. The list reloads only
        // when the detail screen reports success.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            refresh()
        }
    }

    /**
     * It is an inner class so it can read the activity's tempImgPath and start the detail screen
     * from the activity. It fills one item_frozen_trans row from one record.
     */
    inner class FrozenTransItem(val item: FrozenTransRecord) : 
        AdapterItem<FrozenTransRecord, UiViewHolder>(item) {
        
        override fun getViewType(): Int = R.layout.item_frozen_trans
        
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val root = holder.itemView
            val txtAddDate = root.findViewById<TextView>(R.id.frozen_trans_time)
            val txtTransAmountTitle = root.findViewById<TextView>(R.id.frozen_trans_amount_title)
            val txtTransAmount = root.findViewById<TextView>(R.id.frozen_trans_amount)
            val txtStatus = root.findViewById<TextView>(R.id.frozen_trans_status)
            val txtFrozenType = root.findViewById<TextView>(R.id.frozen_trans_mode)
            val txtFrozenReason = root.findViewById<TextView>(R.id.frozen_trans_reason)
            val txtReleaseCondition = root.findViewById<TextView>(R.id.frozen_trans_release)
            val txtManualRejectReason = root.findViewById<TextView>(R.id.frozen_trans_rejection)
            val txtRejectionTitle = root.findViewById<TextView>(R.id.frozen_trans_rejection_title)
            
            // TextUtils.isEmpty is also true for null, so a missing date shows as blank text.
            txtAddDate.text = if (android.text.TextUtils.isEmpty(item.addDate)) "" else item.addDate
            
            // Both branches set the visibility of the label and the amount, so a row's state
            // depends only on its own record and not on a record shown earlier in the same views.
            if (item.amount == null) {
                txtTransAmountTitle.visibility = View.GONE
                txtTransAmount.visibility = View.GONE
            } else {
                txtTransAmount.text = FormatUtils.formatMoney(item.amount)
                txtTransAmountTitle.visibility = View.VISIBLE
                txtTransAmount.visibility = View.VISIBLE
            }
            
            // The four known status codes map to fixed labels. Any other value, including null,
            // shows blank.
            val statusText = when (item.status) {
                "INIT" -> "待处理"
                "AUDITING" -> "审核中"
                "AUDIT_REJECT" -> "审核拒绝"
                "SUCCESS" -> "审核通过"
                else -> ""
            }
            txtStatus.text = statusText
            
            txtFrozenType.text = if (android.text.TextUtils.isEmpty(item.frozenType)) "" else item.frozenType
            txtFrozenReason.text = if (android.text.TextUtils.isEmpty(item.frozenReason)) "" else item.frozenReason
            txtReleaseCondition.text = if (android.text.TextUtils.isEmpty(item.auditInfoMsg)) "" else item.auditInfoMsg
            
            // The rejection title and reason appear only for AUDIT_REJECT; in that case a missing
            // reason shows as blank text.
            if ("AUDIT_REJECT" == item.status) {
                txtManualRejectReason.text = if (!android.text.TextUtils.isEmpty(item.rejectReason)) item.rejectReason else ""
                txtRejectionTitle.visibility = View.VISIBLE
                txtManualRejectReason.visibility = View.VISIBLE
            } else {
                txtRejectionTitle.visibility = View.GONE
                txtManualRejectReason.visibility = View.GONE
            }
            
            // This counter is local to one bind call, so each bind sets a new listener whose
            // counter starts at 0.
            var lastClickTime = 0L
            root.setOnClickListener {
                // Ignore clicks within 800 ms of the previous one
                val now = System.currentTimeMillis()
                val interval = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (interval < 800L) {
                    return@setOnClickListener
                }
                // The record travels as a Serializable. Request code 202 links the detail screen's
                // result to onActivityResult, which reloads on RESULT_OK.
                val bundle = Bundle()
                bundle.putSerializable("record", item)
                bundle.putString("tempImgPath", tempImgPath ?: "")
                
                NavigationHelper.navigateTo(
                    this@FrozenTransListActivity,
                    "/merchant/frozen/FrozenTransDetailActivity",
                    bundle,
                    requestCode = 202
                )
            }
        }
    }
}
