/*
 * Five public, mutable prompt strings with built-in defaults, which callers may overwrite before
 * passing the object on.
 */
package api;

/**
 * 刷脸页面交给意愿服务的提示文案。
 */
public class WillFaceParams {
    public String cameraPermissionOpen = "开启相机权限";
    public String cameraPermissionTip = "刷脸需要使用相机";
    public String cameraPermissionSetup = "请在设置中开启相机权限";
    public String serverErrorTip = "服务异常，请稍后重试";
    public String networkErrorTip = "网络异常，请检查网络后重试";
}
