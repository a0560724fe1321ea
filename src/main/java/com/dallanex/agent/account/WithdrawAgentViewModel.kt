/*
 * Drives a withdrawal screen. initData stores the pool flag, type and available balance, then
 * loads the settle card (one record when the flag is on, a list otherwise) and the withdraw
 * limits; each of the two loads calls finishLoad on success and on failure. logicWithdraw checks
 * the checkbox, asks the server about the agreement until it is recorded as agreed, and validates
 * the amount. It then publishes the amount through verifyCode when the pool is on, or requests a
 * fee. submitWithdraw later sends the password and amount to publicWithdraw or normalWithdraw by
 * the same flag.
 */
package com.dallanex.agent.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiException
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.CalcFee
import app.payment.model.MultiSettleCardInfo
import app.payment.model.WithDrawSettleInfo
import app.payment.model.WithdrawResultInfo
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.countVisibleChars
import com.dallanex.common.utils.formatAmount
import com.dallanex.common.utils.stripSpaces
import kotlinx.coroutines.launch
import settle.SettleApi
import java.math.BigDecimal
import kotlin.coroutines.resume

/**
 * 提现视图模型
 *
 * 提供功能：
 * - 校验：输入金额与可用金额对比
 * - 查询结算卡信息：根据理财池开关决定调用不同接口
 * - 查询提现限额配置
 * - 提交提现：根据理财池开关决定调用不同接口
 */
class WithdrawAgentViewModel : AgentViewModel() {

    /**
     * Caches the server's agreement answer; once checkAgreement sets it true, logicWithdraw skips
     * the query for the rest of this instance's life.
     */
    private var agreed = false
    private var type = ""
    /**
     * Must hold a number before validateAmount or adjustAmount runs, since both parse it with
     * BigDecimal; initData stores an empty string when no amount is given.
     */
    private var availableBalance = ""
    private var capitalPool = ""
    /**
     * Both limits are decimal strings compared through BigDecimal, and they keep these defaults
     * until getWithdrawConfig succeeds, so a check made before then uses 0.01 to 100000.0.
     */
    private var minAmount = "0.01"    // 默认值，接口返回后更新
    private var maxAmount = "100000.0"

