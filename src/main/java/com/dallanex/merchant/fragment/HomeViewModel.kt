/*
 * Drives the merchant home screen: each load method builds an ApiService through ApiClient and
 * enqueues one request, and its callback publishes the result or a fallback into a private
 * MutableLiveData behind a read-only LiveData. initData starts six loads, and some callbacks chain
 * further requests. A version check with no upgrade leads to the notice, an unshown notice leads
 * to the start page, and an empty or failed start page leads to an auth check and then the limit
 * check. Switching merchant saves the new session, moves the current-merchant flag and reloads
 * balance, message banner and limit.
 */
package com.dallanex.merchant.fragment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.model.BannerInfo
import app.model.FlowControlInfo
import app.model.MerchantMessage
import app.model.NotifyInfo
import app.model.ReportStatus
import app.model.ReturnBackInfo
import app.model.SupplementInfo
import app.model.SwitchMerchantInfo
import app.model.ThirdAdInfo
import app.model.TransTotal
import app.model.VersionInfo
import app.network.ApiService
import app.network2.LambdaCallback
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.AppLogger
import com.dallanex.common.utils.FormatUtils
import com.dallanex.merchant.viewmodel.MerchantViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import session.AuthResult
import session.SessionManager
import session.UserSession

/**
 * Callbacks write with setValue, so they expect LambdaCallback to deliver on the main thread.
 */
class HomeViewModel : MerchantViewModel() {

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> get() = mutableTitle

    private val mutableCustomers = MutableLiveData<List<BannerInfo>>()
    val customers: LiveData<List<BannerInfo>> get() = mutableCustomers

    private val mutableBanners = MutableLiveData<List<BannerInfo>>()
    val banners: LiveData<List<BannerInfo>> get() = mutableBanners

    private val mutableAddedCfg = MutableLiveData<List<BannerInfo>>()
    val addedCfg: LiveData<List<BannerInfo>> get() = mutableAddedCfg

    private val mutableSysAd = MutableLiveData<MerchantMessage>()
    val sysAd: LiveData<MerchantMessage> get() = mutableSysAd

    private val mutableNewVersion = MutableLiveData<VersionInfo>()
    val newVersion: LiveData<VersionInfo> get() = mutableNewVersion

    private val mutableNotice = MutableLiveData<NotifyInfo>()
    val notice: LiveData<NotifyInfo> get() = mutableNotice

    private val mutableStartPage = MutableLiveData<List<BannerInfo>>()
    val startPage: LiveData<List<BannerInfo>> get() = mutableStartPage

    private val mutableLimit = MutableLiveData<SupplementInfo>()
    val limit: LiveData<SupplementInfo> get() = mutableLimit

    private val mutableAccountInfo = MutableLiveData<ReportStatus>()
    val accountInfo: LiveData<ReportStatus> get() = mutableAccountInfo

    private val mutableBalance = MutableLiveData<TransTotal>()
    val balance: LiveData<TransTotal> get() = mutableBalance

    private val mutableMsgBanner = MutableLiveData<ReturnBackInfo>()
    val msgBanner: LiveData<ReturnBackInfo> get() = mutableMsgBanner

    private val mutableTask = MutableLiveData<FlowControlInfo>()
    val task: LiveData<FlowControlInfo> get() = mutableTask

    // 商户列表
    private val mutableMerchants = MutableLiveData<List<SwitchMerchantInfo>>()
    /**
     * Never null after updateMerchants, which turns a null or failed load into an empty list.
     */
    val merchants: LiveData<List<SwitchMerchantInfo>> get() = mutableMerchants

    /**
     * Holds the first merchant whose currCustFlag is set, or null when none is.
     * applyMerchantRefresh later replaces it with the merchant just switched to.
     */
    private val mutableSelectedMerchant = MutableLiveData<SwitchMerchantInfo?>()
    val selectedMerchant: LiveData<SwitchMerchantInfo?> get() = mutableSelectedMerchant

