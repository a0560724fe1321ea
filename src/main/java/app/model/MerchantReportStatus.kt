/*
 * Wraps a single UnionTips behind the read-only unionTips property. Equality, hash and text form
 * all pass through to that wrapped object, and every member throws until it is set.
 */
package app.model

import java.io.Serializable

class MerchantReportStatus : Serializable {

    val unionTips: UnionTips
        get() = UNION_TIPS

    private lateinit var UNION_TIPS: UnionTips

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantReportStatus) return false

        if (UNION_TIPS != other.UNION_TIPS) return false

        return true
    }

    override fun hashCode(): Int {
        return UNION_TIPS.hashCode()
    }

    override fun toString(): String {
        // String concatenation calls UnionTips.toString for the nested value.
        return "MerReportStatus(UNION_TIPS=" + UNION_TIPS + ")"
    }
}
