package app.model

import java.io.Serializable

/**
 * 商户名下终端
 */
data class TerminalInfo(val terms: List<TermInfo>?) : Serializable
