/*
 * Pairs an added amount and a subtracted amount, both held as strings, with equality and hashing
 * over both.
 */
package app.model

import java.io.Serializable

/**
 * 描述：账户明细汇总 一日一交易一账户一记录
 */
class AllAmount : Serializable {
    lateinit var plusAmount: String
        private set
    lateinit var subtranctAmount: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllAmount) return false

        if (plusAmount != other.plusAmount) return false
        if (subtranctAmount != other.subtranctAmount) return false

        return true
    }

    /**
     * For plusAmount "1" and subtranctAmount "2" this gives 31*49 + 50 = 1569. Swapping the two
     * values gives 31*50 + 49 = 1599.
     */
    override fun hashCode(): Int {
        var result = plusAmount.hashCode()
        result = 31 * result + subtranctAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllAmount(plusAmount=$plusAmount, subtranctAmount=$subtranctAmount)"
    }
}
