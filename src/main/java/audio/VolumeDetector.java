/*
 * Turns raw microphone buffers passed to the synchronized detect into decibel readings, one buffer
 * at a time. Nothing happens until a caller sets started and startTime, and nothing happens after
 * stopped is set. Each processed buffer is reported, classified against muteThreshold, and then
 * checked against the end-of-answer and no-voice limits.
 */
package audio;

import n6.VoiceListener;

/**
 * 回答阶段的音量检测（16 kHz 16 位 PCM）：报告每段的分贝数和静音状态的变化；有过人声之后静音满 waitTime
 * 毫秒即认为回答结束。一直没有人声时，到 muteTimeout 停止检测（静音超时由页面报错）。
 */
public class VolumeDetector {
    private final double muteThreshold;
    private final long muteTimeout;
    private final long waitTime;
    private final VoiceListener callback;

    public long startTime;
    public boolean stopped;
    public boolean started;
    public boolean voiceFound;
    /** 当前是否处于静音。 */
    public boolean waitingMute;
    private boolean notified;
    private long silentMillis;

    public VolumeDetector(double muteThreshold, long muteTimeout, long waitTime, VoiceListener callback) {
        this.muteThreshold = muteThreshold;
        this.muteTimeout = muteTimeout;
        this.waitTime = waitTime;
        this.callback = callback;
    }

    public synchronized void detect(byte[] pcm, int length) {
        if (!started || stopped) {
            return;
        }
        double sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian signed sample, e.g. bytes 0x10, 0x00 give 16.
            int s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = samples == 0 ? 0 : Math.sqrt(sum / samples);
        // An rms of 1000 gives 60 dB; an rms below 1 counts as 0 dB, which avoids log10 of 0.
        double volume = rms < 1 ? 0 : 20 * Math.log10(rms);
        callback.onVolume(volume);
        boolean mute = volume < muteThreshold;
        if (!notified || mute != waitingMute) {
            notified = true;
            waitingMute = mute;
            callback.onVolumeChanged(mute);
        }
        if (!mute) {
            voiceFound = true;
            silentMillis = 0;
        } else if (voiceFound) {
            // 3200 bytes are 1600 samples, which adds 100 ms.
            silentMillis += samples * 1000L / 16000;
            if (silentMillis >= waitTime) {
                stopped = true;
                callback.onVadFinished(0);
            }
        } else if (System.currentTimeMillis() - startTime >= muteTimeout) {
            stopped = true;
        }
    }
}
