/*
 * Lets a merchant confirm a settlement-way change with an SMS code. The screen reads the routed
 * type flag, wires debounced clicks to its view model, and reacts when the view model's result
 * becomes true. Sending a code first goes through a slide-verify dialog and then asks the view
 * model to send; submitting passes type along with the entered code. A true result shows a success
 * toast and, 1200 ms later, opens the merchant settings screen.
 */
package com.dallanex.merchant.setting

import android.os.Bundle
import app.dialogs.DialogHelper
import app.timing.MainThread
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityChangeSettleWayVerifyMerBinding
import router.Router

/**
 * 商户中心-设置-切换结算方式-短信验证
 */
@Route(path = "/merchant/setting/ChangeSettleWayVerifyActivity")
class ChangeSettleWayVerifyActivity : BaseActivity() {
    /**
     * Filled by Router injection in onCreate. The code compares it against "TRUE" and "FALSE", so
     * it is only meaningful after injection has run.
     */
    @JvmField
    @Autowired
    var type: String? = null
    override val binding: ActivityChangeSettleWayVerifyMerBinding get() {
        return super.binding as ActivityChangeSettleWayVerifyMerBinding
    }

    override val viewModel: ChangeSettleWayVerifyViewModel get() {
        return super.viewModel as ChangeSettleWayVerifyViewModel
    }

    private fun initUI() {
        // 800ms 内的重复点击忽略
        var backClickTime = 0L
        binding.backIcon.setOnClickListener {
            // The stored time updates even for ignored taps, so a run of taps each under 800 ms
            // apart stays ignored. The first tap always passes because the start value 0 gives a
            // huge interval.
            val interval = System.currentTimeMillis() - backClickTime
            backClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            onBackPressed()
        }

        var verifyClickTime = 0L
        binding.codeInput.setOnClickListener {
            val interval = System.currentTimeMillis() - verifyClickTime
            verifyClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            DialogHelper.showSlideVerifyDialog(this) {
                // Waits 800 ms after the slide check passes, then sends the code and closes the
                // dialog. The dialog reference may be null, so the close uses a safe call.
                MainThread.postDelayed(800L) {
                    viewModel.sendVerifyCode()
                    it?.dismissAllowingStateLoss()
                }
            }
        }

        var commitClickTime = 0L
        binding.submitButton.setOnClickListener {
            val interval = System.currentTimeMillis() - commitClickTime
            commitClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            viewModel.submitVerifyCode(type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before type is read for the title text and inside the result observer.
        Router.getInstance().inject(this)
        bind(R.layout.activity_change_settle_way_verify_mer)
        bindViewModel(ChangeSettleWayVerifyViewModel::class.java)
        binding.setViewModel(viewModel)
        // A type of "FALSE" gives the bank-card title; any other value, including null, gives the
        // wallet title.
        binding.titleText.text = if ("FALSE" == type) "变更为银行卡" else "变更为联合钱包"
        // Only a true value acts here; false leaves the screen unchanged.
        viewModel.result.observe(this) { isSuccess ->
            if (isSuccess) {
                val settleWhat = if ("TRUE" == type) {
                    "联合钱包"
                } else {
                    "银行卡结算"
                }
                DialogHelper.showDarkSuccessToast(this, "已变更为${settleWhat}")
                // The 1200 ms delay lets the toast show before navigating away.
                MainThread.postDelayed(1200L) {
                    NavigationHelper.navigate(this, "/merchant/setting/SettingMerActivity")
                }
            }
        }
        initUI()
        viewModel.loadInitData()
    }
}