    /**
     * Formatted once when the view model is created, with the month number before 月, for example
     * "3月" in March. It does not change while the instance lives.
     */
    val monthTitle = ObservableField("${SimpleDateFormat("M月").format(Date())} 交易｜结算")

    /**
     * Written only by applyAccountInfo after a successful status load, so a failed load keeps the
     * previous key.
     */
    var pageKey: String = ""
        private set

    // ------------------ 加载与 API ------------------

    fun loadNotice() {
        val api = ApiClient.create(ApiService::class.java)
        // Only the first NOTICE entry counts. It is published when isPop is "Y" and its id differs
        // from the stored MERCHANT_NOTIFICATION_ID, and then the start page is not loaded here.
        // With a stored id "7" and a popup notice "7", the chain moves on to loadStartPage.
        api.loadNotifies("NOTICE").enqueue(LambdaCallback(
            onSuccess = { list ->
                val notice = list?.firstOrNull()
                if ("Y" == notice?.isPop &&
                    CacheStore.getDeviceString("MERCHANT_NOTIFICATION_ID") != notice?.id) {
                    mutableNotice.value = notice
                } else {
                    loadStartPage()
                }
            },
            onFailure = { loadStartPage() }
        ))
    }

    fun loadMerchantList() {
        val api = ApiClient.create(ApiService::class.java)
        // A failure goes through updateMerchants(null), which leaves an empty list and a null
        // selection.
        api.getSwitchableCustomers().enqueue(LambdaCallback(
            onSuccess = { list -> updateMerchants(list) },
            onFailure = { updateMerchants(null) }
        ))
    }

    fun loadHomeBig() {
        val api = ApiClient.create(ApiService::class.java)
        // Reached when the HOME_PAGE config is off or fails. Empty results and errors both end as
        // a single blank placeholder banner.
        api.getBanners("HOME_PAGE_BIG").enqueue(LambdaCallback(
            onSuccess = { applyCustomers(it) },
            onFailure = { handleCustomersError(it) }
        ))
    }

    // 切换商户
    fun selectMerchant(merchantInfo: SwitchMerchantInfo) {
        // Loading is cleared in applyMerchantRefresh. The failure path passes the error to
        // handleException.
        setLoading(true)
        val api = ApiClient.create(ApiService::class.java)
        api.switchCustomer(merchantInfo.custNo).enqueue(LambdaCallback(
            onSuccess = { authResult -> applyMerchantRefresh(merchantInfo, authResult) },
            onFailure = { handleMerchantRefreshError(it) }
        ))
    }

    /**
     * applySysAdResult also routes the first loaded message through this check.
     */
    fun applySysAd(message: MerchantMessage?) {
        // A message whose id matches the dismissed id (merchantMsgId) is published as null, so an already-seen
        // message is not shown again.
        mutableSysAd.value = if (CacheStore.getDeviceString("merchantMsgId") == message?.id) null else message
    }

    fun loadLimit() {
        val api = ApiClient.create(ApiService::class.java)
        // Triggered by the start-page chain after the auth check and by a merchant switch. A
        // failure publishes null.
        api.checkCustomerInfo().enqueue(LambdaCallback(
            onSuccess = { supplement -> applyLimit(supplement) },
            onFailure = { handleLimitError(it) }
        ))
    }

    fun loadMsgBanner() {
        val api = ApiClient.create(ApiService::class.java)
        api.getCustConfig().enqueue(LambdaCallback(
            onSuccess = { backInfo -> applyMsgBanner(backInfo) },
            onFailure = { handleMsgBannerError(it) }
        ))
    }

    fun loadBalance() {
        val api = ApiClient.create(ApiService::class.java)
        api.getTransHome().enqueue(LambdaCallback(
            onSuccess = { total -> applyBalance(total) },
            onFailure = { handleBalanceError(it) }
        ))
    }

    fun updateMerchants(list: List<SwitchMerchantInfo>?) {
        // Selection is taken from the list just stored, so a new list always resets the selection.
        mutableMerchants.value = list ?: emptyList()
        mutableSelectedMerchant.value = merchants.value?.find { it.currCustFlag }
    }

