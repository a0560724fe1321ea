/*
 * A failed login carries a FaceVerifyError with its domain, code and messages.
 */
package facelistener;

import faceresult.FaceVerifyError;

/**
 * 刷脸 SDK 登录的结果。
 */
public interface FaceVerifyCallback {
    void onLoginSuccess();

    void onLoginFailed(FaceVerifyError error);
}
