/*
 * Listener interface with three void callbacks through which volume detection reports its values.
 */
package n6;

/**
 * 音量检测的结果：静音状态变化（true 为静音）、当前音量（分贝）、一段回答说完。
 */
public interface VoiceListener {
    void onVolumeChanged(boolean mute);

    void onVolume(double volume);

    void onVadFinished(int code);
}
