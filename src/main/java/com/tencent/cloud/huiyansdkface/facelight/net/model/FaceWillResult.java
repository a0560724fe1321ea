/*
 * Carries a decrypted will-check result as a Parcelable and converts it to a FaceVerifyResult. The
 * Parcel constructor and writeToParcel read and write the four strings in one fixed order.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import faceresult.FaceVerifyResult;
import faceresult.WillResult;

/**
 * 意愿比对的解密结果：code 为 "0" 时比对通过；subCode 为意愿核验的子结果，token 为本次核验的凭证。
 */
public class FaceWillResult implements Parcelable {
    public String code;
    public String msg;
    public String subCode;
    public String token;

    public FaceWillResult() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; reordering either side swaps the fields.
     */
    protected FaceWillResult(Parcel in) {
        code = in.readString();
        msg = in.readString();
        subCode = in.readString();
        token = in.readString();
    }

    public FaceVerifyResult toWbFaceVerifyResult(String videoPath) {
        // The video path joins the four fields in a WillResult, and the second FaceVerifyResult
        // argument is always null here.
        return new FaceVerifyResult(new WillResult(code, msg, subCode, token, videoPath), null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeString(subCode);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<FaceWillResult> CREATOR = new Creator<FaceWillResult>() {
        @Override
        public FaceWillResult createFromParcel(Parcel in) {
            return new FaceWillResult(in);
        }

        @Override
        public FaceWillResult[] newArray(int size) {
            return new FaceWillResult[size];
        }
    };
}
