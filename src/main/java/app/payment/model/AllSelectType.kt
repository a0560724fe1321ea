package app.payment.model

import app.ui.popup.SingleSelectItem
import java.io.Serializable

/**
 * 所有需要的下拉
 */
data class AllSelectType(
    val payBizType: List<SingleSelectItem>,
    val incomeBizType: List<SingleSelectItem>,
    val accType: List<SingleSelectItem>,
) : Serializable
