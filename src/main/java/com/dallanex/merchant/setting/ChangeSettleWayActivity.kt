/*
 * Shows the merchant's current settlement method as two mutually exclusive check boxes and lets
 * the user start a switch. onCreate loads the current method from the server, and the reply sets
 * walletSettle and the check boxes. The two layout click listeners read walletSettle to ignore a
 * tap that does not apply, and they drop taps that come within 800 ms of the previous one. No
 * change is applied on this screen: both paths end in startVerify, which opens a verification
 * screen with the target status, and the first layout only gets there after a confirmation dialog.
 */
package com.dallanex.merchant.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import api.account.AccountApi
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.model.SettleWay
import app.network2.LambdaCallback
import api.h5.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityChangeSettleWayBinding

@Route(path = "/merchant/setting/ChangeSettleWayActivity")
class ChangeSettleWayActivity : BaseActivity() {
    /**
     * This stays null until the settle way loads, and while it is null neither click guard returns
     * early, so both options react.
     */
    private var walletSettle: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_change_settle_way)
        initUI()

        // 银行账户结算 点击
        binding.secondLayout.setOnClickListener(object:View.OnClickListener{
            // This timestamp is per listener, and starting it at 0 lets the first tap always pass
            // the 800 ms check.
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                val time: Long = System.currentTimeMillis() - lastTime
                // It is updated even when the tap is then ignored, so in a burst of taps 500 ms
                // apart every tap after the first is rejected.
                lastTime = System.currentTimeMillis()
                if (time < 800 || walletSettle == true) {
                    return
                }
                startVerify("FALSE")
            }
        })

        // 联合钱包结算 点击
        binding.firstLayout.setOnClickListener(object:View.OnClickListener{
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                val time: Long = System.currentTimeMillis() - lastTime
                lastTime = System.currentTimeMillis()
                // This mirrors the other listener: the tap is ignored when walletSettle is false,
                // and the dialog is shown before any navigation.
                if (time < 800 || walletSettle == false) {
                    return
                }
                showWalletConfirm()
            }
        })
    }

    private fun initUI() {
        loadSettleWay()
    }

    private fun onSettleWayLoaded(resp: SettleWay?) {
        dismissLoading()
        // A missing response defaults to true, the same value that is passed to the check boxes
        // below.
        walletSettle = resp?.isStatusFalse() ?: true
        updateSettleChecks(resp?.isStatusFalse() ?: true)
    }

    private fun onSettleWayError(it: Throwable) {
        handleError(it)
    }

    fun updateSettleChecks(walletChecked: Boolean) {
        // With true, secondCheckBox is checked and firstCheckBox is cleared, and false gives the
        // reverse, so exactly one box stays checked.
        binding.secondCheckBox.isChecked = walletChecked
        binding.firstCheckBox.isChecked = !walletChecked
    }

    fun showWalletConfirm() {
        // Back, outside touches and keys cannot close this dialog, which leaves only its two
        // buttons. OK navigates and cancel just closes it.
        DialogHelper.showTipsDialog(this, "提示", "变更为联合钱包后，交易金额将结算至联合钱包，您可以手动进行提现。")
            .setCancelAction { dialog -> dismissDialog(dialog) }
            .setOkButton { dialog -> confirmWalletSettle(dialog) }
            .setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { dialog, keyCode, event ->
                consumeBackKey(dialog, keyCode, event)
            }
    }

    private fun dismissDialog(dialog: TipsContentDialog) {
        dialog.dismissAllowingStateLoss()
    }

    private fun confirmWalletSettle(dialog: TipsContentDialog) {
        // Navigation starts before the dialog is dismissed.
        startVerify("TRUE")
        dialog.dismissAllowingStateLoss()
    }

    // Consumes every key event so the dialog can't be closed with a key
    private fun consumeBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return true
    }

    fun startVerify(status: String) {
        val bundle = Bundle()
        // The target status travels as a string under the key "type": "TRUE" comes from the
        // confirm dialog and "FALSE" from the other option.
        bundle.putString("type", status)
        NavigationHelper.navigateTo(this, "/merchant/setting/ChangeSettleWayVerifyActivity", bundle)
    }

    fun loadSettleWay() {
        // onSettleWayLoaded dismisses the loading indicator, and the error path goes to
        // handleError instead.
        showLoading()
        ApiClient.create(AccountApi::class.java).findSettleWay().enqueue(LambdaCallback(
            { onSettleWayLoaded(it) },
            { onSettleWayError(it) }
        ))
    }

    /**
     * This narrows the base class binding to this screen's generated type and relies on bind()
     * having run in onCreate.
     */
    override val binding: ActivityChangeSettleWayBinding get() {
        return super.binding as ActivityChangeSettleWayBinding
    }

}
