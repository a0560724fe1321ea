/*
 * Declares the single GET call for agent home data, typed as ServPage.
 */
package app.gateway.agent

import app.http.Call
import app.http.annotation.GET
import app.payment.model.ServPage

interface AgentHomeApi {
    @GET("/agent-gateway/agentStatistic/agentHome")
    fun queryAgentHome(): Call<ServPage>
}
