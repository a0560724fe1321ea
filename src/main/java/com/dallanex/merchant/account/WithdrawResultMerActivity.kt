/*
 * Shows the outcome of a merchant withdrawal and lets the user retry a withdrawal marked for
 * redemption. Route extras fill the result fields. Three view-model observers drive the rest:
 * withdrawResult overwrites the fields and redraws, adId loads a personalised ad into adContainer,
 * and records fills the banner. A failed ad load asks the view model for banners, and showing them
 * hides the ad container again. A retry first passes a confirmation dialog that cannot be
 * dismissed, then posts retryAccountPay, and a successful reply switches the screen to a
 * processing state.
 */
package com.dallanex.merchant.account

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import app.dialogs.DialogHelper
import app.dialogs.loadUrl

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tech.android.base.uikit.R as UikitR
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.isHttpUrl
import com.dallanex.merchant.R as MerchantR
import com.dallanex.merchant.databinding.ActivityWithdrawResultMerBinding

import display.AdPersonalization

import api.account.AccountApi
import api.h5.ApiClient

import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading

import app.model.BannerInfo
import app.model.WithdrawResult

import app.network2.LambdaCallback

import session.SessionManager

import logging.Logger

@Route(path = "/merchant/account/WithdrawResultMerActivity")
class WithdrawResultMerActivity : BaseActivity() {
    /**
     * Route extras set these in onCreate; onOrderInfoReceived later replaces them with the
     * server's values.
     */
    @JvmField @Autowired var fromPath: String? = null
    @JvmField @Autowired var status: String? = null
    @JvmField @Autowired var statusDesc: String? = null
    @JvmField @Autowired var amount: String? = null
    @JvmField @Autowired var bankCardNo: String? = null
    @JvmField @Autowired var transOrder: String? = null
    @JvmField @Autowired var withdrawTime: String? = null
    /**
     * refreshView shows the retry button only when this is exactly "Y", so the default keeps it
     * hidden.
     */
    @JvmField @Autowired var isRedemption: String? = "N"

    /**
     * Holds the id of the ad being shown; onResume and onDestroy act on it, and null means no ad
     * was requested.
     */
    private var thirdId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(MerchantR.layout.activity_withdraw_result_mer)
        bindViewModel(WithDrawResultMerViewModel::class.java)
        // Must run before fromPath and transOrder are read below, or they would still hold their
        // defaults.
        ARouter.getInstance().inject(this)

        viewModel.adId.observe(this) { onAdIdReceived(it) }
        viewModel.records.observe(this) { onBannersReceived(it) }
        viewModel.withdrawResult.observe(this) { onOrderInfoReceived(it) }

        val fromWithdraw = fromPath == "/merchant/account/WithdrawActivity"

