/*
 * Wraps one string flag that tells whether a payment password exists. Equality and the hash come
 * from that string alone.
 */
package app.model

import java.io.Serializable

class PayPwdExist : Serializable {
    /**
     * Y 存在支付密码
     * N 不存在支付密码，需要添加
     */
    lateinit var exists: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayPwdExist) return false

        if (exists != other.exists) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns the string's own hash, for example 89 for "Y" and 78 for "N". It throws if
        // exists was never assigned.
        return exists.hashCode()
    }

    override fun toString(): String {
        return "PayPWDExist(exists=$exists)"
    }
}
