/*
 * The dialog strings are public fields with defaults, so a caller changes them by assignment.
 */
package faceconfig;

/**
 * 刷脸配置：核验模式，以及 SDK 对话框的文案。
 */
public class FaceVerifyConfig {
    public enum FaceVerifyType { GRADE }

    public String dialogTitle = "提示";
    public String dialogPositiveText = "重试";
    public String dialogNegativeText = "退出";
}
