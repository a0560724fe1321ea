/*
 * Shows the outcome of an agent withdrawal: a status icon, the amount, the method, account
 * numbers, the time and a serial number that can be copied, with an ad or banner strip below.
 * Router injection fills the result fields from intent extras. When the screen is opened from the
 * withdraw page, those extras are shown as they are. Otherwise the view model queries the order,
 * and its reply replaces the fields before refreshViews redraws them. In both cases the view model
 * checks for an ad: an ad id leads to loadAd, and either no ad or an ad error leads to loadBanners
 * and then showBanners.
 */
package com.dallanex.agent.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import model.BannerItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.R
import com.tech.android.base.uikit.banner.core.BannerAdapter
import com.dallanex.agent.R.layout
import com.dallanex.agent.databinding.ActivityWithDrawResultAgentBinding
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import com.dallanex.common.utils.isHttpUrl
import display.AdPersonalization
import app.dialogs.loadUrl
import logging.Logger
import app.payment.model.BannerInfo
import router.Router
import session.SessionManager

@Route(path = "/agent/account/WithDrawResultAgentActivity")
class WithDrawResultAgentActivity : BaseActivity() {
    /**
     * Holds the ad id last passed to loadAd. While it is null, onResume and onDestroy leave the ad
     * alone.
     */
    private var thirdId: String? = null
    /**
     * Router.inject in onCreate fills these fields from intent extras with the same names. The
     * result fields are overwritten when the order status query answers.
     */
    @Autowired(name = "fromPath")
    @JvmField
    var fromPath: String? = null
    @Autowired(name = "status")
    @JvmField
    var status: String? = null
    @Autowired(name = "statusDesc")
    @JvmField
    var statusDesc: String? = null
    @Autowired(name = "amount")
    @JvmField
    var amount: String? = null
    @Autowired(name = "bankCardNo")
    @JvmField
    var bankCardNo: String? = null
    @Autowired(name = "transOrder")
    @JvmField
    var transOrder: String? = null
    @Autowired(name = "withdrawTime")
    @JvmField
    var withdrawTime: String? = null
    @Autowired(name = "userNo")
    @JvmField
    var userNo: String? = null
    @Autowired(name = "ownerUserNo")
    @JvmField
    var ownerUserNo: String? = null
    @Autowired(name = "withdrawalMethod")
    @JvmField
    var withdrawalMethod: String? = null

    /**
     * The cast relies on bind having been given this activity's layout.
     */
    override val binding: ActivityWithDrawResultAgentBinding get() {
        return super.binding as ActivityWithDrawResultAgentBinding
    }

    override val viewModel: WithDrawResultAgentViewModel get() {
        return super.viewModel as WithDrawResultAgentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(layout.activity_with_draw_result_agent)
        bindViewModel(WithDrawResultAgentViewModel::class.java)
        // Injection must run before fromPath and transOrder are read below; otherwise both are
        // null and the screen takes the non-withdraw branch.
        Router.getInstance().inject(this)
        // Blank ad ids are ignored. If the ad reports an error, the banner list is requested
        // instead.
        viewModel.statusLiveData.observe(this) { thirdAdId: String ->
            if (thirdAdId.isNotBlank()) {
                loadAd(thirdAdId) {
                    viewModel.loadBanners()
                }
            }
        }
        viewModel.banners.observe(this) { banners: List<BannerInfo> -> showBanners(banners) }
        // A non-null reply replaces all nine result fields and then redraws the screen.
        viewModel.resultLiveData.observe(this) { info ->
            if (info != null) {
                status = info.status
                statusDesc = info.statusDesc
                amount = info.amount
                bankCardNo = info.bankCardNo
                transOrder = info.transOrder
                withdrawTime = info.withdrawTime
                userNo = info.userNo
                ownerUserNo = info.ownerUserNo
                withdrawalMethod = info.withdrawalMethod
                refreshViews()
            }
        }
        val isFromWithdrawActivity =
            "/agent/account/WithdrawActivity" == fromPath //判断是否从提现界面 WithdrawActivity 进入，如果是，返回时回到首页
        // On arrival from the withdraw page, the back action is hidden and the toolbar subtitle
        // leads to the main screen. The extras are drawn straight away, and an empty order makes
        // initData skip the status query.
        if (isFromWithdrawActivity) {
            binding.toolBar.enableActionBack(false)
            binding.toolBar.setOnActionSubTitleCallBack{ _ ->
                NavigationHelper.navigate(this, "/agent/main/MainActivity")
            }
            refreshViews()
            viewModel.initData("")
        } else {
            // A null transOrder is passed as empty, which initData treats as blank, so no status
            // query is sent.
            binding.toolBar.showActionSubTitle(false)
            val transOrder = transOrder ?: ""
            viewModel.initData(transOrder)

        }
    }

