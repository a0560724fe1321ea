package app.model

import java.io.Serializable

/**
 * @Description:选择银行卡
 */
data class Bank(val bankName: String, val bankCode: String) : Serializable
