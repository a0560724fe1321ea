/*
 * Each pinch event is passed to CropView.scale. When the pinch ends, the detector's last scale
 * factor is applied through postScale to the crop matrix, and the view is redrawn.
 */
package camera.gesture

import android.view.ScaleGestureDetector
import com.tech.android.base.camerakit.view.CropView

/**
 * 裁剪图片放大缩小手势
 */
class CropScaleListener(private val cropView: CropView) :
    ScaleGestureDetector.OnScaleGestureListener {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        CropView.scale(cropView, detector)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Returning true accepts the gesture, so the detector goes on to deliver onScale events.
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        val currentScale = detector.scaleFactor
        CropView.getCropMatrix(cropView).postScale(currentScale, currentScale)
        cropView.invalidate()
    }

}
