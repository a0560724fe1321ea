/*
 * Exposes an upgrade download address, a market name and an update text through read-only
 * properties backed by private upper-case fields. Each getter reads its field directly and throws
 * until that field is assigned. Equality, hashing and toString use the three backing fields in the
 * same order.
 */
package app.model

import java.io.Serializable

/**
 * 描述：更新信息
 */
class AppUpgradeInfo : Serializable {
    /**
     * app下载地址
     */
    val upUrl: String
        get() = UP_URL
    /**
     * 应用市场名称
     */
    val marketName: String
        get() = MARKET_NAME
    /**
     * 更新内容
     */
    val content: String
        get() = CONTENT

    /**
     * Only these backing fields hold state. The public properties above store nothing and just
     * return them.
     */
    private lateinit var UP_URL: String
    private lateinit var MARKET_NAME: String
    private lateinit var CONTENT: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpgradeInfo) return false

        if (UP_URL != other.UP_URL) return false
        if (MARKET_NAME != other.MARKET_NAME) return false
        if (CONTENT != other.CONTENT) return false

        return true
    }

    override fun hashCode(): Int {
        var result = UP_URL.hashCode()
        result = 31 * result + MARKET_NAME.hashCode()
        result = 31 * result + CONTENT.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpApp(UP_URL=$UP_URL, MARKET_NAME=$MARKET_NAME, CONTENT=$CONTENT)"
    }
}
