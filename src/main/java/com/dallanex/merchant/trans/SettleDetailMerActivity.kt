/*
 * Shows one settlement record, looked up by the flowId carried in the route, and lets the user ask
 * for a re-settlement. onCreate binds the layout and injects flowId from the intent. It then calls
 * loadDetail, whose success callback passes the response to fillDetail. fillDetail maps the status
 * string to an icon and fills the text rows. Only for redemption transactions does it show the
 * retry action. That action opens a confirm dialog whose OK button calls submitSettle. On success,
 * submitSettle switches the header to an in-progress state locally and hides the action again.
 */
package com.dallanex.merchant.trans

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.account.AccountApi
import api.h5.ApiClient
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.dialogs.DialogHelper
import app.model.SettleDetailInfo
import app.network.ApiService
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivitySettleDetailMerBinding
import router.Router

/**
 * 结算详情-商户服务平台
 */
@Route(path = "/merchant/trans/SettleDetailMerActivity")
class SettleDetailMerActivity : BaseActivity() {
    /**
     * Set from the "flowId" intent extra during injection; a null value is sent to the server as
     * an empty string.
     */
    @JvmField
    @Autowired(name = "flowId")
    var flowId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_settle_detail_mer)
        // Must run before loadDetail, because the request reads flowId.
        Router.getInstance().inject(this)
        loadDetail()
    }

    override val binding: ActivitySettleDetailMerBinding get() {
        return super.binding as ActivitySettleDetailMerBinding
    }

    public fun loadDetail() {
        showLoading()
        // If the call succeeds with a null body, the loading indicator is dismissed but no field
        // is filled.
        ApiClient.create(ApiService::class.java).getTransByFlowId(flowId ?: "").enqueue(LambdaCallback({
            dismissLoading()
            it?.run {
                fillDetail(this)
            }
        }, {
            handleError(it)
        }))
    }

    fun fillDetail(detail: app.model.SettleDetailInfo) {
        // Two statuses are matched exactly, then any status containing "失败" gets the fail icon.
        // Any other status, for example "处理中", falls through to the in-progress icon.
        if ("已出款" == detail.settleStatus) binding.ivSettleStatus.setImageResource(R.mipmap.mer_settle_succ)
        else if ("已入账" == detail.settleStatus) binding.ivSettleStatus.setImageResource(R.mipmap.mer_settle_enter_acc)
        else if (detail.settleStatus.contains("失败")) binding.ivSettleStatus.setImageResource(R.mipmap.mer_withdraw_fail)
        else binding.ivSettleStatus.setImageResource(R.mipmap.mer_withdraw_process)
        binding.tvSettleStatusDesc.text = detail.settleStatus
        binding.tvSettleAmount.text = "￥" + FormatUtils.formatMoney(detail.settleAmount)
        // A null or empty value becomes "", so the layout's placeholder text is replaced by a
        // blank.
        binding.tvSettleCycle.text = if(TextUtils.isEmpty(detail.settleCycleName)) "" else detail.settleCycleName
        binding.tvSettleCardNo.text = if(TextUtils.isEmpty(detail.settleCard)) "" else detail.settleCard
        binding.tvSettleTime.text = if(TextUtils.isEmpty(detail.remitTime)) "" else detail.remitTime
        binding.tvSettleFlowId.text = if(!TextUtils.isEmpty(detail.flowId)) detail.flowId else ""
        // Copies the text currently shown, which is "" when the server returned no flowId.
        binding.tvSettleFlowId.setOnClickListener{
            FormatUtils.copyToClipboard(binding.tvSettleFlowId.text)
            showToast("单号已复制")
        }
        if (detail.isRedemptionTrans()) {
            binding.actionReplaySettle.visibility = View.VISIBLE
            binding.actionReplaySettle.setOnClickListener(object: View.OnClickListener {
                // Kept per listener instance and starts at 0, so the first tap always passes the
                // 800 ms check.
                private var lastClick = 0L
                override fun onClick(v: View?) {
                    val curTime = System.currentTimeMillis()
                    val during = curTime - lastClick

                    //防误操作
                    lastClick = System.currentTimeMillis()
                    // lastClick is updated before this check, so rejected taps also restart the
                    // window. With taps at 1000 ms and 1500 ms, the second gives during = 500 and
                    // is dropped.
                    if (during < 800) return

                    showSettleConfirm(FormatUtils.formatMoney(detail.settleAmount), detail.flowId)
                }
            })
        } else binding.actionReplaySettle.visibility = View.INVISIBLE
    }

    private fun showSettleConfirm(amount: String?, flowId: String?) {
        // The dialog cannot be cancelled by touch, and its key listener returns true for every
        // key, Back included. The OK button submits first and then dismisses.
        DialogHelper.showTipsDialogWithDesc(this, "重新结算确认", "为了保障结算成功，请确认结算信息是否正确",
            0, 0, "结算金额 " + amount + "元", resources.getColor(com.dallanex.common.R.color.color_D10000))
            .setOkButton("确定结算") { d ->
                submitSettle(flowId)
                d.dismissAllowingStateLoss()//取消对话框
            }.setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
            .setKeyListener { dialog, keyCode, event ->
                true //忽略所有按键事件
            }
    }

    private fun submitSettle(flowId: String?) {
        showLoading()
        // On success the screen is not reloaded; the header and button are changed in place to
        // show that settlement is in progress.
        ApiClient.create(AccountApi::class.java).retryFlowPay(flowId?:"").enqueue(LambdaCallback({
            dismissLoading()
            binding.ivSettleStatus.setImageResource(R.mipmap.mer_withdraw_process)
            binding.tvSettleStatusDesc.text = "结算中"
            binding.actionReplaySettle.visibility = View.INVISIBLE
        }, {
            handleError(it)
        }))
    }
}
