/*
 * Backs the agent home screen by loading home configuration, banners, messages, policy lists and
 * summary figures from remote services, and publishes each result through a LiveData pair.
 * initData starts the first load. Each request is enqueued with a LambdaCallback and writes its
 * LiveData when the response arrives, so results land in no fixed order. Several fetches fall back
 * to another: a hidden or missing home config loads banners instead, and a missing upgrade advert
 * leads to the notice check, which in turn leads to checkUserAuth. switchPolicy replaces the saved
 * session and then reloads the summary figures.
 */
package com.dallanex.agent.fragment

import account.AccountService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.agent.R
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.FormatUtils
import com.dallanex.common.utils.formatMoney
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.payment.model.BannerInfo
import app.payment.model.BaseFunc
import app.payment.model.HomePageConfig
import app.payment.model.NotifyInfo
import app.payment.model.PolicyInfo
import app.payment.model.ProfitSummary
import app.payment.model.TransSummary
import app.model.VersionInfo
import app.network3.ApiClient
import app.notice.NoticeApi
import session.SessionManager
import session.LoginResult
import session.UserSession

class HomeAgentViewModel : AgentViewModel() {

    /**
     * Each mutable holder is public alongside its read-only LiveData view, so callers can also set
     * values directly; selectedPolicy is the only one kept private.
     */
    val mutableAgentSummary: MutableLiveData<TransSummary> = MutableLiveData()
    val agentSummary: LiveData<TransSummary> = mutableAgentSummary

    val mutableMerchantSummary: MutableLiveData<ProfitSummary> = MutableLiveData()
    val merchantSummary: LiveData<ProfitSummary> = mutableMerchantSummary

    val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String> = mutableTitle

    /**
     * Holds the first in-station message, or null when there is none, the request fails, or its id
     * matches the stored dismissed id.
     */
    val mutableMessageItem: MutableLiveData<NotifyInfo?> = MutableLiveData()
    val messageItem: LiveData<NotifyInfo?> = mutableMessageItem



    /**
     * Builds a new list of three fixed cards on each call. The first opens a web page by url, the
     * other two navigate by router path, and all set checkAuth.
     */
    fun getAgentCards() : List<BaseFunc> {
        val list = ArrayList<BaseFunc>()
        // 商户分析
        list.add(BaseFunc("商户分析", "", R.drawable.agent_home_merchant_analysis,
            "Y",
            url = "https://h5.app.example/app-agent/custSum", checkAuth = true))
        // 分享注册
        list.add(BaseFunc("分享注册", "", R.drawable.agent_home_share_register,
            routerPath = "/agent/share/ShareAgentActivity", checkAuth = true))
        //服务商邀请
        list.add(BaseFunc("服务商邀请", "", R.drawable.agent_home_agent_invitate, routerPath = "/agent/share/AgentInviteActivity", checkAuth = true))
        return list
    }

    /**
     * Builds the terminal purchase card anew on each call; it is opened by url and sets checkAuth.
     */
    fun getTerminalShopItem(): BaseFunc {
        return BaseFunc("终端采购", "", R.drawable.agent_home_term_shop, "Y",
            url = "https://h5.app.example/app-agent/terminal", checkAuth = true)
    }

    val mutableHomeItems: MutableLiveData<List<BannerInfo>> = MutableLiveData()
    val homeItems: LiveData<List<BannerInfo>> = mutableHomeItems

    val mutableAgentItems: MutableLiveData<List<BannerInfo>> = MutableLiveData()
    val agentItems: LiveData<List<BannerInfo>> = mutableAgentItems

    val mutableAdvert: MutableLiveData<VersionInfo> = MutableLiveData()
    val advert: LiveData<VersionInfo> = mutableAdvert

    val mutableNotice: MutableLiveData<NotifyInfo?> = MutableLiveData()
    val notice: LiveData<NotifyInfo?> = mutableNotice

    val mutablePolicyList : MutableLiveData<List<PolicyInfo>> = MutableLiveData()
    val policyList: LiveData<List<PolicyInfo>> = mutablePolicyList

    /**
     * Name of the entry marked checked in the last agent list; null when no entry is checked or
     * the list is null.
     */
    private val selectedPolicy = MutableLiveData<String>()
    fun getSelectedPolicy(): LiveData<String> = selectedPolicy

    /**
     * True only when the agent list has two or more entries.
     */
    val mutableMultiPolicy : MutableLiveData<Boolean> = MutableLiveData()
    val multiPolicy : LiveData<Boolean> = mutableMultiPolicy

