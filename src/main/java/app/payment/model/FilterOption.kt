package app.payment.model

import java.io.Serializable

/**
 * 筛选条件：一组（key 为参数名，name 为标题）及其选项（key 为取值）
 */
data class FilterOption(
    val key: String,
    val name: String,
    val options: List<FilterOption>
) : Serializable
