/*
 * Serializable merchant entry where only currCustFlag is mutable, so selection changes in place.
 */
package app.model

import java.io.Serializable

data class SwitchMerchantInfo(
    val custName: String,
    val custNo: String,
    val custStatus: String,
    var currCustFlag: Boolean,//是否选中
    val suffixData: String
):Serializable
