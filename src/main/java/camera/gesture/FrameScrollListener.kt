/*
 * Turns drag gestures into moves of the crop frame by passing each scroll's distances to
 * FrameOverlayView.moveFrame.
 */
package camera.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.tech.android.base.camerakit.view.FrameOverlayView

/**
 * 自定义裁剪框拖动手势
 */
class FrameScrollListener(private val frameView: FrameOverlayView) : GestureDetector.SimpleOnGestureListener(){
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // The distances are the previous position minus the current one, so a finger moving 10 px
        // right gives a distanceX of -10.
        FrameOverlayView.moveFrame(frameView, distanceX, distanceY)
        return true
    }
}
