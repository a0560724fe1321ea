/*
 * Shows the merchant's balances as a two-column card list above a banner area that holds either a
 * third-party ad or the app's own banners, all fed by BalanceMerViewModel's LiveData. onCreate
 * binds the view model, attaches observers for ad id, banners and accounts, then calls initData.
 * An ad id loads the SDK ad into bannerContainer and falls back to fetchBanners on an error, while
 * banner data switches visibility back to the own banner view. Each card's withdraw button runs
 * startWithdraw, which checks the account status, asks the server about the daily limit, and then
 * opens the withdraw screen, a report dialog or a toast. adId is kept so the ad can be resumed and
 * destroyed with the activity.
 */
package com.dallanex.merchant.account

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.account.AccountApi
import api.h5.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.dialogs.loadUrl
import app.model.AccountInfo
import app.model.BannerInfo
import app.model.CheckWithDraw
import app.network2.ApiException
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.banner.core.BannerAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import com.dallanex.common.utils.isHttpUrl
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityBalanceMerBinding
import display.AdPersonalization
import model.BannerItem
import session.SessionManager
import logging.Logger
import ui.adapter.AdapterItem

@Route(path = "/merchant/account/BalanceMerActivity")
class BalanceMerActivity : AbsListActivity() {
    /**
     * Id last passed to loadAdBanner; stays null until an ad is requested, and onResume and
     * onDestroy call the ad SDK only when it is set.
     */
    private var adId: String? = null


    override fun getTitleText(): String = "账户余额"

    /**
     * Two spans per row, and each BalanceItem takes one span, so cards appear two per row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    override fun getLayoutId(): Int =
        R.layout.activity_balance_mer


    override val binding: ActivityBalanceMerBinding
        get() = super.binding as ActivityBalanceMerBinding

    override val viewModel: BalanceMerViewModel
        get() = super.viewModel as BalanceMerViewModel

    /**
     * Returns false so the list is not paged; the view model loads all accounts with one
     * getAccountList call.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes before the observers because each of them reads viewModel.
        bindViewModel(BalanceMerViewModel::class.java)
        // A non-blank id shows the SDK ad with fetchBanners as its fallback; a blank id changes
        // nothing here, and a null id throws on the !! check.
        viewModel.tokenLiveData.observe(this) { thirdId: String? ->
            if (!thirdId!!.isBlank()) {
                loadAdBanner(thirdId) {
                    viewModel.fetchBanners()
                }
            }
        }
        viewModel.bannerLiveData.observe(this) { banners: List<BannerInfo>? -> showBanners(banners!!) }
        // An empty list skips setItems, so earlier cards stay as they were and a first failed load
        // shows none.
        viewModel.accountLiveData.observe(this) { accountInfos: List<AccountInfo>? ->
            if(accountInfos!!.isNotEmpty()){
                setTransactionItems(accountInfos)
            }
        }
        binding.emptyView.visibility = View.GONE

        // The toolbar subtitle action opens the account detail screen.
        binding.toolBar.setOnActionSubTitleCallBack { v: View? ->
            NavigationHelper.navigateTo(this, "/merchant/account/NewAccountDetailActivity")
        }

        // Starts the account list and ad id requests; their results arrive through the observers
        // above.
        viewModel.initData()

    }

    /**
     * Hides the own banner view and shows bannerContainer for the ad; the error callback logs the
     * code and runs fallback, the other callback reveals contentLayout.
     */
    private fun loadAdBanner(thirdId: String, fallback: (() -> Unit)?) {
        binding!!.banner.visibility = View.GONE
        binding!!.bannerContainer.visibility = View.VISIBLE
        adId = thirdId
        AdPersonalization.loadAd(this, thirdId, binding!!.bannerContainer,
            { errorCode: Int ->
                Logger.log("ZhangYu AD SDK AccoutList thirdID = $thirdId  errorCode = $errorCode")
                fallback?.invoke()
            },
            { binding!!.contentLayout.visibility = View.VISIBLE }
        )
    }

