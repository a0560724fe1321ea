/*
 * Shows an agent's account balances as a two-column grid of cards, with an ad or banner slot above
 * the grid, and starts a withdrawal from each card. onCreate first reads capitalPool from the
 * route. It then observes three LiveData streams of BalanceAgentViewModel and calls initData:
 * balances fill the grid through setAccountList, a third-party ad id goes to showAd, and banner
 * data goes to setupBanner. A card's button runs checkAndWithdraw, which asks SettleApi whether
 * withdrawal is allowed and then opens the withdraw page, a report dialog or a report-in-progress
 * tip. adThirdId ties the loaded ad to the onResume and onDestroy callbacks.
 */
package com.dallanex.agent.account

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
import ui.adapter.AdapterItem
import display.AdPersonalization
import app.network3.ApiClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.R as UikitR
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityBalanceAgentBinding
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney
import com.dallanex.common.utils.isHttpUrl
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import logging.Logger
import app.payment.model.AccountBalanceDetail
import app.payment.model.BannerInfo
import app.network2.ApiException
import app.network2.LambdaCallback
import session.SessionManager
import settle.SettleApi
import app.dialogs.DialogHelper
import app.dialogs.loadUrl

@Route(path = "/agent/account/BalanceActivity")
class BalanceAgentActivity : AbsListActivity() {

    /**
     * Id of the loaded third-party ad; it is set only in showAd, and while it is null onResume and
     * onDestroy make no ad calls.
     */
    private var adThirdId: String? = null

    // 为链接追加当前代理商编号参数
    private fun appendAgencyUserSno(url: String?): String? {
        val sno = SessionManager.getSession()?.loginResult?.agencyUserSno
        // Returns url unchanged when either the session number or url is null or empty; otherwise
        // the separator depends on whether a query already exists, e.g. /p becomes
        // /p?agencyUserSno=S and /p?x=1 becomes /p?x=1&agencyUserSno=S.
        return if (!sno.isNullOrEmpty() && !url.isNullOrEmpty()) {
            if (url.contains("?")) "$url&agencyUserSno=$sno" else "$url?agencyUserSno=$sno"
        } else url
    }

    /**
     * Filled from the intent extra of the same name by the router injection in onCreate; the exact
     * value "TRUE" selects the old detail page in the toolbar action, and the value is also passed
     * to initData and to the withdraw page.
     */
    @Autowired
    @JvmField
    var capitalPool: String? = null

    /**
     * Grid cell for one balance account; being an inner class lets bindViewHolder reach
     * getDrawable and checkAndWithdraw on the activity.
     */
    inner class BalanceItem(val item: AccountBalanceDetail) :
        AdapterItem<AccountBalanceDetail, UiViewHolder>(item) {

        /**
         * The layout id doubles as the view type, so every balance card shares one view type.
         */
        override fun getViewType(): Int = R.layout.agent_item_acc_balance
        /**
         * One span of the two-column grid, so cards sit two per row.
         */
        override fun getSpanSize(): Int = 1

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val clTransProfit =
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_trans_profit_agent)
            val tvTransProfitDesc =
                holder.itemView.findViewById<TextView>(R.id.tv_trans_profit_desc)
            val tvTransProfitAccount =
                holder.itemView.findViewById<TextView>(R.id.tv_trans_profit_account)
            val btnTransProfit = holder.itemView.findViewById<TextView>(R.id.btn_trans_profit)

