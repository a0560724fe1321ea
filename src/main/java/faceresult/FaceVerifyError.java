/*
 * Immutable except for videoPath, which can be set after construction. The four core fields come
 * only from the constructor and are read through accessors of the same names.
 */
package faceresult;

/**
 * 刷脸失败的原因：错误域、错误码、给用户看的描述和详细原因；意愿阶段出错时带上录下的视频。
 */
public class FaceVerifyError {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;
    /**
     * Stays null unless setVideoPath is called, and WbFaceInnerError.toFaceVerifyResult never
     * calls it.
     */
    private String videoPath;

    public FaceVerifyError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String domain() {
        return domain;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    public String reason() {
        return reason;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
