/*
 * Starts a face verification session in two steps. init validates the serialized input taken from
 * a Bundle, stores it in Param, resets the shared FaceVerifyManager with a new service and the
 * video flags, then logs in and reports the outcome to FaceVerifyCallback. setResultCallback,
 * called after a successful login, registers the result listener on the manager and opens the
 * verification Activity. release clears the manager's session state.
 */
package faceverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceLiveService;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.WbFaceWillImpl;

import java.io.Serializable;

import api.WillCallback;
import api.WillFaceService;
import faceconfig.FaceVerifyConfig;
import facelistener.FaceVerifyCallback;
import facelistener.FaceVerifyResultListener;
import faceresult.FaceVerifyError;
import manager.FaceVerifyManager;

/**
 * 意愿核身 SDK 的入口：init 校验输入并登录，登录成功后 setResultCallback 打开刷脸页面，结果经回调交回。
 */
public final class FaceVerifySdk {
    /**
     * Eagerly created singleton with no instance fields; all session state lives in Param and
     * FaceVerifyManager.
     */
    private static final FaceVerifySdk INSTANCE = new FaceVerifySdk();

    public static FaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Bundle bundle, final FaceVerifyCallback callback) {
        // A null bundle and a missing inputData entry both lead to the parameter error below.
        InputData in = bundle == null ? null : (InputData) bundle.getSerializable("inputData");
        // Six strings are required, while version, mode and keyLicence are not checked. For
        // example, an empty orderNo fails here with code 11000 before any login starts.
        if (in == null || TextUtils.isEmpty(in.faceId) || TextUtils.isEmpty(in.orderNo) || TextUtils.isEmpty(in.appId)
                || TextUtils.isEmpty(in.nonce) || TextUtils.isEmpty(in.userId) || TextUtils.isEmpty(in.sign)) {
            // Reported through onLoginFailed rather than thrown, and no service is created.
            callback.onLoginFailed(new FaceVerifyError("WBFaceErrorDomainParams", "11000", "传入参数为空", "inputData is incomplete"));
            return;
        }
        // Must run before any FaceVerifyResult is built, because that class reads faceId, orderNo
        // and nonce back from Param.
        Param.setInput(in.appId, in.orderNo, in.version, in.userId, in.faceId, in.nonce);
        WillFaceService service = new WbFaceWillImpl(new FaceLiveService());
        FaceVerifyManager manager = FaceVerifyManager.getInstance();
        // reset clears the listener and both video flags, so the flags must be set after it;
        // getBoolean yields false when a key is absent.
        manager.reset(service);
        manager.recordWillVideo = bundle.getBoolean("recordWillVideo");
        manager.checkWillVideo = bundle.getBoolean("checkWillVideo");
        service.onStartFaceVerify(context.getApplicationContext());
        // Login sends the nonce, the sign and the current wall-clock time in milliseconds.
        service.login(in.nonce, in.sign, System.currentTimeMillis(), new WillCallback<LoginResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailed(WbFaceInnerError error) {
                // The inner error is converted to the public result type, and only its error part
                // reaches the caller.
                callback.onLoginFailed(error.toFaceVerifyResult().error());
            }

            @Override
            public void onSuccess(LoginResult result) {
                // No data from LoginResult is passed on; the caller's next step is
                // setResultCallback.
                callback.onLoginSuccess();
            }
        });
    }

    /** 登录成功后调用：打开刷脸页面，流程结束时结果交给 listener。 */
    public void setResultCallback(Activity activity, FaceVerifyResultListener listener) {
        // Must come after init, because init's reset sets the listener back to null and would drop
        // a listener registered earlier.
        FaceVerifyManager.getInstance().setResultListener(listener);
        activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
    }

    public void release() {
        // Drops the service and the listener, so shouldSkipResult reports true afterwards and no
        // result is delivered.
        FaceVerifyManager.getInstance().reset(null);
    }

    /**
     * Serializable so that init can read it from the Bundle under the key inputData.
     */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyConfig.FaceVerifyType mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyConfig.FaceVerifyType mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
