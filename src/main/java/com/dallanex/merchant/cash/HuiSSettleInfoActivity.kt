/*
 * Shows the merchant's settlement bank card: bank name, account number, holder name and ID number,
 * with a bank-specific icon and background. The card is reloaded on every onResume and again when
 * the change screen returns RESULT_OK for request 202. The change link appears only for card type
 * "INDIVIDUAL". Tapping it sends the holder name and ID read back from the shown text, plus the
 * card's transChannel, to the change-settle route, which is started for a result.
 */
package com.dallanex.merchant.cash

import android.content.Intent
import android.os.Bundle
import android.view.View
import api.h5.ApiClient
import app.activity2.handleError
import app.model.SettleCardInfo
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityHuisSettleInfoBinding
import merchant.MerchantApi

/**
 * 结算账户
 * 比如银行卡
 */

@Route(path = "/merchant/cash/HuiSSettleInfoActivity")
class HuiSSettleInfoActivity : BaseActivity() {
    override val binding: ActivityHuisSettleInfoBinding get() {
        return super.binding as ActivityHuisSettleInfoBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before onResume's first loadSettleInfo writes to the views.
        bind(R.layout.activity_huis_settle_info)
    }

    fun loadSettleInfo() {
        ApiClient.create(MerchantApi::class.java)
            .getSettleInfo()
            .enqueue(
                LambdaCallback(
                    onSuccess = {
                        onSettleInfoLoaded(it)
                    },
                    onFailure = {
                        onSettleInfoError(it)
                    }
                )
            )
    }

    private fun onSettleInfoLoaded(it: SettleCardInfo?) {
        showSettleInfo(it)
    }

    fun onSettleInfoError(error: Throwable) {
        this.handleError(error)
        // Hiding the change link on failure stops a change from starting without loaded card data.
        binding.titleText.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        loadSettleInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 202 is the request code startChangeSettle passes, so only a successful return from that
        // screen triggers the reload.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            loadSettleInfo()
        }
    }

    fun showSettleInfo(card: SettleCardInfo?) {
        // A null card leaves the previous values on screen; each successful load sets a new click
        // listener, replacing the old one.
        card?.let { info ->
            binding.valueText.text = info.bankName
            binding.amountText.text = info.bankAccountNo
            binding.noteText.text = info.bankAccountName
            binding.labelText.text = info.identityNo

            val bankIcon = BankIconUtils.getCoreBankIcon(this, info.bankName)

            binding.iconView.setImageDrawable(bankIcon)
            val background = BankIconUtils.getCoreBankBackground(this, info.bankName)
            binding.contentLayout.setBackgroundDrawable(background)

            // Visible only for the exact value "INDIVIDUAL"; any other card type hides the link.
            binding.titleText.visibility = if ("INDIVIDUAL" == info.cardType) View.VISIBLE else View.GONE

            // Same 800 ms debounce as the wallet cards: a tap less than 800 ms after the previous
            // tap is dropped, and the timestamp moves on either way.
            binding.titleText.setOnClickListener(object : View.OnClickListener {
                val minInterval = 800 // 最小点击间隔 (毫秒)
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val timeInterval = currentTime - lastClickTime
                    lastClickTime = System.currentTimeMillis()

                    if (timeInterval < minInterval) {
                        return
                    }

                    startChangeSettle(info.transChannel)
                }
            })
        }
    }

    fun startChangeSettle(transChannel: String) {
        // Name and ID are read from the text views, so they are whatever showSettleInfo last
        // displayed, or empty if no load has succeeded.
        val name = binding.noteText.text.toString()
        val idCardNo = binding.labelText.text.toString()
        val bundle = Bundle().apply {
            putString("name", name)
            putString("idCardNo", idCardNo)
            putString("transChannel", transChannel)
        }
        NavigationHelper.navigateTo(this, "/merchant/home/ChangeSettleInfoMerActivity",
            bundle,
            requestCode = 202
        )
    }
}
