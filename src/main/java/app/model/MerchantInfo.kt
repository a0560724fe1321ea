/*
 * Holds one merchant's registration, identity, bank settlement and image fields as a single
 * mutable record that can be copied, compared, printed and Java-serialized. Every field is a
 * nullable String that starts out empty, and callers set or replace values one at a time.
 */
package app.model

import java.io.Serializable

/**
 * Because every property is a constructor var, the generated equals, hashCode, copy and component
 * functions use current values, so an instance's hash changes whenever any field is reassigned.
 * The defaults are empty strings, but null can still be assigned, and the two are not equal.
 */
data class MerchantInfo(

    var organName: String? = "", // organName
    var organCode: String? = "", // organCode
    var fullName: String? = "", // fullName
    var address: String? = "", // address
    var mcc: String? = "", // mcc
    var mccName: String? = "", // mccName
    var identityNo: String? = "", // identityNo
    var legalPerson: String? = "", // legalPerson
    var ID_CAED_RS: String? = "", // ID_CAED_RS
    var ID_CAED_WS: String? = "", // ID_CAED_WS
    var bankAccountName: String? = "", // bankAccountName
    var bankName: String? = "", // bankName
    var bankAccountNo: String? = "", // bankAccountNo
    var prePhone: String? = "", // prePhone
    var BANK_CARD: String? = "", // BANK_CARD
    var identityExpData: String? = "",
    var custType: String? = "", // custType
    var licenseExpDataEffect: String? = "", // 商户营业从
    var licenseExpDataExpire: String? = "", // 商户营业至
    var businessLicenseNo: String? = "",
    var email: String? = "", // 电子邮箱
    var DOOR_HEAD: String? = "", //DOOR_HEAD
    var CASHIER_DESK: String? = "", //CASHIER_DESK
    var PLACE: String? = "", //PLACE
    var RECEIPT_AGREEMENT: String? = "", //收款协议
    var LICENSE: String? = "", //营业执照
    var cardType: String? = "",
    var isAccredit: String? = "",
    var idCardNo: String? = "",
    var idCardEffect: String? = "", // 身份证（法人）有效期从
    var idCardExpire: String? = "", // 身份证（法人）有效期至
    var BANK_CARD_WS: String? = "", //BANK_CARD_WS
    var SETTLE_ID_CAED_RS: String? = "", //SETTLE_ID_CAED_RS
    var SETTLE_ID_CAED_WS: String? = "", //SETTLE_ID_CAED_WS
    var WARRANTY: String? = "", //Warranty
    var bankCode: String? = "", // bankCode
    var OPEN_ACCOUNT: String? = "", //OPEN_ACCOUNT
    var alliedBankName: String? = "", //alliedBankName
    var alliedBankCode: String? = "", //alliedBankCode
    var FACE_DETECT: String? = ""
) : Serializable {

    // Replaces the generated toString, so the label reads MerInfo instead of the class name, and a
    // property added to the constructor will not appear in the output until it is also added here.
    override fun toString(): String {
        // The template prints null fields as "null" and empty ones as nothing, e.g. organName =
        // null and organCode = "" give "MerInfo(organName=null, organCode=, ...".
        return "MerInfo(organName=$organName, organCode=$organCode, fullName=$fullName, address=$address, " +
                "mcc=$mcc, mccName=$mccName, identityNo=$identityNo, legalPerson=$legalPerson, ID_CAED_RS=$ID_CAED_RS, " +
                "ID_CAED_WS=$ID_CAED_WS, bankAccountName=$bankAccountName, bankName=$bankName, bankAccountNo=$bankAccountNo, " +
                "prePhone=$prePhone, BANK_CARD=$BANK_CARD, identityExpData=$identityExpData, custType=$custType, " +
                "licenseExpDataEffect=$licenseExpDataEffect, licenseExpDataExpire=$licenseExpDataExpire, " +
                "businessLicenseNo=$businessLicenseNo, email=$email, DOOR_HEAD=$DOOR_HEAD, CASHIER_DESK=$CASHIER_DESK, " +
                "PLACE=$PLACE, RECEIPT_AGREEMENT=$RECEIPT_AGREEMENT, LICENSE=$LICENSE, cardType=$cardType, " +
                "isAccredit=$isAccredit, idCardNo=$idCardNo, idCardEffect=$idCardEffect, idCardExpire=$idCardExpire, " +
                "BANK_CARD_WS=$BANK_CARD_WS, SETTLE_ID_CAED_RS=$SETTLE_ID_CAED_RS, SETTLE_ID_CAED_WS=$SETTLE_ID_CAED_WS, " +
                "WARRANTY=$WARRANTY, bankCode=$bankCode, OPEN_ACCOUNT=$OPEN_ACCOUNT, alliedBankName=$alliedBankName, " +
                "alliedBankCode=$alliedBankCode, FACE_DETECT=$FACE_DETECT)"
    }
}
