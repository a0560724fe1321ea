/*
 * Bundles three lists of SingleTypeItem entries into one Serializable value: pay business types,
 * income business types and account types. Equality and hashing depend on the contents and order
 * of each list and on SingleTypeItem's own equals and hashCode. Java serialization of an instance
 * also needs the lists and their elements to be serializable.
 */
package app.model

import app.ui.popup.SingleTypeItem
import java.io.Serializable

/**
 * 描述：账交易类型
 */
class AllSelectType : Serializable {
    lateinit var payBizType: List<SingleTypeItem>
        private set
    lateinit var incomeBizType: List<SingleTypeItem>
        private set
    lateinit var accType: List<SingleTypeItem>
        private set

    /**
     * Each list is compared element by element in order via SingleTypeItem.equals, so reordering
     * the options makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllSelectType) return false

        if (payBizType != other.payBizType) return false
        if (incomeBizType != other.incomeBizType) return false
        if (accType != other.accType) return false

        return true
    }

    /**
     * List hash codes depend on order, which matches the ordered comparison in equals. An empty
     * list hashes to 1, so three empty lists give 31*(31*1 + 1) + 1 = 993.
     */
    override fun hashCode(): Int {
        var result = payBizType.hashCode()
        result = 31 * result + incomeBizType.hashCode()
        result = 31 * result + accType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllSelectType(payBizType=$payBizType, incomeBizType=$incomeBizType, accType=$accType)"
    }
}