    /**
     * Switches from the ad container back to the own banner view and shows contentLayout, then
     * sets auto-play, click and bind handlers before handing over the data.
     */
    private fun showBanners(data: List<BannerInfo>) {
        binding!!.banner.visibility = View.VISIBLE
        binding!!.bannerContainer.visibility = View.GONE
        binding!!.contentLayout.visibility = View.VISIBLE

        binding!!.banner.setAutoPlay(true)


        // Only paths accepted by isHttpUrl open a web page, with agencyUserSno appended; clicks on
        // any other path do nothing.
        binding!!.banner.setOnBannerClickListener { viewHolder: BannerAdapter.ViewHolder, bannerMo: BannerItem, position: Int ->
            val mo = bannerMo as BannerInfo
            if (isHttpUrl(mo.path)) {
                var sUrl: String? = mo.path
                sUrl = appendAgencyUserSno(sUrl)
                NavigationHelper.openWebPage(this@BalanceMerActivity,
                    "/merchant/web/WebMerchantActivity", sUrl, mo.name)
            }
        }

        // A null imgUrl is passed as an empty string, with common_account_banner_def given as the
        // default image.
        binding!!.banner.setBindAdapter { holder, bannerMo, position ->
            val imageView = holder.getView(com.tech.android.base.uikit.R.id.banner_img) as ImageView?
            imageView!!.loadUrl(
                bannerMo.imgUrl ?: "",
                com.dallanex.common.R.drawable.common_account_banner_def)
        }

        binding!!.banner.setBannerData(data)
    }

