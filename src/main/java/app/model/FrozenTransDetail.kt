/*
 * Serializable container for time strings, frozen transaction records and a template image path.
 */
package app.model

import java.io.Serializable

data class FrozenTransDetail(
    val timeList: List<String>,
    val dataList: List<FrozenTransRecord>,
    val templateImgPath: String
) : Serializable
