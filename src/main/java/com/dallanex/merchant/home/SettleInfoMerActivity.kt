/*
 * Shows the merchant's current settlement card, loaded from querySettleInfo on every resume, and
 * opens a change screen for it. The load callbacks are companion functions that receive the
 * activity, dismiss loading or report the error, then fill the views or hide the change button.
 * The change screen is started with request code 202. An OK result for that code triggers another
 * load.
 */
package com.dallanex.merchant.home

import api.account.AccountApi
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivitySettleInfoMerBinding
import app.model.SettleCardInfo
import api.h5.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading

@Route(path = "/merchant/home/SettleInfoMerActivity")
class SettleInfoMerActivity : BaseActivity() {
	
	override fun onResume() {
		super.onResume()
		loadSettleInfo()
	}
	
	private fun loadSettleInfo() {
		showLoading();
		ApiClient.create(AccountApi::class.java).querySettleInfo().enqueue(
			LambdaCallback(
				{ q -> onSettleInfoLoaded(this, q) },
				{ e -> onSettleInfoError(this, e) })
		)
	}
	
	private fun showSettleInfo(q: SettleCardInfo?) {
		q?.let {
			binding.tvBankName.text = q.bankName
			binding.tvBankNo.text = q.bankAccountNo
			binding.tvName.text = q.bankAccountName
			binding.tvIdCardNo.text = q.identityNo
			binding.ivBankLogo.setImageDrawable(BankIconUtils.getCoreBankIcon(this, q.bankName));
			binding.settleInfoBlock.setBackgroundDrawable(
				BankIconUtils.getCoreBankBackground(this, q.bankName)
			)
			binding.actionChangeBankInfo.isVisible = "INDIVIDUAL" == q.cardType
			// Local to this call and captured by the listener, so each reload installs a fresh
			// listener starting at 0. A click within 800 ms of the previous one is ignored, and
			// ignored clicks still reset the time.
			var lastClickTime = 0L
			binding.actionChangeBankInfo.setOnClickListener {
				val currentTime = System.currentTimeMillis()
				val timeDiff = currentTime - lastClickTime
				lastClickTime = System.currentTimeMillis()
				if (timeDiff < 800)
					return@setOnClickListener
				openChangeSettleActivity(q.transChannel, q.custType)
			}
		}
	}
	
	fun openChangeSettleActivity(transChannel: String?, cardType: String?) {
		// Name and ID number are read back from the text views filled by showSettleInfo, not from
		// the loaded data.
		val name = binding.tvName.text.toString()
		val idCardNo = binding.tvIdCardNo.text.toString()
		val data = Bundle().apply {
			putString("name", name)
			putString("idCardNo", idCardNo)
			putString("transChannel", transChannel)
		}
		// cardType here is the card's custType. Only IND opens the individual screen; any other
		// value, including null, opens the corporate one.
		if ("IND" == cardType) {
			NavigationHelper.navigateTo(
				this, "/merchant/home/ChangeSettleInfoMerActivity", data,
				requestCode = 202
			)
		} else {
			NavigationHelper.navigateTo(
				this, "/merchant/home/ChangeCorpSettleInfoMerActivity", data,
				requestCode = 202
			)
		}
	}
	
	override val binding: ActivitySettleInfoMerBinding
		get() = super.binding as ActivitySettleInfoMerBinding
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 202 && resultCode == RESULT_OK) {
			loadSettleInfo()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bind(R.layout.activity_settle_info_mer)
	}
	
	companion object {
		private fun onSettleInfoLoaded(
			context: SettleInfoMerActivity, q: SettleCardInfo?
		) {
			context.dismissLoading()
			context.showSettleInfo(q)
		}
		
		private fun onSettleInfoError(
			context: SettleInfoMerActivity,
			it: Throwable
		) {
			context.handleError(it)
			// A failed load hides the change action, so no change screen can be opened without
			// loaded data.
			context.binding.actionChangeBankInfo.visibility = View.GONE
		}
	}
}
