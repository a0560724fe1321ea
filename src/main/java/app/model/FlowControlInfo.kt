package app.model

import java.io.Serializable

/**
 *判断整个开关返回类
 */
data class FlowControlInfo(
    val POINT_MALL: String,
    val SHOPPING_MALL_PLUS: String,
    val FYT_PLUS: String?,
    val HKZQ_PLUS: String?,
    val APPLY_CREDIT_CARD_PLUS: String?
):Serializable{

    /**
     *  FYT_PLUS 是否以http开头
     */
    fun isFytPlusHttp() = FYT_PLUS?.startsWith("http") ?: false


    /**
     * 积分商城开关
     */
    fun isPointMall()="TRUE" == POINT_MALL

    /**
     *商城开关
     */
    fun isShoppingMallPlus()="TRUE" == SHOPPING_MALL_PLUS


}