            // Each CP_ type reuses the drawable of its plain counterpart, DIVIDE and SK_PROFIT
            // share one drawable, and any other or null type falls back to the transaction-profit
            // drawable.
            val background = when (item.accountType) {
                "PROFIT" -> getDrawable(R.drawable.agent_acc_trans_profit)
                "BOUNTY" -> getDrawable(R.drawable.agent_acc_bounry)
                "SIM" -> getDrawable(R.drawable.agent_acc_sim_return)
                "DIVIDE" -> getDrawable(R.drawable.agent_acc_applycard_profit)
                "SK_PROFIT" -> getDrawable(R.drawable.agent_acc_applycard_profit)
                "ACTIVE" -> getDrawable(R.drawable.agent_acc_return_profit)
                "CP_PROFIT" -> getDrawable(R.drawable.agent_acc_trans_profit)
                "CP_BOUNTY" -> getDrawable(R.drawable.agent_acc_bounry)
                "CP_SIM" -> getDrawable(R.drawable.agent_acc_sim_return)
                "CP_ACTIVE" -> getDrawable(R.drawable.agent_acc_return_profit)
                else -> getDrawable(R.drawable.agent_acc_trans_profit)
            }
            clTransProfit.background = background
            tvTransProfitDesc.text = item.accountName
            tvTransProfitAccount.text = formatMoney(item.aviBal)
            // Each bind installs a fresh listener whose timestamp starts at 0, so the first tap on
            // a newly bound card always gets through.
            btnTransProfit.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    val time = System.currentTimeMillis()
                    val timeD = time - lastClickTime
                    // The timestamp is updated even for ignored taps. With taps at 1000 and 1500
                    // ms, the second is ignored (500 < 800). A further tap at 2100 ms is also
                    // ignored, because it is measured from 1500.
                    lastClickTime = System.currentTimeMillis()
                    // 800ms 内的重复点击忽略
                    if (timeD < 800) {
                        return
                    }
                    // Passes the status, type and balance the item held when this card was bound.
                    checkAndWithdraw(
                        item.accountStatus,
                        item.accountType,
                        item.aviBal
                    )
                }
            })
        }
    }

    /**
     * Only a status of exactly "NORMAL" reaches the server check; any other or null status just
     * shows a toast. On success, a null reply or isWithdraw false gives the daily-limit toast, and
     * isReportHlg true opens the withdraw page. Any other reply shows the report dialog with the
     * returned bank details.
     */
    fun checkAndWithdraw(accountStatus: String?, accountType: String?, aviBal: String?) {
        if ("NORMAL" == accountStatus) {
            showLoading()
            // A null accountType is sent as an empty string.
            ApiClient.createService(SettleApi::class.java)
                .checkWithdraw(accountType ?: "")
                .enqueue(
                    LambdaCallback(
                        onSuccess = { data ->
                            dismissLoading()
                            if (data == null || !data.isWithdraw()) {
                                this.showToast("此账户今日已达最大提现次数，请明日再试")
                            } else {
                                if (data.isReportHlg()) {
                                    val bundle = Bundle()
                                    bundle.putString("accountType", accountType)
                                    bundle.putString("aviBal", aviBal)
                                    // capitalPool is passed on, so the withdraw page gets the same
                                    // value this page was opened with.
                                    bundle.putString("capitalPool", capitalPool)
                                    NavigationHelper.navigateTo(
                                        this,
                                        "/agent/account/WithdrawActivity",
                                        bundle
                                    )
                                } else {
                                    this.showWithdrawReportDialog(
                                        accountType,
                                        aviBal,
                                        data.bankAccountName,
                                        data.identityNo,
                                        data.bankAccountNo
                                    )
                                }
                            }
                        },
                        onFailure = { throwable ->
                            if (throwable is ApiException) {
                                // Code 98 together with failCode 1101 means the report is pending:
                                // loading is dismissed and the tip is shown in place of the
                                // generic handling. Every other failure, ApiException or not, goes
                                // to handleError.
                                if (throwable.code?.equals("98") == true
                                    && throwable.failCode?.equals("1101") == true
                                ) {
                                    dismissLoading()
                                    this.showReportTip()
                                    return@LambdaCallback
                                }
                            }
                            this.handleError(throwable)
                        },
                    )
                )
        } else {
            this.showToast("账户异常,请联系客服")
        }
    }

    /**
     * Prompts the user to complete the identity report before withdrawing. The dialog has no
     * cancel button, and cancelling and outside-touch dismissal are both turned off, so its only
     * action leads to the report page.
     */
    fun showWithdrawReportDialog(
        accountType: String?,
        aviBal: String?,
        bankAccountName: String?,
        identityNo: String?,
        bankAccountNo: String?
    ) {
        val dialog = DialogHelper.showTipsDialog(
            this,
            "提示",
            "为了您的资金安全，在您提现时需要验证您的身份证信息并进行报备\n\n未报备暂时不能提现"
        )

        dialog.setOkButton("去报备") { tipsDialog ->
            val bundle = Bundle()
            bundle.putString("accountType", accountType)
            bundle.putString("aviBal", aviBal)
            // TextUtils.isEmpty is also true for null, so each bank extra is stored as a non-null
            // string.
            bundle.putString("bankAccountName", if (TextUtils.isEmpty(bankAccountName)) "" else bankAccountName)
            bundle.putString("identityNo", if (TextUtils.isEmpty(identityNo)) "" else identityNo)
            bundle.putString("bankAccountNo", if (TextUtils.isEmpty(bankAccountNo)) "" else bankAccountNo)
            NavigationHelper.navigateTo(
                this,
                "/agent/account/ReportInfoAgentActivity",
                bundle
            ) {
                // The tips dialog is closed in the navigateTo callback; dismissAllowingStateLoss
                // avoids an exception if the activity state has already been saved.
                tipsDialog.dismissAllowingStateLoss()
            }
        }
            .setCancelAction(View.GONE)
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
    }

    /**
     * Shown when checkWithdraw fails with code 98 and failCode 1101, to say the report is still
     * being processed; only the OK button closes it.
     */
    private fun showReportTip() {
        val dialog = DialogHelper.showTipsDialog(
            this,
            "提示",
            "报备中...",
            Gravity.CENTER
        )
        dialog.setOkButton("好的") { tipsDialog ->
            tipsDialog.dismissAllowingStateLoss()
        }
            .setCancelAction(View.GONE)
            .setCancelableFlag(false)
            .setCanceledOnTouchOutsideFlag(false)
            .setKeyListener(object : DialogInterface.OnKeyListener {
                // 拦截所有按键，弹窗只能通过按钮关闭
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return true
                }
            })
    }

    /**
     * Injection must run before initData so capitalPool is already read from the intent, and the
     * observers are attached before initData starts the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        router.Router.getInstance().inject(this)

        bindViewModel(BalanceAgentViewModel::class.java)

        // A non-blank ad id swaps the banner for the ad; if the ad fails, onFail loads the banner
        // list instead.
        viewModel.withdrawInfo.observe(this) {
            if (!it.isBlank()) {
                showAd(it) {
                    viewModel.loadAccountList()
                }
            }
        }
        viewModel.accountList.observe(this) { set ->
            setupBanner(set)
        }
        // The view model publishes an empty list for null replies and failures; an empty list
        // leaves the grid as it was.
        viewModel.balanceList.observe(this) { set ->
            if (set.isNotEmpty()) {
                setAccountList(set)
            }
        }

        // The empty view stays hidden even when no balances arrive.
        binding.emptyView.visibility = View.GONE
        binding.toolBar.setOnActionSubTitleCallBack {
            // The match is case-sensitive; any other value, including null, opens the new detail
            // page with no extras.
            if ("TRUE" == capitalPool) {
                val bundle = Bundle()
                bundle.putString("capitalPool", capitalPool)
                NavigationHelper.navigateTo(
                    this,
                    "/agent/account/AccountDetailAgentActivity",
                    bundle
                )
            } else {
                NavigationHelper.navigateTo(
                    this,
                    "/agent/account/NewAccountDetailAgentActivity"
                )
            }
        }
        viewModel.initData(capitalPool ?: "")
    }

    /**
     * Shows the banner in place of the ad container and makes the outer slot visible. A banner
     * click opens a page only for paths that pass isHttpUrl, with the agent number appended; other
     * paths do nothing.
     */
    private fun setupBanner(set: List<BannerInfo>) {
        binding.banner.visibility = View.VISIBLE
        binding.adContainer.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.banner.setAutoPlay(true)
        binding.banner.setOnBannerClickListener { holder, model, pos ->
            val bannerInfo = model as BannerInfo
            if (isHttpUrl(bannerInfo.path)) {
                NavigationHelper.openWebPage(
                    this,
                    "/agent/web/WebAgentActivity",
                    this@BalanceAgentActivity.appendAgencyUserSno(bannerInfo.path),
                    bannerInfo.name
                )
            }
        }
        binding.banner.setBindAdapter { holder, bannerMo, position ->
            val iv = holder.getView(UikitR.id.banner_img) as ImageView
            // A null imgUrl is passed as an empty string, with the default account banner drawable
            // given as the fallback.
            iv.loadUrl(bannerMo.imgUrl ?: "", CommonR.drawable.common_account_banner_def)
        }
        binding.banner.setBannerData(set)
    }

    /**
     * Hides the banner, shows the ad container and records thirdId for onResume and onDestroy. On
     * error it logs the code and calls onFail; on load it makes the outer ad layout visible.
     */
    private fun showAd(thirdId: String, onFail: (() -> Unit)?) {
        binding.banner.visibility = View.GONE
        binding.adContainer.visibility = View.VISIBLE
        adThirdId = thirdId
        AdPersonalization.loadAd(this, thirdId, binding.adContainer, onError = { errorCode ->
            Logger.log("ZhangYu AD SDK Agent AccoutList thirdID = $thirdId  errorCode = $errorCode")
            onFail?.invoke()
        }, onLoaded = {
            showFallbackBanner()
        })
    }

    /**
     * Only makes the outer ad layout visible; it is called once the ad has loaded.
     */
    private fun showFallbackBanner() {
        binding.adLayout.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_agent
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns; each BalanceItem takes one span.
        return GridLayoutManager(this, 2)
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return getString(R.string.account_balance)
    }

    /**
     * Wraps each detail in a BalanceItem, keeping list order; a null list passes null to setItems.
     */
    fun setAccountList(list: List<AccountBalanceDetail>?) {
        if (list != null) {
            val balanceList = mutableListOf<BalanceItem>()
            for (item in list) {
                balanceList.add(BalanceItem(item))
            }
            setItems(balanceList)
        } else {
            setItems(null)
        }
    }

    /**
     * Casts the base view model, which onCreate binds as BalanceAgentViewModel.
     */
    override val viewModel: BalanceAgentViewModel get() {
        return super.viewModel as BalanceAgentViewModel
    }

    override fun onDestroy() {
        // Releases the ad by the id stored in showAd before the base class tears down.
        adThirdId?.let { AdPersonalization.destroyAd(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the ad after the base onResume; nothing happens until showAd has stored an id.
        adThirdId?.let { AdPersonalization.resume(it) }
    }

    override fun onStart() {
        super.onStart()
        // Banner auto-scroll runs only while the activity is started; onStop pairs this with
        // stopLoop.
        binding.banner.startLoop()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stopLoop()
    }

    /**
     * Casts the base binding to this layout's binding type.
     */
    override val binding: ActivityBalanceAgentBinding get() {
        return super.binding as ActivityBalanceAgentBinding
    }
}
