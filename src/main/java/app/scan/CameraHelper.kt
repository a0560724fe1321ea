/*
 * Prepares the input bundle for a general-purpose camera capture and reads the captured image path
 * back from the result map. buildCameraBundle sets the content type and points the output at the
 * app's general file path. getImagePath then hands that path to callback, or hands a localized
 * failure message to failedCallback.
 */
package app.scan

import android.content.Context
import android.os.Bundle

import com.dallanex.common.R
import com.dallanex.common.utils.FilePathUtils

import java.util.HashMap

object CameraHelper {

    fun buildCameraBundle(context: Context): Bundle {
        val absolutePath = FilePathUtils.getGeneralPath(context)
        val bundle = Bundle().apply {
            putString("contentType", "TYPE_GENERAL")
            putString("outputFilePath", absolutePath)
        }
        return bundle
    }

    inline fun getImagePath(
        context: Context,
        data: HashMap<String, String>?,
        callback: (String) -> Unit,
        failedCallback: (String) -> Unit
    ) {
        data?.let {
            // The lookup uses the key "iamgePath" exactly as written, and a blank value is treated
            // the same as a missing one.
            var imagePath: String? = it["iamgePath"]
            if (imagePath.isNullOrBlank()) {
                val faceDetectCancel: String = context.getString(R.string.camera_failed)
                failedCallback.invoke(faceDetectCancel)
                // Because getImagePath is inline, this return leaves getImagePath itself, so
                // callback never runs after failedCallback.
                return
            }
            callback.invoke(imagePath)
        } ?: run {
            val faceDetectCancel: String = context.getString(R.string.camera_failed)
            failedCallback.invoke(faceDetectCancel)
        }
    }

}
