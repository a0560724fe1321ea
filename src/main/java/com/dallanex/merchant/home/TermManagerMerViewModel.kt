/*
 * Loads the merchant's terminal list and an activity-permission flag through two network calls and
 * exposes them as LiveData for the terminal screen. loadInitialData runs both requests one after
 * the other in a coroutine. Each callback-based call is turned into a suspended wait, and the pair
 * is wrapped in setLoading. Failures go to handleException and become an empty list or false, so
 * each completed load publishes a terms list.
 */
package com.dallanex.merchant.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.h5.ApiClient
import app.model.ReturnDetail
import app.model.TermInfo
import app.model.TerminalInfo
import app.network.ApiService
import app.network2.LambdaCallback
import com.dallanex.merchant.viewmodel.MerchantViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class TermManagerMerViewModel : MerchantViewModel() {
    /**
     * Private mutable holders behind read-only views, so only this class can post values.
     */
    private val mutableTerms = MutableLiveData<List<TermInfo>>()
    val terms: LiveData<List<TermInfo>> = mutableTerms


    private val mutableActive = MutableLiveData<Boolean>()
    val active: LiveData<Boolean> = mutableActive

    fun loadInitialData() {
        viewModelScope.launch {
            setLoading(true)
            // The coroutine continues only once requestTerms' listener fires. That happens on both
            // success and failure.
            val flow = awaitCallback<TerminalInfo?> { continuation ->
                this@TermManagerMerViewModel.requestTerms { continuation.resume(it) }
            }
            if (flow != null) {
                // A response without a terms list publishes an empty list, the same as a failed
                // request.
                mutableTerms.value = flow.terms ?: emptyList()
            } else {
                mutableTerms.value = emptyList()
            }
            // Starts only after terms have been published, so the list can appear before the
            // active status is known.
            val activeFlow = awaitCallback<Boolean> { continuation ->
                this@TermManagerMerViewModel.requestActiveStatus { continuation.resume(it) }
            }
            // False is never posted, so active either stays unset or keeps a true value from an
            // earlier load.
            if (activeFlow) {
                mutableActive.value = true
            }
            setLoading(false)
        }
    }

    private fun requestTerms(listener: (TerminalInfo?) -> Unit) {
        // A new service instance is created for each request.
        val apiService = ApiClient.create<ApiService>(ApiService::class.java)
        apiService.queryTerminal().enqueue(
            LambdaCallback<TerminalInfo?>(
                { response -> onTermsResponse(listener, response) },
                { onTermsError(listener, it) }
            )
        )
    }

    private fun onTermsResponse(listener: (TerminalInfo?) -> Unit, response: TerminalInfo?) {
        listener.invoke(response)
    }

    /**
     * The listener gets null before the error goes to handleException, so the waiting coroutine
     * still resumes.
     */
    private fun onTermsError(listener: (TerminalInfo?) -> Unit, th: Throwable) {
        listener.invoke(null)
        handleException(th)
    }

    private fun requestActiveStatus(listener: (Boolean) -> Unit) {
        val apiService = ApiClient.create<ApiService>(ApiService::class.java)
        apiService.getFlEntrance().enqueue(
            LambdaCallback<ReturnDetail?>(
                { response -> onActiveResponse(listener, response) },
                { onActiveError(listener, it) }
            )
        )
    }

    private fun onActiveResponse(listener: (Boolean) -> Unit, response: ReturnDetail?) {
        // Only the exact string "Y" counts as active; a null response or null field gives false.
        val active = "Y" == response?.flPermission
        listener.invoke(active)
    }

    private fun onActiveError(listener: (Boolean) -> Unit, th: Throwable) {
        listener.invoke(false)
        handleException(th)
    }

}
