// Stand-in for HMS ScanKit's camera preview: there is no camera here. A code held up to the camera
// (show; null: nothing) is read while a preview is resumed and handed to its result callback; it
// stays held, so the next preview reads it too.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static String shown;
    private static RemoteView active;
    private OnResultCallback callback;

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) { this.activity = activity; return this; }
        public RemoteView build() { return new RemoteView(activity); }
    }

    private RemoteView(Activity activity) {
        super(activity);
    }

    /** Holds a code up to the camera. */
    public static void show(String code) {
        shown = code;
        if (active != null) active.read();
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onResume() {
        active = this;
        read();
    }

    public void onPause() {
        if (active == this) active = null;
    }

    private void read() {
        if (shown == null || callback == null) return;
        final String code = shown;
        post(() -> callback.onResult(new HmsScan[]{new HmsScan(code)}));
    }
}
