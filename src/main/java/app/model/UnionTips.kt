/*
 * Holds a status string and a tip text. isSuccess reports whether the status is exactly SUCCESS,
 * and equality and hashing use both fields.
 */
package app.model

import java.io.Serializable

class UnionTips : Serializable {
    /**
     * 商户开通银联标准版状态
     */
    private lateinit var status: String
    lateinit var tips: String
        private set

    /**
     * Puts the literal first and compares case-sensitively, so "success" yields false. Reading
     * status before it is assigned throws.
     */
    fun isSuccess(): Boolean = "SUCCESS" == status

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionTips) return false

        if (status != other.status) return false
        if (tips != other.tips) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + tips.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnionTips(status=$status, tips=$tips)"
    }
}
