/*
 * Keeps the question-audio MediaPlayer in one public field; release frees it and sets the field to
 * null, so repeated calls do nothing. Both listeners hold the owning AudioPlayer and a
 * PlayCallback. Each one releases the player before reporting, so the callback already sees
 * audioInfoPlayer as null.
 */
package audio;

import android.media.MediaPlayer;

/**
 * 意愿问题音频的播放器。
 */
public class AudioPlayer {
    public MediaPlayer audioInfoPlayer;

    public void release() {
        if (audioInfoPlayer != null) {
            audioInfoPlayer.release();
            audioInfoPlayer = null;
        }
    }

    public interface PlayCallback {
        void onPrepared(int duration);

        void onStartPlay();

        void onPlayFinish();

        void onPrepareError(String msg, String errLog);

        void onPlayError(String msg, String errLog);
    }

    /** 播放出错：释放播放器后报错。 */
    public static class PlayErrorListener implements MediaPlayer.OnErrorListener {
        private final AudioPlayer player;
        private final PlayCallback callback;

        public PlayErrorListener(AudioPlayer player, PlayCallback callback) {
            this.player = player;
            this.callback = callback;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            player.release();
            // errLog joins the two codes with a comma, e.g. what 1 and extra 2 give "1,2".
            callback.onPlayError("play error", what + "," + extra);
            // Returning true marks the error handled, so MediaPlayer does not go on to call its
            // completion listener.
            return true;
        }
    }

    /** 播放完：释放播放器后通知。 */
    public static class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
        private final AudioPlayer player;
        private final PlayCallback callback;

        public PlayCompletionListener(AudioPlayer player, PlayCallback callback) {
            this.player = player;
            this.callback = callback;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            player.release();
            callback.onPlayFinish();
        }
    }
}
