/*
 * Builds absolute paths under the app's internal files directory or its external files directory,
 * and deletes files under a directory tree. The card and ID paths take fixed relative names from
 * string resources, and a null or blank relative name is replaced with a three-letter random name.
 * It also holds a process-wide MutableSharedFlow<Int> created with no replay or buffer, so emit
 * suspends until every current subscriber has taken the value.
 */
package com.dallanex.common.utils

import android.content.Context
import com.dallanex.common.R
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import java.io.File
import kotlin.random.Random

object FilePathUtils {
    fun getGeneralPath(context: Context): String {
        // The general_path resource is formatted with "temp" as its argument, and the result goes
        // under the external directory, unlike the card paths, which go under filesDir.
        return getExternalPath(context, context.getString(R.string.general_path, "temp"))
    }

    fun getIdCardBackPath(context: Context): String {
        return getFilesPath(context, context.getString(R.string.id_card_back_path))
    }

    fun getBankCardPath(context: Context): String {
        return getFilesPath(context, context.getString(R.string.bank_card_path))
    }

    fun getIdCardFrontPath(context: Context): String {
        return getFilesPath(context, context.getString(R.string.id_card_front_path))
    }

    fun getExternalPath(context: Context, path: String?): String {
        return (context.applicationContext.getExternalFilesDir(null)?.absolutePath + "/" + (if (path == null || path.isBlank()) randomName() else path))
    }

    fun getFilesPath(context: Context, path: String?): String {
        return context.applicationContext.filesDir.absolutePath +
                "/" + (if (path == null || path.isBlank()) randomName() else path)
    }

    // 从前 16 个字母中随机取三个组成名称
    private fun randomName(): String {
        // nextInt(16) gives indices 0 to 15, so only "a" to "p" can appear and there are 16 × 16 ×
        // 16 = 4096 possible names.
        return alphabet[Random.nextInt(16)] +
                alphabet[Random.nextInt(16)] +
                alphabet[Random.nextInt(16)]
    }

    private val alphabet = arrayOf(
        "a",
        "b",
        "c",
        "d",
        "e",
        "f",
        "g",
        "h",
        "i",
        "j",
        "k",
        "l",
        "m",
        "n",
        "o",
        "p",
        "q",
        "r"
    )


    // 全局共享的信号流
    val signalFlow = MutableSharedFlow<Int>()

    /**
     * Recurses into directories and deletes only non-directory entries, so the folders themselves
     * remain. If listFiles returns null, the !! throws inside that call's own try, so only that
     * directory's contents are skipped and the caller's loop continues. A path that does not exist
     * is left alone.
     */
    fun clearFiles(storagePrefix: String) {
        try {
            val apkDirFile = File(storagePrefix);
            if (apkDirFile.isDirectory()) {
                val files = apkDirFile.listFiles();
                for (file in files!!) {
                    Logger.log("check apk file = " + file.absolutePath)
                    clearFiles(file.absolutePath)
                }
            } else if (apkDirFile.exists()) {
                apkDirFile.delete();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
