/*
 * Shows a month-by-month list of wallet records that the user can narrow by record type. The
 * chosen month and type are kept in fields. The first start and every change of either value go
 * through resetAndLoad, which sets the inherited page back to 1 and calls loadData to query
 * MerchantApi.queryWalletDetail. A successful reply is wrapped row by row in BalanceDetailAdapter
 * and passed to setItems, and its monthList becomes the choices for the date picker. Tapping a row
 * whose bizType TextMatchUtils matches against WITHDRAW opens the withdraw result screen with that
 * row's transOrder.
 */
package com.dallanex.merchant.cash

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.adapter.AdapterItem
import merchant.MerchantApi
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityHuisAccDetailBinding
import app.dialogs.DialogHelper
import app.timing.ScreenUtils
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import api.h5.ApiClient
import app.model.AccountDetail
import app.model.Record
import app.ui.popup.SingleSelectHelper
import app.ui.popup.SingleTypeItem
import text.TextMatchUtils

/**
 * <p>钱包明细</p>
 */
@Route(path = "/merchant/cash/HuiSAccDetailMerActivity")
class HuiSAccDetailMerActivity : AbsListActivity() {

    /**
     * Month label sent as the first query argument. onCreate sets it to
     * FormatUtils.getCurrentMonth() before the first load, and the date picker choice replaces it.
     */
    private var selectedDate = ""

    /**
     * Type id sent with each query. It stays empty until a filter item is picked, and choosing 全部
     * sets it back to that empty id.
     */
    private var selectedType = ""

    /**
     * Months offered by the date picker, taken from the monthList of the latest reply. While this
     * is null or empty, tapping the date label does nothing.
     */
    private var dateOptions: List<String>? = null

    /**
     * Filter choices whose ids are sent as the type argument and match the bizType cases used for
     * row icons. formatFilter rewrites the checked flags from the label text before each popup.
     */
    private val filterOptions = mutableListOf(
        SingleTypeItem(name = "全部", id = "", checked = true),
        SingleTypeItem(name = "D0钱包入账", id = "JH_TRANS_SM", checked = false),
        SingleTypeItem(name = "D0钱包提现", id = "CUST_JH_SETTLEMENT_WITHDRAW", checked = false),
        SingleTypeItem(name = "D1钱包提现", id = "CUST_JH_D1_SETTLEMENT_WITHDRAW", checked = false),
        SingleTypeItem(name = "D0钱包余额转入", id = "TRANSFER", checked = false),
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_huis_acc_detail
    }

