package app.model

import java.io.Serializable

/**
 * 钱包数据
 */
data class HuisBalance(
    var balance: String,
    var aviBal: String
) : Serializable
