/*
 * Coroutine body that loads the image at url into a Bitmap, saves it to the album under a
 * timestamped JPEG name, and toasts the result.
 */
package com.dallanex.agent.prof

import com.dallanex.common.utils.saveToAlbum
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 加载授权页图片并保存为本地图片，随后 Toast 提示保存结果的协程。
 */
class SaveAuthorizationImageCoroutine(
    private val url: String,
    activity: AddOtherSettleInfoActivity
) : suspend (CoroutineScope) -> Unit {
    private val activity: AddOtherSettleInfoActivity = activity

    override suspend fun invoke(scope: CoroutineScope) {
        // The save runs inside the callback given to loadBitmap, through the companion function.
        com.dallanex.common.utils.loadBitmap(url, activity) {
            onBitmapSaved(activity, it)
        }
    }

    companion object {
        fun onBitmapSaved(activity: AddOtherSettleInfoActivity, bitmap: Bitmap?) {
            // A null bitmap produces no toast at all, so only a loaded image gets a success or
            // failure message.
            if (bitmap != null) {
                // The millisecond timestamp keeps names distinct across saves.
                val fileName = "authorizationPage_${System.currentTimeMillis()}.jpg"
                val saved = bitmap.saveToAlbum(activity, fileName)
                // A null result from saveToAlbum counts as failure.
                activity.showToast(if (saved != null) "保存成功" else "保存失败")
            }
        }
    }
}
