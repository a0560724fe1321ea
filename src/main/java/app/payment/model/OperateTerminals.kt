package app.payment.model

import java.io.Serializable

/**
 * 查询终端信息
 */
data class OperateTerminals(
    val total: String,
    val list: MutableList<TermInfo>
) : Serializable
