/*
 * Runs the willingness-expression page in three stages: a 3-2-1 countdown, playback of a Base64
 * audio prompt while its text is highlighted character by character, then recording with volume
 * detection until voice activity ends. onCreateView starts the countdown, and FaceWillCountDown
 * calls startPlayAudioAndShowAni when it ends. AudioPlayCallback stores the duration, starts the
 * typewriter timer and calls startDetectAnswerAndUpload when playback finishes. The recorder
 * reports back through the VoiceListener methods, and onVadFinished hands the audio to
 * errorListener.onAudioResult, unless MuteCountDown reports an error first. Helper classes share
 * the public fields and static accessors, and onStop cancels every timer, restores the saved
 * volume and releases the player and recorder.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget.WaveView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.TimerTask;

import android.os.CountDownTimer;
import java.util.Timer;

import audio.AudioPlayer;
import audio.FrameProcessor;
import audio.VolumeControl;
import audio.VolumeDetector;

import n6.AudioConfig;
import n6.VoiceListener;
import n6.VoiceRecorder;
import n6.WillRecorder;

import t5.FaceView;
import api.WillFragmentCallback;
import api.WillPageCallback;

import app.timing.MainThread;

import log.Logger;

/**
 * 意愿表达播报与语音检测页面
 */
public final class FaceWillFragment extends Fragment implements VoiceListener {
    /**
     * Package-private so the helper timers and callbacks log under the same tag.
     */
    static final String TAG = "FaceWillFragment";

    public WbWillUiTips tips = new WbWillUiTips();

    /**
     * Filled from WillParam in onCreate. willAudio holds Base64 audio that
     * startPlayAudioAndShowAni decodes, and willText must be non-empty because onStartPlay divides
     * by its length.
     */
    public String willText;
    public String willExtra;
    public String willAudio;
    public boolean recordWillVideo;
    public boolean checkWillVideo;
    /**
     * Becomes true on the first onVolumeChanged(false) and is never reset, after which the warning
     * tip is no longer shown.
     */
    public boolean voiceDetected;

    /**
     * Parsed in onCreate only when both willText and willAudio are present, otherwise 0. Playback
     * raises the volume to playVolThreshold. The mute values configure the VolumeDetector, and
     * muteTimeout also sets the MuteCountDown length.
     */
    public float playVolThreshold;
    public int audioDuration;
    /**
     * tickTimer posts the countdown digits, introCountDown ends the countdown, and muteCountDown
     * bounds the listening phase. Each is nulled after cancel so the null checks can create a
     * fresh one.
     */
    public Timer tickTimer;
    public CountDownTimer introCountDown;
    public CountDownTimer muteCountDown;
    public double muteThreshold;
    public long muteTimeout;
    public long muteWaitTime;

    public Context appContext;
    /**
     * Tick index for the countdown: 0, 1 and 2 map to the digits 3, 2 and 1.
     */
    public int countDownStep = 0;
    /**
     * The volume before playback, restored in onPlayFinish and onStop. volumeSaved stays false
     * until it is read, so onStop restores nothing during the countdown.
     */
    public float curVolume;
    private boolean volumeSaved;
    public AudioPlayer audioPlayer = new AudioPlayer();
    public AudioConfig audioConfig = new AudioConfig();
    public FrameProcessor recorder = new FrameProcessor();
    /**
     * playTimer drives typewriterTask, and playedChars counts how many leading characters of
     * willText are highlighted.
     */
    public Timer playTimer;
    public int playedChars = 0;

    public TextView expressTextView;
    public RelativeLayout countDownLayout;
    public TextView countDownTextView;
    public RelativeLayout audioLayout;
    public TextView playingTextView;
    public ImageView playingAnimView;
    public WaveView detectWaveView;

