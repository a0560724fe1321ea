// Stand-in for the Baidu face (liveness) SDK: the liveness screen. Without the engine no run
// completes; subclasses get the completion callback and the fields they read.
package com.baidu.idl.face.platform.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends AppCompatActivity {
    protected boolean mIsCompletion;
    protected View mViewBg;

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageMap1, int actionScore) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }

    public void onError(int errorCode, android.hardware.Camera camera) {
    }
}
