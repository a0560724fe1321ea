package com.dallanex.common.jpush

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推送消息体
 */
@Parcelize
data class Message(
    val id: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val briefContent: String? = null,//消息缩略内容
    val isPop: String? = null,
    val createTime: String? = null
) : Parcelable
