package app.payment.model

import java.io.Serializable

/**
 * restoreDataStr is the only nullable field; all others must be non-null.
 */
data class TermRecord(
    var targetAgentName: String,
    var restoreDataStr: String?,
    var TARGET_AGENT_NO: String,
    var STATUS: String,
    var sourceAgentName: String,
    var posCount: String,
    var updateTime: String,
    var flowNo: String,

    var isShowHeader: Boolean
) : Serializable
