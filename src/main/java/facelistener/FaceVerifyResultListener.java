/*
 * FaceLiveFragment calls onFinish with a 41000 cancel result when the page closes without a
 * result.
 */
package facelistener;

import faceresult.FaceVerifyResult;

/**
 * 刷脸流程结束时交回结果。
 */
public interface FaceVerifyResultListener {
    void onFinish(FaceVerifyResult result);
}
