/*
 * Holds a transaction count, a transaction amount and a settlement amount as strings, with
 * equality and hashing over all three. Because the values are text, "5" and "05" make unequal
 * totals. Any arithmetic needs the caller to parse them first.
 */
package app.model

import java.io.Serializable

/**
 * 描述：商户交易汇总信息
 */
class TransactionTotal : Serializable {
    /**
     * 交易总笔数
     */
    lateinit var transNum: String
        private set
    /**
     * 交易金额
     */
    lateinit var transAmount: String
        private set
    /**
     * 结算金额
     */
    lateinit var settleAmount: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionTotal) return false
        if (transNum != other.transNum) return false
        if (transAmount != other.transAmount) return false
        if (settleAmount != other.settleAmount) return false
        return true
    }

    /**
     * For the values "1", "2" and "3" this gives 31*(31*49 + 50) + 51 = 31*1569 + 51 = 48690.
     */
    override fun hashCode(): Int {
        var result = transNum.hashCode()
        result = 31 * result + transAmount.hashCode()
        result = 31 * result + settleAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransTotalData(transNum=$transNum, transAmount=$transAmount, settleAmount=$settleAmount)"
    }
}
