/*
 * Runs the agent withdrawal screen as a chain of dialogs driven by WithdrawAgentViewModel
 * LiveData. onCreate binds the layout and view model, injects the intent extras, registers every
 * observer, wires debounced buttons, and only then calls initData with the injected values. A true
 * agreementPrompt asks the user to set a pay password, while verifyCode opens a risk notice whose
 * OK calls requestWithdraw. The CalcFee from withdrawResult opens a confirmation dialog, and
 * confirming it opens the pay password dialog. A six-character password goes to
 * viewModel.submitWithdraw, whose withdrawMessage shows a tip or the forgot-password prompt and
 * whose withdrawReceipt opens the result page.
 */
package com.dallanex.agent.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.dialogs.DialogHelper
import app.payment.model.CalcFee
import app.payment.model.MultiSettleCardInfo
import app.payment.model.WithDrawSettleInfo
import app.payment.model.WithdrawResultInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityWithdrawAgentBinding
import com.dallanex.agent.dialog.ChooseCardDialog
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.PayPasswordDialog
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import router.Router

/**
 * 管理机构提现页面
 **/
@Route(path = "/agent/account/WithdrawActivity")
class WithdrawAgentActivity : BaseActivity() {

    /**
     * Filled by the Autowired helper from the intent extra of the same name during Router inject,
     * then passed to initData; the same holds for aviBal and accountType.
     */
    @Autowired
    @JvmField
    var capitalPool: String? = null

    @Autowired
    @JvmField
    var aviBal: String? = null

    @Autowired
    @JvmField
    var accountType: String? = null

    /**
     * Holds the most recently opened pay password dialog so onPayPasswordResult can show a tip in
     * it or dismiss it; each showPayPasswordDialog call overwrites it.
     */
    private var payPasswordDialog: PayPasswordDialog? = null

    /**
     * The cast only succeeds once bindViewModel has been called with WithdrawAgentViewModel, which
     * onCreate does before any access.
     */
    override val viewModel: WithdrawAgentViewModel get() {
        return super.viewModel as WithdrawAgentViewModel
    }

    override val binding: ActivityWithdrawAgentBinding get() {
        return super.binding as ActivityWithdrawAgentBinding
    }

    /**
     * 在 onCreate 中完成属性注入
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_withdraw_agent)
        bindViewModel(WithdrawAgentViewModel::class.java)
        // 绑定ViewModel
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // 执行注入
        Router.getInstance().inject(this)

        // Observe data changes
        viewModel.settleInfoList.observe(this) { cards ->
            setupCardSelector(cards)
        }

        viewModel.settleInfo.observe(this) { bankInfo ->
            updateBankInfo(bankInfo)
        }

        //密码设置情况
        viewModel.agreementPrompt.observe(this) { isSet ->
            onPasswordStatus(isSet)
        }

        //风险提示
        viewModel.verifyCode.observe(this) { it ->
            onRiskNotice(it)
        }

        //计算费用
        viewModel.withdrawResult.observe(this) { it ->
            handleWithdrawData(it)
        }

        viewModel.withdrawMessage.observe(this) { it ->
            onPayPasswordResult(it)
        }
        // Navigate to the withdraw result page
        viewModel.withdrawReceipt.observe(this) { it ->
            navigateToResult(it)
        }


        // 800ms 内的重复点击被忽略，每次点击都会刷新计时
        var mLastClickAmountTime: Long = 0
        // The timer starts at 0, so the first click always passes. For clicks at t, t+500 and
        // t+1200 ms, the second is ignored and so is the third, because its elapsed time is
        // counted from t+500 and is only 700 ms.
        binding.btnAllAmount.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - mLastClickAmountTime
            mLastClickAmountTime = System.currentTimeMillis()
            if (elapsed < 800) return@setOnClickListener
            viewModel.adjustAmount()
        }

        var mLastClickWithdrawTime: Long = 0
        // This button has its own timer, so clicks on the all-amount button do not suppress a
        // withdraw click.
        binding.withdrawButton.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - mLastClickWithdrawTime
            mLastClickWithdrawTime = System.currentTimeMillis()
            if (elapsed < 800) return@setOnClickListener
            viewModel.logicWithdraw()
        }

        initUI()
        // Runs after Router inject so that the three fields already hold the intent extras, which
        // are null if the launcher omitted them.
        viewModel.initData(capitalPool, aviBal, accountType)


    }


    private fun initUI() {
        var spannable: SpannableString =
            SpannableString(getString(R.string.withdraw_serv_agreement))
        // 设置可点击部分
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationHelper.openWebPage(
                    this@WithdrawAgentActivity,
                    "/agent/web/WebAgentActivity",
                    "https://h5.payservice.example/app-agent/cashOutAgreements",
                    "共享经济灵活用工人员服务协议"
                )
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false // 不显示下划线
            }
        }, 2, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(com.dallanex.common.R.color.color_ec1740)),
            2,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWithdrawAgree.setText(spannable)
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so
        // the agreement link would not respond.
        binding.tvWithdrawAgree.setMovementMethod(LinkMovementMethod.getInstance())
    }


    /**
     * 选择银行卡弹窗
     */
    private var chooseCardDialog: ChooseCardDialog? = null

