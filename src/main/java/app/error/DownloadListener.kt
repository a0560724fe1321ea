/*
 * Failures arrive as ApiException from the same package.
 */
package app.error

/**
 * 下载回调（主线程）：进度百分比（总大小未知时为 -1）、已下载与总字节数
 */
interface DownloadListener {
    fun onProgress(progress: Int, currentSize: Int, totalSize: Int)

    fun onFinish()

    fun onError(error: ApiException)
}
