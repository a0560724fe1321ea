/*
 * Per-channel transaction figures plus a total, each a nullable string defaulting to null, so an
 * instance with only some channels set is valid.
 */
package app.payment.model

import java.io.Serializable

data class TransCount(
    var totalAmount: String? = null,
    var YHK: String? = null,
    var WXSM: String? = null,
    var ZFBSM: String? = null,
    var SJP: String? = null,
    var YLSM: String? = null,
    var TH: String? = null,
    var JHZFBSM: String? = null,
    var JHWXSM: String? = null
) : Serializable {
    /**
     * Unset fields print as null here.
     */
    override fun toString(): String {
        return "TransCount(totalAmount=$totalAmount, YHK=$YHK, WXSM=$WXSM, ZFBSM=$ZFBSM, SJP=$SJP, YLSM=$YLSM, TH=$TH, JHZFBSM=$JHZFBSM, JHWXSM=$JHWXSM)"
    }
}
