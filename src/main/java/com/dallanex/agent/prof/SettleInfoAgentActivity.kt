/*
 * Lists the agent's settlement cards on one unpaged screen and puts face verification in front of
 * adding or resubmitting a card. Each onResume reloads the list. After a successful load it asks
 * whether adding is allowed, which sets the toolbar "添加" action, and then builds one
 * SettleInfoItem per card. The first card's account name and ID number go into personName and
 * personIdCardNo, and startFaceVerify will not navigate without them. If a later load returns an
 * empty list or fails, those fields keep their earlier values. Each row picks its masking and
 * buttons from the card's status.
 */
package com.dallanex.agent.prof

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.MultiSettleCardInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivitySettleInfoAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.NavigationHelper
import ui.adapter.AdapterItem
import settle.SettleApi

/**
 * 结算信息页：展示结算卡列表，添加或重新提交结算卡前需先进行人脸认证。
 */
@Route(path = "/agent/prof/SettleInfoAgentActivity")
class SettleInfoAgentActivity : AbsListActivity() {

    /**
     * The cast targets ActivitySettleInfoAgentBinding, the generated binding class for the layout
     * returned by getLayoutId.
     */
    override val binding: ActivitySettleInfoAgentBinding
        get() = super.binding as ActivitySettleInfoAgentBinding

    /** 当前结算户主名字，用于人脸认证页描述 */
    private var personName: String? = null

    /** 当前结算户身份证号 */
    private var personIdCardNo: String? = null

    /**
     * The whole card list comes from a single getSettleInfos call, so there are no further pages
     * to request.
     */
    override fun isPagingEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_settle_info_agent

    override fun getTitleText(): String = getString(R.string.settle_info)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts in the empty-data state, and the list itself is only loaded in
        // onResume.
        binding.emptyView.showEmptyData()

