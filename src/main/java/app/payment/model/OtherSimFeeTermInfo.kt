package app.payment.model

import java.io.Serializable

/**
 * 其他SIM卡计费终端信息
 */
data class OtherSimFeeTermInfo(
    val total: String,
    val list: MutableList<TermInfo>
) : Serializable
