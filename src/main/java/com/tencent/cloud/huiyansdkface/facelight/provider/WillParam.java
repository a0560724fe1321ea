/*
 * Bundles the settings that a will page needs and passes them on as a Parcelable.
 * FaceLiveFragment.startWill fills the question text, the audio and the two video flags, then puts
 * the object under the "willParam" key. The thresholds are kept as strings with defaults, and the
 * other audio fields keep their initial values unless a caller sets them.
 */
package com.tencent.cloud.huiyansdkface.facelight.provider;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 意愿页面的参数：要读的文本与播报音频、是否录视频，以及音量和静音检测的阈值（毫秒、分贝、音量比例）。
 */
public class WillParam implements Parcelable {
    public String willText;
    public String willExtra;
    public String willAudio;
    public boolean recordWillVideo;
    public boolean checkWillVideo;
    /**
     * These defaults apply only to objects made with the no-argument constructor. The Parcel
     * constructor overwrites every field, so a null written to the parcel stays null after
     * reading.
     */
    public String playVolThreshold = "0.5";
    public String muteThreshold = "40";
    public String muteTimeout = "5000";
    public String muteWaitTime = "1500";
    /**
     * Both stay 0 unless set, because FaceLiveFragment.startWill never assigns them.
     */
    public int sampleRate;
    public int channelConfig;
    public int audioEncoding = 2;

    public WillParam() {
    }

    /**
     * Field initializers run before this body, and then each value is read in the order
     * writeToParcel writes it. Booleans travel as ints, and any value other than 1 reads as false.
     */
    protected WillParam(Parcel in) {
        willText = in.readString();
        willExtra = in.readString();
        willAudio = in.readString();
        recordWillVideo = in.readInt() == 1;
        checkWillVideo = in.readInt() == 1;
        playVolThreshold = in.readString();
        muteThreshold = in.readString();
        muteTimeout = in.readString();
        muteWaitTime = in.readString();
        sampleRate = in.readInt();
        channelConfig = in.readInt();
        audioEncoding = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(willText);
        dest.writeString(willExtra);
        dest.writeString(willAudio);
        // Writes 1 for true and 0 for false, which matches the == 1 test on the reading side.
        dest.writeInt(recordWillVideo ? 1 : 0);
        dest.writeInt(checkWillVideo ? 1 : 0);
        dest.writeString(playVolThreshold);
        dest.writeString(muteThreshold);
        dest.writeString(muteTimeout);
        dest.writeString(muteWaitTime);
        dest.writeInt(sampleRate);
        dest.writeInt(channelConfig);
        dest.writeInt(audioEncoding);
    }

    public String getWillText() {
        return willText;
    }

    public String getWillExtra() {
        return willExtra;
    }

    public String getWillAudio() {
        return willAudio;
    }

    public boolean isRecordWillVideo() {
        return recordWillVideo;
    }

    public boolean isCheckWillVideo() {
        return checkWillVideo;
    }

    public String getPlayVolThreshold() {
        return playVolThreshold;
    }

    public String getMuteThreshold() {
        return muteThreshold;
    }

    public String getMuteTimeout() {
        return muteTimeout;
    }

    public String getMuteWaitTime() {
        return muteWaitTime;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getAudioEncoding() {
        return audioEncoding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WillParam> CREATOR = new Creator<WillParam>() {
        @Override
        public WillParam createFromParcel(Parcel in) {
            return new WillParam(in);
        }

        @Override
        public WillParam[] newArray(int size) {
            return new WillParam[size];
        }
    };
}
