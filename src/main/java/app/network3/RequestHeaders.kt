/*
 * Map plus keeps the inherited headers and replaces any existing appCode.
 */
package app.network3

import api.h5.CommonHeaders

/** 代理商请求头：与商户相同，appCode 不同 */
class RequestHeaders : CommonHeaders() {
    override fun getHeaders(): Map<String, String> = super.getHeaders() + ("appCode" to "AGENT_ANDROID")
}