    /**
     * Swaps the banner for the ad container and remembers the id for the lifecycle callbacks. The
     * error lambda logs the code and runs onAdError. The trailing lambda is the only place here
     * that makes clAd visible for an ad.
     */
    fun loadAd(thirdAdId: String?, onAdError: (() -> Unit)?) {
        binding.banner.visibility = View.GONE
        binding.adContainer.visibility = View.VISIBLE
        thirdId = thirdAdId
        AdPersonalization.loadAd(
            this,
            thirdAdId,
            binding.adContainer,
            { errorCode ->
                //广告出错的回调
                Logger.log("ZhangYu AD SDK Agent WDResult thirdID = $thirdAdId  errorCode = $errorCode")
                onAdError?.invoke()
            }) {
            binding.clAd.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the banner and the outer block visible for any list. A tap opens a page in the agent
     * web screen only when its path is an http URL, with the agent number appended. Other paths do
     * nothing.
     */
    fun showBanners(banners: List<BannerInfo>) {
        binding.banner.visibility = View.VISIBLE
        binding.adContainer.visibility = View.GONE
        binding.clAd.visibility = View.VISIBLE
        binding.banner.setAutoPlay(true)
        binding.banner.setOnBannerClickListener { viewHolder: BannerAdapter.ViewHolder, bannerMo: BannerItem, position: Int ->
            val bannerInfo = bannerMo as BannerInfo
            if (isHttpUrl(bannerInfo.path)) {
                val newUrl = appendAgencyUserSno(bannerInfo.path)
                NavigationHelper.openWebPage(
                    this,
                    "/agent/web/WebAgentActivity",
                    newUrl, bannerInfo.name
                )
            }
        }
        binding.banner.setBindAdapter { viewHolder: BannerAdapter.ViewHolder, bannerMo: BannerItem, position: Int ->
            val imageView =
                viewHolder.getView<ImageView>(R.id.banner_img)
            // A null image URL is passed as empty, with the default withdraw banner drawable as
            // loadUrl's fallback.
            val url = bannerMo.imgUrl ?: ""
            imageView!!.loadUrl(
                url,
                com.dallanex.common.R.drawable.common_withdraw_banner_default
            )
        }
        binding.banner.setBannerData(banners)
    }

    /**
     * Draws the current field values. Status picks the icon and the amount colour: SUCCESS gives
     * success with color_23, CANCEL gives failed with color_23, FAIL gives failed with
     * color_ec1740, and null or any other value gives processing with color_ec1740.
     */
    fun refreshViews() {
        if (status == null) {
            binding.ivResultStatus.setImageResource(com.dallanex.common.R.drawable.core_order_processing)
            binding.tvAmount.setTextColor(resources.getColor(com.dallanex.common.R.color.color_ec1740))
        } else {
            when (status) {
                "SUCCESS" -> {
                    binding.ivResultStatus
                        .setImageResource(com.dallanex.common.R.drawable.core_order_success)
                    binding.tvAmount.setTextColor(resources.getColor(com.dallanex.common.R.color.color_23))
                }

                "CANCEL" -> {
                    binding.ivResultStatus
                        .setImageResource(com.dallanex.common.R.drawable.core_order_failed)
                    binding.tvAmount.setTextColor(resources.getColor(com.dallanex.common.R.color.color_23))
                }

                "FAIL" -> {
                    binding.ivResultStatus
                        .setImageResource(com.dallanex.common.R.drawable.core_order_failed)
                    binding.tvAmount.setTextColor(resources.getColor(com.dallanex.common.R.color.color_ec1740))
                }

                else -> {
                    binding.ivResultStatus
                        .setImageResource(com.dallanex.common.R.drawable.core_order_processing)
                    binding.tvAmount.setTextColor(resources.getColor(com.dallanex.common.R.color.color_ec1740))
                }
            }
        }
        binding.tvAmount.setText("¥ " + formatMoney(amount))
        binding.tvResultDesc.setText(statusDesc)
        if (!TextUtils.isEmpty(withdrawalMethod)) {
            // OPEN gets the corporate settlement label and any other non-empty value gets the
            // private one. An empty method hides the row, as with the rows below.
            binding.tvWithdrawMethod.setText(if ("OPEN" == withdrawalMethod) "对公结算" else "对私结算")
            binding.llWithdrawMethod.visibility = View.VISIBLE
        } else {
            binding.llWithdrawMethod.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(userNo)) {
            binding.tvUserNo.text = userNo
            binding.llUserNo.visibility = View.VISIBLE
        } else {
            binding.llUserNo.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(ownerUserNo)) {
            binding.tvOwnerUserNo.text = ownerUserNo
            binding.llOwnerUserNo.visibility = View.VISIBLE
        } else {
            binding.llOwnerUserNo.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bankCardNo)) {
            // The stored value follows three masked groups, so 1234 shows as **** **** **** 1234.
            binding.tvCardNo.text = "**** **** **** $bankCardNo"
            binding.llBankCardNo.visibility = View.VISIBLE
        } else {
            binding.llBankCardNo.visibility = View.GONE
        }
        binding.tvTime.setText(withdrawTime)
        binding.tvFlowId.setText(transOrder)
        // A tap copies the serial number's current text and shows a toast. Each redraw replaces
        // this listener.
        binding.tvFlowId.setOnClickListener { v ->
            val flow = binding.tvFlowId.getText()
            FormatUtils.copyToClipboard(flow)
            this.showToast("流水号已复制")
        }
    }

    override fun onResume() {
        super.onResume()
        thirdId?.let {
            AdPersonalization.resume(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // The banner rotates only between onStart and onStop.
        binding.banner.stopLoop()
    }

    override fun onStart() {
        super.onStart()
        binding.banner.startLoop()
    }

    override fun onDestroy() {
        thirdId?.let {
            AdPersonalization.destroyAd(it)
        }
        super.onDestroy()
    }

    /**
     * A back press from the withdraw page goes to the main screen. Any other non-empty fromPath is
     * navigated to directly. With no path, the default back behaviour runs.
     */
    override fun onBackPressed() {
        if ("/agent/account/WithdrawActivity" == fromPath) {

            NavigationHelper.navigate(this, "/agent/main/MainActivity")

        } else if (!TextUtils.isEmpty(fromPath)) {
            NavigationHelper.navigate(this, fromPath!!)
        } else {
            super.onBackPressed()
        }
    }

    //拼接代理商编号，提现结果页banner跳转链接请求中拼接代理编号
    fun appendAgencyUserSno(url: String?): String? {
        // The url is returned unchanged when it or the session's agency number is empty. Otherwise
        // & is used when the url already has a ? and ? is used when it does not, so path?a=1 with
        // A1 becomes path?a=1&agencyUserSno=A1.
        var url = url
        val appData = SessionManager.getSession()
        val agencyUserSno = appData?.loginResult?.agencyUserSno
        if (!TextUtils.isEmpty(agencyUserSno) && !TextUtils.isEmpty(url)) {
            if (url!!.contains("?")) {
                return url+"&agencyUserSno=$agencyUserSno"
            }
            url += "?agencyUserSno=$agencyUserSno"
        }
        return url
    }


}
