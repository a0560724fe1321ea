/*
 * Loads terminal data for the agent terminal screen through GatewayApi and publishes it through
 * LiveData. Each load method enqueues an asynchronous request and writes into a private
 * MutableLiveData. The matching getter exposes that data as read-only LiveData. Both loaders
 * publish a value on failure as well as on success, so observers always get an update.
 */
package com.dallanex.agent.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import app.gateway.service.GatewayApi
import app.payment.model.MultiSimConfig
import app.payment.model.TermPageData
import app.network3.ApiClient

/**
 *
 * @Description: 终端页面数据管理类
 */
class TermAgentViewModel : AgentViewModel() {

    // 终端信息页面数据
    private val termInfoData = MutableLiveData<TermPageData>()
    private val termInfoLive: LiveData<TermPageData> = termInfoData

    // 多终端切换列表数据
    private val termListData = MutableLiveData<List<MultiSimConfig>>()
    private val termListLive: LiveData<List<MultiSimConfig>> = termListData

    /**
     * 获取终端列表数据
     */
    fun loadTermList() {
        ApiClient.createService(GatewayApi::class.java).findSetNextFlagList().enqueue(LambdaCallback(
            {
                // A null response body becomes an empty list, so observers never receive null from
                // this path.
                termListData.value = it ?: emptyList()
            },
            {
                handleException(it)
                termListData.value = emptyList()
            }))
    }

    /**
     * 获取多终端列表数据
     */
    fun getTermList(): LiveData<List<MultiSimConfig>> {
        return this.termListLive
    }

    /**
     * 获取终端信息页面数据
     */
    fun getTermInfo(): LiveData<TermPageData> {
        return this.termInfoLive
    }

    /**
     * 获取终端信息数据
     */
    fun loadTermInfo() {
        ApiClient.createService(GatewayApi::class.java).posHome().enqueue(LambdaCallback(
            {
                termInfoData.value = it ?: TermPageData()
            },
            {
                // The error is handled first. An empty TermPageData is then published so the
                // screen still gets a value to render.
                handleException(it)
                termInfoData.value = TermPageData()
            }))
    }
}
