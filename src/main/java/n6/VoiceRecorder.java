/*
 * Accumulates raw PCM chunks in memory through write. On demand it prepends a 44-byte WAV header
 * built from the config and returns the whole file as one Base64 string. Both methods are
 * synchronized, so a capture thread can write while another thread reads.
 */
package n6;

import android.media.AudioFormat;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 收集回答阶段的 PCM，交出时包成 WAV 再做 Base64。最多收 60 秒。
 */
public class VoiceRecorder {
    private final AudioConfig config;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    public VoiceRecorder(AudioConfig config) {
        this.config = config;
    }

    public synchronized void write(byte[] data, int length) {
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        // The cap is checked before each write, so the last chunk may overshoot it; with the
        // defaults the cap is 16000 × 1 × 2 × 60 = 1,920,000 bytes. The buffer is never cleared,
        // so later calls return everything written so far.
        if (pcm.size() < config.sampleRate * channels * 2 * 60) {
            pcm.write(data, 0, length);
        }
    }

    /** 没有录到声音时为空串。 */
    public synchronized String getAudioData() {
        if (pcm.size() == 0) {
            return "";
        }
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        // Little-endian, as RIFF requires. The header holds the RIFF size (36 + data), a 16-byte
        // fmt chunk, format 1 (PCM), channels, rate, byte rate (rate × channels × 2, which is
        // 32000 with the defaults), block align and 16 bits, then the data chunk.
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.size()).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + pcm.size()).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) channels).putInt(config.sampleRate)
                .putInt(config.sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.size()).put(pcm.toByteArray());
        // NO_WRAP keeps the output free of line breaks.
        return Base64.encodeToString(wav.array(), Base64.NO_WRAP);
    }
}