    /**
     * Releases the SDK ad only when one was requested, before the activity's own teardown.
     */
    override fun onDestroy() {
        if(adId != null){
            AdPersonalization.destroyAd(adId!!)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if(adId != null){
            AdPersonalization.resume(adId!!)
        }

    }

    /**
     * Banner looping runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        binding!!.banner.startLoop()
    }

    override fun onStop() {
        super.onStop()
        binding!!.banner.stopLoop()
    }

    /**
     * Adds the session's agency user number as a query parameter, using & when a ? is already
     * present: x?a=1 becomes x?a=1&agencyUserSno=77, and x becomes x?agencyUserSno=77. A missing
     * number or empty URL returns the URL unchanged.
     */
    private fun appendAgencyUserSno(url: String?): String? {
        val agencyUserSno = SessionManager.getSession()?.authResult?.agencyUserNo
        if (TextUtils.isEmpty(agencyUserSno) || TextUtils.isEmpty(url)) {
            return url
        }
        return if (url!!.contains("?")) {
            "$url&agencyUserSno=$agencyUserSno"
        } else {
            "$url?agencyUserSno=$agencyUserSno"
        }
    }

    /**
     * Wraps each AccountInfo in a BalanceItem for the list; a null list is passed on to setItems
     * as null.
     */
    private fun setTransactionItems(data: List<AccountInfo>?) {
        if(data!=null){
            val items = ArrayList<BalanceItem>()
            for (item in data) {
                items.add(BalanceItem(item))
            }
            setItems(items)
        }else{
            setItems(null)
        }
    }

    private fun startWithdraw(acctStatus: String?, acctNo: String?, aviBal: String?) {
        // Only NORMAL accounts reach the server check; every other status gets the account-error
        // toast.
        if ("NORMAL" == acctStatus) {
            showLoading()
            // acctNo here carries the account type from BalanceItem; null becomes an empty string.
            ApiClient.create(AccountApi::class.java).checkNumLimit(acctNo.orEmpty()).enqueue(
                LambdaCallback<CheckWithDraw>(onSuccess = { checkWithDraw: CheckWithDraw? ->
                    dismissLoading()
                    if (checkWithDraw != null && checkWithDraw.isWithdraw()) {
                        // When isReportHlg is true the withdraw screen opens directly with account
                        // type and balance; otherwise the report dialog gets the bank and identity
                        // details from the check.
                        if (checkWithDraw.isReportHlg()) {
                            val bundle = Bundle()
                            bundle.putString("accountType", acctNo)
                            bundle.putString("aviBal", aviBal)
                            NavigationHelper.navigateTo(this, "/merchant/account/WithdrawActivity", bundle)
                        } else {
                            showReportDialog(acctNo,
                                aviBal,
                                checkWithDraw.bankAccountName,
                                checkWithDraw.identityNo,
                                checkWithDraw.bankAccountNo)
                        }
                    } else {
                        // Shown for a null result as well as when isWithdraw is false.
                        showToast("此账户今日已达最大提现次数，请明日再试")
                    }
                },
                    onFailure = onError@{ sourceError: Throwable ->
                        if (sourceError is ApiException) {
                            // Code 98 with failCode 1101 shows the reporting-in-progress dialog
                            // instead of the generic error, so loading is dismissed explicitly
                            // here; every other failure goes to handleError.
                            if ("98" == sourceError.code
                                && "1101" == sourceError.failCode) {
                                dismissLoading()
                                showReportingDialog()
                                return@onError
                            }
                        }
                        handleError(sourceError)
                    }))
        } else {
            showToast("账户异常,请联系客服")
        }
    }

    /**
     * Blank names and numbers are passed on as empty strings; the single button opens
     * ReportInfoMerActivity and dismisses the dialog in the navigation callback. Touch-outside and
     * cancelable flags are both false.
     */
    private fun showReportDialog(
        acctNo: String?,
        aviBal: String?,
        bankAccountName: String?,
        identityNo: String?,
        bankAccountNo: String?,
    ) {
        DialogHelper.showTipsDialog(this,
            "提示",
            "为了您的资金安全，在您提现时需要验证您的身份证信息并进行报备\n\n未报备暂时不能提现")
            .setCancelButton("去报备") { dialog: TipsContentDialog ->
                val bundle = Bundle()
                bundle.putString("accountType", acctNo)
                bundle.putString("aviBal", aviBal)
                bundle.putString("bankAccountName",
                    if (TextUtils.isEmpty(bankAccountName)) "" else bankAccountName)
                bundle.putString("identityNo",
                    if (TextUtils.isEmpty(identityNo)) "" else identityNo)
                bundle.putString("bankAccountNo",
                    if (TextUtils.isEmpty(bankAccountNo)) "" else bankAccountNo)
                NavigationHelper.navigateTo(this, "/merchant/account/ReportInfoMerActivity", bundle) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
    }

    /**
     * The key listener returns true for every key, consuming back presses, so only the button
     * closes this dialog.
     */
    private fun showReportingDialog() {
        DialogHelper.showTipsDialog(this,
            "提示",
            "报备中...",
            Gravity.CENTER)
            .setCancelButton("好的") { dialog: TipsContentDialog ->
                dialog.dismissAllowingStateLoss()
            }
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
            .setKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                true
            }
    }


    /**
     * One card per account, one grid span wide; SETTLEMENT accounts get the settlement background
     * and any other type the cashback one.
     */
    inner class BalanceItem(
        val item: AccountInfo,
    ) : AdapterItem<AccountInfo, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.item_mer_acc_balance
        }

        override fun getSpanSize(): Int {
            return 1
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val clTransProfitAgent = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_trans_profit_agent)
            if (item.accountType == "SETTLEMENT") {
                clTransProfitAgent.background = getDrawable(R.drawable.mer_acc_settlement)
            } else {
                clTransProfitAgent.background = getDrawable(R.drawable.mer_acc_cashback)
            }
            val tvAccountName = holder.itemView.findViewById<TextView>(R.id.tv_balance_desc)
            val tvAviBal = holder.itemView.findViewById<TextView>(R.id.tv_account_balance)
            val tvWithdraw = holder.itemView.findViewById<TextView>(R.id.action_withdraw)
            tvAccountName.text = item.accountName
            tvAviBal.text = formatMoney(item.aviBal)
            // Each bind creates a listener with its own lastClickTime, so the 800 ms guard is per
            // button and the first click always passes. lastClickTime is updated even on ignored
            // clicks, so taps every 500 ms keep being ignored.
            tvWithdraw!!.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0L
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val timeD = currentTime - lastClickTime
                    lastClickTime = System.currentTimeMillis()

                    // ignore repeated clicks within 800 ms
                    if (timeD < 800) {
                        return
                    }

                    startWithdraw(item.accountStatus, item.accountType, item.aviBal)
                }
            })
        }
    }
}
