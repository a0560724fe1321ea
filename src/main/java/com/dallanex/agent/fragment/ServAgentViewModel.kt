/*
 * Loads the agent home service page and publishes it through serviceInfoLive, which getServiceInfo
 * also returns.
 */
package com.dallanex.agent.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.LambdaCallback
import com.dallanex.agent.viewmodel.AgentViewModel
import app.gateway.agent.AgentHomeApi
import app.payment.model.ServPage
import app.network3.ApiClient

class ServAgentViewModel : AgentViewModel() {

    private val serviceInfoData = MutableLiveData<ServPage>()
    val serviceInfoLive: LiveData<ServPage> = serviceInfoData

    fun getServiceInfo() = serviceInfoLive

    /**
     * 查询服务信息
     */
    fun queryServiceInfo() {
        // A null body and a failed request both publish an empty ServPage, so observers get a
        // value either way.
        ApiClient.createService(AgentHomeApi::class.java).queryAgentHome().enqueue(LambdaCallback({
            serviceInfoData.value = it ?: ServPage()
        }, {
            handleException(it)
            serviceInfoData.value = ServPage()
        }))
    }
}
