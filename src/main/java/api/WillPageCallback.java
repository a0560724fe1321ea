/*
 * Passed to WillFaceService.startWill as the page callback.
 */
package api;

/**
 * 意愿视频录完时通知刷脸页面。
 */
public interface WillPageCallback {
    void onVideoRecorded(String videoPath);
}
