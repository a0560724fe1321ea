/*
 * Turns an image file into base64 text for embedding, and wraps such text as a data URI with a
 * wildcard image type.
 */
package com.dallanex.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BitmapBase64Encoder {

    // Yields an empty string when the image cannot be decoded or encoded
    suspend fun compressToBase64(path: String?): String = suspendCoroutine { continuation ->
        try {
            val bitmap = BitmapFactory.decodeFile(path)
            // A missing or recycled bitmap is routed to the catch, so the caller gets the empty
            // string.
            if (bitmap == null || bitmap.isRecycled) {
                throw Exception("图片已释放，无法压缩")
            }
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // NO_WRAP keeps the output on one line.
            val bitmap64 = String(Base64.encode(outputStream.toByteArray(), Base64.NO_WRAP))
            bitmap.recycle()
            continuation.resume(bitmap64)
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume("")
        }
    }

    fun toDataUri(base64: String): String {
        return "data:image/*;base64,$base64"
    }
}
