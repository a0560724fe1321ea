package app.ui.popup

import java.io.Serializable

/**
 * 选项：编码与显示名称
 */
data class CodeNamePair(val code: String, val name: String) : Serializable
