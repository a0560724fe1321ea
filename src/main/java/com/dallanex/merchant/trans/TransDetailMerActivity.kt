/*
 * Shows one transaction's detail built entirely from route extras, with no network call. onCreate
 * binds the layout, injects every @Autowired field from the intent, then runs initUI. initUI
 * writes those fields into the layout: the status picks an icon and label, the amount is
 * formatted, and the fee, card and settle-way rows are hidden when empty. Tapping the flow id
 * copies it to the clipboard.
 */
package com.dallanex.merchant.trans

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.formatAmount
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityRecordDetailMerBinding
import router.Router

/**
 * 交易详情-商户服务平台
 */
@Route(path = "/merchant/trans/TransDetailMerActivity")
class TransDetailMerActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "flowId")
    var flowId: String? = null
    /**
     * Compared against exact literals in initUI; any other value is treated as in progress.
     */
    @JvmField
    @Autowired
    var transStatus: String? = null
    @JvmField
    @Autowired
    var amount: String? = null
    @JvmField
    @Autowired
    var transWay: String? = null
    @JvmField
    @Autowired
    var simCardFee: String? = null
    @JvmField
    @Autowired
    var custFee: String? = null
    @JvmField
    @Autowired
    var custFee1: String? = null
    @JvmField
    @Autowired
    var incrFee: String? = null
    @JvmField
    @Autowired
    var incrFee1: String? = null
    @JvmField
    @Autowired
    var marktingFee: String? = null
    @JvmField
    @Autowired
    var zdfwFee: String? = null
    @JvmField
    @Autowired
    var cardNo: String? = null
    @JvmField
    @Autowired
    var settleCycle: String? = null
    @JvmField
    @Autowired
    var transTime: String? = null
    @JvmField
    @Autowired
    var settleWayName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_record_detail_mer)
        // Must come before initUI, which only reads the injected fields.
        Router.getInstance().inject(this)
        initUI()
    }

    override val binding: ActivityRecordDetailMerBinding get() {
        return super.binding as ActivityRecordDetailMerBinding
    }

    private fun initUI() {
        // Only exact matches change statusText. Any other status, including null, sets just the
        // in-progress icon and leaves the label as the layout defines it.
        if ("成功" == transStatus) {
            binding.statusIcon.setImageResource(R.mipmap.mer_withdraw_succ)
            binding.statusText.text = "交易成功"
        } else if ("失败" == transStatus) {
            binding.statusIcon.setImageResource(R.mipmap.mer_withdraw_fail)
            binding.statusText.text = "交易失败"
        } else {
            binding.statusIcon.setImageResource(R.mipmap.mer_withdraw_process)
        }
        binding.amountText.text = "￥" + FormatUtils.formatMoney(amount)
        binding.transWayText.text = transWay?:""
        binding.amountDetailText.text = formatAmount(amount)
        // Each optional fee row is hidden with GONE when its value is null or empty, so it takes
        // no space; otherwise the row shows the formatted amount.
        if (!TextUtils.isEmpty(custFee)) binding.custFeeText.text = formatAmount(custFee) else binding.custFeeLayout.visibility = View.GONE
        if (!TextUtils.isEmpty(custFee1)) binding.custFee1Text.text = formatAmount(custFee1) else binding.custFee1Layout.visibility = View.GONE
        if (!TextUtils.isEmpty(incrFee)) binding.incrFeeText.text = formatAmount(incrFee) else binding.incrFeeLayout.visibility = View.GONE
        if (!TextUtils.isEmpty(incrFee1)) binding.incrFee1Text.text = formatAmount(incrFee1) else binding.incrFee1Layout.visibility = View.GONE
        if (!TextUtils.isEmpty(simCardFee)) binding.simCardFeeText.text = formatAmount(simCardFee) else binding.simCardFeeLayout.visibility = View.GONE
        if (!TextUtils.isEmpty(zdfwFee)) binding.zdfwFeeText.text = formatAmount(zdfwFee) else binding.zdfwFeeLayout.visibility = View.GONE
        // Only null falls back to "T+1"; an empty string is shown as an empty cycle.
        binding.settleCycleText.text = settleCycle?:"T+1"
        if (!TextUtils.isEmpty(cardNo)) binding.cardNoText.text = cardNo ?: "" else binding.cardNoLayout.visibility = View.GONE
        binding.flowIdText.text = flowId ?: ""
        binding.flowIdText.setOnClickListener{
            FormatUtils.copyToClipboard(binding.flowIdText.text)
            showToast("流水号已复制")
        }
        // When transTime is null, the current time in milliseconds is formatted instead, so the
        // screen shows the moment it was opened.
        binding.transTimeText.text = FormatUtils.formatMillis(transTime?:System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
        // Same pattern as the fee rows: the row is hidden when the name is null or empty.
        if (!TextUtils.isEmpty(settleWayName)) binding.settleWayText.text = settleWayName ?: "" else binding.settleWayLayout.visibility = View.GONE
    }
}
