/*
 * Bitmap helpers that decode Base64 text into a Bitmap, shrink an image file into Base64 JPEG
 * text, fetch a remote image through Glide into a callback, and write a Bitmap into the shared
 * Pictures collection through MediaStore. Failures are caught and returned as null or an empty
 * string instead of being thrown.
 */
package com.dallanex.common.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the caller's dispatcher. Null or blank input, Base64 that will not decode, and bytes
 * that are not an image all give null.
 */
suspend fun decodeBase64Bitmap(base64String: String?): Bitmap? {
    return try {
        if (base64String.isNullOrBlank()) return null
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

suspend fun compressPathToBase64(filePath: String?): String = withContext(Dispatchers.IO) {
    try {
        if (filePath.isNullOrBlank()) return@withContext ""

        val bitmap = BitmapFactory.decodeFile(filePath)
        if (bitmap == null || bitmap.isRecycled) {
            throw Exception("图片已释放，无法压缩")
        }

        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        // 如果图片太大，逐步降低质量
        while (outputStream.toByteArray().size / 1024 > 300) {
            // 图片大于300KB
            outputStream.reset()
            // The loop ends once the whole-KB count is at most 300: for example, 308000 / 1024
            // gives 300, which stops it. Quality drops by 3 per pass. If quality falls below 0,
            // compress throws and the catch returns an empty string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 3
        }

        val byteArray = outputStream.toByteArray()
        val encoded = Base64.encode(byteArray, Base64.NO_WRAP)
        val result = encoded.toString(Charsets.UTF_8)

        bitmap.recycle()
        result
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

suspend fun loadBitmap(path: String, context: Context, callBack: (Bitmap?) -> Unit) {
    if (!isHttpUrl(path)) {
        callBack(null)
        return
    }
    Glide.with(context)
        .asBitmap()
        .load(path)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callBack(resource)
            }
        })
}

/**
 * 保存图片到系统相册（Pictures），返回图片的 Uri，失败返回 null
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        // Deletes the row inserted above, so a failed write leaves no empty entry.
        resolver.delete(uri, null, null)
        null
    }
}
