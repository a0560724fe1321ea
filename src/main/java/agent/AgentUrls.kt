/*
 * Builds agent web page addresses on one fixed HTTPS host by inserting the given codes and IDs
 * into query strings.
 */
package agent

object AgentUrls {
    fun buildServiceRegisterUrl(inviterCode:String, agentNo:String):String {
        return "https://h5.payments.example/app-agent/serviceRegister?inviterCode=${inviterCode}&agentNo=${agentNo}"
    }

    /**
     * The inviter code goes out here under the shareCode parameter.
     */
    fun buildShareRegisterUrl(inviterCode:String, agentNo:String):String {
        return "https://h5.payments.example/app-agent/shareregister?shareCode=${inviterCode}&agentNo=${agentNo}"
    }

    fun buildDealShowUrl(flowId:String):String{
        return "https://h5.payments.example/app-agent/dealShow?flowId=${flowId}"
    }

}
