/*
 * Stands in for the Qumeng ad SDK's privacy control, which the media implements.
 */
package com.qumeng.advlib.core;

import android.content.pm.PackageInfo;

import java.util.List;

public interface QMCustomControl {
    boolean isCanUseAndroidId();

    String getAndroidId();

    String getDevImei();

    String getDevImsi();

    boolean isCanUsePhoneState();

    String getMacAddress();

    boolean isCanUseAppList();

    List<PackageInfo> getAppList();

    String getOaid();
}
