/*
 * Loads a filtered, paged list of daily transaction records together with a summary for the same
 * filter. The filter criteria live in private fields set by setFilter, setTimeRange and
 * setAdvancedFilter, plus the public transStatus. loadSummary and loadDetails both send these
 * fields to TransApi. updateData resets to page 1, sets loading, runs the summary request and then
 * the details request through awaitCallback, and clears loading at the end. Each callback resumes
 * its continuation with a success flag, and nextPage fetches further pages with the same criteria.
 */
package com.dallanex.agent.trans

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.trans.TransApi
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.formatMoney
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.payment.model.FilterOption
import app.payment.model.TransCount
import app.payment.model.TransRecord
import app.network3.ApiClient

class TransDetailAgentViewModel : AgentViewModel() {
    private var page = 1
    private var agentNo = ""
    private var direct = ""
    var transStatus = ""
    private var settleCycle = ""
    private var transWay = ""
    private var amountMin = ""
    private var amountMax = ""
    var transTimeStart: String = ""
    var transTimeEnd: String = ""
    /**
     * Public map read by loadOptions; nothing in this class writes to it, so its entries come from
     * outside.
     */
    var optionCache = mutableMapOf<String, Any?>()
    companion object {
        const val KEY_CACHE_OPTIONS = "KEY_CACHE_OPTIONS"
    }
        // 汇总
        val muSummary = MutableLiveData<TransCount?>()
        val summary: LiveData<TransCount?> = muSummary

        // 时间展示
        val muTimeRange = MutableLiveData<String>()
        val timeRange: LiveData<String> = muTimeRange

        // 列表数据
        private val muDetails = MutableLiveData<List<TransRecord>?>()
        val details: LiveData<List<TransRecord>?> = muDetails

    private val muSubList = MutableLiveData<List<FilterOption>?>()
    val subList: LiveData<List<FilterOption>?> = muSubList

    private val _loading=MutableLiveData<Boolean>()
    val loading2:LiveData<Boolean> = _loading

    val totalAmount = ObservableField("￥0.00")
    val cashAmount = ObservableField("￥0.00")
    val feeAmount = ObservableField("￥0.00")
    val refundAmount = ObservableField("￥0.00")
    val settledAmount = ObservableField("￥0.00")
    val pendingAmount = ObservableField("￥0.00")
    val discountAmount = ObservableField("￥0.00")
    val netAmount = ObservableField("￥0.00")

    /**
     * Fills both the summary LiveData and the bound text fields. Each field is "￥" plus
     * formatMoney of one TransCount value, and a null response passes null for every value.
     */
    private fun onSummaryLoaded(callback: (Boolean) -> Unit,it:TransCount?) {
        muSummary.value = it
        totalAmount.set("￥" +formatMoney(it?.totalAmount))
        cashAmount.set("￥" +formatMoney(it?.SJP))
        feeAmount.set("￥" +formatMoney(it?.YHK))
        refundAmount.set("￥" +formatMoney(it?.TH))
        settledAmount.set("￥" +formatMoney(it?.YLSM))
        pendingAmount.set("￥" +formatMoney(it?.ZFBSM))
        discountAmount.set("￥" +formatMoney(it?.JHZFBSM))
        netAmount.set("￥" +formatMoney(it?.JHWXSM))
        // Invoking the callback lets the waiting step in updateData continue.
        callback.invoke(true)
    }

    /**
     * Resets every field to "￥0.00" and reports false, so the caller still continues after a
     * failure.
     */
    private fun onSummaryError(callback: (Boolean) -> Unit,it:Throwable) {
        handleException(it)
        muSummary.value = null
        totalAmount.set("￥0.00")
        cashAmount.set("￥0.00")
        feeAmount.set("￥0.00")
        refundAmount.set("￥0.00")
        settledAmount.set("￥0.00")
        pendingAmount.set("￥0.00")
        discountAmount.set("￥0.00")
        netAmount.set("￥0.00")
        callback.invoke(false)
    }

    /**
     * Uses the current page and all stored filters; no loading flag is set here because updateData
     * handles it.
     */
    fun loadDetails(callback: (Boolean) -> Unit) {
        ApiClient.createService(TransApi::class.java)
            .queryDayTransDetail(
                agentNo, direct, transStatus, settleCycle, transWay
                , amountMin, amountMax, transTimeStart, transTimeEnd, page.toString()
            )
            .enqueue(LambdaCallback<List<TransRecord>?>(
                { onDetailsLoaded(callback,it) },
                { onDetailsError(callback,it) }
            ))
    }