        // Coming from the withdraw screen, the extras already describe the result, so they are
        // drawn at once, back is disabled and the subtitle action goes to the main page. Otherwise
        // the subtitle is hidden and only the order number is passed, and the view waits for
        // withdrawResult.
        if (fromWithdraw) {
            binding.toolBar.enableActionBack(false)
            binding.toolBar.setOnActionSubTitleCallBack { goToMainPage(it) }
            refreshView()
            viewModel.initData("")
        } else {
            binding.toolBar.showActionSubTitle(false)
            viewModel.initData(transOrder ?: "")
        }
    }

    private fun onAdIdReceived(myid: String?) {
        // A blank id skips the ad and leaves the banner and ad container as they are.
        if (!myid!!.isBlank()) {
            loadAd(myid) { reloadOrder() }
        }
    }

    /**
     * The error callback logs and then runs nextAction; here that asks for banners in place of the
     * ad.
     */
    private fun loadAd(myid: String, nextAction: (() -> Unit)?) {
        binding.banner.setVisibility(View.GONE)
        binding.adContainer.setVisibility(View.VISIBLE)
        thirdId = myid
        val adLayout = binding.adContainer
        AdPersonalization.loadAd(this, myid, adLayout,
            { errorCode -> onAdError(myid, nextAction, errorCode) },
            { showAdFallback() })
    }

    private fun onAdError(myid: String, nextAction: (() -> Unit)?, errorCode: Int) {
        Logger.log("ZhangYu AD SDK WDResult thirdID = $myid  errorCode = $errorCode")
        nextAction?.invoke()
    }

    private fun showAdFallback() {
        binding.clAd.setVisibility(View.VISIBLE)
    }

    private fun reloadOrder() {
        viewModel.loadBanners()
    }

    private fun onOrderInfoReceived(order: WithdrawResult?) {
        // A null result is ignored, so the screen keeps whatever it last showed.
        if (order != null) {
            status = order.status
            statusDesc = order.statusDesc
            amount = order.dpayAmount
            bankCardNo = order.bankAccountNo
            transOrder = order.transOrder
            withdrawTime = order.withdrawTime
            isRedemption = order.isRedemption
            refreshView()
        }
    }

    private fun goToMainPage(view: View) {
        NavigationHelper.navigate(this, "/merchant/main/MainActivity")
    }

    private fun onBannersReceived(banners: List<BannerInfo>?) {
        showBanners(banners)
    }

    /**
     * Showing banners hides adContainer, so banners arriving after a failed ad take its place.
     */
    private fun showBanners(banners: List<BannerInfo>?) {
        binding.banner.setVisibility(View.VISIBLE)
        binding.adContainer.setVisibility(View.GONE)
        binding.clAd.setVisibility(View.VISIBLE)
        binding.banner.setAutoPlay(true)
        binding.banner.setOnBannerClickListener { vh, bannerMo, index ->
            val info = bannerMo as BannerInfo
            // Only http paths open a page, and they get the user's agency number appended by
            // buildWebUrl.
            if (isHttpUrl(info.path)) {
                val url = buildWebUrl(info.path)
                NavigationHelper.openWebPage(this, "/merchant/web/WebMerchantActivity", url, info.name)
            }
        }
        binding.banner.setBindAdapter { vh, bannerMo, index ->
            val imageView = vh.getView(UikitR.id.banner_img) as ImageView?
            imageView!!.loadUrl(bannerMo.imgUrl ?: "", R.drawable.common_withdraw_banner_default)
        }
        binding.banner.setBannerData(banners)
    }

    /**
     * FAIL gives the failed icon in red, CANCEL the failed icon in dark text, SUCCESS the success
     * icon, and any other status, null included, the processing icon in orange.
     */
    private fun refreshView() {
        if ("FAIL" == status) {
            binding.ivResultStatus.setImageResource(R.drawable.core_order_failed)
            binding.tvAmount.setTextColor(resources.getColor(R.color.color_d33))
        } else if ("CANCEL" == status) {
            binding.ivResultStatus.setImageResource(R.drawable.core_order_failed)
            binding.tvAmount.setTextColor(resources.getColor(R.color.color_23))
        } else if ("SUCCESS" == status) {
            binding.ivResultStatus.setImageResource(R.drawable.core_order_success)
            binding.tvAmount.setTextColor(resources.getColor(R.color.color_23))
        } else {
            binding.ivResultStatus.setImageResource(R.drawable.core_order_processing)
            binding.tvAmount.setTextColor(resources.getColor(R.color.color_FF991F))
        }
        binding.tvAmount.setText("¥ ${FormatUtils.formatMoney(amount)}")
        binding.tvResultDesc.setText(statusDesc)
        // Only the stored tail of the card is shown: bankCardNo "1234" reads "**** **** ****
        // 1234".
        binding.tvCardNo.setText("**** **** **** $bankCardNo")
        binding.tvFlowId.setText(transOrder)
        binding.tvFlowId.setOnClickListener { onCopyOrderClick(it) }
        binding.tvTime.setText(withdrawTime)
        if ("Y" == isRedemption) {
            binding.actionReplayWithdraw.setVisibility(View.VISIBLE)
            binding.actionReplayWithdraw.setOnClickListener(object : View.OnClickListener {
                // Each refresh installs a new listener, so this timer restarts; the first click
                // always passes because it starts at 0.
                private var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    val time = System.currentTimeMillis()
                    val timeD = time - lastClickTime
                    // Updated even for ignored clicks: taps at 1000, 1500 and 2200 ms give gaps of
                    // 500 and 700, so both later taps are dropped.
                    lastClickTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (timeD < 800L) {
                        return
                    }
                    val amountStr = FormatUtils.formatMoney(amount)
                    confirmWithdraw(amountStr, transOrder ?: "")
                }
            })
        } else {
            binding.actionReplayWithdraw.setVisibility(View.INVISIBLE)
        }
    }

    private fun onCopyOrderClick(view: View) {
        val text = binding.tvFlowId.getText()
        FormatUtils.copyToClipboard(text)
        showToast("流水号已复制")
    }

    private fun confirmWithdraw(amount: String?, orderNo: String?) {
        showConfirmDialog(amount, orderNo)
    }

    /**
     * Shows loading and posts the retry for the order; success goes to onWithdrawProcessing and
     * failure to handleError.
     */
    private fun submitWithdraw(orderNo: String?) {
        showLoading()
        val api = ApiClient.create(AccountApi::class.java)
        val paramOrder = orderNo ?: ""
        api.retryAccountPay(paramOrder).enqueue(
            LambdaCallback(
                { onWithdrawProcessing(it) },
                { onWithdrawError(it) }
            )
        )
    }

    /**
     * Only the visible icon, colour, description and button change; the stored status fields are
     * untouched, so a later refreshView redraws from the older values.
     */
    private fun onWithdrawProcessing(it: Any?) {
        dismissLoading()
        binding.ivResultStatus.setImageResource(MerchantR.mipmap.mer_withdraw_process)
        binding.tvAmount.setTextColor(resources.getColor(R.color.color_FF991F))
        binding.tvResultDesc.setText("出款中")
        binding.actionReplayWithdraw.setVisibility(View.INVISIBLE)
    }

    private fun onWithdrawError(it: Throwable) {
        handleError(it)
    }

    /**
     * The dialog cannot be closed by touching outside or by cancelling, and onDialogKey consumes
     * keys, so it has no back-key exit.
     */
    private fun showConfirmDialog(amount: String?, orderNo: String?) {
        DialogHelper.showTipsDialogWithDesc(
            this,
            "重新出款确认",
            "为了保障出款成功，请确认出款信息是否正确",
            contentDesc = "出款金额 ${amount}元",
            contentDescColor = resources.getColor(R.color.color_D10000))
            .setOkButton("确定出款") {
                onRetryDialogConfirm(orderNo, it)
            }
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { di, keyCode, event ->
                onDialogKey(di, keyCode, event)
            }
    }

    /**
     * The request is started before the dialog is dismissed, and dismissal tolerates state already
     * being saved.
     */
    private fun onRetryDialogConfirm(orderNo: String?, it: TipsContentDialog) {
        submitWithdraw(orderNo)
        it.dismissAllowingStateLoss()
    }

    // consumes every key so the dialog cannot be closed with the back key
    private fun onDialogKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return true
    }

    /**
     * Adds the signed-in user's agency number as a query parameter: "/p" with "S1" becomes
     * "/p?agencyUserSno=S1", and "/p?a=1" becomes "/p?a=1&agencyUserSno=S1". With no session, an
     * empty number or an empty url, the url is returned unchanged.
     */
    private fun buildWebUrl(url: String?): String? {
        val session = SessionManager.getSession()
        val user = session?.authResult
        val sno = user?.agencyUserNo
        return if (TextUtils.isEmpty(sno) || TextUtils.isEmpty(url)) {
            url
        } else if (url!!.contains("?")) {
            "$url&agencyUserSno=$sno"
        } else {
            "$url?agencyUserSno=$sno"
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the ad only if one was requested.
        thirdId?.let { AdPersonalization.resume(it) }
    }

    override fun onStart() {
        super.onStart()
        // Banner looping runs only while the activity is visible and stops in onStop.
        binding.banner.startLoop()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stopLoop()
    }

    override fun onBackPressed() {
        // From the withdraw screen, back goes to the main page; any other non-empty fromPath is
        // navigated to; only an empty one falls back to the default.
        if ("/merchant/account/WithdrawActivity" == fromPath) {
            NavigationHelper.navigate(this, "/merchant/main/MainActivity")
        } else if (!TextUtils.isEmpty(fromPath)) {
            NavigationHelper.navigate(this, fromPath!!)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Narrows the base class's binding to this layout's generated type.
     */
    override val binding: ActivityWithdrawResultMerBinding
        get() = super.binding as ActivityWithdrawResultMerBinding

    /**
     * Narrows the base class's view model to the one bound in onCreate.
     */
    override val viewModel: WithDrawResultMerViewModel
        get() = super.viewModel as WithDrawResultMerViewModel

    override fun onDestroy() {
        // Frees the ad before the base class tears down the activity.
        if (thirdId != null) {
            AdPersonalization.destroyAd(thirdId!!)
        }
        super.onDestroy()
    }
}
