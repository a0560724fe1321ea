// Stand-in for the Baidu face (liveness) SDK. The SDK runs only with a licence file issued for the
// app in its assets; this build carries none, so initialize reports the licence failure, as the
// SDK does without one. No liveness engine is here.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try (InputStream ignored = context.getAssets().open(licenseFileName)) {
            callback.initFailure(-1, "License check failed: " + licenseId);
        } catch (IOException e) {
            callback.initFailure(-1, "License file not found: " + licenseFileName);
        }
    }
}
