package app.payment.model

import java.io.Serializable

/**
 * 支付密码设置
 */
data class SetPayPwd(
    private val accountType: String,
    private val userNo: String,
    private val finishTime: String
) : Serializable {
}
