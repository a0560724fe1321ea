package push

import java.io.Serializable

/**
 * 推送消息封装。
 */
data class PushData(
    val title: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val voiceContent: String? = null,
    val voiceStatus: String? = null
) : Serializable
