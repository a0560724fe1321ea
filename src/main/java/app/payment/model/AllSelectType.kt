package app.payment.model

import app.ui.popup.SingleTypeItem
import java.io.Serializable

/**
 * 所有需要的下拉
 */
data class AllSelectType(
    val payBizType: List<SingleTypeItem>,
    val incomeBizType: List<SingleTypeItem>,
    val accType: List<SingleTypeItem>,
) : Serializable