    fun initData() {
        // The fetch calls only enqueue their requests and return, so their responses arrive in any
        // order. fetchAgentList gets a no-op callback because only its LiveData side effects are
        // wanted here.
        viewModelScope.launch {
            // 首先检查账户状态
            checkAccountStatus()
            // 下载是否存在多机构
            fetchAgentList { }
            // 首页配置
            fetchHomeConfig()
            // 获取系统消息
            fetchInstation()
            // 下载添加代理商板块
            fetchAddedConfig()
            // 版本升级广告
            fetchAdvert()
        }
    }

    /**
     * Pairs with markInstructionShown, which writes the same device-scoped key; once it is marked,
     * this returns true until that cache entry changes.
     */
    fun isInstructionShown(): Boolean {
        return "SHOWED" == CacheStore.getDeviceString("ACCESS_INSTUCT")
    }

    /**
     * Title and home banners are alternatives. A present config with isShow set updates only the
     * title, while a null config, isShow false or a failed request loads the banners instead.
     */
    private fun fetchHomeConfig() {
        ApiClient.createService(AccountService::class.java)
            .getHomeConfig("HOME_PAGE")
            .enqueue(LambdaCallback<HomePageConfig?>(
                onSuccess = {
                        r -> if (r != null && r.isShow) mutableTitle.value = r.title else fetchHomeItems()
                },
                onFailure = {
                    fetchHomeItems()
                }))
    }

    /**
     * A failure publishes an empty list, so observers still receive a value.
     */
    private fun fetchAddedConfig() {
        ApiClient.createService(AccountService::class.java)
            .getBannerList(
                "ADDED_CFG",
            )
            .enqueue(LambdaCallback<List<BannerInfo>>(
                onSuccess = { ds ->
                    mutableAgentItems.value = ds
                },
                onFailure = {
                    e -> mutableAgentItems.value = emptyList()
                }
            ))
    }


    fun markInstructionShown() {
        CacheStore.putDeviceString("ACCESS_INSTUCT", "SHOWED")
    }

    /**
     * The callback runs with the list on success. On failure it is invoked with null, and the
     * error also goes to handleException.
     */
    private fun fetchAgentList(l:(List<PolicyInfo>?)->Unit) {
        // Example: three entries with the second checked set multiPolicy to true and
        // selectedPolicy to that entry's policyName, while a single entry sets multiPolicy to
        // false. On failure neither LiveData changes.
        ApiClient.createService(AccountService::class.java)
            .getAgentList()
            .enqueue(LambdaCallback<List<PolicyInfo>?>(
                onSuccess = { ds ->
                    mutableMultiPolicy.value = !ds.isNullOrEmpty() && ds.size > 1
                    selectedPolicy.value = ds?.find { it.checked == true }?.policyName
                    l(ds)
                },
                onFailure = { ex1 ->
                    handleException(ex1)
                    l(null)
                }
            ))
    }

    /**
     * Shows loading, then on success stores the returned login result as the agent session,
     * refreshes the user data and reloads the statistics, which turns loading off again. A failure
     * only goes to handleException.
     */
    fun switchPolicy(policyId: String) {
        viewModelScope.launch {
           setLoading(true)
            ApiClient.createService(AccountService::class.java)
                    .switchPolicy(policyId)
                    .enqueue(LambdaCallback<LoginResult?>(
                        onSuccess = { u1 ->
                            val session = UserSession(u1, null)
                            SessionManager.saveSession(SessionManager.AgentRole.AGENT, session)
                            updateUserLiveData(u1)
                            AppLogger.logApp("-------- refresh info data: agentNo = ${u1?.agentNo} ------------")
                            fetchStatisticsData() },
                        onFailure = { ex1 -> handleException(ex1) }
                    ))
        }
    }

    /**
     * 更新系统消息
     * 与已存储的关闭标识一致时不再显示
     */
    private fun updateMessageItem(message: NotifyInfo?) {
        // A null message also publishes null, whatever id is stored.
        mutableMessageItem.value = if (CacheStore.getDeviceString("AGENT_MSG_ID") == message?.id) null else message
    }


    /**
     * Only the first message in the list is considered; an empty, null or failed result clears the
     * message.
     */
    private fun fetchInstation() {
        ApiClient.createService(NoticeApi::class.java)
            .loadNotifies("INSTATION")
            .enqueue(LambdaCallback<List<NotifyInfo>?>(
                onSuccess = {
                        messages -> if (!messages.isNullOrEmpty()) { updateMessageItem(messages.first()) } else mutableMessageItem.value = null
                },
                onFailure = { mutableMessageItem.value = null }))
    }

