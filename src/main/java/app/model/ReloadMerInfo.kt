package app.model

import java.io.Serializable

/**
 * 重复注册获取的信息
 *
 *
 * bankAccountNo : 1234
 * identityNo : 1234
 * legalPerson : 1234
 * SETTLE_ID_CAED_WS : url
 * SETTLE_ID_CAED_RS : url
 * CASHIER_DESK : url
 * DOOR_HEAD : url
 * RECEIPT_AGREEMENT : url
 * WARRANTY : url
 * OPEN_ACCOUNT : url
 * PLACE : 1234
 * LICENSE : url
 * FACE_DETECT : url
 * ID_CAED_WS : url
 * ID_CAED_RS : url
 * BANK_CARD_WS : url
 * BANK_CARD : url
 */
data class ReloadMerInfo(
    val bankAccountNo: String? = "", //开户行名称（银行卡）
    val identityNo: String? = "", //证件号（身份证号）
    val legalPerson: String? = "", //姓名（开户名）
    val SETTLE_ID_CAED_WS: String? = "", //结算卡正面
    val SETTLE_ID_CAED_RS: String? = "", //结算卡反面
    val CASHIER_DESK: String? = "", //收银台
    val DOOR_HEAD: String? = "", //门头照
    val RECEIPT_AGREEMENT: String? = "", //协议
    val WARRANTY: String? = "", //保证金协议
    val OPEN_ACCOUNT: String? = "", //开户协议
    val PLACE: String? = "", //营业场所
    val LICENSE: String? = "", //营业执照
    val FACE_DETECT: String? = "", //面审视频
    val ID_CAED_WS: String? = "", //身份证正面
    val ID_CAED_RS: String? = "", //身份证反面
    val BANK_CARD_WS: String? = "",
    val BANK_CARD: String? = ""
) : Serializable
