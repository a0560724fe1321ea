/*
 * Loads data for the withdrawal result screen through asynchronous requests whose callbacks post
 * into LiveData fields. initData starts a loading count and fetches the order's withdrawal detail
 * only for a non-blank order. It always asks for a third-party ad. When that ad request fails or
 * reports a false status, the code falls back to loadBanners. Each request's callback calls
 * finishLoad once, so the count given to startLoading matches the number of requests launched.
 */
package com.dallanex.merchant.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.account.AccountApi
import api.h5.ApiClient
import app.model.BannerInfo
import app.model.WithdrawResult
import app.network.ApiService
import app.network2.LambdaCallback
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.launch

class WithDrawResultMerViewModel : MerchantViewModel() {
    private val mutableMessage = MutableLiveData<String>()
    /**
     * Carries the thirdAdId delivered by fetchWithdrawResult, despite the backing field's name.
     */
    val adId: LiveData<String> = mutableMessage

    private val mutableRecords = MutableLiveData<List<BannerInfo>>()
    val records: LiveData<List<BannerInfo>> = mutableRecords

    private val mutableWithdrawResult = MutableLiveData<WithdrawResult>()
    val withdrawResult: LiveData<WithdrawResult> = mutableWithdrawResult


    fun loadBanners() {
        ApiClient.create(ApiService::class.java)
            .getBanners("WITHDRAW_RESULT")
            .enqueue(
                LambdaCallback(
                    {
                        // A null or empty response becomes one banner with all-empty fields, so
                        // observers always receive at least one item.
                        mutableRecords.value =
                            if (it.isNullOrEmpty()) {
                                listOf(BannerInfo("", "", "", "", "", ""))
                            } else {
                                it
                            }
                    },
                    {
                        // A failed request yields the same single empty banner as an empty
                        // response.
                        mutableRecords.value = listOf(
                            BannerInfo("", "", "", "", "", "")
                        )
                    }
                )
            )
    }

    private fun fetchWithdrawResult() {
        ApiClient.create(ApiService::class.java)
            .getThirdAd("WITHDRAW_RESULT")
            .enqueue(
                LambdaCallback(
                    {
                        finishLoad()
                        // A null response counts as a false status and also goes to the banner
                        // fallback.
                        if (it?.isStatusTrue == true) {
                            mutableMessage.value = it?.thirdAdId
                        } else {
                            loadBanners()
                        }

                    },
                    { finishLoad(); loadBanners() }
                )
            )
    }

    private fun fetchOrderDetail(order: String) {
        ApiClient.create(AccountApi::class.java)
            .getWithdrawDetail(order)
            .enqueue(
                LambdaCallback(
                    {
                        finishLoad()
                        mutableWithdrawResult.value = it
                    },
                    {
                        finishLoad()
                        this.handleException(it)
                    }
                )
            )
    }

    fun initData(order: String) {
        viewModelScope.launch {
            // A blank order runs only fetchWithdrawResult, so the count is 1. Otherwise
            // fetchOrderDetail also runs, making 2.
            startLoading(if (order.isBlank()) 1 else 2)

            if (!order.isBlank()) {
                fetchOrderDetail(order)
            }

            fetchWithdrawResult()
        }
    }

}
