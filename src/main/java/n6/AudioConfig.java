/*
 * Mutable defaults for audio capture. VoiceRecorder reads only sampleRate and channelConfig, and
 * it assumes 2 bytes per sample whatever audioEncoding says.
 */
package n6;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * 录音参数：16 kHz 单声道 16 位 PCM，取自麦克风。
 */
public class AudioConfig {
    public int sampleRate = 16000;
    public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public int audioSource = MediaRecorder.AudioSource.MIC;
    /** 麦克风采集的 PCM 格式。 */
    public int audioEncoder = AudioFormat.ENCODING_PCM_16BIT;
}
