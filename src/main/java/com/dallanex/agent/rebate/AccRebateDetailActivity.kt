/*
 * Shows one rebate-account record whose fields ARouter injects from route extras, with labels
 * chosen by bizType. ADJUST_PLUS and ADJUST_SUBTRACT records show only their own data. Any other
 * bizType is treated as a rebate and gets a "返利商户 >" link. Tapping the link fetches the merchant
 * for transOrder through getRebateDetail. If a merchant comes back, it opens the merchant detail
 * route with that merchant's fields as string extras.
 */
package com.dallanex.agent.rebate

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.MerchantDetail
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAccRebateDetailBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import settle.SettleApi

/**
 * 返利记录详情（充值到账 / 已扣款 / 已返利）。
 */
@Route(path = "/agent/account/AccRebateDetailActivity")
class AccRebateDetailActivity : BaseActivity() {

    override val binding: ActivityAccRebateDetailBinding
        get() = super.binding as ActivityAccRebateDetailBinding

    /**
     * These four fields are null until inject runs in onCreate, and they stay null when the caller
     * leaves out the extra of the same name.
     */
    @Autowired @JvmField var transOrder: String? = null
    @Autowired @JvmField var bizType: String? = null
    @Autowired @JvmField var createTime: String? = null
    @Autowired @JvmField var transAmt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_acc_rebate_detail)
        // Injection has to come before bindDetailViews; otherwise every label and the bizType
        // choice would see nulls.
        ARouter.getInstance().inject(this)

        bindDetailViews()
    }

    /**
     * 按业务类型展示状态、单号 / 时间标题、金额、单号和时间；返利记录可查看返利商户。
     */
    private fun bindDetailViews() {
        // A null or unknown bizType reads as 已返利.
        binding.tvResultDesc.text = when (bizType) {
            "ADJUST_PLUS" -> "充值到账"
            "ADJUST_SUBTRACT" -> "已扣款"
            else -> "已返利"
        }
        // Only ADJUST_PLUS gets the 充值 labels; ADJUST_SUBTRACT and rebate records both show the 扣款
        // labels.
        binding.tvTransNoDesc.text = if (bizType == "ADJUST_PLUS") "充值单号" else "扣款单号"
        binding.tvCreateTimeDesc.text = if (bizType == "ADJUST_PLUS") "充值时间" else "扣款时间"
        binding.tvAmount.text = "¥ ${com.dallanex.common.utils.formatMoney(transAmt)}"
        binding.tvTransNo.text = transOrder
        binding.tvCreateTime.text = createTime
        if (bizType == "ADJUST_PLUS" || bizType == "ADJUST_SUBTRACT") {
            // INVISIBLE keeps the view's space in the layout, and no click listener is set, so the
            // link cannot trigger fetchDetail.
            binding.tvReturnMerchant.visibility = View.INVISIBLE
        } else {
            binding.tvReturnMerchant.text = "返利商户 >"
            binding.tvReturnMerchant.visibility = View.VISIBLE
            // 800ms 内的重复点击忽略
            var lastClickTime: Long = 0
            // The debounce starts at 0 and updates on every tap, so taps less than 800 ms after
            // the previous tap are dropped.
            binding.tvReturnMerchant.setOnClickListener {
                val current = System.currentTimeMillis()
                val diff = current - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) return@setOnClickListener
                fetchDetail()
            }
        }
    }

    /**
     * 调用 getRebateDetail 拉取商户详情，不为空则跳转返利商户详情页。
     */
    private fun fetchDetail() {
        showLoading()
        // A null transOrder is sent as an empty string instead of skipping the request.
        ApiClient.createService(SettleApi::class.java)
            .getRebateDetail(transOrder ?: "")
            .enqueue(
                LambdaCallback(
                    onSuccess = { merchant ->
                        dismissLoading()
                        openMerchantDetail(merchant)
                    },
                    onFailure = { err -> handleError(err) },
                ),
            )
    }

    /**
     * A null merchant ends here with no navigation and no message.
     */
    private fun openMerchantDetail(merchant: MerchantDetail?) {
        val m = merchant ?: return
        val data = Bundle().apply {
            putString("customerNo", m.customerNo)
            putString("customerName", m.customerName)
            putString("agentName", m.agentName)
            putString("depositAmount", m.depositAmount)
            putString("posSn", m.posSn)
        }
        // This path matches the @Route of RebateMerchantDetailActivity, and its extra keys match
        // that page's @Autowired field names.
        NavigationHelper.navigateTo(this, "/agent/account/DebateMerchantDetailActivity", data)
    }

}