    /**
     * Set in onCreate only when the parent fragment is a FaceView. startPlayAudioAndShowAni,
     * startDetectAnswerAndUpload and onVolumeChanged dereference it directly.
     */
    public FaceView faceView;
    /**
     * errorListener receives failures and the final audio. audioCallback is passed to WillRecorder
     * when video is recorded.
     */
    public WillFragmentCallback errorListener;
    public WillPageCallback audioCallback;

    /**
     * Static accessors let the helper classes in this package read and write the fragment's state;
     * the setters return the value they stored.
     */
    public static int setAudioDuration(FaceWillFragment fragment, int duration) {
        fragment.audioDuration = duration;
        return duration;
    }

    public static Timer getTickTimer(FaceWillFragment fragment) {
        return fragment.tickTimer;
    }

    public static Timer setPlayTimer(FaceWillFragment fragment, Timer timer) {
        fragment.playTimer = timer;
        return timer;
    }

    public static Timer clearTickTimer(FaceWillFragment fragment) {
        fragment.tickTimer = null;
        return null;
    }

    public static RelativeLayout getCountDownLayout(FaceWillFragment fragment) {
        return fragment.countDownLayout;
    }

    public static RelativeLayout getAudioLayout(FaceWillFragment fragment) {
        return fragment.audioLayout;
    }

    public static WillFragmentCallback getErrorListener(FaceWillFragment fragment) {
        return fragment.errorListener;
    }

    public static String getWillText(FaceWillFragment fragment) {
        return fragment.willText;
    }

    public static int getAudioDuration(FaceWillFragment fragment) {
        return fragment.audioDuration;
    }

    public static Timer getPlayTimer(FaceWillFragment fragment) {
        return fragment.playTimer;
    }

    public static TimerTask getTypewriterTask(FaceWillFragment fragment) {
        return fragment.typewriterTask;
    }

    public static Context getAppContext(FaceWillFragment fragment) {
        return fragment.appContext;
    }

    public static float getCurVolume(FaceWillFragment fragment) {
        return fragment.curVolume;
    }

