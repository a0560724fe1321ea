// Stand-in for the Baidu face (liveness) SDK: detection thresholds and liveness settings.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    public float blurnessValue, brightnessValue, brightnessMaxValue;
    public float occlusionLeftEyeValue, occlusionRightEyeValue, occlusionNoseValue, occlusionMouthValue;
    public float occlusionLeftContourValue, occlusionRightContourValue, occlusionChinValue;
    public float headPitchValue, headYawValue, headRollValue;
    public int minFaceSize, cacheImageNum, cropHeight, cropWidth, secType;
    public float notFaceValue, eyeClosedValue, scale, enlargeRatio, faceFarRatio, faceClosedRatio;
    public List<LivenessTypeEnum> livenessTypeList;
    public boolean livenessRandom, isSound;
    public long timeDetectModule;
}
