/*
 * Carries an unsuccessful app response's code, fail code, message and payload.
 */
package app.network2

import java.io.Serializable

class ApiException(
    val code: String,
    val failCode: String? = "0",
    val msg: String? = "",
    val data: Any? = null
) : Exception(), Serializable {}
