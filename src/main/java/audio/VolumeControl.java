/*
 * Reads and sets the music stream volume as a fraction of its maximum and reports whether an
 * external wired, USB or Bluetooth output is present. Every method is static and looks up
 * AudioManager from the given Context on each call, so no state is kept between calls. Volume is
 * exchanged as a float fraction: the getter rounds current/max to two decimals and the setter
 * scales a fraction back to a whole step count.
 */
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import log.Logger;

/**
 * Desc: 音量控制工具类
  */
public final class VolumeControl {
    private static final String TAG = "WbVolumeControlTools";

    /**
     * 获取当前音量的百分比
     * @return 音量百分比 (当前音量/最大音量)
     */
    public static float getVolumePercent(Context context) {
        Logger.info(TAG, "getCurrentVolume");
        float percent = 0;
        AudioManager audio = (AudioManager) (context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE));
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.debug(TAG, "cur=" + current + ",max=" + max);
        // Locale.US fixes the decimal separator to a dot, since text like "0,47" from a comma
        // locale would make Float.parseFloat fail; for example 7 of 15 gives 0.4666…, formatted as
        // "0.47".
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        //两位小数
        percent = Float.parseFloat(decimalFormat.format((float) current / (float) max));
        Logger.debug(TAG, "percent=" + percent);
        return percent;
    }

    public static void setVolumePercent(Context context, float volume) {
        Logger.info(TAG, "set Volume:" + volume);
        //get audio service
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The cast truncates toward zero: with max 15 and volume 0.5 the target is 7, not 8;
        // fractions above 1 or below 0 are passed on unchecked.
        int targetVolume = (int) (max * volume);
        //set targetVolume
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
        Logger.debug(TAG, "set volume finished.");
    }

    public static boolean isHeadsetConnected(Context context) {
        AudioManager audioManager = (AudioManager) (context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        // From API 23 the output devices are scanned and the first one of a listed external type
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                final int type = device.getType();
                // Built-in speaker and earpiece types are not in this list, so only external
                // outputs count.
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_USB_DEVICE || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return true;
                }
            }
        } else {
            //noinspection deprecation
            return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
        }
        // Reached only on API 23 and later when no output matched; older versions return from the
        // else branch.
        return false;
    }
}
