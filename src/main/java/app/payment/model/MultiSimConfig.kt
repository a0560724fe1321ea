package app.payment.model

import java.io.Serializable

/**
 * 多SIM卡配置
 */
data class MultiSimConfig(
    val code: String,
    val name: String
) : Serializable