    /**
     * The key is stored in pageKey only when the status arrives, and a null key is stored as "".
     */
    fun loadAccountInfo(key: String? = "") {
        val api = ApiClient.create(ApiService::class.java)
        api.getIncrStatus().enqueue(LambdaCallback(
            onSuccess = { status -> applyAccountInfo(key, status) },
            onFailure = { handleAccountInfoError(it) }
        ))
    }

    fun loadTask() {
        val api = ApiClient.create(ApiService::class.java)
        api.getFlowControl().enqueue(LambdaCallback(
            onSuccess = { flowControl -> applyTask(flowControl) },
            onFailure = { handleTaskError(it) }
        ))
    }

    fun loadRecommend() {
        val api = ApiClient.create(ApiService::class.java)
        api.getBanners("THKB").enqueue(LambdaCallback(
            onSuccess = { list -> applyRecommend(list) },
            onFailure = { handleRecommendError(it) }
        ))
    }

    private fun loadAddedCfg() {
        val api = ApiClient.create(ApiService::class.java)
        api.getBanners("ADDED_CFG").enqueue(LambdaCallback(
            onSuccess = { list -> applyAddedCfg(list) },
            onFailure = { handleAddedCfgError(it) }
        ))
    }

    private fun loadSysAd() {
        val api = ApiClient.create(ApiService::class.java)
        api.loadMerMsg().enqueue(LambdaCallback(
            onSuccess = { list -> applySysAdResult(list) },
            onFailure = { onSysAdError(it) }
        ))
    }

    private fun loadStatus() {
        val api = ApiClient.create(ApiService::class.java)
        api.checkVersion().enqueue(LambdaCallback(
            onSuccess = { version -> applyStatus(version) },
            onFailure = { handleStatusError(it) }
        ))
    }

    fun loadStartPage() {
        val api = ApiClient.create(ApiService::class.java)
        api.getBanners("START_PAGE").enqueue(LambdaCallback(
            onSuccess = { list -> handleStartPage(list) },
            onFailure = { handleStartPageError(it) }
        ))
    }

    // ------------------ 初始化 ------------------

    fun initData() {
        // Each load only enqueues its request and returns, so all six requests are in flight
        // together. Their callbacks can arrive in any order.
        viewModelScope.launch {
            loadHomeConfig()
            loadSysAd()
            loadRecommend()
            loadAddedCfg()
            loadTask()
            loadStatus()
        }
    }

    private fun loadHomeConfig() {
        val api = ApiClient.create(ApiService::class.java)
        api.getThirdAd("HOME_PAGE").enqueue(LambdaCallback(
            onSuccess = { config -> applyHomeConfig(config) },
            onFailure = { handleHomeConfigError(it) }
        ))
    }

    // ------------------ 回调逻辑 ------------------

    private fun applyHomeConfig(config: ThirdAdInfo?) {
        // A null config counts as off. When the config is on, its thirdAdId becomes the title and
        // HOME_PAGE_BIG is not requested.
        if (config?.isStatusTrue == true) {
            mutableTitle.value = config.thirdAdId
        } else {
            loadHomeBig()
        }
    }

    private fun handleHomeConfigError(it: Throwable) {
        loadHomeBig()
    }

    private fun applyCustomers(list: List<BannerInfo>?) {
        // A null or empty list becomes one BannerInfo with six empty fields, so observers always
        // receive at least one item.
        mutableCustomers.value = if (list.isNullOrEmpty()) listOf(BannerInfo("", "", "", "", "", "")) else list
    }

    private fun handleCustomersError(it: Throwable) {
        mutableCustomers.value = listOf(BannerInfo("", "", "", "", "", ""))
    }

    private fun applyAccountInfo(key: String?, status: ReportStatus?) {
        pageKey = key ?: ""
        mutableAccountInfo.value = status
    }

    private fun handleAccountInfoError(it: Throwable) {
        // The status LiveData is left unchanged on failure.
        handleException(it)
    }

    private fun applyTask(flowControl: FlowControlInfo?) {
        mutableTask.value = flowControl
    }

