package stubs.server

/** The app's publisher: puts out a newer version, forced or not; the version checks offer it from then on. */
fun StubServer.publish(version: String, forced: Boolean): String = synchronized(this) {
    if (version.isBlank()) return "which version? publish <version> [forced]"
    store.version["latest"] = version
    store.version["upType"] = if (forced) "MANDATORY" else "OPTIONAL"
    "published $version" + if (forced) " (forced)" else ""
}
