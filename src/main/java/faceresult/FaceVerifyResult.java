/*
 * Bundles the outcome of one face check: a will result, an optional error, and the faceId, order
 * number and nonce that Param held when the object was built. Callers read it through accessor
 * methods, and extra data and a user image can be attached afterwards with setters.
 */
package faceresult;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

/**
 * 一次刷脸的结果：成功时带意愿结果，失败时带错误；faceId、订单号和随机串取自本次输入。
 */
public class FaceVerifyResult {
    private final boolean success;
    /**
     * Read from Param when the object is constructed, so it must be created after Param.setInput
     * for the session; a later setInput does not change these fields.
     */
    private final String faceId = Param.getFaceId();
    private final String orderNo = Param.getOrderNo();
    private final String nonce = Param.getNonce();
    private final WillResult willResult;
    private FaceVerifyError error;
    private Object extraData;
    private String userImage;

    public FaceVerifyResult(WillResult willResult, FaceVerifyError error) {
        // success is decided once, from whether the constructor's error is null; setError changes
        // error() but not isSuccess().
        this.success = error == null;
        this.willResult = willResult;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String faceId() {
        return faceId;
    }

    public String orderNo() {
        return orderNo;
    }

    public String nonce() {
        return nonce;
    }

    public WillResult willResult() {
        return willResult;
    }

    public FaceVerifyError error() {
        return error;
    }

    public void setError(FaceVerifyError error) {
        this.error = error;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
