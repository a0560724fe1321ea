/*
 * Immutable value object for one will check, filled by a single constructor call. Four fields have
 * accessor methods, while videoPath is a public final field read directly.
 */
package faceresult;

/**
 * 意愿核验的结果：比对结果码（"0" 为通过）、说明、意愿子结果码、本次核验的凭证和录下的视频。
 */
public class WillResult {
    private final String success;
    private final String msg;
    private final String subCode;
    private final String token;
    public final String videoPath;

    /**
     * Stores the values as given; none is checked for null.
     */
    public WillResult(String success, String msg, String subCode, String token, String videoPath) {
        this.success = success;
        this.msg = msg;
        this.subCode = subCode;
        this.token = token;
        this.videoPath = videoPath;
    }

    public String success() {
        return success;
    }

    public String msg() {
        return msg;
    }

    public String subCode() {
        return subCode;
    }

    public String token() {
        return token;
    }
}
