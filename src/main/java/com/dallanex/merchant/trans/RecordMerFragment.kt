/*
 * Shows one month of merchant records as a paged list, either transactions or settlements,
 * depending on the typeId argument. The tab decides which filter is sent to getTransPage, which
 * total fills the header, and how each row is drawn and where a tap on it navigates. Every
 * response refreshes the header totals and the month list for the date picker, and it replaces the
 * list adapter data. The month label and the filter label both restart from page 1. Load-more
 * reuses the same month and filters, so fetchRecords must only run after onViewCreated has set
 * typeId.
 */
package com.dallanex.merchant.trans

import ui.adapter.AdapterItem
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.network.ApiService
import app.network2.LambdaCallback
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.AbsListFragment
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatAmount
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.FragmentRecordListBinding
import app.dialogs.DialogHelper
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import api.h5.ApiClient
import app.model.TransList
import app.model.TransRecord
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import app.ui.popup.SingleSelectHelper
import app.ui.popup.SingleTypeItem
import app.timing.ScreenUtils

class RecordMerFragment :AbsListFragment(){
  private val title="交易列表"
  /**
   * Stays null until onViewCreated reads the argument, and the typeId!! calls depend on that
   * order.
   */
  private var typeId: String? = null
  /**
   * Months offered by the date picker. It stays null until a response carries a non-empty
   * monthTimeline, and after that it keeps the last non-empty list.
   */
  private var dateList: List<String>? = null
  private var selectedDate = ""
  /**
   * The empty string matches the preselected "all" option in transWayOptions. The value is sent
   * only on the transaction tab.
   */
  private var transWayFilter = ""
  /**
   * The initial value matches the preselected "all" entry in statusOptions. It is sent only on the
   * settlement tab.
   */
  private var statusFilter = "ALL_SUCCESS"

  private val transWayOptions = arrayListOf(
    SingleTypeItem("全部", "", true),
    SingleTypeItem("银行卡", "BANK_CARD", false),
    SingleTypeItem("联合钱包", "WALLET", false),
    SingleTypeItem("惠商钱包", "JH_WALLET", false)
  )

  private val statusOptions = arrayListOf(
    SingleTypeItem("全部", "ALL_SUCCESS", true),
    SingleTypeItem("已出款", "SUCCESS", false),
    SingleTypeItem("已入账", "KEEPING", false),
    SingleTypeItem("已失败", "FAILED", false)
  )

  override val binding: FragmentRecordListBinding get() = super.binding as FragmentRecordListBinding

  // The transaction tab is the one opened with the title as its typeId; any other typeId shows settlements
  private fun isTransTab() = title == typeId

  // A positive value marks the filter as open (highlighted, arrow up)
  private fun updateFilterArrow(drawable: Int, tv: TextView) {
    if (drawable > 0) {
      tv.setTextColor(Color.parseColor("#EC1740"))
      val img = ContextCompat.getDrawable(requireContext(), CommonR.drawable.core_filter_up_arr)
      img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
      tv.setCompoundDrawables(null, null, img, null)
    } else {
      tv.setTextColor(Color.parseColor("#262626"))
      val img = ContextCompat.getDrawable(requireContext(), CommonR.drawable.core_filter_down_arr)
      img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
      tv.setCompoundDrawables(null, null, img, null)
    }
  }

  /**
   * Picks the same list that showFilterPopup receives, so position indexes the list that is on
   * screen.
   */
  private fun bindFilterItem(position: Int, itemView: TextView) {
    val data = if (isTransTab()) transWayOptions else statusOptions
    itemView.text = data[position].name
  }

  /**
   * The label becomes the chosen name, and showFilterPopup later matches that name to restore the
   * check mark. The filter that is set goes with the tab, and any choice reloads from page 1.
   */
  private fun onFilterSelected(item: SingleTypeItem) {
    binding.tvWeek.text = item.name
    if (isTransTab()) {
      transWayFilter = item.id
    } else {
      statusFilter = item.id
    }
    reloadFirstPage()
  }

