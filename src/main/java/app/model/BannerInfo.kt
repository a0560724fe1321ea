package app.model

import model.BannerItem
import java.io.Serializable

/**
 * 描述：Banner model
 */
data class BannerInfo(private val appCode: String, private val id: String, val name: String,
                      val path: String, private val createTime: String,
                      val pathType: String) : BannerItem(), Serializable
