/*
 * Keeps the session's inputs and the values derived from login in static fields, so the whole
 * process shares one copy. setInput starts a session by storing the six inputs and clearing the
 * three derived values. The token and compare type are set after that. FaceLiveFragment.openCamera
 * stores the camera rotation, and FaceLiveFragment.compare reads the compare type when it uploads.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

/**
 * 本次刷脸的输入与登录后得到的会话参数，各请求从这里取。
 */
public final class Param {
    private static String appId;
    private static String orderNo;
    private static String version;
    private static String userId;
    private static String faceId;
    private static String nonce;
    private static String csrfToken;
    private static String gradeCompareType;
    private static String rolateInfo;

    /**
     * Call this before the setters below, because it sets csrfToken, gradeCompareType and
     * rolateInfo to null so a new session never reads values left over from the previous one.
     */
    public static synchronized void setInput(String appId, String orderNo, String version, String userId, String faceId, String nonce) {
        Param.appId = appId;
        Param.orderNo = orderNo;
        Param.version = version;
        Param.userId = userId;
        Param.faceId = faceId;
        Param.nonce = nonce;
        csrfToken = null;
        gradeCompareType = null;
        rolateInfo = null;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static String getVersion() {
        return version;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getFaceId() {
        return faceId;
    }

    public static String getNonce() {
        return nonce;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String csrfToken) {
        Param.csrfToken = csrfToken;
    }

    public static String getGradeCompareType() {
        return gradeCompareType;
    }

    public static void setGradeCompareType(String gradeCompareType) {
        Param.gradeCompareType = gradeCompareType;
    }

    /** 视频的旋转角度（相机方向）。 */
    public static String getRolateInfo() {
        return rolateInfo;
    }

    /**
     * FaceLiveFragment sets this from the front camera's CameraInfo.orientation as a decimal
     * string, so 270 becomes "270".
     */
    public static void setRolateInfo(String rolateInfo) {
        Param.rolateInfo = rolateInfo;
    }
}
