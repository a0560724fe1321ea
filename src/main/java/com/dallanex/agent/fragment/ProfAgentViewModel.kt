/*
 * Backs the agent profile screen by publishing the balance text, the hide-balance flag and a
 * ServiceConfig of account flags, and by building fixed menu entries. queryAccBalanceAndService
 * checks the account status first. It then runs the balance and wallet-plan requests at the same
 * time and merges their callbacks into one ServiceConfig. Each balance write and each toggle
 * rebuilds balanceTextLive from superReturnLive and hideBalanceLive through
 * FormatUtils.maskBalance, so the balance is set before the text is rebuilt.
 */
package com.dallanex.agent.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.agent.R
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.FormatUtils
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.payment.model.BaseFunc
import app.payment.model.UserConfig
import app.network3.ApiClient
import settle.SettleApi

class ProfAgentViewModel : AgentViewModel() {

    /**
     * Starts as true, so the balance text is built hidden until the first toggle.
     */
    private val hideBalanceData = MutableLiveData(true)// 是否隐藏余额
    val hideBalanceLive: LiveData<Boolean> = hideBalanceData

    private val serviceConfigData = MutableLiveData<ServiceConfig>()
    val serviceConfigLive: LiveData<ServiceConfig> = serviceConfigData

    private val balanceTextData = MutableLiveData<String>()
    val balanceTextLive: LiveData<String> = balanceTextData

    private val superReturnData = MutableLiveData<String>()
    val superReturnLive: LiveData<String> = superReturnData

    /**
     * Transformations.map returns a new LiveData on every call, so observe one instance rather
     * than calling this repeatedly.
     */
    fun getAgentNo(): LiveData<String> = Transformations.map(getUserInfoLiveData()) { it.agentNo }
    fun getAccountTitle(): LiveData<String> = balanceTextLive
    fun getUserConfig(): LiveData<UserConfig> = getUserInfoLiveData()

    /**
     * 账户明细
     */
    data class ServiceConfig(
        val publicAcc: Boolean = false,
        val returnAcc: Boolean = false,
        val superReturn: Boolean = false,
        var walletPlan: Boolean = false
    ) : Serializable

    /**
     * Stays "0.00" until a response has a non-blank balanceDep, and then holds aviBalDep.
     * secondaryBalance follows the same rule with balanceSup and aviBalSup.
     */
    var primaryBalance: String? = "0.00"
        private set
    var secondaryBalance: String? = "0.00"
        private set

    /**
     * 我的订单
     */
    fun buildOrderEntries(): MutableList<BaseFunc> {
        // The four entries differ only in label, icon and the status parameter, and each sets
        // checkAuth.
        val list = mutableListOf<BaseFunc>()

        list.add(BaseFunc("线下付款", "", R.drawable.agent_prof_offline_pay, "Y", url = "https://h5.agentpay.example/app-agent/myOrder", checkAuth = true))
        list.add(BaseFunc("待发货", "", R.drawable.agent_prof_wait_deliver, "Y", url = "https://h5.agentpay.example/app-agent/myOrder?status=INIT", checkAuth = true))
        list.add(BaseFunc("待收货", "", R.drawable.agent_prof_wait_receive, "Y", url = "https://h5.agentpay.example/app-agent/myOrder?status=IN_TRANSIT", checkAuth = true))
        list.add(BaseFunc("已完成", "", R.drawable.agent_prof_order_completed, "Y", url = "https://h5.agentpay.example/app-agent/myOrder?status=SUCCESS", checkAuth = true))

        return list

    }

    /**
     * 公管账户
     */
    fun buildPublicAccountEntry(): BaseFunc {
        // Navigates by a routerPath key instead of a url.
        return BaseFunc("公管账户", "", R.drawable.agent_prof_public_acc, routerPath = "PUBLIC_ACC", checkAuth = true)
    }

    /**
     * 返利账户
     */
    fun buildReturnAccountEntry(): BaseFunc {
        return BaseFunc("返利账户", "", R.drawable.agent_prof_return_acc, routerPath = "RETURN_ACC", checkAuth = true)
    }

    /**
     * 服务设置
     */
    fun buildServiceEntries(): MutableList<BaseFunc> {
        val list = mutableListOf<BaseFunc>()

        // Only this service entry sets checkAuth, and the hotline entry also uses a routerPath
        // key.
        list.add(BaseFunc("结算信息", "", R.drawable.agent_prof_settle_info, routerPath = "/agent/prof/SettleInfoAgentActivity", checkAuth = true))
        list.add(BaseFunc("权益保护", "", R.drawable.agent_prof_right_security, "Y", url = "https://h5.agentpay.example/app-agent/safety"))
        list.add(
            BaseFunc(
                "在线客服",
                "",
                R.drawable.agent_prof_online_service,
                "Y",
                url = "https://im.support.example/RuntoIMCustomer/im/customer/mobile/platform?platform_channel=APP_45"
            )
        )
        list.add(BaseFunc("常见问题", "", R.drawable.agent_prof_often_problem, "Y", url = "https://h5.agentpay.example/app-agent/question"))
        list.add(BaseFunc("客服热线", "", R.drawable.agent_prof_hotline, routerPath = "HOTLINE"))
        list.add(BaseFunc("关于我们", "", R.drawable.agent_prof_about_us, "Y", url = "https://h5.agentpay.example/app-merchant/aboutUs"))
        return list

    }

