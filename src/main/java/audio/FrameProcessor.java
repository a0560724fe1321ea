/*
 * Splits one will page's recording work between a microphone path and a video path. Each
 * microphone buffer reaching frameCallback goes to voiceRecorder while recordingAudio is set, and
 * to volumeDetector while detectingAudio is set. volumeCallback then forwards detector results to
 * voiceListener only while detection is still on. StartVideoTask, FrameTask and StopVideoTask act
 * on willRecorder; submitted to executor, they run one at a time in submission order. release
 * clears every flag and the listener before stopping the recorder.
 */
package audio;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n6.AudioConfig;
import n6.VoiceListener;
import n6.VoiceRecorder;
import n6.WillRecorder;

/**
 * 意愿页面的录制：麦克风数据按阶段分给回答录音和音量检测，录视频时预览帧写进视频。视频任务在单线程上依次执行。
 */
public class FrameProcessor {
    /**
     * With one worker thread, a FrameTask queued after a StopVideoTask runs after the stop, never
     * alongside it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AudioConfig audioConfig;
    public WillRecorder willRecorder;
    /**
     * Volatile because the flags are set in one place and read by callbacks and tasks that may run
     * on other threads.
     */
    public volatile boolean recordingVideo;
    public volatile boolean recordingAudio;
    public volatile boolean detectingAudio;
    public String videoPath;
    public VoiceRecorder voiceRecorder;
    public VoiceListener voiceListener;
    public VolumeDetector volumeDetector;

    public final WillRecorder.FrameCallback frameCallback = new WillRecorder.FrameCallback() {
        @Override
        public void onFrame(byte[] data, int length) {
            // Each field is copied to a local once, so a null assigned between the check and the
            // call cannot throw.
            VoiceRecorder voice = voiceRecorder;
            if (recordingAudio && voice != null) {
                voice.write(data, length);
            }
            VolumeDetector detector = volumeDetector;
            if (detectingAudio && detector != null) {
                detector.detect(data, length);
            }
        }
    };

    /** 检测结果只在检测中、且页面还在听时转给页面。 */
    public final VoiceListener volumeCallback = new VoiceListener() {
        @Override
        public void onVolumeChanged(boolean mute) {
            VoiceListener listener = voiceListener;
            if (detectingAudio && listener != null) {
                listener.onVolumeChanged(mute);
            }
        }

        @Override
        public void onVolume(double volume) {
            VoiceListener listener = voiceListener;
            if (detectingAudio && listener != null) {
                listener.onVolume(volume);
            }
        }

        @Override
        public void onVadFinished(int code) {
            VoiceListener listener = voiceListener;
            if (detectingAudio && listener != null) {
                listener.onVadFinished(code);
            }
        }
    };

    /**
     * Removes only the direct children of dir; a non-empty subfolder fails to delete and stays,
     * and a missing dir makes listFiles return null, which is skipped.
     */
    public void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    public void release() {
        // The flags go down first, so callbacks and queued FrameTasks stop feeding data before the
        // recorder is stopped on the calling thread.
        recordingVideo = false;
        recordingAudio = false;
        detectingAudio = false;
        voiceListener = null;
        if (willRecorder != null) {
            willRecorder.stop();
        }
    }

    /** 开始录视频：麦克风连同视频文件一起开。 */
    public static class StartVideoTask implements Runnable {
        private final FrameProcessor processor;

        public StartVideoTask(FrameProcessor processor) {
            this.processor = processor;
        }

        @Override
        public void run() {
            // Needs videoPath set and audioConfig non-null beforehand; a null willRecorder or
            // audioConfig throws NullPointerException here.
            processor.willRecorder.videoPath = processor.videoPath;
            processor.willRecorder.start(true, processor.audioConfig.audioSource, processor.audioConfig.audioEncoder);
        }
    }

    public static class StopVideoTask implements Runnable {
        private final FrameProcessor processor;

        public StopVideoTask(FrameProcessor processor) {
            this.processor = processor;
        }

        @Override
        public void run() {
            if (processor.willRecorder != null) {
                processor.willRecorder.stop();
            }
        }
    }

    /** 一帧相机预览，时间取自到达时。 */
    public static class FrameTask implements Runnable {
        private final FrameProcessor processor;
        private final byte[] data;
        private final long time;

        public FrameTask(FrameProcessor processor, byte[] data, long time) {
            this.processor = processor;
            this.data = data;
            this.time = time;
        }

        @Override
        public void run() {
            // Frames queued before recordingVideo is set, or still queued after release clears it,
            // are dropped.
            if (processor.recordingVideo && processor.willRecorder != null) {
                processor.willRecorder.writeFrame(data, time);
            }
        }
    }
}
