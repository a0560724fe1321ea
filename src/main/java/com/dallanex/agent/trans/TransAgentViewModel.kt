/*
 * Drives an agent transaction screen. initData sets up two fixed tabs (total "0" and direct "1"),
 * then fetches the first page of sub-agents and the month summary for "0" with direct "N".
 * Sub-agent pages, month summaries and per-month records each come from a TransApi call, and each
 * call's callback writes its own LiveData. The agentNo and direct fields hold the selection from
 * the last successful loadAgentData. loadRecords reads those fields, so records follow whichever
 * summary last loaded, not the latest request.
 */
package com.dallanex.agent.trans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.trans.TransApi
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import com.dallanex.common.utils.formatMoney
import kotlinx.coroutines.launch
import app.payment.model.SubAgent
import app.payment.model.SubAgentTransList
import app.payment.model.TransMonth
import app.network3.ApiClient

class TransAgentViewModel : AgentViewModel() {
    var tabIndex: Int = 0
    private var page = 1

    private val agentListData = MutableLiveData<List<SubAgent>>()
    val agentList: LiveData<List<SubAgent>> = agentListData

    private val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = mutableHasMore

    // 总交易金额
    private val mutableTotalAmount = MutableLiveData<String>()
    val totalAmount: LiveData<String> = mutableTotalAmount

    // 交易列表（与 totalAmount 同步加载）
    private val mutableSettlements = MutableLiveData<List<TransMonth>>()
    val settlements: LiveData<List<TransMonth>> = mutableSettlements

    private val mutableRecords = MutableLiveData<List<TransMonth>>()
    val records: LiveData<List<TransMonth>> = mutableRecords

    var agentNo = "0"
    var direct = "N"
    var queryKey: String = ""

    /**
     * True for every selection other than "0", so the direct tab "1" also counts as a sub-agent
     * here.
     */
    val isSubAgent: Boolean get() = agentNo != "0"

    /**
     * Joins agentNo with the given direct, or with queryKey when direct is null; with agentNo "0",
     * buildQueryKey("N") gives "0N".
     */
    fun buildQueryKey(direct: String? = null): String {
        return agentNo + (direct ?: this.queryKey)
    }

    fun initData() {
        viewModelScope.launch {
            // agent tabs
            val list = listOf(
                SubAgent("0", "总交易","","N",true),
                SubAgent("1", "我的直属","","Y")
            )
            agentListData.value = list

            // The page response replaces agentList, including the two tabs set just above.
            requestPage()
            loadAgentData("0", "N", false)
        }
    }

    /**
     * page advances before the request, so a failed load still leaves the counter on the next
     * page.
     */
    fun loadNextPage() {
        page++
        requestPage()
    }

    private fun requestPage() {
        // The loading flag is only toggled for the first page, so later pages load without it.
        if (page == 1) setLoading(true)
        ApiClient.createService(TransApi::class.java)
            .querySubAgentOrderByTrans(page.toString())
            .enqueue(LambdaCallback<List<SubAgent>>( { onPageLoaded(it) }, { onPageError(it) }))
    }

    private fun onPageLoaded(list: List<SubAgent>?) {
        if (page == 1) setLoading(false)
        agentListData.value = list ?: emptyList()
        // A full page is taken to be 10 entries: 10 sets hasMore true, while 9 or a null list sets
        // it false.
        mutableHasMore.value = (list?.size ?: 0) == 10
    }

    private fun onPageError(it: Throwable) {
        handleException(it)
    }

    fun loadRecords(transTime: String) {
        setLoading(true)
        // 总交易(0)与我的直属(1)不传代理商号
        val fixed = if (agentNo == "1" || agentNo == "0") "" else agentNo
        ApiClient.createService(TransApi::class.java)
            .queryMonthTransDetail(fixed, direct, transTime)
            .enqueue(LambdaCallback<List<TransMonth>>({ onRecordsLoaded(it) }, { onRecordsError(it) }))
    }

    private fun onRecordsLoaded(list: List<TransMonth>?) {
        setLoading(false)
        if (list.isNullOrEmpty()) {
            mutableRecords.value = emptyList()
        } else {
            mutableRecords.value = list
        }
    }

    private fun onRecordsError(it: Throwable) {
        mutableRecords.value = emptyList()
        handleException(it)
    }

    fun loadAgentData(agentNo: String, direct: String?, showLoading: Boolean = true) {
        if (showLoading) setLoading(true)
        // 总交易(0)与我的直属(1)不传代理商号
        val fixed = if (agentNo == "1" || agentNo == "0") "" else agentNo
        ApiClient.createService(TransApi::class.java)
            .queryMonthTrans(fixed, direct ?: "N")
            .enqueue(LambdaCallback<SubAgentTransList>({ onAgentLoaded(agentNo, direct,showLoading,it) }, { onAgentError(it) }))
    }

    private fun onAgentLoaded(
        agentNo: String,
        direct: String?,
        showLoading: Boolean,
        mine: SubAgentTransList?
    ) {
        // The selection is committed only on success, so after onAgentError the fields keep the
        // previous agent.
        this.agentNo = agentNo
        this.direct = direct ?: "N"
        if (showLoading) setLoading(false)
        // A missing response or total becomes "0.00" before formatMoney runs.
        val amount = mine?.totalAmount ?: "0.00"
        mutableTotalAmount.value = formatMoney(amount)
        val list = mine?.transList
        if (list.isNullOrEmpty()) {
            mutableSettlements.value = emptyList()
        } else {
            mutableSettlements.value = list
        }
    }

    private fun onAgentError(it: Throwable) {
        mutableTotalAmount.value = "0.00"
        mutableSettlements.value = emptyList()
        handleException(it)
    }
}
