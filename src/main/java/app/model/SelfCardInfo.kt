/*
 * Holds an identity number and a card holder name, both publicly readable and privately settable.
 * Equality, hashing and the text form all cover both fields.
 */
package app.model

import java.io.Serializable

class SelfCardInfo : Serializable {
    /**
     *身份证号
     */
    lateinit var identityNo: String
        private set
    /**
     * 持卡人
     */
    lateinit var bankAccountName: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfCardInfo) return false

        if (identityNo != other.identityNo) return false
        if (bankAccountName != other.bankAccountName) return false

        return true
    }

    /**
     * Folds identityNo, then bankAccountName, with multiplier 31. Because of that order, swapping
     * the two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = identityNo.hashCode()
        result = 31 * result + bankAccountName.hashCode()
        return result
    }

    override fun toString(): String {
        return "MySelfCardInfo(identityNo=$identityNo, bankAccountName=$bankAccountName)"
    }
}
