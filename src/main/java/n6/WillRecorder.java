/*
 * Captures microphone audio on a background thread per session and can mirror it, together with
 * preview frames, into a raw file at videoPath. start opens the AudioRecord and the file and
 * launches the loop. The loop feeds each chunk to the file and to frameCallback until stop, a read
 * error or the 60-second limit. A session counter lets a stale thread notice a newer start, and
 * claim lets only one of stop and the loop run finish, which closes the file and notifies the page
 * callback.
 */
package n6;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import api.WillPageCallback;
import log.Logger;

/**
 * 意愿阶段的麦克风采集（16 kHz 单声道）：每段 PCM 交给 frameCallback；录视频时 PCM 和预览帧按到达顺序写入
 * videoPath（这里没有编码器，文件保存原始数据），停止后通知页面。一次最多采集 60 秒。
 */
public class WillRecorder {
    private static final int SAMPLE_RATE = 16000;

    /**
     * Read again for every chunk on the capture thread, so it can be swapped while recording.
     */
    public volatile FrameCallback frameCallback;
    /**
     * Must be set before start for a file to be written; when it is null, only the frame callback
     * receives audio.
     */
    public String videoPath;
    private final WillPageCallback pageCallback;
    private volatile boolean running;
    private boolean stopping;
    /**
     * Incremented by each successful start, and a thread whose number no longer matches stops
     * writing.
     */
    private int session;
    private OutputStream video;
    private long startTime;

    public WillRecorder() {
        this(null);
    }

    public WillRecorder(WillPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    /**
     * Does nothing while running. Failures are only logged and leave the recorder stopped, with no
     * page callback.
     */
    public synchronized void start(boolean recordVideo, int audioSource, int audioFormat) {
        if (running) {
            return;
        }
        // getMinBufferSize returns a negative error code for unsupported settings; taking the max
        // with 3200 bytes (100 ms of 16-bit mono) still gives a usable size.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, audioFormat), SAMPLE_RATE / 5);
        final AudioRecord record;
        // Kept apart from the final record so that the catch block can release a recorder that was
        // opened before the failure.
        AudioRecord opened = null;
        try {
            record = opened = new AudioRecord(audioSource, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, audioFormat, size);
            if (recordVideo && videoPath != null) {
                video = new FileOutputStream(videoPath);
            }
            // If this throws, the catch below releases the recorder and closes the file.
            record.startRecording();
        } catch (Exception e) {
            Logger.error("WillRecorder", "start failed:" + e);
            if (opened != null) {
                opened.release();
            }
            if (video != null) {
                try {
                    video.close();
                } catch (IOException ignored) {
                }
                video = null;
            }
            return;
        }
        running = true;
        // The new number makes any thread left from an earlier session stop at its next check.
        final int current = ++session;
        // writeFrame drops frames stamped before this moment, so frame stamps must use the same
        // wall-clock milliseconds.
        startTime = System.currentTimeMillis();
        final byte[] buffer = new byte[size];
        new Thread(new Runnable() {
            @Override
            public void run() {
                long total = 0;
                // 16000 × 2 × 60 = 1,920,000 bytes, which is 60 seconds of 16-bit mono. The limit
                // counts bytes read, so it assumes 16-bit samples.
                while (isCurrent(current) && total < SAMPLE_RATE * 2 * 60) {
                    int n = record.read(buffer, 0, buffer.length);
                    // read returns a negative error code on failure; the loop then ends and the
                    // session finishes as if stopped.
                    if (n <= 0) {
                        break;
                    }
                    total += n;
                    writeAudio(current, buffer, n);
                    FrameCallback callback = frameCallback;
                    if (callback != null) {
                        // The buffer is overwritten by the next read, so a callback that keeps the
                        // data must copy it.
                        callback.onFrame(buffer, n);
                    }
                }
                // Released on the capture thread even after stop, because only this thread reads
                // from it.
                record.release();
                // Succeeds only when the loop ended on its own; after stop the claim fails because
                // finish has already run or is running.
                if (claim(current)) {
                    finish();
                }
            }
        }, "WillRecorder").start();
    }

    /** 录视频时写入一帧预览，开始录制之前的帧丢弃。 */
    public void writeFrame(byte[] frame, long time) {
        // Before any start, startTime is 0 and frames pass this check, but write drops them while
        // no file is open.
        if (time >= startTime) {
            write(frame, frame.length);
        }
    }

    /**
     * Audio and frames share the object lock here, so chunks from the two threads are written
     * whole, in arrival order.
     */
    private synchronized void write(byte[] data, int length) {
        try {
            if (video != null) {
                video.write(data, 0, length);
            }
        } catch (IOException e) {
            Logger.error("WillRecorder", "write video failed:" + e);
        }
    }

    private synchronized boolean isCurrent(int current) {
        // stopping covers the window after a claim in which finish has not yet reset running.
        return running && !stopping && session == current;
    }

    private synchronized void writeAudio(int current, byte[] data, int length) {
        if (isCurrent(current)) {
            write(data, length);
        }
    }

    /**
     * The check and the set happen under one lock, so for a session at most one caller gets true.
     */
    private synchronized boolean claim(int current) {
        if (!isCurrent(current)) {
            return false;
        }
        stopping = true;
        return true;
    }

    public void stop() {
        int current;
        synchronized (this) {
            // Takes the current session number; if nothing is running, the claim below fails and
            // stop does nothing.
            current = session;
        }
        if (claim(current)) {
            finish();
        }
    }

    private void finish() {
        boolean recorded;
        synchronized (this) {
            // Whether a file was open decides whether the page is notified. Closing happens under
            // the lock so that no write runs at the same time.
            recorded = video != null;
            try {
                if (video != null) {
                    video.close();
                }
            } catch (IOException e) {
                Logger.error("WillRecorder", "close video failed:" + e);
            }
            video = null;
            // Both flags are cleared together so that a new start is allowed.
            running = false;
            stopping = false;
        }
        if (recorded && pageCallback != null) {
            // Runs outside the lock, on whichever thread won the claim: the caller of stop or the
            // capture thread.
            pageCallback.onVideoRecorded(videoPath);
        }
    }

    public interface FrameCallback {
        void onFrame(byte[] data, int length);
    }
}
