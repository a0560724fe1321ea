/*
 * Callers set the warning and the tip text and toggle the tip's visibility through these three
 * methods.
 */
package t5;

/**
 * 承载意愿页面的刷脸页面：顶部提示、警示提示和人脸框提示。
 */
public interface FaceView {
    void setTipVisibility(int visibility);

    void setWarnTip(String tip);

    void setTip(String tip);
}
