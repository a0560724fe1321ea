/*
 * The public fields carry the JSON key names, so a mapper that works by name, such as Gson, can
 * fill them.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

/**
 * 登录的解密结果。
 */
public class LoginResult {
    public String code;
    public String msg;
    public String gradeCompareType;
    public String optimalGradeType;
    public String csrfToken;
}
