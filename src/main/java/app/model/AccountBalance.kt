/*
 * Holds two string amounts for one account and gives equality, a hash and a text form over both.
 * Every member here reads both lateinit fields, so each one throws until both have been assigned.
 */
package app.model

import java.io.Serializable

class AccountBalance : Serializable {

    /**
     * 你在聚合小微备付金账户的可用余额
     */
    private lateinit var aviBal: String
    lateinit var balance: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountBalance) return false

        if (aviBal != other.aviBal) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds aviBal, then balance, with multiplier 31. For the values "1" and "2" the result is
        // 31*49 + 50 = 1569.
        var result = aviBal.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountBalance(aviBal=$aviBal, balance=$balance)"
    }
}