    /**
     * Pops the first notice only when its isPop is Y and its id differs from the stored dismissed
     * id. Every other case, failure included, falls through to checkUserAuth, so one call never
     * triggers both the notice and the auth check.
     */
    fun checkSysNotification() {
        ApiClient.createService(NoticeApi::class.java)
            .loadNotifies("NOTICE")
            .enqueue(LambdaCallback<List<NotifyInfo>?>(
                onSuccess = {
                        r -> val notify = r?.firstOrNull()
                    if ("Y" == notify?.isPop
                        && CacheStore.getDeviceString("AGENT_NOTIFICATION_ID") != notify?.id)
                            mutableNotice.value = notify
                    else {
                        viewModelScope.launch {
                            checkUserAuth()
                        }
                    }
                },
                onFailure = {
                    viewModelScope.launch {
                        checkUserAuth()
                    }
                }))
    }

    /**
     * An upgrade advert whose upFlag is true is published and ends the chain here. A null result,
     * a false flag or a failure moves on to checkSysNotification.
     */
    private fun fetchAdvert() {
        ApiClient.createService(AccountService::class.java)
            .getVersionInfo()
            .enqueue(LambdaCallback<VersionInfo?>(
                onSuccess = {
                        r -> if (r != null && FormatUtils.isTrueString(r.upFlag)) mutableAdvert.value = r else checkSysNotification()
                },
                onFailure = {
                    checkSysNotification()
                }))
    }

    /**
     * Observers always receive a non-empty list: an empty, null or failed result is replaced by
     * one placeholder banner with blank fields.
     */
    fun fetchHomeItems() {
        ApiClient.createService(AccountService::class.java)
            .getBannerList("HOME_PAGE")
            .enqueue(LambdaCallback<List<BannerInfo>?>(
                onSuccess = { ds ->
                    mutableHomeItems.value = if( ds.isNullOrEmpty()) listOf(BannerInfo("", "", "", "", "")) else ds
                },
                onFailure = {
                    mutableHomeItems.value = listOf(BannerInfo("", "", "", "", ""))
                }
            ))
    }

    fun fetchPolicyList() {
        viewModelScope.launch {
                // awaitCallback suspends until the continuation is resumed. fetchAgentList resumes
                // it with the list, or with null on failure, and null then becomes an empty list.
                // The call also refreshes multiPolicy and selectedPolicy.
                val result = async {
                    awaitCallback<List<PolicyInfo>?> { l -> fetchAgentList { l.resume(it) } } }
                mutablePolicyList.value = result.await() ?: emptyList()
        }
    }

    /**
     * Money fields are reformatted with formatMoney on a copy. A null body or a failure publishes
     * a default ProfitSummary, and a failure also reaches handleException.
     */
    private fun fetchMerchantSummary() {
        ApiClient.createService(AccountService::class.java)
                .getMerchantSummary()
                .enqueue(LambdaCallback<ProfitSummary?>(
                    onSuccess = { hs ->
                        mutableMerchantSummary.value = hs?.copy(
                            profitToday = formatMoney(hs.profitToday),
                            profitCurrMonth = formatMoney(hs.profitCurrMonth),
                            profitYesterday = formatMoney(hs.profitYesterday),
                        ) ?: ProfitSummary()
                    },
                    onFailure = {
                        ex1 -> mutableMerchantSummary.value = ProfitSummary()
                        handleException(ex1)
                    }
                ))
    }

    /**
     * Both fetches only enqueue their requests, so setLoading(false) runs right after they are
     * sent, before any response arrives.
     */
    fun fetchStatisticsData() {
        viewModelScope.launch {
            fetchAgentSummary()
            fetchMerchantSummary()
            setLoading(false)
        }
    }

    /**
     * Works like fetchMerchantSummary but for transaction totals: the today, month and yesterday
     * amounts are formatted, and a null body or a failure publishes a default TransSummary.
     */
    private fun fetchAgentSummary() {
        ApiClient.createService(AccountService::class.java)
                .getAgentSummary()
                .enqueue(LambdaCallback<TransSummary?>(
                    onSuccess = { hs ->
                        mutableAgentSummary.value = hs?.copy(
                            todayAmount = formatMoney(hs.todayAmount),
                            monthAmount = formatMoney(hs.monthAmount),
                            ystdAmount = formatMoney(hs.ystdAmount)
                        ) ?: TransSummary()
                    },
                    onFailure ={
                        ex1 -> mutableAgentSummary.value = TransSummary()
                        handleException(ex1)
                    }
                ))
    }
}
