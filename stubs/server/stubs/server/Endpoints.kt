/*
 * Calls each of the eight groups' register once.
 */
package stubs.server

/** Each area's endpoints, registered when the server starts. */
object Endpoints {
    fun registerAll(server: StubServer) {
        StartEndpoints.register(server)
        AccountEndpoints.register(server)
        FaceWillEndpoints.register(server)
        WebEndpoints.register(server)
        MerchantMainEndpoints.register(server)
        AgentMainEndpoints.register(server)
        MerchantMoneyEndpoints.register(server)
        AgentMoneyEndpoints.register(server)
    }
}
