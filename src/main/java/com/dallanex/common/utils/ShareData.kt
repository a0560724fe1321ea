/*
 * Serializable title, text, image URL and link for sharing.
 */
package com.dallanex.common.utils

import java.io.Serializable

data class ShareData(
    val title: String,
    val content: String,
    val imageUrl: String,
    val url: String
) : Serializable
