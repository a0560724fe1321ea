/*
 * Serializable upload outcome; only the status code is publicly readable.
 */
package com.dallanex.common.utils

import java.io.Serializable

data class OSSResult(
    private val requestId: String,
    val code: String,
    private val message: String
) : Serializable