    /**
     * 显示选择银行卡弹窗
     */
    fun showChooseCardDialog(cards: List<MultiSettleCardInfo>) {
        // Skips opening a second card dialog while one is still attached to the fragment manager.
        if (chooseCardDialog != null && chooseCardDialog!!.isAdded) return
        // The current bankName value is passed alongside the cards. A null card leaves the
        // selection unchanged, but the dialog is dismissed either way.
        chooseCardDialog = ChooseCardDialog(viewModel.bankName.getValue(), cards) { dialog, card ->
            card?.let {
                viewModel.setSettleInfo(it)
            }
            dialog.dismissAllowingStateLoss()
        }
        chooseCardDialog?.show(supportFragmentManager, "CARDS_DIALOG")
    }


    /* ---------------------- 数据监听 ---------------------- */
    private fun setupCardSelector(cards: List<MultiSettleCardInfo>) {
        // With zero or one card no listener is attached here. Each emission with two or more cards
        // replaces the row's listener with one that captures the new list and a fresh timer.
        if (cards.isEmpty()) return
        if (cards.size == 1) return
        var mLastClickChoseTime: Long = 0
        binding.tvBankCardInfo.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - mLastClickChoseTime
            mLastClickChoseTime = System.currentTimeMillis()
            if (elapsed < 800) return@setOnClickListener
            showChooseCardDialog(cards)
        }
    }

    /**
     * A null settle info is ignored, so the previous bank logo and text stay on screen.
     */
    private fun updateBankInfo(bankInfo: WithDrawSettleInfo?) {
        bankInfo?.let {
            binding.ivBankLogo.setImageDrawable(BankIconUtils.getBankIcon(this, it.bankName))
            binding.tvBankCardInfo.setText("${it.bankName} ${FormatUtils.getLastFour(it.bankCardNo)}")
        }
    }

    //用户设置密码的情况
    private fun onPasswordStatus(isSet: Boolean) {
        // Only true acts; false leaves the screen unchanged.
        if (isSet) {
            showSetPasswordDialog()
        }
    }

    //风险提示
    private fun onRiskNotice(amount: String) {
        showRiskNoticeDialog(amount)
    }

    //处理提现计算数据
    private fun handleWithdrawData(calc: CalcFee?) {
        // A null CalcFee is ignored. examineAmount is shown as the tip line, and the callback
        // receives the original amount rather than remitAmount.
        calc?.let {
            submitWithdraw(it.amount, it.fee, it.remitAmount, it.examineAmount) { amount ->
                onAmountReady(amount)
            }
        }

    }

    private fun onAmountReady(amount: String) {
        showPayPasswordDialog(amount)
    }

    private fun onPayPasswordResult(result: String?) {
        // A null or blank message opens the forgot-password prompt and closes the pay dialog. Any
        // other text is shown as a tip inside the pay dialog, but only while that dialog is
        // showing; otherwise it is dropped.
        if (result.isNullOrBlank()) {
            showForgotPasswordDialog()
            if (payPasswordDialog != null && payPasswordDialog!!.isShowing()) payPasswordDialog!!.dismissAllowingStateLoss()
        } else {
            if (payPasswordDialog != null && payPasswordDialog!!.isShowing()) {
                payPasswordDialog?.let { it.setTipText(result) }
            }
        }
    }

    private fun navigateToResult(info: WithdrawResultInfo?) {
        // A null result does nothing. Otherwise each result field is copied into the bundle, and
        // fromPath identifies this screen to the result page.
        info?.let {
            val bundle =
                Bundle().apply {
                    putString("fromPath", "/agent/account/WithdrawActivity")
                    putString("status", it.status)
                    putString("statusDesc", it.statusDesc)
                    putString("amount", it.amount)
                    putString("bankCardNo", it.bankCardNo)
                    putString("transOrder", it.transOrder)
                    putString("withdrawTime", it.withdrawTime)
                    putString("withdrawalMethod", it.withdrawalMethod)
                }
            NavigationHelper.navigateTo(
                this,
                "/agent/account/WithDrawResultAgentActivity",
                bundle
            )
        }
    }


    /**
     * 显示忘记密码弹窗
     */
    fun showForgotPasswordDialog() {
        // The dialog cannot be cancelled, touching outside does nothing, and the key listener
        // consumes the back key, so OK is the only exit. OK sends targetPath to the
        // forgot-password screen and dismisses the dialog in the navigation callback.
        DialogHelper
            .showTipsDialog(
                this, "提示",
                "支付输入密码错误超限，请通过忘记密码重新设置密码"
            )
            .setOkButton(
                "忘记密码",
                callback = {
                    val bundle =
                        android.os.Bundle().apply {
                            putString("fromPath", "/agent/account/WithdrawActivity")
                            putString("targetPath", "/user/NewPayPasswordActivity")
                        }
                    NavigationHelper.navigateTo(
                        this,
                        "/agent/setting/ForgotPwdAgentActivity", bundle
                    ) { it.dismissAllowingStateLoss() }
                })
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { d, _, _ -> true } // 禁用返回键
    }


    /**
     * 显示密码弹窗
     */
    fun showPayPasswordDialog(amount: String) {
        // Every call creates a new dialog. Its listener passes the amount confirmed earlier and
        // the entered password to the private submitWithdraw overload.
        payPasswordDialog = DialogHelper.showPayPasswordDialog(this)
            .setListener { dia, pwd -> submitWithdraw(amount, dia, pwd) }
    }


    /**
     * 显示设置支付密码弹窗
     */
    fun showSetPasswordDialog() {
        // This mirrors showForgotPasswordDialog and also passes a title, so the shared screen is
        // used to set a first password.
        DialogHelper
            .showTipsDialog(
                this, "提示", "未设置支付密码，为了您的资金安全，请设置支付密码"
            )
            .setOkButton(
                "设置密码",
                callback = {
                    val bundle =
                        android.os.Bundle().apply {
                            putString("fromPath", "/agent/account/WithdrawActivity")
                            putString("targetPath", "/user/NewPayPasswordActivity")
                            putString("title", "设置密码")
                        }
                    NavigationHelper.navigateTo(
                        this,
                        "/agent/setting/ForgotPwdAgentActivity", bundle
                    ) { it.dismissAllowingStateLoss() }
                })
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { d, _, _ -> true } // 禁用返回键
    }

    /**
     * 显示提现确认弹窗，确认后回传提现金额
     */
    fun submitWithdraw(
        amount: String,
        fee: String,
        remitAmount: String,
        tip: String,
        onFinish: (String) -> Unit
    ) {
        // Only confirmation is handled here; onFinish receives the amount argument unchanged and
        // is never called if the dialog closes another way.
        DialogHelper.showWithdrawDialog(this)
            .setAmountInfo(amount, fee, remitAmount, tip)
            .setOnConfirmListener { onFinish.invoke(amount) }
    }

    /**
     * 提交提现校验
     */
    private fun submitWithdraw(
        amount: String,
        dialog: PayPasswordDialog,
        payPassword: String
    ) {
        // 校验支付密码长度
        if (payPassword.length != 6) {
            // For any length other than 6 it returns silently, so the pay password dialog stays
            // open and no request is sent.
            return
        }
        // 提交支付密码
        viewModel.submitWithdraw(payPassword, amount)
    }

    /**
     * 显示提现风险提示弹窗
     */
    fun showRiskNoticeDialog(amount: String) {
        // OK forwards the amount received from verifyCode to requestWithdraw and then closes the
        // dialog; Cancel only closes it. The back key and outside touches are blocked, so one of
        // the two buttons must be pressed.
        DialogHelper
            .showTipsDialog(
                this,
                "提示",
                "注意：公管账户内余额属于您及所有下游服务商，请谨慎操作以免造成下游无法提现"
            )
            .setOkButton(
                "确定",
                callback = {
                    viewModel.requestWithdraw(amount)
                    it.dismissAllowingStateLoss()
                }
            )
            .setCancelButton(
                "取消",
                callback = { it.dismissAllowingStateLoss() }
            )
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { d, _, _ -> true } // 禁用返回键
    }
}
