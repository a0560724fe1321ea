/*
 * Process-wide singleton holding the state of the current verification session. FaceVerifySdk.init
 * calls reset with a new service and then sets the two video flags, setResultCallback adds the
 * listener, and release resets with null. shouldSkipResult combines the returned flag with the
 * presence of a listener.
 */
package manager;

import api.WillFaceService;
import faceconfig.FaceVerifyConfig;
import facelistener.FaceVerifyResultListener;

/**
 * 一次刷脸会话的状态：刷脸服务、结果回调、重试次数、结果是否已交回、意愿视频的设置。
 */
public final class FaceVerifyManager {
    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

    /**
     * Created once and never replaced by reset, so settings made on it carry over from one session
     * to the next.
     */
    private final FaceVerifyConfig customConfig = new FaceVerifyConfig();
    private WillFaceService willService;
    private FaceVerifyResultListener resultListener;
    private int retryCount;
    private boolean resultReturned;
    private Object extraData;
    public boolean recordWillVideo;
    public boolean checkWillVideo;

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    /** 开始新的会话，上一次的状态全部清掉。 */
    public synchronized void reset(WillFaceService service) {
        // extraData and the custom config are left unchanged here.
        willService = service;
        resultListener = null;
        retryCount = 0;
        resultReturned = false;
        recordWillVideo = false;
        checkWillVideo = false;
    }

    public WillFaceService getWillService() {
        return willService;
    }

    /** 结果已交回（或会话已释放）后，页面不再交结果。 */
    public boolean shouldSkipResult() {
        // Also true between reset and setResultCallback, because the listener is null in that
        // window.
        return resultReturned || resultListener == null;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setResultReturned(boolean resultReturned) {
        this.resultReturned = resultReturned;
    }

    public FaceVerifyResultListener getResultListener() {
        return resultListener;
    }

    public void setResultListener(FaceVerifyResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public Object getExtraData() {
        return extraData;
    }

    public FaceVerifyConfig getCustomConfig() {
        return customConfig;
    }
}
