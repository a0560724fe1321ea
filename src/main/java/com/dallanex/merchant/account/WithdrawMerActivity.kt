/*
 * Withdrawal screen that wires view-model LiveData to dialogs and navigation. After injecting the
 * route extras, it hands aviBal and accountType to the view model. A fee calculation opens a
 * confirmation dialog, and confirming opens the pay-password dialog. A six-character password
 * calls withdraw. withdrawMsg then either updates the password dialog's tip or, when blank, closes
 * it and offers a reset. withdrawResult forwards the outcome to the result screen, and a missing
 * pay password routes the user to set one.
 */
package com.dallanex.merchant.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import app.dialogs.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.PayPasswordDialog
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityWithdrawMerBinding

@Route(path = "/merchant/account/WithdrawActivity")
class WithdrawMerActivity : BaseActivity() {

    @Autowired
    @JvmField
    var aviBal: String? = null

    @Autowired
    @JvmField
    var accountType: String? = null
    private var passwordDialog: PayPasswordDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_withdraw_mer)
        bindViewModel(WithdrawMerViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Fills aviBal and accountType from the intent. It must run before initData at the end of
        // onCreate reads them.
        ARouter.getInstance().inject(this)
        viewModel.cardInfo.observe(this) { info ->
            if (info != null) {
                binding.ivBankLogo.setImageDrawable(BankIconUtils.getBankIcon(this,info.bankName))
                binding.tvBankCardInfo.setText(
                    "${info.bankName} ${
                        FormatUtils.getLastFour(
                            info.bankCardNo
                        )
                    }"
                )
            }
        }


        viewModel.noPayPwd.observe(this, Observer {
            if (it) {
                showSetPasswordTip()
            }
        })

        viewModel.calcFee.observe(this, Observer {
            // 可以提现，弹出确认提现的提示框
            if (it != null) {
                // Only the entered amount, not remitAmount, travels on to the password dialog and
                // withdraw.
                checkWithdrawLimit(it.amount, it.fee, it.remitAmount) { amount ->
                    showPasswordDialog(amount)
                }
            }
        })
        viewModel.withdrawMsg.observe(this,Observer{
            // A null or blank message is treated as the password-attempt limit being hit. The
            // reset prompt opens and any showing password dialog is closed.
            if (it == null || it.isBlank()) {
                showForgotPasswordDialog()
                if (passwordDialog?.isShowing() == true) {
                    passwordDialog?.dismissAllowingStateLoss()
                }
                return@Observer
            }
            // A non-blank message is shown only while the password dialog is open; otherwise it is
            // dropped.
            if (passwordDialog?.isShowing() == true) {
                passwordDialog?.setTipText(it)
            }
        })
        viewModel.withdrawResult.observe(this) {
            // Null results are ignored. The result screen receives the withdrawal fields plus this
            // screen's route as fromPath.
            it?.let { result ->
                val bundle = Bundle()
                bundle.putString("fromPath", "/merchant/account/WithdrawActivity")
                bundle.putString("status", result.status)
                bundle.putString("statusDesc", result.statusDesc)
                bundle.putString("amount", result.dpayAmount)
                bundle.putString("bankCardNo", result.bankAccountNo)
                bundle.putString("transOrder", result.transOrder)
                bundle.putString("withdrawTime", result.withdrawTime)

                NavigationHelper.navigateTo(this, "/merchant/account/WithdrawResultMerActivity", bundle)
            }
        }

        // 800 毫秒内的重复点击不处理
        var allAmountClickTime = 0L
        binding.btnAllAmount.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - allAmountClickTime
            // The timestamp updates even on ignored taps, so taps at 0, 500 and 1000 ms run only
            // the first. The initial 0L lets the very first tap through.
            allAmountClickTime = System.currentTimeMillis()
            if (interval < 800L) return@setOnClickListener
            viewModel.fillMaxAmount()
        }
        var withdrawClickTime = 0L
        binding.actionWithdraw.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - withdrawClickTime
            withdrawClickTime = System.currentTimeMillis()
            // Same 800 ms guard, with its own timestamp so one button's taps never block the
            // other.
            if (interval < 800L) return@setOnClickListener
            viewModel.logicWithdraw()
        }
        initUI()
        viewModel.initData(aviBal, accountType)
    }

    private fun initUI() {
        val text = getString(R.string.mer_withdraw_serv_agreement)
        val ss = SpannableString(text)

        // The span covers characters 2 up to 18, end excluded, of the agreement string. Tapping it
        // opens the agreement web page with a fixed title.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationHelper.openWebPage(
                    this@WithdrawMerActivity,
                    "/merchant/web/WebMerchantActivity",
                    "https://h5.example/app-agent/cashOutAgreements",
                    "共享经济灵活用工人员服务协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不显示下划线
                ds.color = ds.linkColor // 保持链接颜色
                ds.isUnderlineText = false
            }
        }, 2, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // 设置文字颜色
        ss.setSpan(
            ForegroundColorSpan(resources.getColor(com.dallanex.common.R.color.color_ec1740)),
            2,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本和可点击样式
        binding.tvWithdrawAgree.text = ss
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it onClick
        // never fires.
        binding.tvWithdrawAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showForgotPasswordDialog() {
        // The OK button routes to ForgotPwdMerActivity with targetPath set. The tips dialog is
        // dismissed in navigateTo's callback.
        DialogHelper.showTipsDialog(this, "提示", "支付输入密码错误超限，请通过忘记密码重新设置密码").setOkButton("忘记密码") { dialog ->
            val bundle = Bundle()
            bundle.putString("fromPath", "/merchant/account/WithdrawActivity")
            bundle.putString("targetPath", "/user/NewPayPasswordActivity")
            NavigationHelper.navigateTo(this, "/merchant/setting/ForgotPwdMerActivity", bundle) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The cast holds because onCreate binds activity_withdraw_mer before any access.
     */
    override val binding: ActivityWithdrawMerBinding get() {
        return super.binding as ActivityWithdrawMerBinding
    }

    override val viewModel: WithdrawMerViewModel get() {
        return super.viewModel as WithdrawMerViewModel
    }

    // 显示支付密码对话框的辅助方法
    private fun showPasswordDialog(amount: String) {
        // Kept so the withdrawMsg observer can update its tip or dismiss it.
        passwordDialog = DialogHelper.showPayPasswordDialog(this)
            .setListener { dialog, pwd ->
                if (pwd.length != 6) return@setListener
                viewModel.withdraw(pwd, amount)
            }
    }


    // 支付组件获取设置密码的提示
    private fun showSetPasswordTip() {
        DialogHelper.showTipsDialog(this, "提示", "未设置支付密码，为了您的资金安全，请设置支付密码").setOkButton(
            "设置密码"
        ) { dialog ->
            val bundle = Bundle()
            bundle.putString("fromPath", "/merchant/account/WithdrawActivity")
            bundle.putString("targetPath", "/user/NewPayPasswordActivity")
            // Differs from the forgot-password route only by this title extra.
            bundle.putString("title", "设置密码")
            NavigationHelper.navigateTo(this, "/merchant/setting/ForgotPwdMerActivity", bundle) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * It checks no limit itself. It only shows the confirmation dialog with the three values and
     * passes the original amount to onConfirm.
     */
    fun checkWithdrawLimit(
        amount: String,
        fee: String,
        remitAmount: String,
        onConfirm: (String) -> Unit
    ) {
        // 显示提现金额确认
        DialogHelper.showWithdrawDialog(this).setAmountInfo(amount, fee, remitAmount).setOnConfirmListener { onConfirm(amount) }
    }
}