    // 数据绑定字段
    val amountField = ObservableField<String>().apply {
        // Recomputes amountValid on every change of amountField, including the values written by
        // adjustAmount.
        addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateAmountValid()
            }
        })
    }
    val amountValid = ObservableBoolean()

    // 结算卡列表
    private val mutableSettleInfoList = MutableLiveData<List<MultiSettleCardInfo>>()
    val settleInfoList: LiveData<List<MultiSettleCardInfo>> = mutableSettleInfoList

    // 选中的结算卡信息
    private val mutableSettleInfo = MutableLiveData<WithDrawSettleInfo>()
    val settleInfo: LiveData<WithDrawSettleInfo> = mutableSettleInfo

    // 选中的结算卡 id
    private val mutableBankName = MutableLiveData<String>()
    val bankName: LiveData<String> = mutableBankName

    // 提现限额提示
    private val mutableTip = MutableLiveData<String>()
    val tip: LiveData<String> = mutableTip

    // 协议勾选状态
    val agreementChecked = ObservableBoolean(true)

    // 协议弹窗
    private val mutableAgreementPrompt = MutableLiveData<Boolean>()
    val agreementPrompt: LiveData<Boolean> = mutableAgreementPrompt

    // 手续费计算结果
    private val mutableWithdrawResult = MutableLiveData<CalcFee>()
    val withdrawResult: LiveData<CalcFee> = mutableWithdrawResult

    // 待确认的提现金额（理财池开启时）
    private val mutableVerifyCode = MutableLiveData<String>()
    val verifyCode: LiveData<String> = mutableVerifyCode

    // 提现回执
    private val mutableWithdrawReceipt = MutableLiveData<WithdrawResultInfo>()
    val withdrawReceipt: LiveData<WithdrawResultInfo> = mutableWithdrawReceipt

    // 提现错误消息
    private val mutableWithdrawMessage = MutableLiveData<String>()
    val withdrawMessage: LiveData<String> = mutableWithdrawMessage

    /**
     * 初始化数据
     * @param param 包含理财池信息
     * @param availableAmount 可用金额
     * @param typeParam 类型
     */
    fun initData(param: String?, availableAmount: String?, typeParam: String?) {
        viewModelScope.launch {
            capitalPool = param ?: ""
            type = typeParam ?: ""
            availableBalance = availableAmount ?: ""
            // Two loads follow, the card query and loadWithdrawLimits, and each of them calls
            // finishLoad once whichever way it ends.
            startLoading(2)

            // 根据理财池开关决定查询结算卡的方式
            if (isCapitalPoolEnabled()) {
                loadSettleInfo()
            } else {
                loadSettleInfos()
            }
            // 查询提现配置
            loadWithdrawLimits()
        }
    }

    /**
     * 判断理财池是否开启
     */
    private fun isCapitalPoolEnabled(): Boolean {
        // The comparison is exact and case-sensitive, so "true" or an empty value counts as off.
        return "TRUE" == capitalPool
    }

    /**
     * 判断金额输入是否有效
     */
    private fun updateAmountValid() {
        // Only gates input presence: the result is true when countVisibleChars reports more than
        // zero, and whether the text is a number is left to validateAmount.
        amountValid.set(countVisibleChars(amountField.get()) > 0)
    }

    /**
     * 协议同意后发起提现
     */
    fun logicWithdraw() {
        viewModelScope.launch {
            if (!agreementChecked.get()) {
                showMessage("请先阅读和勾选提现协议")
                return@launch
            }
            // 检查是否同意协议
            if (!agreed) {
                // Suspends the coroutine until checkAgreement's callback resumes it. Every path in
                // checkAgreement calls the callback exactly once, so the continuation is resumed
                // once.
                val agreedResult = awaitCallback { continuation ->
                    checkAgreement { continuation.resume(it) }
                }
                // False covers both a server answer other than "YES", which also raises
                // agreementPrompt, and a failed query.
                if (!agreedResult) return@launch
            }

            // 校验金额
            val amount = validateAmount()
            // An empty result means validateAmount has already shown its message.
            if (amount.isBlank()) return@launch

            // 根据理财池开关决定后续操作
            if (isCapitalPoolEnabled()) {
                // With the pool on no fee is calculated here; the validated amount is only
                // published through verifyCode.
                mutableVerifyCode.setValue(amount)
            } else {
                // 正常提现流程
                requestWithdraw(amount)
            }
        }
    }

    /**
     * 正常提现
     * 使用 SettleApi.withdraw
     */
    fun normalWithdraw(payPwd: String?, amount: String) {
        viewModelScope.launch {
            setLoading(true)
            // Holds the card id set by setSettleInfo or loadSettleInfos, not a bank name, and is
            // sent as an empty string when no card was chosen.
            val bankNameValue = bankName.value ?: ""
            ApiClient.createService(SettleApi::class.java)
                .withdraw(payPwd ?: "", amount, type, bankNameValue)
                .enqueue(LambdaCallback(
                    onSuccess = {
                        setLoading(false)
                        mutableWithdrawReceipt.setValue(it)
                    },
                    onFailure = {
                        if (it is ApiException && it.code == "91") {
                            // Code "91" is treated as a business result. Data that the server
                            // marks "0" posts a null message, and any other data posts its
                            // message. Without data, only loading stops.
                            setLoading(false)
                            if (it.data != null) {
                                val exception = it.data as WithdrawResultInfo
                                if ("0" == exception.code) {
                                    mutableWithdrawMessage.setValue(null)
                                } else {
                                    mutableWithdrawMessage.setValue(exception.message)
                                }
                            }
                        } else {
                            // Failures other than an ApiException with code "91" go to the shared
                            // handler, which is also left to end the loading state.
                            handleException(it)
                        }
                    }
                ))
        }
    }

    /**
     * 公共提现（理财池开启时使用）
     * 使用 SettleApi.publicWithdraw
     */
    fun publicWithdraw(payPwd: String?, amount: String) {
        viewModelScope.launch {
            setLoading(true)
            ApiClient.createService(SettleApi::class.java)
                .publicWithdraw(payPwd ?: "", amount, type)
                .enqueue(LambdaCallback(
                    onSuccess = {
                        setLoading(false)
                        mutableWithdrawReceipt.setValue(it)
                    },
                    onFailure = {
                        if (it is ApiException && it.code == "91") {
                            setLoading(false)
                            if (it.data != null) {
                                // The handling matches normalWithdraw; this request carries no
                                // card id.
                                val exception = it.data as WithdrawResultInfo
                                if ("0" == exception.code) {
                                    mutableWithdrawMessage.setValue(null)
                                } else {
                                    mutableWithdrawMessage.setValue(exception.message)
                                }
                            }
                        } else {
                            handleException(it)
                        }
                    }
                ))
        }
    }

    /**
     * 查询提现配置
     */
    private fun loadWithdrawLimits() {
        ApiClient.createService(SettleApi::class.java)
            .getWithdrawConfig(type)
            .enqueue(LambdaCallback(
                onSuccess = {
                    finishLoad()
                    minAmount = BigDecimal(it?.remitMin ?: "0.01").toString()
                    maxAmount = BigDecimal(it?.remitMax ?: "100000").toString()
                    val tipMax = if (BigDecimal(maxAmount) >= BigDecimal(10000)) {
                        "${BigDecimal(maxAmount).divide(BigDecimal(10000)).stripTrailingZeros().toPlainString()}万"
                    } else {
                        // Limits under 10000 are shown as they are. For example, remitMax "50000"
                        // divides to 5 and the tip reads "提现金额为：0.01元-5万元", while "8000" stays
                        // "8000".
                        maxAmount
                    }
                    mutableTip.setValue("提现金额为：" + minAmount + "元-" + tipMax + "元")
                },
                onFailure = {
                    finishLoad()
                    handleException(it)
                }
            ))
    }

    /**
     * 设置选中结算卡信息
     */
    fun setSettleInfo(settleInfo: MultiSettleCardInfo) {
        // Builds the display info from the chosen card's account number and bank name.
        mutableSettleInfo.setValue(
            WithDrawSettleInfo(settleInfo.bankAccountNo, settleInfo.bankName)
        )
        // The card id, not the name, goes into bankName because normalWithdraw sends it.
        mutableBankName.setValue(settleInfo.id)
    }

    /**
     * 提交提现
     */
    fun submitWithdraw(payPwd: String?, amount: String) {
        if (isCapitalPoolEnabled()) {
            publicWithdraw(payPwd, amount)
        } else {
            normalWithdraw(payPwd, amount)
        }
    }

    /**
     * 查询提现手续费
     * 使用 SettleApi.calcFee
     */
    fun requestWithdraw(amount: String) {
        ApiClient.createService(SettleApi::class.java)
            .calcFee(type, amount)
            .enqueue(LambdaCallback(
                onSuccess = { mutableWithdrawResult.setValue(it) },
                onFailure = { handleException(it) }
            ))
    }

    /**
     * 校验金额
     * @return 校验通过返回金额字符串，失败返回空串
     */
    private fun validateAmount(): String {
        val amount = stripSpaces(amountField.get())
        // Text that is not a number is rejected like an out-of-range amount. amountValid only
        // checks that some visible character was typed.
        val decimalAmount = amount.toBigDecimalOrNull()
        // Rejects non-numeric text and anything outside the limits with the tip text. For example,
        // "0.001" under a 0.01 minimum fails here.
        if (decimalAmount == null || decimalAmount < BigDecimal(minAmount) || decimalAmount > BigDecimal(maxAmount)) {
            showMessage(tip.value ?: "")
            return ""
        }
        // Runs only after the limit check. With balance 300, an amount of 500 within limits gets
        // this balance message rather than the tip.
        if (decimalAmount > BigDecimal(availableBalance)) {
            showMessage("提现金额超出可用金额")
            return ""
        }
        // Returns the space-stripped text as typed, not the BigDecimal form, so "100.50" stays
        // "100.50".
        return amount
    }

    /**
     * 查询结算卡信息（返回列表）
     */
    private fun loadSettleInfos() {
        // A null list is published as empty. The first card is preselected; with no card, empty
        // info and an empty id are set so later reads see values rather than null.
        ApiClient.createService(SettleApi::class.java)
            .getSettleInfos(type)
            .enqueue(LambdaCallback(
                onSuccess = {
                    mutableSettleInfoList.setValue(it ?: emptyList())
                    val first = it?.firstOrNull()
                    mutableSettleInfo.setValue(
                        if (first != null) WithDrawSettleInfo(first.bankAccountNo, first.bankName)
                        else WithDrawSettleInfo("", "")
                    )
                    mutableBankName.setValue(if (first != null) first.id else "")
                    finishLoad()
                },
                onFailure = {
                    finishLoad()
                    handleException(it)
                }
            ))
    }

    /**
     * 校验协议
     */
    private fun checkAgreement(callback: (Boolean) -> Unit) {
        ApiClient.createService(SettleApi::class.java)
            .queryAgreement()
            .enqueue(LambdaCallback(
                onSuccess = { result ->
                    val exists = result?.exists ?: ""
                    agreed = "YES" == exists
                    if (agreed) {
                        // Callback is invoked before the prompt is set, so the waiting coroutine
                        // is already resumed when the UI sees agreementPrompt.
                        callback(true)
                    } else {
                        callback(false)
                        mutableAgreementPrompt.setValue(true)
                    }
                },
                onFailure = {
                    callback(false)
                    handleException(it)
                }
            ))
    }

    /**
     * 查询结算卡信息（返回单条）
     */
    private fun loadSettleInfo() {
        ApiClient.createService(SettleApi::class.java)
            .getSettleInfo(type)
            .enqueue(LambdaCallback(
                onSuccess = {
                    finishLoad()
                    mutableSettleInfo.setValue(it ?: WithDrawSettleInfo("", ""))
                },
                onFailure = {
                    finishLoad()
                    handleException(it)
                }
            ))
    }

    /**
     * 调整金额（提现金额不能超过可用余额）
     */
    fun adjustAmount() {
        // Caps the fill value at 100000.0 even when the configured max is higher. With max 200000
        // and balance 150000 the field gets formatAmount("100000.0"), and with balance 300 it gets
        // formatAmount("300").
        val currentMax = if (BigDecimal(maxAmount) > BigDecimal(100000)) "100000.0" else maxAmount
        if (BigDecimal(availableBalance) <= BigDecimal(currentMax)) {
            amountField.set(formatAmount(availableBalance))
        } else {
            amountField.set(formatAmount(currentMax))
        }
    }
}
