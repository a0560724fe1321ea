/*
 * Serializable record of one frozen transaction, whose fields are all non-null strings except the
 * audit info list.
 */
package app.model

import java.io.Serializable

/**
 * The amount and times stay raw strings, and nothing here parses them.
 */
data class FrozenTransRecord(
    val id: String,
    val transTime: String,
    val addDate: String,
    val flowId: String,
    val pan: String,
    val status: String,
    val frozenType: String,
    val remark: String,
    val frozenReason: String,
    val rejectReason: String,
    val auditInfoMsg: String,
    val amount: String,
    val auditInfo: List<AuditInfo>
) : Serializable
