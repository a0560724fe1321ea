/*
 * Downloads a file over HTTP on a background thread into an "apk" folder under the app's external
 * files directory. It reports progress, completion and errors to a DownloadListener on the main
 * thread. start resets the cancelled flag and spawns the worker thread. cancel only sets the flag,
 * which the copy loop checks between reads; the partial file is then deleted. On success, unless
 * silent is true, the file is handed to the package installer through a FileProvider URI.
 */
package com.dallanex.common.download

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import app.error.ApiException
import app.error.DownloadListener
import com.dallanex.common.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * 安装包下载：存到 getExternalFilesDir(null)/apk/，完成后（silent 为 false 时）拉起安装
 */
class DownloadManager(
    private val context: Context,
    private val url: String,
    private val silent: Boolean,
    private val listener: DownloadListener
) {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Written by the caller's thread and read by the download thread, hence volatile.
     */
    @Volatile
    private var cancelled = false

    fun start() {
        cancelled = false
        thread(name = "apk-download") { download() }
    }

    fun cancel() {
        cancelled = true
    }

    private fun download() {
        val dir = File(context.getExternalFilesDir(null), "apk").apply { mkdirs() }
        // The name is the last path segment before any query, so ".../app-v2.apk?t=1" gives
        // "app-v2.apk"; an empty segment falls back to "update.apk".
        val file = File(dir, url.substringBefore('?').substringAfterLast('/').ifEmpty { "update.apk" })
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            // Any status other than 200 is reported as file not found, and nothing is written.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                return fail(R.string.download_failure_file_not_found)
            }
            val total = conn.contentLength
            var done = 0
            // Starts at -2 so the first chunk always posts an update, whether the percentage is
            // known (0 to 100) or -1.
            var percent = -2
            conn.inputStream.use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (!cancelled) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        // The Long multiply avoids Int overflow: 30,000,000 of 60,000,000 bytes
                        // gives 50. Without a known length the progress is -1.
                        val p = if (total > 0) (done * 100L / total).toInt() else -1
                        if (p != percent) {
                            percent = p
                            // Captures the count at this moment, because done keeps changing
                            // before the posted lambda runs.
                            val current = done
                            // Posts only when the percentage changes, so a known length produces
                            // at most 101 progress callbacks.
                            main.post { listener.onProgress(p, current, total) }
                        }
                    }
                }
            }
            // A cancelled download deletes the partial file and reports nothing to the listener.
            if (cancelled) {
                file.delete()
                return
            }
            main.post {
                listener.onFinish()
                if (!silent) install(file)
            }
        } catch (e: IOException) {
            file.delete()
            fail(R.string.download_failure_net_deny)
        }
    }

    private fun fail(message: Int) {
        // Errors carry code "-1" and the localized message for the given string resource.
        main.post { listener.onError(ApiException("-1", null, context.getString(message), null)) }
    }

    private fun install(file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
