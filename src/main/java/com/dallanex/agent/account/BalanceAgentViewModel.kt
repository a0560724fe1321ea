/*
 * Loads the data behind the balance page and publishes it through LiveData for the activity.
 * initData starts the balance request and the third-party ad request, and each request's callback
 * calls finishLoad once, on success or failure. The ad reply decides the top slot: an active ad id
 * goes to withdrawInfo; otherwise loadAccountList fetches banners into accountList. The activity
 * also calls loadAccountList when the ad fails. Balances go to balanceList, with empty lists
 * taking the place of null replies and failures.
 */
package com.dallanex.agent.account

import account.AccountService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network3.ApiClient
import com.dallanex.agent.viewmodel.AgentViewModel
import kotlinx.coroutines.launch
import app.payment.model.AccountBalanceDetail
import app.payment.model.BannerInfo
import app.network2.LambdaCallback
import settle.SettleApi

class BalanceAgentViewModel : AgentViewModel() {

    private val mutableWithdrawInfo = MutableLiveData<String>()
    val withdrawInfo: LiveData<String> = mutableWithdrawInfo

    private val mutableAccountList = MutableLiveData<List<BannerInfo>>()
    val accountList: LiveData<List<BannerInfo>> = mutableAccountList

    private val mutableBalanceList = MutableLiveData<List<AccountBalanceDetail>>()
    val balanceList: LiveData<List<AccountBalanceDetail>> = mutableBalanceList

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    /**
     * On an empty, null or failed reply, publishes one BannerInfo with every field empty, so the
     * banner always receives at least one item.
     */
    fun loadAccountList() {
        ApiClient.createService(AccountService::class.java)
            .getBannerList("ACCOUNT_LIST")
            .enqueue(
                LambdaCallback(
                    onSuccess = { list ->
                        mutableAccountList.value = if (list.isNullOrEmpty()) listOf(
                            BannerInfo("", "", "", "", "")
                        )
                        else list
                    },
                    onFailure = { e ->
                        mutableAccountList.value =
                            listOf(BannerInfo("", "", "", "", ""))
                    }
                )
            )
    }

    fun initData(capitalPool: String) {
        viewModelScope.launch {
            // The count 2 matches the two requests started next.
            startLoading(2)
            fetchBalanceList(capitalPool)
            fetchWithdrawInfo()
        }
    }

    fun fetchWithdrawInfo() {
        ApiClient.createService(AccountService::class.java)
            .getThirdAdInfo("ACCOUNT_LIST")
            .enqueue(
                LambdaCallback(
                    onSuccess = { info ->
                        finishLoad()
                        if (info?.isStatusTrue == true) {
                            // Only a reply with isStatusTrue true publishes the ad id; a null
                            // reply or any other status falls back to banners.
                            mutableWithdrawInfo.value = info.thirdAdId
                        } else {
                            loadAccountList()
                        }
                    },
                    onFailure = {
                        finishLoad()
                        loadAccountList()
                    }
                )
            )
    }

    /**
     * A null capitalPool is sent as an empty string. A failure publishes an empty list before
     * handleException, so the observer still receives a value.
     */
    fun fetchBalanceList(capitalPool: String?) {
        ApiClient.createService(SettleApi::class.java)
            .getAccountBalanceList(capitalPool ?: "")
            .enqueue(
                LambdaCallback(
                    onSuccess = { set ->
                        finishLoad()
                        mutableBalanceList.value = set ?: emptyList()
                    },
                    onFailure = {
                        finishLoad()
                        mutableBalanceList.value = emptyList()
                        handleException(it)
                    }
                )
            )
    }
}
