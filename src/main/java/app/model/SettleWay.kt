/*
 * Serializable status holder whose isStatusFalse matches only the exact uppercase "FALSE".
 */
package app.model

import java.io.Serializable

data class SettleWay(
    val status: String
):Serializable{
    /**
     * 是否无入账方式
     */
    fun isStatusFalse()="FALSE"==status
}
