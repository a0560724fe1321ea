package app.network2

import java.io.Serializable

/**
 * Built for non-success HTTP responses. failCode and msg are kept private.
 */
class HttpException(val code: String, private val failCode: String?, private val msg: String?, ) : Exception(), Serializable {}