    override fun getTitleText(): String {
        return "钱包明细"
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    /**
     * The cast relies on the base class having inflated the layout from getLayoutId into
     * ActivityHuisAccDetailBinding.
     */
    override val binding: ActivityHuisAccDetailBinding get() {
        return super.binding as ActivityHuisAccDetailBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyView.showEmptyData()
        binding.recyclerView.addItemDecoration(
            LineDecoration(
                this,
                1,
                com.dallanex.common.R.drawable.shape_divider_gray_line,
                ScreenUtils.dpToPx(16f, resources)
            )
        )

        // The month has to be set before resetAndLoad below, or the first query would go out with
        // an empty month.
        selectedDate = FormatUtils.getCurrentMonth()
        binding.dateSelect.text = selectedDate
        // Clicks within 800 ms of the previous one are ignored
        var dateLastClickTime = 0L
        binding.dateSelect.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - dateLastClickTime
            // The time is stored even when the click is dropped, so a burst keeps being ignored.
            // With clicks at 0, 500 and 1000 ms, only the first opens the picker, because each
            // later gap is 500 ms.
            dateLastClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener

            val options = dateOptions ?: return@setOnClickListener
            if (options.isEmpty()) return@setOnClickListener

            DialogHelper.showDatePicker(
                this@HuiSAccDetailMerActivity,
                options,
                com.dallanex.common.R.drawable.shape_white_top_r12
            ) { options1: Int, _: Int, _: Int, _: View? ->
                selectedDate = dateOptions?.get(options1) ?: ""
                // options1 is the picked index into dateOptions, and picking a new month restarts
                // the list from page 1.
                binding.dateSelect.text = selectedDate
                resetAndLoad()
            }
        }

        resetAndLoad()
        // isPagingEnabled returns false, so this listener reuses loadData with whatever page is
        // current.
        setOnLoadMoreListener { loadData() }

        // 全部筛选
        var filterLastClickTime = 0L
        binding.screenCondition.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - filterLastClickTime
            filterLastClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            formatFilter()
        }
    }

    private fun formatFilter() {
        if (filterOptions.isEmpty()) return
        //  Default selection
        val currentText = binding.screenCondition.text.toString()
        // When the label shows a chosen name rather than the 筛选 placeholder, only the option with
        // exactly that name stays checked, so the popup opens on the current choice. Otherwise the
        // earlier flags are kept.
        if ("筛选" != currentText) {
            filterOptions.map {
                it.checked = it.name.equals(currentText)
            }
        }

        // A new popup is built on each open. Choosing an item writes its name to the label and its
        // id to selectedType and reloads the list, and dismissing the popup turns the arrow back.
        val popup = SingleSelectHelper.createPopup(
            this@HuiSAccDetailMerActivity,
            binding.listContent,
            filterOptions,

            onBindDataCallback = { index, textView ->
                textView.text = filterOptions[index].name
            },

            onItemClick = { item ->
                binding.screenCondition.text = item.name
                selectedType = item.id
                resetAndLoad()
            },

            onDismiss = {
                updateFilterArrow(
                    isExpanded = false,
                    view = binding.screenCondition
                )
            }
        )

        // The arrow switches to its expanded look before the popup is shown under queryContent.
        if (!popup.isShowing) {
            updateFilterArrow(
                isExpanded = true,
                view = binding.screenCondition
            )
            popup.showAsDropDown(binding.queryContent)
        }
    }


    /**
     * 更新筛选图标
     */
    private fun updateFilterArrow(isExpanded: Boolean, view: TextView) {
        if (isExpanded) {
            view.setTextColor(Color.parseColor("#EC1740"))
            //  UI: Red/Up
            val drawable = ContextCompat.getDrawable(this, com.dallanex.common.R.drawable.core_filter_up_arr)
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its intrinsic size. Without this the bounds would be empty and the icon would not
            // appear.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        } else {
            view.setTextColor(Color.parseColor("#262626"))
            //  UI: Default/Down
            val drawable = ContextCompat.getDrawable(this, com.dallanex.common.R.drawable.core_filter_down_arr)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun resetAndLoad() {
        // page is inherited from AbsListActivity, and resetting it to 1 also makes loadData show
        // the loading dialog.
        page = 1
        loadData()
    }

    private fun loadData() {
        // Only a first-page load shows the loading dialog, and the success path dismisses it.
        if (page == 1) showLoading()

        ApiClient.create(MerchantApi::class.java)
            .queryWalletDetail(selectedDate, selectedType, page.toString())
            .enqueue(LambdaCallback<AccountDetail>({ data ->
                dismissLoading()
                // When dataList is null, the current items are left as they are. Otherwise each
                // Record becomes one row.
                data?.dataList?.let { dataList ->
                    val adapters = mutableListOf<HuiSAccDetailMerActivity.BalanceDetailAdapter>()
                    dataList.forEach {
                        adapters.add(this.BalanceDetailAdapter(it))
                    }
                    setItems(adapters)
                }
                // Months are refreshed only when the reply carries a monthList, so the date picker
                // works only after such a reply arrives.
                data?.monthList?.let {
                    dateOptions = it
                }
            }) { throwable ->
                setItems(null)
                handleError(throwable)
            })
    }

    /**
     * Builds one list row per Record. As an inner class it reads the activity's resources for the
     * status colors.
     */
    inner class BalanceDetailAdapter(val item: Record) : AdapterItem<Record, UiViewHolder>(item) {

        override fun getViewType(): Int = R.layout.merchant_item_balance_detail

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_type_img)
            val typeDesc = holder.itemView.findViewById<TextView>(R.id.tv_type_desc)
            val typeTime = holder.itemView.findViewById<TextView>(R.id.tv_type_time)
            val amount = holder.itemView.findViewById<TextView>(R.id.tv_amount)
            val status = holder.itemView.findViewById<TextView>(R.id.tv_status)

            typeDesc.text = item.bizDesc
            // Only a fundSymbol of exactly PLUS gets a + sign. Any other value, including null, is
            // shown with -.
            amount.text = if ("PLUS".equals(item.fundSymbol)) {
                "+${FormatUtils.formatMoney(item.transAmt)}"
            } else {
                "-${FormatUtils.formatMoney(item.transAmt)}"
            }
            typeTime.text = FormatUtils.formatShortDateTimeOrOriginal(item.createTime)

            // Status color follows status: KEEPING and SUCCESS share color_07C160, FAIL uses
            // color_d33, and any other status uses color_FF991F. With no statusDesc only the text
            // is cleared, and the color keeps its last value.
            if (!TextUtils.isEmpty(item.statusDesc)) {
                when (item.status) {
                    "KEEPING", "SUCCESS" -> {
                        status.setTextColor(resources.getColor(com.dallanex.common.R.color.color_07C160))
                    }

                    "FAIL" -> {
                        status.setTextColor(resources.getColor(com.dallanex.common.R.color.color_d33))
                    }

                    else -> {
                        status.setTextColor(resources.getColor(com.dallanex.common.R.color.color_FF991F))
                    }
                }
                status.text = item.statusDesc
            } else {
                status.text = ""
            }

            // The icon is chosen by bizType using the same ids as filterOptions, and unknown or
            // null types get the default icon.
            when (item.bizType) {
                //  D0钱包入账
                "JH_TRANS_SM" -> ivImg.setImageResource(R.mipmap.mer_huis_acc_settlement)
                //  D0钱包余额转入
                "TRANSFER" -> ivImg.setImageResource(R.mipmap.mer_huis_acc_transfer)
                //  D0提现
                "CUST_JH_SETTLEMENT_WITHDRAW" -> ivImg.setImageResource(R.mipmap.mer_huis_acc_settlement_withdraw)
                //  D1提现
                "CUST_JH_D1_SETTLEMENT_WITHDRAW" -> ivImg.setImageResource(R.mipmap.mer_huis_d1_settlement_withdraw)
                else -> ivImg.setImageResource(R.mipmap.mer_account_record_default)
            }

            // Item click
            var lastClickTime = 0L
            // lastClickTime is created on each bind, so each bound row throttles its own taps with
            // the same 800 ms rule as the header controls.
            holder.itemView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (interval < 800L) return@setOnClickListener

                if (item == null) return@setOnClickListener
                if (TextUtils.isEmpty(item.bizType)) return@setOnClickListener

                // Only bizTypes that TextMatchUtils.matches accepts against WITHDRAW open a
                // screen. The withdraw result route receives transOrder under the key transOrder,
                // and other rows ignore the tap.
                if (TextMatchUtils.matches(item.bizType, "WITHDRAW")) {
                    val bundle = Bundle()
                    bundle.putString("transOrder", item.transOrder)
                    NavigationHelper.navigateTo(holder.itemView.context, "/merchant/account/WithdrawResultMerActivity", bundle)
                }

            }
        }

    }


}
