package app.payment.model

import java.io.Serializable

/**
 *是否已设置支付密码
 */
data class PayPWDExist(
    val exists: String
) : Serializable
