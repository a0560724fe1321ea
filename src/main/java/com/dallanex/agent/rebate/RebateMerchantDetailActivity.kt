/*
 * Displays a rebate merchant's details, which arrive as string route extras from the rebate detail
 * page. ARouter injects the five fields by matching extra keys to field names. bindMerchantFields
 * then copies each value unchanged into its TextView. Any missing extra leaves its field null, and
 * the matching view gets no text.
 */
package com.dallanex.agent.rebate

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityRebateMerchantDetailBinding
import com.dallanex.common.ui.component.BaseActivity

/**
 * 返利商户详情（客户号 / 客户名称 / 代理商名称 / 押金金额 / POS SN）。
 */
@Route(path = "/agent/account/DebateMerchantDetailActivity")
class RebateMerchantDetailActivity : BaseActivity() {

    override val binding: ActivityRebateMerchantDetailBinding
        get() = super.binding as ActivityRebateMerchantDetailBinding

    @Autowired @JvmField var customerNo: String? = null
    @Autowired @JvmField var customerName: String? = null
    @Autowired @JvmField var agentName: String? = null
    @Autowired @JvmField var depositAmount: String? = null
    @Autowired @JvmField var posSn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_rebate_merchant_detail)
        // Injection must come before binding, or every TextView would receive null.
        ARouter.getInstance().inject(this)
        bindMerchantFields()
    }

    /**
     * 将接收到的商户字段填充到对应 TextView。
     */
    private fun bindMerchantFields() {
        binding.tvMerchantNo.text = customerNo
        binding.tvMerchantName.text = customerName
        binding.tvAgentInfo.text = agentName
        // depositAmount is shown exactly as received, without the formatMoney step the previous
        // page applies to its amount.
        binding.tvTermServFee.text = depositAmount
        binding.tvTermSn.text = posSn
    }

}