    public static FrameProcessor getRecorder(FaceWillFragment fragment) {
        return fragment.recorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used later for volume control in playback, onPlayFinish and
        // onStop.
        appContext = getActivity().getApplicationContext();
        Bundle bundle = getArguments();
        // Returning here leaves every field at its default and also skips the FaceView lookup, so
        // faceView stays null.
        if (bundle == null) {
            Logger.error(TAG, "onCreate getArguments() is null!");
            return;
        }
        // willParam is used without a null check, so the bundle must hold it under this key.
        WillParam willParam = bundle.getParcelable("willParam");
        willText = willParam.getWillText();
        willExtra = willParam.getWillExtra();
        willAudio = willParam.getWillAudio();
        recordWillVideo = willParam.isRecordWillVideo();
        checkWillVideo = willParam.isCheckWillVideo();

        Logger.debug(TAG, "isRecordWillVideo:" + recordWillVideo + ",isCheckWillVideo" + checkWillVideo);
        // The numeric strings must parse: a malformed value throws out of onCreate. When either
        // text or audio is empty, only an error is logged and the thresholds stay 0.
        if (TextUtils.isEmpty(willText)) {
            Logger.error(TAG, "willText is null!");
        } else if (!TextUtils.isEmpty(willAudio)) {
            String volStr = willParam.getPlayVolThreshold();
            playVolThreshold = Float.parseFloat(volStr);
            String muteStr = willParam.getMuteThreshold();
            muteThreshold = Double.parseDouble(muteStr);
            String muteTimeoutStr = willParam.getMuteTimeout();
            muteTimeout = Long.parseLong(muteTimeoutStr);
            String muteWaitTimeStr = willParam.getMuteWaitTime();
            muteWaitTime = Long.parseLong(muteWaitTimeStr);

            Logger.debug(TAG, "playVolThreshold =" + playVolThreshold + ",muteThreshold =" + muteThreshold + ",muteTimeout =" + muteTimeout + ",muteWaitTime =" + muteWaitTime);

            int sampleRate = willParam.getSampleRate();
            int channelConfig = willParam.getChannelConfig();
            int audioEncoding = willParam.getAudioEncoding();
            // A zero sample rate or channel config keeps AudioConfig's default, but audioEncoding
            // is copied even when it is 0.
            if (sampleRate != 0){
                audioConfig.sampleRate = sampleRate;
            }
            if (channelConfig != 0){
                audioConfig.channelConfig = channelConfig;
            }
            audioConfig.audioEncoding = audioEncoding;
        } else {
            Logger.error(TAG, "willAudio is null!");
        }
        //获取父fragment，如果是FaceView，更新其提示内容
        Fragment fragment = getParentFragment();
        // instanceof is false for null, so a fragment without a parent skips this block.
        if (fragment instanceof FaceView) {
            Logger.debug(TAG, "onCreate get faceView");
            faceView = (FaceView) fragment;
            faceView.setTipVisibility(View.GONE);
            faceView.setWarnTip("");
            faceView.setTip(tips.kyc_will_play_text_in_frame);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound before showCountDownAnimation runs because the countdown handler
        // writes to countDownLayout and countDownTextView.
        View v = inflater.inflate(R.layout.wbcf_fragment_face_intention, container, false);
        expressTextView = v.findViewById(R.id.wbcf_will_express_tv);
        expressTextView.setText(willText);
        countDownLayout = v.findViewById(R.id.wbcf_will_count_down_rl);
        countDownTextView = v.findViewById(R.id.wbcf_will_count_down_tv);

        audioLayout = v.findViewById(R.id.wbcf_will_audio_rl);
        playingTextView = v.findViewById(R.id.wbcf_will_playing_text);
        playingAnimView = v.findViewById(R.id.wbcf_will_playing_ani);
        detectWaveView = v.findViewById(R.id.wbcf_will_detect_wv);

        showCountDownAnimation();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug(TAG, "onStop");
        //取消倒计时和定时器
        if (introCountDown != null) {
            // A cancelled Timer or CountDownTimer is not reused, so each is nulled, letting
            // showCountDownAnimation, onStartPlay and startDetectAnswerAndUpload build new ones.
            introCountDown.cancel();
            introCountDown = null;
        }
        if (muteCountDown != null) {
            muteCountDown.cancel();
            muteCountDown = null;
        }
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        //恢复播放前的音量
        if (volumeSaved) {
            // The volume is restored only after playback has read it.
            VolumeControl.setVolumePercent(appContext, curVolume);
        }
        //释放播报资源
        audioPlayer.release();
        // The player, wave bars and recorder are released even when their stage never started.
        detectWaveView.resetBars();
        recorder.release();
    }

    private void showCountDownAnimation() {
        Logger.info(TAG, "showCountDownAnimation");
        //显示3.2.1倒计时
        if (tickTimer == null) {
            // A TimerTask can be scheduled only once, so a new task replaces the one made with the
            // field. Messages arrive at 500 ms (3), 1500 ms (2) and 2500 ms (1), before
            // FaceWillCountDown finishes at 3500 ms.
            tickTimer = new Timer();
            countDownTask = newCountDownTask();
            tickTimer.schedule(countDownTask, 500, 1000);
        }

        if (introCountDown == null) {
            // CountDownTimer.start returns the timer itself, so the field holds the running
            // instance.
            introCountDown = new FaceWillCountDown(this).start();
        }
    }

    /**
     * Built with the no-argument constructor, this Handler uses the Looper of the thread that
     * creates the fragment, so view updates run there rather than on the Timer thread. arg1 3 also
     * reveals the countdown layout.
     */
    public Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.arg1 == 3) {
                    countDownLayout.setVisibility(View.VISIBLE);
                    countDownTextView.setText("3");
                } else {
                    countDownTextView.setText(String.valueOf(msg.arg1));
                }
            }
            super.handleMessage(msg);
        }
    };

    public TimerTask countDownTask = newCountDownTask();

    private TimerTask newCountDownTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Steps beyond 2 leave arg1 at its default of 0.
                Message msg = new Message();
                msg.what = 1;
                if (countDownStep == 0) {
                    msg.arg1 = 3;
                } else if (countDownStep == 1) {
                    msg.arg1 = 2;
                } else if (countDownStep == 2) {
                    msg.arg1 = 1;
                }
                countDownHandler.sendMessage(msg);
                countDownStep++;
            }
        };
    }

    public static void startPlayAudioAndShowAni(FaceWillFragment fragment) {
        Logger.info(TAG, "startPlayAudioAndShowAni");
        fragment.expressTextView.setPadding(0, 0, 0, 0);
        // This is called by FaceWillCountDown.onFinish; the prompt tip, animation, volume, player
        // and recorder are set up in that order.
        fragment.faceView.setTip(fragment.tips.kyc_will_listen_and_confirm);

        //展示播报动效
        if (fragment.isAdded()) {
            // isAdded guards getResources, which needs an attached activity.
            Logger.debug(TAG, "createDropAni");
            //本动画从0开始，最终展开到60dp
            fragment.audioLayout.setVisibility(View.VISIBLE);
            // The height animates from 0 to 60 dp in pixels, for example 0 to 180 px at density
            // 3.0, and HeightUpdateListener applies each value.
            ValueAnimator anim_drop = ValueAnimator.ofInt(0, (int) (60 * fragment.getResources().getDisplayMetrics().density));

            anim_drop.addUpdateListener(new HeightUpdateListener(fragment));
            //开始动画
            anim_drop.start();
        }

        fragment.playingTextView.setText(fragment.tips.kyc_will_playing);
        fragment.playingAnimView.setImageResource(R.drawable.wbcf_will_play_ani);
        ((Animatable) fragment.playingAnimView.getDrawable()).start();

        Logger.info(TAG, "startPlayAudioInfo");
        // The volume is saved before any change so onPlayFinish and onStop can restore it.
        fragment.curVolume = VolumeControl.getVolumePercent(fragment.appContext);
        fragment.volumeSaved = true;
        Logger.debug(TAG, "curVolume =" + fragment.curVolume);

        //调整播报音量，插着耳机时切到扬声器
        Context context = fragment.appContext;
        float targetVolume = fragment.playVolThreshold;
        Logger.debug("WbVolumeControlTools", "setVolumeAndSpeakerOn:" + targetVolume);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With a headset connected, output is switched to the speakerphone in communication mode
        // and the microphone is unmuted.
        if (VolumeControl.isHeadsetConnected(context)) {
            Logger.debug("WbVolumeControlTools", "earPhone is on,turn on speaker.");
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            Logger.debug("WbVolumeControlTools", "speaker is on,no need more setting.");
        }
        float volume = VolumeControl.getVolumePercent(context);
        // For ordinary values this means volume < targetVolume: 30 with a target of 50 is raised
        // to 50, and 70 is left unchanged.
        if (!(volume > targetVolume) && volume != targetVolume) {
            VolumeControl.setVolumePercent(context, targetVolume);
        } else {
            Logger.info("WbVolumeControlTools", "current volume is satisfied,no need change.");
        }

        //播放意愿播报音频
        AudioPlayer player = fragment.audioPlayer;
        // Creates the single AudioPlayCallback that every stage below reports through.
        AudioPlayer.PlayCallback callback = new AudioPlayCallback(fragment);
        // A player left from an earlier call is stopped and released first. Errors during that
        // cleanup are only printed.
        if (player.audioInfoPlayer != null) {
            Logger.warn("WbAudioPlayer", "audioInfoPlayer already exist!");
            boolean playing = player.audioInfoPlayer.isPlaying();
            try {
                if (playing) {
                    Logger.warn("WbAudioPlayer", "audioInfoPlayer is already playing");
                    player.audioInfoPlayer.stop();
                }
                player.audioInfoPlayer.release();
                player.audioInfoPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.debug("WbAudioPlayer", "init audioInfoPlayer");
        player.audioInfoPlayer = new MediaPlayer();
        // The error and completion listeners wrap the same callback, so both the player's events
        // and the checks below report through it.
        player.audioInfoPlayer.setOnErrorListener(new AudioPlayer.PlayErrorListener(player, callback));
        player.audioInfoPlayer.setOnCompletionListener(new AudioPlayer.PlayCompletionListener(player, callback));
        player.audioInfoPlayer.setLooping(false);

        //音频数据为Base64，写入临时文件后作为播放源
        boolean sourceSet = false;
        // sourceSet, prepared and started gate the stages, so a failure reports once and skips the
        // later steps. Recording below still starts.
        try {
            // Invalid Base64 makes decode throw IllegalArgumentException, which is caught below
            // and reported as a setDataSource error.
            byte[] audioBytes = Base64.decode(fragment.willAudio, Base64.NO_WRAP);
            // The bytes go through a temporary file because the source is given as a file
            // descriptor. The streams are closed and the file deleted in the finally blocks right
            // after setDataSource.
            File audioFile = File.createTempFile("question", ".wav");
            audioFile.deleteOnExit();
            try {
                FileOutputStream outputStream = new FileOutputStream(audioFile);
                try {
                    outputStream.write(audioBytes);
                } finally {
                    outputStream.close();
                }
                FileInputStream inputStream = new FileInputStream(audioFile);
                try {
                    player.audioInfoPlayer.setDataSource(inputStream.getFD());
                } finally {
                    inputStream.close();
                }
            } finally {
                audioFile.delete();
            }
            sourceSet = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("WbAudioPlayer", "audioInfoPlayer source error:" + e.getMessage());
            callback.onPrepareError("setDataSource error", e.toString());
        }
        boolean prepared = false;
        if (sourceSet) {
            try {
                player.audioInfoPlayer.prepare();
                prepared = true;
            } catch (Exception e) {
                e.printStackTrace();
                callback.onPrepareError("prepare error", e.toString());
            }
        }
        if (prepared) {
            // onPrepared stores the duration before start because onStartPlay divides it by the
            // text length to get the highlight interval.
            callback.onPrepared(player.audioInfoPlayer.getDuration());
            boolean started = false;
            try {
                player.audioInfoPlayer.start();
                started = true;
            } catch (Exception e) {
                e.printStackTrace();
                callback.onPlayError("start play error", e.toString());
            }
            if (started) {
                callback.onStartPlay();
            }
        }

        //开始录制
        FrameProcessor recorder = fragment.recorder;
        // Recording starts right away, while the prompt plays, whether or not playback succeeded.
        recorder.audioConfig = fragment.audioConfig;
        Context activity = fragment.getActivity();
        boolean recordVideo = fragment.recordWillVideo;
        WillPageCallback pageCallback = fragment.audioCallback;
        Logger.debug("WbVideoAudioRecorder", "startWork:" + recordVideo);
        // With video, a WillRecorder bound to audioCallback is created, and the cache folder
        // abKycWillVideo is created or emptied. A timestamped mp4 path is then set and the start
        // is handed to the recorder's executor. The return skips the audio-only start below.
        if (recordVideo) {
            if (recorder.willRecorder == null) {
                recorder.willRecorder = new WillRecorder(pageCallback);
            }
            recorder.recordingVideo = true;
            String separator = File.separator;
            String basePath = activity.getCacheDir().getAbsolutePath() + separator + "abKycWillVideo";
            Logger.debug("WbVideoAudioRecorder", "init basePath=" + basePath);
            File baseDir = new File(basePath);
            boolean dirReady = true;
            if (!baseDir.exists()) {
                if (!baseDir.mkdir()) {
                    Logger.error("WbVideoAudioRecorder", "init mkdir error");
                    dirReady = false;
                }
            } else {
                Logger.info("WbVideoAudioRecorder", "base path exists,delete old files");
                recorder.deleteFiles(baseDir);
            }
            if (dirReady) {
                recorder.videoPath = basePath + separator + "WILL_VID_" + System.currentTimeMillis() + ".mp4";
                Logger.info("WbVideoAudioRecorder", "init mVideoPath=" + recorder.videoPath);
            }
            recorder.executor.submit(new FrameProcessor.StartVideoTask(recorder));
            return;
        }
        // Without video, a WillRecorder with no page callback is started directly with the
        // configured source and encoder.
        if (recorder.willRecorder == null) {
            recorder.willRecorder = new WillRecorder();
        }
        WillRecorder willRecorder = recorder.willRecorder;
        AudioConfig config = recorder.audioConfig;
        willRecorder.start(false, config.audioSource, config.audioEncoder);
    }

    @Override
    public void onVolumeChanged(boolean isDetected) {
        Logger.debug(TAG, "onVolumeChanged:" + isDetected);
        if (isDetected) {
            if (!voiceDetected) {
                MainThread.INSTANCE.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        faceView.setWarnTip("请大声说话");
                    }
                });
            }
        } else {
            MainThread.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    faceView.setWarnTip("");
                }
            });
            if (muteCountDown != null) {
                muteCountDown.cancel();
                muteCountDown = null;
                Logger.debug(TAG, "detect voice,cancel mute cdt!");
            }
            if (!voiceDetected) {
                voiceDetected = true;
            }
        }
    }

    @Override
    public void onVolume(double volume) {
        Logger.debug(TAG, "onVolume:" + volume);
        WaveView waveView = detectWaveView;
        // The volume is truncated to an int before dividing by 28 and capped at 1: 14.7 gives
        // 14/28 = 0.5, and 56 gives 2.0, clamped to 1.0.
        float amplitude = (int) volume / 28.0F;
        waveView.scaleFactor = amplitude > 1.0F ? 1.0F : amplitude;
        waveView.applyAmplitude();
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        waveView.postInvalidate();
    }

    @Override
    public void onVadFinished(int code) {
        Logger.debug(TAG, "onVadFinished:" + code);
        boolean recordVideo = recordWillVideo;
        Logger.info("WbVideoAudioRecorder", "stop work:" + recordVideo);
        // Stopping the video is submitted to the same executor that received StartVideoTask.
        if (recordVideo) {
            recorder.recordingVideo = false;
            recorder.executor.submit(new FrameProcessor.StopVideoTask(recorder));
        }
        recorder.recordingAudio = false;
        recorder.detectingAudio = false;
        if (recorder.willRecorder != null) {
            recorder.willRecorder.stop();
        }
        String audioData;
        // A missing VoiceRecorder counts as empty audio, so both cases raise the error below and
        // skip onAudioResult.
        if (recorder.voiceRecorder != null) {
            audioData = recorder.voiceRecorder.getAudioData();
        } else {
            audioData = "";
        }
        if (TextUtils.isEmpty(audioData)) {
            Logger.error(TAG, "record failed!");
            WbFaceInnerError error = new WbFaceInnerError();
            error.domain = "WBFaceWillErrorDomainNativeException";
            error.code = "41101";
            error.desc = "音频录制中出错";
            error.reason = "音频录制中出错";
            errorListener.onError(error);
            return;
        }
        Logger.debug(TAG, "audio len=" + audioData.length());
        final String audio = audioData;
        // The view updates and the result callback run on the UI thread. audio is a final local so
        // the Runnable can capture it.
        MainThread.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                detectWaveView.resetBars();
                detectWaveView.setVisibility(View.GONE);
                playingTextView.setText(tips.kyc_will_detect_finished);
                if (errorListener != null) {
                    errorListener.onAudioResult(audio);
                }
            }
        });
    }

    /**
     * The Timer thread only posts message 2, and typewriterHandler does the view work.
     */
    public TimerTask typewriterTask = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 2;
            typewriterHandler.sendMessage(msg);
            countDownStep++;
        }
    };

    /**
     * Each tick highlights one more leading character in bold and the changed colour. For a
     * 4-character text, ticks 1 to 4 highlight 1 to 4 characters and tick 5 cancels playTimer. The
     * SpannableString is rebuilt from willText on each tick, so earlier spans are replaced.
     */
    public Handler typewriterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                playedChars++;
                if (playedChars > willText.length()) {
                    //播报完，取消逐字变色定时器
                    Logger.info(TAG, "kalaOk finished!");
                    if (playTimer != null) {
                        playTimer.cancel();
                        playTimer = null;
                    }
                    return;
                }
                // isAdded guards getResources, which throws when the fragment is detached. Ticks
                // while detached still advance playedChars.
                if (isAdded()) {
                    SpannableString spannableString = new SpannableString(willText);
                    ForegroundColorSpan span = new ForegroundColorSpan(FaceWillFragment.this.getResources().getColor(
                            R.color.wbcf_will_express_text_changed));
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            0, playedChars, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(span,
                            0, playedChars, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    expressTextView.setText(spannableString);
                }
            }
        }
    };

    public static void startDetectAnswerAndUpload(FaceWillFragment fragment) {
        Logger.info(TAG, "startDetectAnswerAndUpload");
        // Called from AudioPlayCallback.onPlayFinish, this switches the UI from playback to
        // listening and arms recording and detection.
        fragment.faceView.setTip(fragment.tips.kyc_will_answer_question);
        fragment.playingTextView.setText(fragment.tips.kyc_will_detecting);
        ((Animatable) fragment.playingAnimView.getDrawable()).stop();
        fragment.playingAnimView.setVisibility(View.GONE);
        fragment.detectWaveView.setVisibility(View.VISIBLE);
        fragment.detectWaveView.restartBars();

        // The countdown runs muteTimeout ms with ticks at half that interval, for example 5000 ms
        // with a tick every 2500 ms that does nothing. A running one is not replaced.
        if (fragment.muteCountDown == null) {
            fragment.muteCountDown = new MuteCountDown(fragment, fragment.muteTimeout, fragment.muteTimeout / 2).start();
        }

        //开始录音
        FrameProcessor recorder = fragment.recorder;
        Logger.info("WbVideoAudioRecorder", "startAudioRecord");
        recorder.recordingAudio = true;
        if (recorder.voiceRecorder == null) {
            // The VoiceRecorder is created once and reused, and onVadFinished reads its audio
            // back.
            recorder.voiceRecorder = new VoiceRecorder(recorder.audioConfig);
        }

        //开始音量检测
        Logger.info("WbVideoAudioRecorder", "startAudioDetected");
        recorder.detectingAudio = true;
        recorder.voiceListener = fragment;
        // Only an existing WillRecorder is linked to the recorder's frameCallback; none is created
        // here.
        WillRecorder willRecorder = recorder.willRecorder;
        if (willRecorder != null) {
            willRecorder.frameCallback = recorder.frameCallback;
        }
        // A new VolumeDetector is built each time with the parsed thresholds. Its state fields are
        // then set directly for a fresh detection: start time now, started and waiting for mute,
        // not stopped, and no voice found.
        VolumeDetector detector = new VolumeDetector(fragment.muteThreshold, fragment.muteTimeout, fragment.muteWaitTime, recorder.volumeCallback);
        recorder.volumeDetector = detector;
        Logger.debug("VolumeDetector", "start");
        detector.startTime = System.currentTimeMillis();
        detector.stopped = false;
        detector.started = true;
        detector.voiceFound = false;
        detector.waitingMute = true;
    }

}
