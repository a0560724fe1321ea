/*
 * Builds a device description from OS version, brand, model, board and a per-install random UUID.
 * getUuid creates the UUID once, stores it in a private preferences file and returns the stored
 * value on later calls.
 */
package ocr.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceInfo {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUuid(Context context) {
        String uuidKey = "uuid";
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ocr_sdk_uuid", 0);
        String temp = sharedPreferences.getString(uuidKey, "");
        if (TextUtils.isEmpty(temp)) {
            UUID uuid = UUID.randomUUID();
            temp = uuid.toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(uuidKey, temp);
            // commit writes synchronously, so the new value is stored before it is returned, at
            // the cost of blocking the calling thread.
            editor.commit();
        }
        return (temp == null) ? "" : temp;
    }

    public static String getDeviceDescription(Context context) {
        // Result has the form "Android#<release>#<brand>|<model>|<board>#<uuid>".
        String deviceInfo = "Android#";
        deviceInfo += getOsVersion();
        deviceInfo += "#";
        deviceInfo += android.os.Build.BRAND + "|" + android.os.Build.MODEL + "|" + Build.BOARD;
        deviceInfo += "#";
        String serial = getUuid(context);
        deviceInfo += serial;
        return deviceInfo;
    }

}
