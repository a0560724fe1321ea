/*
 * Carries an SDK error between screens. create builds one from its four parts, and fromResult
 * builds one from a failed server comparison. The Parcelable methods move it through a Bundle, and
 * toFaceVerifyResult turns it into the public result type. create leaves showRetryBtn null, so of
 * the two factories only fromResult marks an error as retryable.
 */
package com.tencent.cloud.huiyansdkface.facelight.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;

import faceresult.FaceVerifyError;
import faceresult.FaceVerifyResult;

/**
 * SDK 内部的错误：错误域、错误码、给用户看的描述、详细原因；showRetryBtn 为 "1" 时结果页可重新验证。
 */
public class WbFaceInnerError implements Parcelable {
    public String domain;
    public String code;
    public String desc;
    public String reason;
    public String showRetryBtn;

    public WbFaceInnerError() {
    }

    public static WbFaceInnerError create(String domain, String code, String desc, String reason) {
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = domain;
        error.code = code;
        error.desc = desc;
        error.reason = reason;
        return error;
    }

    /** 服务端比对未通过：沿用服务端的码和说明，可以重新验证。 */
    public static WbFaceInnerError fromResult(FaceWillResult result) {
        // The domain is null, and desc and reason both take result.msg, so the text shown to the
        // user and the detailed reason are the same string.
        WbFaceInnerError error = create(null, result.code, result.msg, result.msg);
        error.showRetryBtn = "1";
        return error;
    }

    public FaceVerifyResult toFaceVerifyResult() {
        // The public error keeps only the four descriptive fields: showRetryBtn is dropped and the
        // first FaceVerifyResult argument is null.
        return new FaceVerifyResult(null, new FaceVerifyError(domain, code, desc, reason));
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them. Changing the order
     * on one side and not the other shifts every later field.
     */
    protected WbFaceInnerError(Parcel in) {
        domain = in.readString();
        code = in.readString();
        desc = in.readString();
        reason = in.readString();
        showRetryBtn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(code);
        dest.writeString(desc);
        dest.writeString(reason);
        dest.writeString(showRetryBtn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WbFaceInnerError> CREATOR = new Creator<WbFaceInnerError>() {
        @Override
        public WbFaceInnerError createFromParcel(Parcel in) {
            return new WbFaceInnerError(in);
        }

        @Override
        public WbFaceInnerError[] newArray(int size) {
            return new WbFaceInnerError[size];
        }
    };
}
