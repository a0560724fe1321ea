package app.payment.model

import java.io.Serializable
import org.json.JSONObject

/**
 * 绑卡信息
 */
data class MultiSettleCardInfo(
    val id: String,
    val bankAccountNo: String,
    val bankName: String,
    val bankCode: String,
    val bankAccountName: String,
    val identityNo: String,
    val isAccredit: String,
    val idRsPath: String,
    val idWsPath: String,
    val warrantyPath: String,
    val cardPath: String,
    val status: String,
    val rejectReason: String,
    val prePhone: String,
    var isChecked: Boolean
) : Serializable {
    /**
     * Writes every field except isChecked, so a card rebuilt from this JSON loses its selection
     * state. Keys match the property names, and all values are non-null Strings, so no key is
     * dropped.
     */
    fun toJson(): String {
        return JSONObject().apply {
            put("id", id)
            put("bankAccountNo", bankAccountNo)
            put("bankName", bankName)
            put("bankCode", bankCode)
            put("bankAccountName", bankAccountName)
            put("identityNo", identityNo)
            put("isAccredit", isAccredit)
            put("idRsPath", idRsPath)
            put("idWsPath", idWsPath)
            put("warrantyPath", warrantyPath)
            put("cardPath", cardPath)
            put("status", status)
            put("rejectReason", rejectReason)
            put("prePhone", prePhone)
        }.toString()
    }
}
