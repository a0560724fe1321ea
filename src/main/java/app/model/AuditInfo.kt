/*
 * Serializable holder for an audit entry's name, type and url; name stays private, so only type
 * and url are readable.
 */
package app.model

import java.io.Serializable

data class AuditInfo(private val name: String, val auditInfoType: String, val url: String) :
    Serializable
