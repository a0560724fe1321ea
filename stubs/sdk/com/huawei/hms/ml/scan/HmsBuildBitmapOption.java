// Stand-in for HMS ScanKit: how a code bitmap is drawn.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

public class HmsBuildBitmapOption {
    public enum ErrorCorrectionLevel { L, M, Q, H }

    public final int bitmapColor;
    public final ErrorCorrectionLevel errorCorrection;
    public final Bitmap logo;

    private HmsBuildBitmapOption(Creator c) {
        bitmapColor = c.color;
        errorCorrection = c.level;
        logo = c.logo;
    }

    public static class Creator {
        private int color = Color.BLACK;
        private ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        private Bitmap logo;

        public Creator setBitmapColor(int color) { this.color = color; return this; }
        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) { this.level = level; return this; }
        public Creator setQRLogoBitmap(Bitmap logo) { this.logo = logo; return this; }
        public HmsBuildBitmapOption create() { return new HmsBuildBitmapOption(this); }
    }
}
