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
import extensions.dismissLoading
import extensions.handleError
import extensions.showLoading
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.CfMerchantDetail
import settle.SettleApi
import y.a_2

/**
 * The route path is how other screens reach this activity, so callers must use this exact string.
 */
@Route(path = "/agent/account/AccSuperRebateDetailActivity")
class AccSuperRebateDetailActivity : BaseActivity() {

    /**
     * These fields are filled by name from the route's extras and stay null when an extra is
     * absent.
     */
    @JvmField @Autowired var transOrder: String? = null
    @JvmField @Autowired var bizType: String? = null
    @JvmField @Autowired var createTime: String? = null
    @JvmField @Autowired var transAmt: String? = null

    override fun getBinding(): ActivityAccRebateDetailBinding = super.getBinding() as ActivityAccRebateDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_acc_rebate_detail)
        a_2.c().e(this)
        bindViews()
    }

    private fun bindViews() {
        // Any bizType other than the two ADJUST values, including null, is shown as a rebate.
        when (bizType) {
            "ADJUST_PLUS" -> binding.l.text = "充值到账"
            "ADJUST_SUBTRACT" -> binding.l.text = "已扣款"
            else -> binding.l.text = "已返现"
        }
        // Every value except ADJUST_PLUS, rebate included, gets the deduction labels.
        binding.o.text = if (bizType == "ADJUST_PLUS") {"充值单号"} else{"扣款单号"}
        binding.i.text = if (bizType == "ADJUST_PLUS") {"充值时间"} else{"扣款时间"}
        binding.g.text = "¥ ${formatMoney(transAmt)}"
        binding.n.text = transOrder
        binding.n.setOnClickListener { view ->

            FormatUtils.copyToClipboard(binding.n.text)
            showToast("单号已复制")
        }
        binding.h.text = createTime
        if (bizType == "ADJUST_PLUS" || bizType == "ADJUST_SUBTRACT") {
            binding.m.visibility = View.INVISIBLE
        } else {
            binding.m.text = "返现服务商"
            binding.m.visibility = View.VISIBLE
            // The listener captures this variable. It starts at 0, so the first click's delta
            // equals the current epoch time and always passes.
            var lastClickTime = 0L
            binding.m.setOnClickListener {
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
        // A null transOrder is sent as an empty string.
        api.getSuperRebateAgent(transOrder ?: "").enqueue(LambdaCallback(
            onSuccess = { detail ->
                dismissLoading()
                navigateToAgentDetail(detail)
            },
            onError = { error -> handleError(error) }
        ))
    }

    fun navigateToAgentDetail(detail: CfMerchantDetail?) {
        // Loading is already dismissed at this point, so a null result just leaves the user on
        // this screen.
        if (detail==null)
            return
        val bundle = Bundle().apply {
            // These keys must match the @Autowired field names on the target activity. The model's
            // sn is passed under "posSn".
            putString("keepOnAgentNo", detail.keepOnAgentNo)
            putString("agentNo", detail.agentNo)
            putString("agentName", detail.agentName)
            putString("instanceDesc", detail.instanceDesc)
            putString("posSn", detail.sn)
        }
        // This string must equal the target's @Route path character for character.
        NavigationHelper.navigateTo(this, "/agent/account/SuperDebateAgentDetailActivity", bundle)
    }
}
