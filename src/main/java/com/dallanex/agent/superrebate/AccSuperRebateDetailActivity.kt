/*
 * Shows one rebate or balance-adjustment record passed in as route extras. For a rebate, a click
 * can open the agent behind it. onCreate inflates the layout and injects the extras before
 * bindViews reads them. loadDetail fetches the agent record by transOrder, and
 * navigateToAgentDetail forwards its fields in a Bundle to the agent detail screen.
 */
package com.dallanex.agent.superrebate

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAccRebateDetailBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.CfMerchantDetail
import settle.SettleApi
import router.Router

@Route(path = "/agent/account/AccSuperRebateDetailActivity")
class AccSuperRebateDetailActivity : BaseActivity() {

    /**
     * Filled by Router injection from extras of the same names; a field stays null if its extra is
     * missing.
     */
    @JvmField @Autowired var transOrder: String? = null
    @JvmField @Autowired var bizType: String? = null
    @JvmField @Autowired var createTime: String? = null
    @JvmField @Autowired var transAmt: String? = null

    override val binding: ActivityAccRebateDetailBinding get() = super.binding as ActivityAccRebateDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_acc_rebate_detail)
        // Must run before bindViews, which reads all four injected fields.
        Router.getInstance().inject(this)
        bindViews()
    }

    private fun bindViews() {
        // Any bizType other than the two adjustment values, null included, is shown as a rebate.
        when (bizType) {
            "ADJUST_PLUS" -> binding.tvResultDesc.text = "充值到账"
            "ADJUST_SUBTRACT" -> binding.tvResultDesc.text = "已扣款"
            else -> binding.tvResultDesc.text = "已返现"
        }
        // Only ADJUST_PLUS gets the top-up labels; ADJUST_SUBTRACT and rebates share the deduction
        // labels.
        binding.tvTransNoDesc.text = if (bizType == "ADJUST_PLUS") {"充值单号"} else{"扣款单号"}
        binding.tvCreateTimeDesc.text = if (bizType == "ADJUST_PLUS") {"充值时间"} else{"扣款时间"}
        binding.tvAmount.text = "¥ ${formatMoney(transAmt)}"
        binding.tvTransNo.text = transOrder
        binding.tvTransNo.setOnClickListener { view ->

            FormatUtils.copyToClipboard(binding.tvTransNo.text)
            showToast("单号已复制")
        }
        binding.tvCreateTime.text = createTime
        if (bizType == "ADJUST_PLUS" || bizType == "ADJUST_SUBTRACT") {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            binding.tvReturnMerchant.visibility = View.INVISIBLE
        } else {
            binding.tvReturnMerchant.text = "返现服务商"
            binding.tvReturnMerchant.visibility = View.VISIBLE
            // Kept by the listener across clicks and reset on every click, ignored ones too:
            // clicks at t, t+500 and t+1000 ms load once, as each gap is under 800 ms.
            var lastClickTime = 0L
            binding.tvReturnMerchant.setOnClickListener {
                val now = System.currentTimeMillis()
                val delta = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // ignore clicks within 800 ms of the previous one
                if (delta < 800) return@setOnClickListener
                loadDetail()
            }
        }
    }

    fun loadDetail() {
        showLoading()
        val api = ApiClient.createService(SettleApi::class.java)
        // A null transOrder is sent as an empty string; on success loading is dismissed before
        // navigating, and failures go to handleError.
        api.getSuperRebateAgent(transOrder ?: "").enqueue(LambdaCallback(
            onSuccess = { detail ->
                dismissLoading()
                navigateToAgentDetail(detail)
            },
            onFailure = { error -> handleError(error) }
        ))
    }

    fun navigateToAgentDetail(detail: CfMerchantDetail?) {
        // A null body ends here with no navigation.
        if (detail==null)
            return
        // Keys match the @Autowired fields of the activity registered at the route below; the
        // record's sn travels as posSn.
        val bundle = Bundle().apply {
            putString("keepOnAgentNo", detail.keepOnAgentNo)
            putString("agentNo", detail.agentNo)
            putString("agentName", detail.agentName)
            putString("instanceDesc", detail.instanceDesc)
            putString("posSn", detail.sn)
        }
        NavigationHelper.navigateTo(this, "/agent/account/SuperDebateAgentDetailActivity", bundle)
    }
}