    private fun onDetailsLoaded(callback: (Boolean) -> Unit, it: List<TransRecord>?) {
        // The value holds only the page just fetched and replaces earlier pages; observers can
        // check isFirstPage to tell whether it starts a new list.
        muDetails.value = it
        callback.invoke(true)
    }

    /**
     * On failure details becomes null, which observers can tell apart from an empty page.
     */
    private fun onDetailsError(callback: (Boolean) -> Unit, it: Throwable) {
        handleException(it)
        muDetails.value = null
        callback.invoke(false)
    }

    /**
     * Sends the same criteria as loadDetails except the page number.
     */
    fun loadSummary(callback: (Boolean) -> Unit) {
        ApiClient.createService(TransApi::class.java)
            .queryDayTransDetailCount(
                agentNo, direct, transStatus, settleCycle, transWay
                , amountMin, amountMax
                , transTimeStart, transTimeEnd
            )
            .enqueue(LambdaCallback<TransCount?>(
                { onSummaryLoaded(callback,it) },
                { onSummaryError(callback,it) }
            ))

    }

    /**
     * Stores the agent, direct flag and time range, then reloads from page 1. The amount, way and
     * cycle filters keep their last values.
     */
    fun applyFilter(agentNo: String, direct: String, transTimeStart: String, transTimeEnd: String) {
        setFilter(agentNo, direct, transTimeStart, transTimeEnd)
        updateData()
    }

    fun isFirstPage(): Boolean {
        return page==1
    }
    /**
     * Increments before loading and passes an empty callback, so results arrive only through
     * details. A failure is reported only via handleException, and the counter stays advanced.
     */
    fun nextPage(){
        page++
        loadDetails { }
    }

    fun loadOptions() {
        // A missing key or a null entry triggers a network request; any other entry is treated as
        // the cache.
        if (optionCache[KEY_CACHE_OPTIONS] == null) {
            ApiClient.createService(TransApi::class.java)
                .queryCriteria()
                .enqueue(LambdaCallback<List<FilterOption>?>({ onOptionsLoaded(it) }, { onOptionsError(it) }))
        } else {
            // An entry that is not a List, or is an empty list, leaves subList unchanged, and no
            // request is made in that case.
            val cached = optionCache[KEY_CACHE_OPTIONS] as? List<FilterOption>
            if (!cached.isNullOrEmpty()) {
                muSubList.value = cached
            }
        }
    }

    private fun onOptionsLoaded(list: List<FilterOption>?) {
        // A null or empty response keeps any previously published options.
        if (!list.isNullOrEmpty()) {
            muSubList.value = list
        }
    }
    private fun onOptionsError(it: Throwable) {
        handleException(it)
    }

    fun updateData(){
        viewModelScope.launch{
            setLoading(true)
            // page is reset inside the coroutine before either request, so both requests use the
            // first page.
            page = 1
            // The summary is awaited before details are requested. The success flag is ignored, so
            // loading is cleared either way.
            awaitCallback { cont: Continuation<Boolean> -> loadSummary { cont.resume(it) } }
            awaitCallback { cont: Continuation<Boolean> -> loadDetails { cont.resume(it) } }
            setLoading(false)
        }
    }

    /**
     * Only stores and displays the range; nothing reloads until updateData is called.
     */
    fun setTimeRange(transTimeStart: String, transTimeEnd: String) {
        this.transTimeStart = transTimeStart
        this.transTimeEnd = transTimeEnd
        muTimeRange.value = "$transTimeStart 至 $transTimeEnd"
    }

    private fun setFilter(agentNo: String, direct: String, startTime: String, endTime: String) {
        this.agentNo = agentNo
        this.direct = direct
        this.transTimeStart = startTime
        this.transTimeEnd = endTime
        muTimeRange.value = "$startTime 至 $endTime"
    }

    /**
     * Stores the amount bounds, transaction way and settlement cycle without reloading; they take
     * effect on the next updateData or applyFilter.
     */
    fun setAdvancedFilter(amountMin: String, amountMax: String, transWay: String, settleCycle: String) {
        this.amountMin = amountMin
        this.amountMax = amountMax
        this.transWay = transWay
        this.settleCycle = settleCycle
    }
}
