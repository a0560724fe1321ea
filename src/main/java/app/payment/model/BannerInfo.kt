/*
 * Carries one serializable banner record, usable wherever a BannerItem is expected.
 */
package app.payment.model

import model.BannerItem
import java.io.Serializable

data class BannerInfo(
    val appCode: String,
    val id: String,
    val name: String,
    val path: String,
    val createTime: String
) : BannerItem(), Serializable