    /**
     * An empty handler, so a failed request leaves the last task value in place.
     */
    private fun handleTaskError(it: Throwable) {}

    private fun applyRecommend(list: List<BannerInfo>?) {
        // A null result is published as null, while a failure publishes an empty list. Observers
        // see both cases.
        mutableBanners.value = list
    }

    private fun handleRecommendError(it: Throwable) {
        mutableBanners.value = emptyList()
    }

    private fun applyAddedCfg(list: List<BannerInfo>?) {
        mutableAddedCfg.value = list
    }

    private fun handleAddedCfgError(it: Throwable) {
        mutableAddedCfg.value = emptyList()
    }

    private fun applySysAdResult(list: List<MerchantMessage>?) {
        // Only the first message is considered, and it still passes the dismissed-id check in
        // applySysAd.
        if (!list.isNullOrEmpty()) {
            applySysAd(list.firstOrNull())
        } else {
            mutableSysAd.value = null
        }
    }

    private fun onSysAdError(it: Throwable) {
        mutableSysAd.value = null
    }

    private fun applyStatus(version: VersionInfo?) {
        // upFlag is read through FormatUtils.isTrueString. A pending upgrade is published instead
        // of starting the notice chain, so notice, start page and limit are not loaded in that
        // case.
        if (version != null && FormatUtils.isTrueString(version.upFlag)) {
            mutableNewVersion.value = version
        } else {
            loadNotice()
        }
    }

    private fun handleStatusError(it: Throwable) {
        loadNotice()
    }

    private fun handleStartPage(list: List<BannerInfo>?) {
        // A non-empty start page ends the chain. Otherwise the limit is checked only if
        // checkUserAuth(false) returns true inside a coroutine.
        if (!list.isNullOrEmpty()) {
            mutableStartPage.value = list
        } else {
            viewModelScope.launch {
                if (checkUserAuth(false)) loadLimit()
            }
        }
    }

    private fun handleStartPageError(it: Throwable) {
        // Failure takes the same path as an empty start page.
        viewModelScope.launch {
            if (checkUserAuth(false)) loadLimit()
        }
    }

    private fun applyLimit(supplement: SupplementInfo?) {
        mutableLimit.value = supplement
    }

    private fun handleLimitError(it: Throwable) {
        mutableLimit.value = null
    }

    private fun applyMsgBanner(backInfo: ReturnBackInfo?) {
        mutableMsgBanner.value = backInfo
    }

    private fun handleMsgBannerError(it: Throwable) {
        handleException(it)
    }

    private fun applyBalance(total: TransTotal?) {
        // A null body is shown as zero totals, the same as a failure, so the balance view always
        // has a value.
        if (total != null) {
            mutableBalance.value = total
        } else {
            mutableBalance.value = TransTotal("0.00", "0.00")
        }
    }

    private fun handleBalanceError(it: Throwable) {
        mutableBalance.value = TransTotal("0.00", "0.00")
        // Zeros are published before the error is handled, so the display never keeps a stale
        // balance.
        handleException(it)
    }

    // ------------------ 辅助 ------------------

    private fun applyMerchantRefresh(merchantInfo: SwitchMerchantInfo, authResult: AuthResult?) {
        setLoading(false)
        // The new session is saved before the three reloads below are enqueued.
        SessionManager.saveSession(SessionManager.AgentRole.MERCHANT, UserSession(null, authResult))
        mutableSelectedMerchant.value = merchantInfo
        // Flags are rewritten in place on the existing list items without reposting
        // mutableMerchants, so observers of merchants get no new value from this. Only
        // selectedMerchant is reposted.
        mutableMerchants.value?.forEach { it.currCustFlag = it.custNo == merchantInfo.custNo }
        AppLogger.logApp("-------- refresh info data: customerNo = ${authResult?.customerNo} ------------")
        loadBalance()
        loadMsgBanner()
        loadLimit()
    }

    private fun handleMerchantRefreshError(it: Throwable) {
        // Selection and flags are left as they were when the switch fails.
        handleException(it)
    }
}
