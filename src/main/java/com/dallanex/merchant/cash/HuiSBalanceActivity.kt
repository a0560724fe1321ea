/*
 * Shows the merchant's wallet accounts as a two-column grid of cards, each with its account name,
 * formatted available balance and a withdraw action, above a withdrawal explanation text. onCreate
 * shows the empty state and then starts two independent requests: the balance list goes through
 * showBalanceList into setItems, and the account description fills accDesc, with its failures
 * dropped. Tapping withdraw runs a chain: a local status check, then a remote limit check behind a
 * loading indicator, then one of three outcomes. These are the withdraw screen, a report dialog
 * that leads to the report-info screen, or a "reporting" tip when the check fails with one
 * specific error code pair.
 */
package com.dallanex.merchant.cash

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
import app.model.AccountInfo
import app.model.CheckWithDraw
import app.model.HuiSAccDesc
import app.network2.ApiException
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.ui.dialog.TipsContentDialog
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityHuisAccBalanceBinding
import merchant.MerchantApi
import ui.adapter.AdapterItem

/**
 * 惠商钱包页面
 */
@Route(path = "/merchant/cash/HuiSBalanceActivity")
class HuiSBalanceActivity : AbsListActivity() {

    /**
     * Layout resource handed to the list base class, which inflates it before onCreate here
     * touches binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_huis_acc_balance
    }

    override fun getTitleText(): String {
        return "惠商钱包"
    }

    /**
     * One card per AccountInfo; its view type is the item layout id, and a span size of 1 in the
     * two-column grid puts two cards on each row.
     */
    inner class BalanceItem(val item: AccountInfo) :
        AdapterItem<AccountInfo, UiViewHolder>(item) {
        override fun getViewType(): Int = R.layout.item_mer_acc_balance

        override fun getSpanSize(): Int {
            return 1
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val llAcc = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_trans_profit_agent)
            // Only the exact type "JH_D1_SETTLEMENT" gets the settlement background; every other
            // value, including unknown ones, falls back to the cashback drawable.
            if (item.accountType == "JH_D1_SETTLEMENT") {
                llAcc.background = getDrawable(R.drawable.mer_acc_settlement)
            } else {
                llAcc.background = getDrawable(R.drawable.mer_acc_cashback)
            }

            val tvBalanceDesc =
                holder.itemView.findViewById<TextView>(R.id.tv_balance_desc)
            val tvAccountBalance =
                holder.itemView.findViewById<TextView>(R.id.tv_account_balance)
            val tvWithdraw =
                holder.itemView.findViewById<TextView>(R.id.action_withdraw)

            tvBalanceDesc.text = item.accountName
            tvAccountBalance.text = FormatUtils.formatMoney(item.aviBal)

            // Each bind creates a fresh listener with its own lastClickTime, so the first tap
            // always passes because the gap from 0 is huge. A later tap within 800 ms of the
            // previous one is dropped. For taps at 1000 and 1500, the gap is 500, so the second is
            // ignored. lastClickTime is still moved to 1500, so a third tap at 2200 (gap 700) is
            // ignored too.
            tvWithdraw.setOnClickListener(object : View.OnClickListener {
                val minInterval = 800
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val timeInterval = currentTime - lastClickTime
                    lastClickTime = System.currentTimeMillis()

                    if (timeInterval < minInterval) {
                        return
                    }
                    startWithdraw(item.accountStatus, item.accountType, item.aviBal)
                }

            })
        }
    }

    /**
     * Narrows the base binding to this page's generated type; the cast throws ClassCastException
     * if the base inflated a different layout.
     */
    override val binding: ActivityHuisAccBalanceBinding get() {
        return super.binding as ActivityHuisAccBalanceBinding
    }

    /**
     * With paging off, the whole account list is expected from the single getBalanceList response.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the empty state first, so the page has something to show until the list request
        // returns.
        binding.emptyView.showEmptyData()
        // The two requests run in parallel and may complete in either order; each touches only its
        // own views.
        loadBalanceList()
        loadAccountInfo()
        // The toolbar's subtitle action opens the wallet detail screen.
        binding.toolBar.setOnActionSubTitleCallBack { onDetailClick() }
    }

    fun loadAccountInfo() {
        ApiClient.create(MerchantApi::class.java)
            .getAccountInfo()
            .enqueue(
                LambdaCallback(
                    onSuccess = { accountInfo ->
                        showAccountDesc(accountInfo)
                    },
                    onFailure = {
                        ignoreAccountError(it)
                    })
            )
    }

    fun loadBalanceList() {
        ApiClient.create(MerchantApi::class.java)
            .getBalanceList()
            .enqueue(
                LambdaCallback(
                    onSuccess = { it ->
                        onBalanceListLoaded(it)
                    }, onFailure = {
                        onBalanceListError(it)
                    })
            )
    }

    private fun showAccountDesc(accountInfo: HuiSAccDesc?) {
        // A null response or null withDrawExplain writes an empty string, clearing any earlier
        // text.
        binding.accDesc.setText(
            accountInfo?.withDrawExplain
                ?: ""
        )
    }

    /**
     * Empty on purpose in effect: a failed description request leaves accDesc unchanged and shows
     * no error.
     */
    fun ignoreAccountError(throwable: Throwable) {

    }

    fun onDetailClick() {
        NavigationHelper.navigateTo(this, "/merchant/cash/HuiSAccDetailMerActivity")
    }

    fun onBalanceListLoaded(accounts: List<AccountInfo>?) {
        showBalanceList(accounts)
    }

    fun onBalanceListError(throwable: Throwable) {
        // Clears the grid before the error is shown, so stale cards do not remain after a failed
        // reload.
        showBalanceList(null)
        this.handleError(throwable)
    }

    /**
     * A non-null list, even an empty one, becomes BalanceItems; only a null list reaches
     * setItems(null).
     */
    private fun showBalanceList(accounts: List<AccountInfo>?) {
        accounts?.let { listOfAccounts ->
            val items: MutableList<BalanceItem> = mutableListOf<BalanceItem>()
            listOfAccounts.forEach { account ->
                items.add(BalanceItem(account))
            }
            setItems(items)
        } ?: kotlin.run {
            setItems(null)
        }

    }

    private fun startWithdraw(
        accountStatus: String,
        accountType: String,
        aviBal: String
    ) {
        // Only status "NORMAL" may withdraw; any other status, including an empty one, just shows
        // the customer-service toast.
        if ("NORMAL" == accountStatus) {
            this.showLoading()
            ApiClient.create(AccountApi::class.java).checkNumLimit(accountType)
                .enqueue(
                    LambdaCallback(
                        onSuccess = { checkResult ->
                            onAccountInfo(accountType, aviBal, checkResult)
                        },
                        onFailure = {
                            onAccountError(it)
                        }
                    )
                )
        } else {
            showToast("账户异常,请联系客服")
        }
    }

    private fun onAccountInfo(
        accountType: String,
        aviBal: String,
        checkResult: CheckWithDraw?
    ) {
        // The loading indicator from startWithdraw is closed here on success. A null result counts
        // the same as isWithdraw() being false and shows the daily-limit toast.
        dismissLoading()
        val withdraw = checkResult != null && checkResult.isWithdraw()
        if (withdraw) {
            // Reaching this branch means withdraw was true, which already required checkResult to
            // be non-null.
            val info = checkResult!!
            // An account that is already reported goes straight to the withdraw screen with its
            // type and balance. Otherwise the user must first report, using the holder name, ID
            // number and account number from the check result.
            if (info.isReportHlg()) {
                val bundle = Bundle()
                bundle.putString("accountType", accountType)
                bundle.putString("aviBal", aviBal)
                NavigationHelper.navigateTo(
                    this, "/merchant/account/WithdrawActivity",
                    bundle
                )
            } else {
                showReportDialog(
                    accountType, aviBal,
                    info.bankAccountName, info.identityNo, info.bankAccountNo
                )
            }
        } else {
            showToast("此账户今日已达最大提现次数，请明日再试")
        }
    }

    private fun onAccountError(throwable: Throwable) {
        // Both code "98" and failCode "1101" must match to show the reporting tip; any other
        // error, including a plain network failure, goes to handleError.
        if (throwable is ApiException &&
            throwable.code == "98" && throwable.failCode == "1101"
        ) {
            this.dismissLoading()
            showReportingTip()
        } else {
            this.handleError(throwable)
        }
    }

    private fun showReportDialog(
        accountType: String, avibal: String, custName: String,
        certNo: String,
        accNo: String
    ) {

        // The dialog cannot be cancelled by touching outside or by its cancel action, which is
        // hidden, so "去报备" is the only way forward.
        DialogHelper.showTipsDialog(
            this,
            "提示",
            "为了您的资金安全，在您提现时需要验证您的身份证信息并进行报备\n\n" +
                    "未报备暂时不能提现"
        )
            .setOkButton("去报备", callback = {
                onReportConfirmed(
                    accountType, avibal, custName, certNo, accNo, it
                )
            })
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
    }

    private fun onReportConfirmed(
        accountType: String,
        avibal: String,
        custName: String,
        certNo: String,
        accNo: String,
        dialog: TipsContentDialog
    ) {
        // Collects the withdraw context and identity fields as extras for the report-info route.
        val bundle = Bundle().apply {
            putString("accountType", accountType)
            putString("aviBal", avibal)
            putString("bankAccountName", if (TextUtils.isEmpty(custName)) "" else custName)
            putString("identityNo", if (TextUtils.isEmpty(certNo)) "" else certNo)
            putString("bankAccountNo", if (TextUtils.isEmpty(accNo)) "" else accNo)
        }
        // The dialog is dismissed only from navigateTo's callback, so it stays on screen until
        // that callback runs.
        NavigationHelper.navigateTo(
            this, "/merchant/account/ReportInfoMerActivity",
            bundle,
            callback = { dismissDialog(dialog) }
        )

    }

    private fun dismissDialog(dialog: TipsContentDialog){
        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state, instead of throwing.
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Shows a non-cancellable "reporting" notice that only its OK button can close.
     */
    private fun showReportingTip() {
        DialogHelper.showTipsDialog(
            this,
            "提示",
            "报备中...",
            contentAlignment = Gravity.CENTER
        ).setOkButton("好的", callback = {
                onTipConfirmed(it)
            })
            .setCancelAction(View.GONE)
            .setCanceledOnTouchOutsideFlag(false)
            .setCancelableFlag(false)
            .setKeyListener { dialog, keyCode, event ->
                // 返回 true 表示“事件已处理”，阻止后续分发
                return@setKeyListener true
            }
    }

    private fun onTipConfirmed(dialog: TipsContentDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
