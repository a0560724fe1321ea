/*
 * Extends the SDK liveness screen. On an OK completion it picks the highest-scoring captured frame
 * and passes its base64 to the overridable onBestFrameBase64 hook. On a detection timeout it shows
 * the background view and a dialog that either goes back or restarts capture.
 */
package com.dallanex.common.faceid

import android.annotation.SuppressLint
import android.view.View
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.dallanex.common.R
import app.dialogs.DialogHelper
import java.util.Collections
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 活体检测页面
 */
@SuppressLint("Registered")
open class FaceLivenessExpActivity : FaceLivenessActivity(), CancelAdapt {

    /**
     * 选取质量分数最高的图片
     */
    fun selectBestFrame(images: HashMap<String, ImageInfo>?,  images1: HashMap<String, ImageInfo>?) {
        images?.let {
            if (it.size > 0) {
                val result = ArrayList(it.entries)
                // Each key's third "_"-separated segment is parsed as a float score and sorted
                // descending, so index 0 is the best frame. For example, scores 0.80 and 0.95 put
                // the 0.95 frame first. Keys must have at least three segments and a numeric third
                // one.
                Collections.sort(result) { o1, o2 ->
                    val score1 = o1.key.split("_")[2]
                    val score2 = o2.key.split("_")[2].toFloat()
                    score2.compareTo(score1.toFloat())
                }
                onBestFrameBase64(result[0].value.base64)
            }
        }
    }

    /**
     * Empty by default; subclasses override it to receive the chosen frame's base64, which may be
     * null.
     */
    open fun onBestFrameBase64(base64:String?) {

    }

    override fun onLivenessCompletion(status: FaceStatusNewEnum, message: String?, base64ImageMap: HashMap<String, ImageInfo>?, base64ImageMap1: HashMap<String, ImageInfo>?, actionScore: Int) {
        super.onLivenessCompletion(status, message, base64ImageMap, base64ImageMap1, actionScore)
        // Frame selection needs both an OK status and the inherited mIsCompletion flag.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // 从base64ImageMap中选出分数最高的一张人脸图片
            selectBestFrame(base64ImageMap,base64ImageMap1)
        }else if(status == FaceStatusNewEnum.DetectRemindCodeTimeout){
            mViewBg?.visibility = View.VISIBLE
            showTimeoutDialog()
        }
    }

    fun showTimeoutDialog() {
        DialogHelper.showImageDialog(
            this,
            getDrawable(R.drawable.icon_overtime)!!,
            "人脸采集超时"
        )
            .setCancelButton {
                onBackPressed()
            }
            .setOkButton("重新采集", View.VISIBLE) {
                it.dismissAllowingStateLoss()
                mViewBg?.visibility = View.GONE
                onResume()
            }
        // onPause is called directly while the dialog is shown; the retry button reverses this by
        // hiding mViewBg and calling onResume.
        onPause()
    }


}
