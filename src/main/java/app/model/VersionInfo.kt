/*
 * Carries version-check data as six private upper-case strings: app code, update text, two Y/N
 * flags, download address and market name. Five of them have read-only properties. APP_CODE has no
 * getter, but it still affects equality, hashing and toString. The flags stay plain strings, and
 * nothing here maps Y or N to a Boolean, so callers compare the text themselves.
 */
package app.model

import java.io.Serializable

/**
 * 描述：版本信息实体类
 */
class VersionInfo : Serializable {
    /**
     * app标识(PAY_PROJECT: 商户版 , EXPRESS_PROJECT: 小微企业版)
     */
    private lateinit var APP_CODE: String
    /**
     * Has no doc comment of its own, but it is exposed through the content property below.
     */
    private lateinit var CONTENT: String
    /**
     * 更新标识(Y:APP有更新版本, N：APP无更新版本)
     */
    private lateinit var UP_TYPE: String
    /**
     * 是否需要强制更新(Y:强制更新app版本,N：不必强制更新APP版本)
     */
    private lateinit var UP_FLAG: String
    /**
     * app最新下载地址
     */
    private lateinit var UP_URL: String
    /**
     * APP应用市场
     */
    private lateinit var MARKET_NAME: String

    val content: String
        get() = CONTENT

    val upType: String
        get() = UP_TYPE

    val upFlag: String
        get() = UP_FLAG

    val upUrl: String
        get() = UP_URL

    val marketName: String
        get() = MARKET_NAME


    /**
     * Compares all six backing fields in declaration order and stops at the first mismatch. Each
     * read throws if that field is unassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionInfo) return false

        if (APP_CODE != other.APP_CODE) return false
        if (CONTENT != other.CONTENT) return false
        if (UP_TYPE != other.UP_TYPE) return false
        if (UP_FLAG != other.UP_FLAG) return false
        if (UP_URL != other.UP_URL) return false
        if (MARKET_NAME != other.MARKET_NAME) return false

        return true
    }

    /**
     * Uses the same six fields and the same order as equals, with multiplier 31, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = APP_CODE.hashCode()
        result = 31 * result + CONTENT.hashCode()
        result = 31 * result + UP_TYPE.hashCode()
        result = 31 * result + UP_FLAG.hashCode()
        result = 31 * result + UP_URL.hashCode()
        result = 31 * result + MARKET_NAME.hashCode()
        return result
    }

    override fun toString(): String {
        return "VersionInfo(APP_CODE=$APP_CODE, CONTENT=$CONTENT, UP_TYPE=$UP_TYPE, UP_FLAG=$UP_FLAG, UP_URL=$UP_URL, MARKET_NAME=$MARKET_NAME)"
    }


}
