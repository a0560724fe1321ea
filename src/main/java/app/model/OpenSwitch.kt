/*
 * Carries three on/off switches. Each is exposed as an is-prefixed read-only property over a
 * private upper-case Boolean that defaults to false. Unlike the string-based models, no member
 * here throws on an unset field, and a fresh instance reads all three switches as false.
 */
package app.model

import java.io.Serializable

class OpenSwitch : Serializable {

    val isIndCustMtz: Boolean
        get() = IND_CUST_MTZ
    val isUnionNamePlus: Boolean
        get() = UNION_NAME_PLUS
    val isCustProcess: Boolean
        get() = CUST_PROCESS
    /**
     * 是否开启MDS存管流程
     */
    private var IND_CUST_MTZ: Boolean = false
    /**
     * 是否开启银联加要求版流程
     */
    private var UNION_NAME_PLUS: Boolean = false
    /**
     * 是否开启微信自定义信息录入流程
     */
    private var CUST_PROCESS: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSwitch) return false

        if (IND_CUST_MTZ != other.IND_CUST_MTZ) return false
        if (UNION_NAME_PLUS != other.UNION_NAME_PLUS) return false
        if (CUST_PROCESS != other.CUST_PROCESS) return false

        return true
    }

    /**
     * Boolean.hashCode gives 1237 for false and 1231 for true. A fresh instance with all three
     * false hashes to 31*(31*1237 + 1237) + 1237 = 1228341.
     */
    override fun hashCode(): Int {
        var result = IND_CUST_MTZ.hashCode()
        result = 31 * result + UNION_NAME_PLUS.hashCode()
        result = 31 * result + CUST_PROCESS.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenSwitch(IND_CUST_MTZ=$IND_CUST_MTZ, UNION_NAME_PLUS=$UNION_NAME_PLUS, CUST_PROCESS=$CUST_PROCESS)"
    }


}
