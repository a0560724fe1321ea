package app.payment.model

import java.io.Serializable

/**
 * 首页配置
 */
data class HomePageConfig(val isShow: Boolean, val title: String?) : Serializable
