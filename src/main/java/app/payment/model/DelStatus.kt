/*
 * Pairs a deletion status code with its message; both stay mutable.
 */
package app.payment.model

import java.io.Serializable

//删除标识
data class DelStatus(
    var status: String,
    var msg: String
) : Serializable {
    override fun toString(): String {
        return "DelStatus(status=$status, msg=$msg)"
    }
}
