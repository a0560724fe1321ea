package app.payment.model

import java.io.Serializable

/**
 * RESTORE_DATA_STR is the only nullable field; all others must be non-null.
 */
data class TermRecord(
    var TARGET_AGENT_NAME: String,
    var RESTORE_DATA_STR: String?,
    var TARGET_AGENT_NO: String,
    var STATUS: String,
    var SOURCE_AGENT_NAME: String,
    var POS_COUNT: String,
    var UPDATE_TIME: String,
    var FLOW_NO: String,

    var isShowHeader: Boolean
) : Serializable
