package app.payment.model

import java.io.Serializable

/**
 * 公告消息
 */
data class NotifyInfo(
    val id: String,
    val isPop: String,
    val jumpType: String,
    val jumpUrl: String,
    val msgType: String,
    val title: String,
    val content: String,
    val briefContent: String,
    val createTime: String
) : Serializable
