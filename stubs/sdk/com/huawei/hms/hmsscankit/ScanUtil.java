// Stand-in for HMS ScanKit: builds QR code bitmaps with zxing (scanning needs a camera: none here).
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code with zxing, dark modules in the option colour, logo centred at a fifth of the
 * shorter side; other types throw IllegalArgumentException, unlike HMS, which builds further
 * barcode formats.
 */
public class ScanUtil {
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options) throws WriterException {
        if (type != HmsScanBase.QRCODE_SCAN_TYPE || content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("cannot build this code");
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(options.errorCorrection.name()));
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = m.get(x, y) ? options.bitmapColor : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (options.logo != null) {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int side = Math.min(width, height) / 5;
            Rect dst = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
            new Canvas(out).drawBitmap(options.logo, null, dst, null);
            return out;
        }
        return bitmap;
    }
}