    /**
     * 超返账户
     */
    fun buildSuperReturnEntry(): BaseFunc {
        return BaseFunc("超返账户", "", R.drawable.agent_prof_super_return_acc, routerPath = "SUPER_RETURN_ACC", checkAuth = true)
    }

    /**
     * 钱包计划
     */
    fun buildWalletPlanEntry(): BaseFunc {
        return BaseFunc("钱包计划", "", R.drawable.agent_prof_wallet_plan, "Y", url = "https://h5.agentpay.example/app-agent/pursePlan", checkAuth = true)
    }

    /**
     * 切换余额显示
     */
    fun toggleBalanceVisibility() {
        // A null flag counts as hidden, so null or true becomes false. The text is then rebuilt
        // with the new flag.
        hideBalanceData.value = !(hideBalanceLive.value ?: true)
        val finalText = FormatUtils.maskBalance(
            superReturnLive.value ?: "0.00", hideBalanceLive.value ?: true
        )
        balanceTextData.value = finalText
    }

    /**
     * 查询账户和服务信息
     */
    fun queryAccBalanceAndService() {
        viewModelScope.launch {
            setLoading(true)

            // If the account check fails, the balance is reset and the requests are skipped, so
            // serviceConfigLive keeps its previous value.
            if (!checkAccountStatus()) {
                superReturnData.value = "0.00"
                val finalText = FormatUtils.maskBalance(
                    superReturnLive.value ?: "0.00", hideBalanceLive.value ?: true
                )
                balanceTextData.value = finalText
                setLoading(false)
                return@launch
            }

            // Both async blocks start before either is awaited, so the two requests run in
            // parallel. Each callback path invokes its callback once.
            val result = async {
                awaitCallback<ServiceConfig> { continuation ->
                    queryBalances { isPublicAcc, isReturnAcc, isSuperReturn ->
                        continuation.resume(ServiceConfig(isPublicAcc, isReturnAcc, isSuperReturn, false))
                    }
                }
            }

            val walletPlanResult = async {
                awaitCallback<ServiceConfig> { continuation ->
                    queryWalletPlan { isWalletPlan ->
                        continuation.resume(ServiceConfig(walletPlan = isWalletPlan))
                    }
                }
            }

            val accountResult = result.await()

            // The balance result carries walletPlan false, so the wallet-plan flag is copied in
            // and serviceConfigLive is published once with all four flags.
            accountResult.apply { walletPlan = walletPlanResult.await().walletPlan }

            serviceConfigData.value = accountResult

            setLoading(false)

        }
    }

    /**
     * 查询余额
     */
    private fun queryBalances(callback: (Boolean, Boolean, Boolean) -> Unit) {
        ApiClient.createService(SettleApi::class.java).queryAccountBalance().enqueue(LambdaCallback({ account ->
            superReturnData.value = account?.balance ?: "0.00"
            val finalText = FormatUtils.maskBalance(
                superReturnLive.value ?: "0.00", hideBalanceLive.value ?: true
            )
            balanceTextData.value = finalText
            if (account != null && !account.balanceDep.isNullOrBlank()) primaryBalance = account.aviBalDep
            if (account != null && !account.balanceSup.isNullOrBlank()) secondaryBalance = account.aviBalSup
            // publicAcc needs a non-blank balanceCp, returnAcc a non-blank balanceDep or
            // aviBalDep, and superReturn a non-blank balanceSup or aviBalSup. A null account gives
            // all false. Example: balanceCp "", balanceDep null, aviBalDep "5.00" and both Sup
            // fields null give (false, true, false), and primaryBalance is left unchanged.
            callback(!account?.balanceCp.isNullOrBlank(), !account?.balanceDep.isNullOrBlank() || !account?.aviBalDep.isNullOrBlank(), !account?.balanceSup.isNullOrBlank() || !account?.aviBalSup.isNullOrBlank())
        }, {
            // On failure the balance is zeroed, the text is rebuilt and every flag is reported
            // false, so the awaiting coroutine still resumes.
            handleException(it)
            superReturnData.value = "0.00"
            val finalText = FormatUtils.maskBalance(
                superReturnLive.value ?: "0.00", hideBalanceLive.value ?: true
            )
            balanceTextData.value = finalText
            callback(false, false, false)
        }))
    }

    /**
     * 查询钱包计划状态
     */
    private fun queryWalletPlan(callback: (Boolean) -> Unit) {
        // Both a null response and a failure report false, so walletPlan is true only when
        // isDebtsPlanShown returns true.
        ApiClient.createService(SettleApi::class.java).queryDebtsPlan().enqueue(LambdaCallback({ callback.invoke(it?.isDebtsPlanShown() ?: false) }, { handleException(it); callback.invoke(false) }))
    }
}