        // The toolbar action calls startFaceVerify without jsonData, which starts adding a new
        // card rather than resubmitting a rejected one.
        binding.toolBar.setOnActionSubTitleCallBack { startFaceVerify() }
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes card statuses after the user comes back from pages
        // opened here, such as face verification or the change page.
        loadSettleInfos()
    }

    // ─── 人脸验证 ────────────────────────────────────────────────────────────
    /**
     * 拉起人脸认证页；缺少户名或身份证号时不跳转。jsonData 非空时一并传递。
     */
    private fun startFaceVerify(jsonData: String? = null) {
        // Both values come only from the first card of the last non-empty list, so before any card
        // has loaded this returns silently.
        if (TextUtils.isEmpty(personName) || TextUtils.isEmpty(personIdCardNo)) return
        val data = Bundle().apply {
            putString("fromPath", "/agent/prof/SettleInfoAgentActivity")
            putString("targetPath", "/agent/face/FaceLiveAgentActivity")
            putString("type", "SETTLE_CARD")
            // With personName "A" and personIdCardNo "1", the title reads "请 A 1 人脸认证".
            putString("titleDesc", "请 $personName $personIdCardNo 人脸认证")
            putString("typeDesc", "为了您的资金安全，请确保本人操作")
            // Only the resubmit button passes jsonData, which is the rejected card serialised with
            // toJson.
            if (!TextUtils.isEmpty(jsonData)) putString("jsonData", jsonData)
        }
        NavigationHelper.navigateTo(this, "/common/face/FaceIdActivity", data)
    }

    private fun loadAddButtonConfig() {
        // The action is shown only when addFlag is exactly "TRUE". A null result, a null flag or
        // any other text, such as "true", hides it.
        ApiClient.createService(SettleApi::class.java).getCanAddCard().enqueue(
            LambdaCallback(
                onSuccess = { result ->
                    if ("TRUE" == result?.addFlag) {
                        binding.toolBar.showActionSubTitle(true, "添加")
                    } else {
                        binding.toolBar.showActionSubTitle(false)
                    }
                },
                onFailure = { err -> handleError(err) },
            ),
        )
    }

    /**
     * 拉取结算卡列表。
     */
    private fun loadSettleInfos() {
        // On success the order is: dismiss loading, request the add-button config, then fill the
        // list. On failure the error is handled and the list is cleared, and the add action keeps
        // whatever visibility it had before.
        showLoading()
        ApiClient.createService(SettleApi::class.java).getSettleInfos().enqueue(
            LambdaCallback(
                onSuccess = { result ->
                    dismissLoading()
                    loadAddButtonConfig()
                    showSettleInfos(result)
                },
                onFailure = { err ->
                    handleError(err)
                    showSettleInfos(null)
                },
            ),
        )
    }

    /**
     * A null list clears the items. An empty list sets an empty adapter list and leaves personName
     * and personIdCardNo unchanged.
     */
    private fun showSettleInfos(settleInfos: List<MultiSettleCardInfo>?) {
        if (settleInfos == null) {
            setItems(null)
            return
        }
        val adapterItems = ArrayList<AdapterItem<MultiSettleCardInfo, *>>()
        settleInfos.forEachIndexed { index, info ->
            // 首张卡的户名和身份证号用于人脸认证
            if (index == 0) {
                personName = info.bankAccountName
                personIdCardNo = info.identityNo
            }
            // Every card gets a row, whatever its status. Only index 0 also supplies the
            // face-verification identity.
            adapterItems.add(SettleInfoItem(info))
        }
        setItems(adapterItems)
    }

    /**
     * 结算卡列表项。
     *
     * - 按银行设置卡片背景与 logo
     * - AUDIT_REJECT 时脱敏显示卡号 / 户名 / 身份证号
     * - AUDITING 显示审核中；AUDIT_REJECT 显示驳回原因和重新提交按钮；其余状态显示变更按钮
     */
    private inner class SettleInfoItem(val settleInfo: MultiSettleCardInfo) :
        AdapterItem<MultiSettleCardInfo, UiViewHolder>(settleInfo) {

        /**
         * The row layout id doubles as the view type, so every settlement row shares one type.
         */
        override fun getViewType(): Int =
             R.layout.agent_item_settle_info

        /**
         * Views are looked up afresh on each bind, and every bind installs new click listeners,
         * which resets their debounce clocks to 0.
         */
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val root = holder.itemView
            val settleInfoBlock = root.findViewById<ConstraintLayout>(R.id.settle_info_block)
            val ivBankLogo = root.findViewById<ImageView>(R.id.iv_bank_logo)
            val tvBankName = root.findViewById<TextView>(R.id.tv_bank_name)
            val tvBankNo = root.findViewById<TextView>(R.id.tv_bank_no)
            val tvName = root.findViewById<TextView>(R.id.tv_name)
            val tvIdCardNo = root.findViewById<TextView>(R.id.tv_id_card_no)
            val tvSettleCardStatus = root.findViewById<TextView>(R.id.tv_settle_card_status)
            val llSettleCardReject = root.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ll_settle_card_reject)
            val tvDesc = root.findViewById<TextView>(R.id.tv_settle_card_reject_desc)
            val actionCardRecommit = root.findViewById<TextView>(R.id.action_card_recommit)
            val actionChangeBankInfo = root.findViewById<TextView>(R.id.action_change_bank_info)

            // 根据银行设置卡片背景
            settleInfoBlock.setBackgroundDrawable(
                BankIconUtils.getCoreBankBackground(this@SettleInfoAgentActivity, settleInfo.bankName))

            // AUDIT_REJECT 状态时脱敏显示，其余状态显示完整数据
            tvBankNo.text = if (settleInfo.status == "AUDIT_REJECT") FormatUtils.maskCardNumber(settleInfo.bankAccountNo) else settleInfo.bankAccountNo
            tvBankName.text = settleInfo.bankName
            // Name and ID number use the same status check as the card number, so all three are
            // masked together, and only for AUDIT_REJECT.
            tvName.text = if (settleInfo.status == "AUDIT_REJECT") FormatUtils.maskName(settleInfo.bankAccountName) else settleInfo.bankAccountName
            tvIdCardNo.text = if (settleInfo.status == "AUDIT_REJECT") FormatUtils.maskIdNumber(settleInfo.identityNo) else settleInfo.identityNo

            // 银行 logo
            ivBankLogo.setImageDrawable(BankIconUtils.getCoreBankIcon(
                this@SettleInfoAgentActivity,
                if (TextUtils.isEmpty(settleInfo.bankName)) "" else settleInfo.bankName,
            ))

            // 审核状态三态
            when (settleInfo.status) {
                "AUDITING" -> {
                    // An auditing card shows only the status text; both the reject block and the
                    // change button are hidden.
                    tvSettleCardStatus.text = "审核中"
                    tvSettleCardStatus.visibility = View.VISIBLE
                    llSettleCardReject.visibility = View.GONE
                    actionChangeBankInfo.visibility = View.GONE
                }
                "AUDIT_REJECT" -> {
                    // A null or empty rejectReason shows an empty string.
                    tvDesc.text = if (!TextUtils.isEmpty(settleInfo.rejectReason)) settleInfo.rejectReason else ""
                    tvSettleCardStatus.visibility = View.GONE
                    actionChangeBankInfo.visibility = View.GONE
                    llSettleCardReject.visibility = View.VISIBLE

                    // 重新提交：携带原卡信息重新人脸认证，800ms 内的重复点击忽略
                    var lastClickTime: Long = 0
                    // lastClickTime is captured per bind and starts at 0, so the first tap always
                    // passes. Because it updates even on ignored taps, taps at 0, 500 and 1000 ms
                    // after the first leave only the first one acted on.
                    actionCardRecommit.setOnClickListener {
                        val current = System.currentTimeMillis()
                        val diff = current - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        if (diff < 800) return@setOnClickListener
                        // The full card JSON travels through face verification as jsonData so that
                        // the rejected card can be resubmitted.
                        startFaceVerify(settleInfo.toJson())
                    }
                }
                else -> {
                    // Any other status, including null, hides the status text and reject block and
                    // offers the change button.
                    tvSettleCardStatus.visibility = View.GONE
                    llSettleCardReject.visibility = View.GONE
                    actionChangeBankInfo.visibility = View.VISIBLE
                }
            }

            // 变更结算信息，800ms 内的重复点击忽略
            var lastClickTime: Long = 0
            // This listener is set for every status, but the button is visible only in the else
            // branch above. It has its own debounce variable, separate from the resubmit one.
            actionChangeBankInfo.setOnClickListener {
                val current = System.currentTimeMillis()
                val diff = current - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (diff < 800) return@setOnClickListener
                // These extras carry the unmasked name and ID number taken straight from
                // settleInfo.
                val data = Bundle().apply {
                    putString("id", settleInfo.id)
                    putString("name", settleInfo.bankAccountName)
                    putString("idCardNo", settleInfo.identityNo)
                }
                NavigationHelper.navigateTo(this@SettleInfoAgentActivity, "/agent/prof/ChangeSettleInfoAgentActivity", data)
            }
        }
    }

    companion object
}
