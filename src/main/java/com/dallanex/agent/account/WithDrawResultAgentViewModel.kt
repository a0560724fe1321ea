/*
 * Fetches what the withdrawal result screen shows and publishes it through three LiveData streams:
 * an ad id, a banner list and the order result. initData starts a loading count of one or two. It
 * queries the order status only for a non-blank transOrder, and it always checks for a
 * WITHDRAW_RESULT ad. Each of those two requests calls finishLoad once on success and once on
 * failure. Banner loads never touch the count.
 */
package com.dallanex.agent.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import kotlinx.coroutines.launch
import app.payment.model.BannerInfo
import app.payment.model.WithdrawResultInfo
import app.network3.ApiClient
import account.AccountService
import settle.SettleApi

class WithDrawResultAgentViewModel : AgentViewModel() {

    private val statusData = MutableLiveData<String>()
    val statusLiveData: LiveData<String> = statusData

    private val bannersData = MutableLiveData<List<BannerInfo>>()
    val banners: LiveData<List<BannerInfo>> = bannersData

    private val resultData = MutableLiveData<WithdrawResultInfo>()
    val resultLiveData: LiveData<WithdrawResultInfo> = resultData

    /**
     * A true status publishes the ad id for the activity to load. A false or null reply, or a
     * failed request, goes straight to loadBanners.
     */
    private fun fetchWithdrawResult() {
        ApiClient.createService(AccountService::class.java).getThirdAdInfo("WITHDRAW_RESULT")
            .enqueue(LambdaCallback({ result ->
                finishLoad()
                if (result?.isStatusTrue == true) {
                    statusData.value = result.thirdAdId
                } else {
                    loadBanners()
                }
            }, { finishLoad(); loadBanners() }))
    }

    /**
     * An empty, null or failed reply becomes one BannerInfo with all five fields empty, so at
     * least one page is always published.
     */
    fun loadBanners() {
        ApiClient.createService(AccountService::class.java)
            .getBannerList("WITHDRAW_RESULT").enqueue(LambdaCallback({ data ->
                bannersData.value = if (data.isNullOrEmpty()) {
                    listOf(BannerInfo("", "", "", "", ""))
                } else {
                    data
                }
            }, {
                bannersData.value = listOf(BannerInfo("", "", "", "", ""))
            }))
    }

    /**
     * For a transOrder such as A1, the count is 2 and both requests are sent. For a blank one, the
     * count is 1 and only the ad check is sent.
     */
    fun initData(transOrder: String) {
        viewModelScope.launch {
            // The requests are callback-based, so loading is cleared when the last of them answers.
            startLoading(if (transOrder.isNotBlank()) 2 else 1)
            if (transOrder.isNotBlank()) {
                requestOrderStatus(transOrder)
            }
            fetchWithdrawResult()
        }

    }

    /**
     * A failure goes to handleException and publishes nothing, so the screen keeps the values it
     * was opened with.
     */
    fun requestOrderStatus(transOrder: String) {
        ApiClient.createService(SettleApi::class.java)
            .queryStatus(transOrder)
            .enqueue(LambdaCallback({
                finishLoad()
                resultData.value = it
            }, { finishLoad(); handleException(it) }))
    }
}
