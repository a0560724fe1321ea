package stubs.server

/** Each area's endpoints, registered when the server starts. */
object Endpoints {
    fun registerAll(server: StubServer) {
    }
}
