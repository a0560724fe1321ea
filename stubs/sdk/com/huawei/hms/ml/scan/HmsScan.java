// Stand-in for HMS ScanKit: one code read by the camera.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
