/*
 * Open and Serializable so that subclasses can carry banner data; both fields start as null.
 */
package model

import java.io.Serializable

/**
 * 轮播图数据基类：图片地址与点击跳转地址
 */
open class BannerItem : Serializable {
    var imgUrl: String? = null
    var url: String? = null
}