  private fun showFilterPopup(list: List<SingleTypeItem>) {
    if (list.isEmpty()) return
    // The checked state is rebuilt from the visible label. For example, if the label reads 银行卡,
    // only that item is checked and the other three are unchecked.
    val currentName = binding.tvWeek.text.toString()
    // While the placeholder label is shown, keep the default selection
    if (currentName != "入账类型" && currentName != "状态") {
      list.forEach { it.checked = it.name == currentName }
    }
    // A new popup is built on each call. Its dismiss callback turns the arrow back down.
    val popup = SingleSelectHelper.createPopup(
      requireContext(), binding.linearTop, list,
      { position, view -> bindFilterItem(position, view) },
      { item -> onFilterSelected(item) },
      { onFilterDismissed() }
    )
    // The arrow flips to its open state just before the popup drops down under linearWeek.
    if (!popup.isShowing) {
      updateFilterArrow(1, binding.tvWeek)
      popup.showAsDropDown(binding.linearWeek)
    }
  }

  private fun onFilterDismissed() {
    updateFilterArrow(0, binding.tvWeek)
  }

  private fun fetchRecords(date: String, title: String) {
    // The loading indicator is shown only for the first page, so load-more requests run without
    // it.
    if (page == 1) showLoading()
    val apiService = ApiClient.create(ApiService::class.java)
    // This shadows the inherited page counter with its string form for the request. The inherited
    // value is not changed here.
    val page = page.toString()
    // Only one filter is sent per tab, and the other is always empty. For example, the settlement
    // tab with FAILED chosen sends status FAILED and transWay "".
    val status = if (isTransTab()) "" else statusFilter
    val transWay = if (isTransTab()) transWayFilter else ""
    apiService.getTransPage(date, page, status, transWay).enqueue(
      LambdaCallback(
        { data -> onRecordsLoaded(title, data) },
        { e -> onRecordsError(title, e) }
      )
    )
  }

  /**
   * The title is passed along unchanged, and updateSummary decides by typeId, not by this
   * argument.
   */
  private fun onRecordsLoaded(title: String, data: TransList?) {
    dismissLoading()
    updateSummary(data,title)
  }

  private fun onRecordsError(title: String, e: Throwable) {
    // On failure the header and list are reset from a null result: the total is formatted from
    // null, the count shows 0 and the list data is cleared. The error is handled after that.
    updateSummary(null, title)
    handleError(e)
  }

  /**
   * Used for the first load and for filter changes. It restarts paging, then fetches for the
   * currently selected month.
   */
  private fun reloadFirstPage() {
    page = 1
    fetchRecords(selectedDate, typeId!!)
  }

  override fun isRefreshable(): Boolean {
    return false
  }

  private fun updateSummary(data: TransList?, title: String) {
    // A response can arrive after the view is gone, so this returns before touching the binding.
    if (!isAlive()) return
    if (data?.monthTimeline?.isNotEmpty() == true) {
      // An empty or missing timeline keeps the previous months, so the date picker stays usable.
      dateList = data.monthTimeline
    }
    // The header total comes from the same TransList: monthTransAmount on the transaction tab and
    // monthSettleAmount on the settlement tab.
    if (isTransTab()) {
      binding.tvDay.text = formatAmount(data?.transTotal?.monthTransAmount)
    } else {
      binding.tvDay.text = formatAmount(data?.transTotal?.monthSettleAmount)
    }
    binding.tvDebitTotal.text = "共" + (data?.transTotal?.transNum ?: 0) + "笔"
    // A null result or an empty transList both become updateData(null). Otherwise each record is
    // wrapped in a RecordItem in response order.
    if (data == null || data.transList.isEmpty()) {
      updateData(null)
    } else {
      val items = ArrayList<RecordItem>()
      data.transList.forEach { record ->
        items.add(RecordItem(record))
      }
      updateData(items)
    }
  }

