package app.model

import java.io.Serializable

/**
 * 描述：常见问题Model
 */
data class Question(val title: String, private val id: String, private val createTime: String,
                    val content: String, private val platform: String, private val appStatus: String,
                    var isShow: Boolean) : Serializable
