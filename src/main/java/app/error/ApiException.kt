/*
 * Checked exception carrying an API code, optional fail code, message and payload.
 */
package app.error

import java.io.Serializable

class ApiException(
    private val code: String,
    private val failCode: String?,
    private val msg: String?,
    private val data: Any?
) : Exception(), Serializable