  override val getLayoutId: Int get() {
    return R.layout.fragment_record_list
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val args = arguments
    // A missing argument falls back to title, which opens the transaction tab. This is read before
    // super.onViewCreated and before any isTransTab call.
    typeId = args?.getString("typeId", title)
    super.onViewCreated(view, savedInstanceState)
    // These placeholder labels are the same two strings that showFilterPopup checks for to keep
    // the default selection.
    binding.tvWeek.text = if (isTransTab()) "入账类型" else "状态"
    binding.tvAcquireTotalTitle.text = if (isTransTab()) "总交易（元）" else "总结算（元）"
    binding.tvAcquireTotal.text = if (isTransTab()) "仅累计成功的交易" else "仅累计已结算的交易"
    binding.emptyView.visibility = View.GONE
    binding.recyclerView.addItemDecoration(
      LineDecoration(requireContext(),
      1,
      CommonR.drawable.shape_divider_gray_line,
      ScreenUtils.dpToPx(16f, resources))
    )
    // The list opens on the current month, and that month is also shown as the clickable label for
    // the date picker.
    selectedDate = FormatUtils.getCurrentMonth()
    binding.tvDebitTotalTitle.text = selectedDate
    reloadFirstPage()
    // Load-more reads selectedDate and typeId when it fires, so it follows later month and filter
    // changes.
    setLoadMoreCallback { fetchRecords(selectedDate, typeId!!) }
    binding.tvDebitTotalTitle.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime: Long = 0

      override fun onClick(v: View?) {
        // Every click restarts the 800 ms window; clicks inside it are ignored
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (interval < 800) return
        // The picker does not open until a response has supplied months.
        if (dateList == null || dateList!!.isEmpty()) return
        DialogHelper.showDatePicker(
          requireActivity(), dateList, CommonR.drawable.shape_white_top_r12,
          object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
              // options1 is an index into the same dateList handed to the picker. Picking a month
              // resets to page 1 but keeps the current filter.
              selectedDate = dateList?.get(options1) ?: ""
              page = 1
              binding.tvDebitTotalTitle.text = selectedDate
              fetchRecords(selectedDate, typeId!!)
            }
          }
        )
      }
    })
    // This uses the same 800 ms debounce as the month label, with its own separate timestamp.
    binding.tvWeek.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime: Long = 0

      override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (interval < 800) return
        showFilterPopup(if (isTransTab()) transWayOptions else statusOptions)
      }
    })
  }

  /**
   * A row built from one TransRecord. As an inner class it reads isTransTab on each bind, so one
   * record type serves both tabs.
   */
  inner class RecordItem(private val record: TransRecord) : AdapterItem<TransRecord, UiViewHolder>(record) {
    override fun getViewType(): Int {
      return R.layout.mer_item_record
    }

    override fun bindViewHolder(holder: UiViewHolder, position: Int) {
      val root = holder.itemView
      val ivType = root.findViewById<ImageView>(R.id.iv_type)
      val ivTypeArrive = root.findViewById<ImageView>(R.id.iv_type_arrive)
      val typeTv = root.findViewById<TextView>(R.id.tv_type_desc)
      val amountTv = root.findViewById<TextView>(R.id.tv_amount)
      val timeTv = root.findViewById<TextView>(R.id.tv_time)
      val statusTv = root.findViewById<TextView>(R.id.tv_status)

      if (isTransTab()) {
        typeTv.text = record.transWayName
        amountTv.text = FormatUtils.formatMoney(record.amount)
        var formatMillis = ""
        // If the time cannot be formatted, the exception is swallowed and the time cell is left
        // empty instead of failing the bind.
        try {
          formatMillis = FormatUtils.formatMillis(record.transTime, "MM-dd HH:mm") ?: ""
        } catch (_: Exception) {
        }
        timeTv.text = formatMillis
        statusTv.text = record.transStatus
        // Only the transaction status code sets the color: SUCCESS and FAILED have their own
        // colors, and every other code, including null, gets the grey.
        if ("SUCCESS" == record.transStatusCode) {
          statusTv.setTextColor(Color.parseColor("#00BE57"))
        } else if ("FAILED" == record.transStatusCode) {
          statusTv.setTextColor(Color.parseColor("#E30404"))
        } else {
          statusTv.setTextColor(Color.parseColor("#999999"))
        }
        // Several transWay codes share an icon. Any code not listed here, or a null code, falls to
        // the default icon.
        when (record.transWay) {
          "JHWXSM", "WXSM" -> ivType.setImageResource(R.mipmap.mer_type_wx)
          "JHZFBSM", "ZFBSM" -> ivType.setImageResource(R.mipmap.mer_type_alipay)
          "SJP" -> ivType.setImageResource(R.mipmap.mer_trans_sjp)
          "TH" -> ivType.setImageResource(R.mipmap.mer_trans_th)
          "YHK" -> ivType.setImageResource(R.mipmap.mer_type_swip)
          "YLSM" -> ivType.setImageResource(R.mipmap.mer_trans_ylqr)
          "YSF" -> ivType.setImageResource(R.mipmap.mer_trans_ysf)
          else -> ivType.setImageResource(R.mipmap.mer_type_default)
        }
        // Only an exact D+1 cycle name gets the d1 badge. Every other name, including null, gets
        // d0, and the badge is shown in both cases.
        if ("D+1" == record.settleCycleName) {
          ivTypeArrive.setImageResource(R.drawable.mer_trans_cycle_d1)
          ivTypeArrive.visibility = View.VISIBLE
        } else {
          ivTypeArrive.setImageResource(R.drawable.mer_trans_cycle_d0)
          ivTypeArrive.visibility = View.VISIBLE
        }
        // The detail screen receives the record's fields as string extras under fixed keys. The
        // screen is opened by route path.
        holder.containerView.setOnClickListener {
          val bundle = Bundle()
          bundle.putString("flowId", record.flowId)
          bundle.putString("transStatus", record.transStatus)
          bundle.putString("amount", record.amount)
          bundle.putString("transWay", record.transWayName)
          bundle.putString("cardNo", record.pan)
          bundle.putString("settleCycle", record.settleCycleName)
          bundle.putString("transTime", record.transTime)
          bundle.putString("zdfwFee", record.zdfwFee)
          bundle.putString("simCardFee", record.simCardFee)
          bundle.putString("incrFee", record.incrFee)
          bundle.putString("incrFee1", record.incrFee1)
          bundle.putString("custFee", record.custFee)
          bundle.putString("custFee1", record.custFee1)
          bundle.putString("marktingFee", record.marktingFee)
          bundle.putString("settleWayName", record.settleWayName)
          NavigationHelper.navigateTo(
            holder.containerView.context, "/merchant/trans/TransDetailMerActivity",
            bundle
          )
        }
      } else {
        // Settlement rows use one fixed icon, and the cycle name joined with 结算 as their type
        // text.
        ivType.setImageResource(R.mipmap.mer_settle_type)
        typeTv.text = record.settleCycleName + "结算"
        amountTv.text = FormatUtils.formatMoney(record.settleAmount)
        var formatDateTime = ""
        try {
          formatDateTime = FormatUtils.formatShortDateTime(record.remitTime) ?: ""
        } catch (_: Exception) {
        }
        timeTv.text = formatDateTime
        statusTv.text = record.settleStatus
        // KEEPING is colored green together with SUCCESS, to match the 已入账 status option.
        if ("SUCCESS" == record.settleStatusCode || "KEEPING" == record.settleStatusCode) {
          statusTv.setTextColor(Color.parseColor("#00BE57"))
        } else if ("FAILED" == record.settleStatusCode) {
          statusTv.setTextColor(Color.parseColor("#E30404"))
        } else {
          statusTv.setTextColor(Color.parseColor("#999999"))
        }
        // INVISIBLE hides the badge on settlement rows but still keeps its space in the layout.
        ivTypeArrive.visibility = View.INVISIBLE
        holder.containerView.setOnClickListener {
          val bundle = Bundle()
          bundle.putString("flowId", record.flowId)
          NavigationHelper.navigateTo(
            holder.containerView.context, "/merchant/trans/SettleDetailMerActivity",
            bundle
          )
        }
      }
    }
  }

  companion object {
    /**
     * Passing the fragment's title value as typeId opens the transaction tab. Any other value
     * opens settlements.
     */
    fun newInstance(typeId: String): RecordMerFragment {
      val args = Bundle()
      args.putString("typeId", typeId)
      val fragment = RecordMerFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
