/*
 * Holds the balance screen's LiveData and the network calls that fill it: account list,
 * third-party ad id and banners. initData sets a loading count of two, then starts the account and
 * ad id requests, each calling finishLoad once whether it succeeds or fails. An ad id with a true
 * status goes to tokenData for the activity to load the ad; a false status, null result or failure
 * fetches the own banners instead. Banners are fetched again by the activity when the ad itself
 * fails.
 */
package com.dallanex.merchant.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.account.AccountApi
import api.h5.ApiClient
import app.model.AccountInfo
import app.model.BannerInfo
import app.model.ThirdAdInfo
import app.network.ApiService
import app.network2.LambdaCallback
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlinx.coroutines.launch

class BalanceMerViewModel : MerchantViewModel() {

    private val tokenData = MutableLiveData<String>()
    val tokenLiveData: LiveData<String>
        get() = tokenData

    private val bannerData = MutableLiveData<List<BannerInfo>>()
    val bannerLiveData: LiveData<List<BannerInfo>>
        get() = bannerData

    private val accountData = MutableLiveData<List<AccountInfo>>()
    val accountLiveData: LiveData<List<AccountInfo>>
        get() = accountData

    private val loadingData2 = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = loadingData2

    /**
     * A null, empty or failed result posts one BannerInfo with all-empty fields, so the banner
     * area always has one item to show.
     */
    fun fetchBanners() {
        ApiClient.create(ApiService::class.java).getBanners("ACCOUNT_LIST").enqueue(
            LambdaCallback<List<BannerInfo>>(onSuccess = { bannerInfos: List<BannerInfo>? ->
                bannerData.setValue(if (bannerInfos.isNullOrEmpty()
                ) listOf<BannerInfo>(BannerInfo("", "", "", "", "", "")) else bannerInfos)
            }, onFailure = {
            bannerData.setValue(listOf<BannerInfo>(BannerInfo("", "", "", "", "", "")))
        }))
    }

    /**
     * Requests the account list; a null result or a failure posts an empty list, and the failure
     * is also passed to handleException.
     */
    private fun loadBanners() {
        ApiClient.create(AccountApi::class.java).getAccountList().enqueue(
            LambdaCallback<List<AccountInfo>>(onSuccess = { accounts: List<AccountInfo>? ->
                accountData.setValue(accounts ?: emptyList())
                finishLoad()
            }, onFailure = {
                accountData.value = emptyList()
                finishLoad()
                handleException(it)
            }))
    }


    fun initData(){
         viewModelScope.launch {
            // The count of 2 matches the two requests below, whose callbacks each call finishLoad
            // on success and on failure.
            startLoading(2)
            loadBanners()
            fetchAccountToken()
        }
    }

    /**
     * Calls finishLoad before deciding, so the loading count drops whether the ad or the banner
     * path follows.
     */
    private fun fetchAccountToken(){
        ApiClient.create(ApiService::class.java).getThirdAd("ACCOUNT_LIST").enqueue(
            LambdaCallback<ThirdAdInfo>(onSuccess = { thirdAdInfo: ThirdAdInfo? ->
                finishLoad()
                if (thirdAdInfo != null && thirdAdInfo.isStatusTrue) {
                    tokenData.value = thirdAdInfo.thirdAdId
                } else {
                    fetchBanners()
                }
            }, onFailure = {
                /**
                 * There is no need to handle the error if an exception
                 * occurs when obtaining the third-party ad ID.
                 */
                finishLoad()
            fetchBanners()
        }))
    }

}
