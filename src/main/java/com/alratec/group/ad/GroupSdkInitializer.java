/*
 * Initializes the Qumeng ad SDK once per process by giving it a QMConfig whose custom control
 * answers device-identity queries from the shared RequestInfo device data. init2 goes through
 * initIfNeeded to doInit. doInit makes sure RequestInfo is initialized, reads its DevInfo, builds
 * the config against the application context and calls AiClkAdManager.init. The static initialized
 * flag is set only after that call returns, so an init that throws leaves it false and the next
 * init2 call tries again.
 */
package com.alratec.group.ad;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alratec.group.OctopusGroup;
import com.alratec.group.model.DevInfo;
import com.alratec.group.model.RequestInfo;
import com.alratec.group.tool.OaidHelper;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;

import java.util.List;

public class GroupSdkInitializer {

    /**
     * Process-wide guard that stays false until AiClkAdManager.init has returned without throwing.
     */
    private static boolean initialized = false;

    public static void init2(Context context) {
        initIfNeeded(context);
    }

    private static void initIfNeeded(Context context) {
        if (!initialized) {
            doInit(context);
        }
    }

    private static void doInit(Context context) {
        RequestInfo reqInfo = RequestInfo.getInstance(context.getApplicationContext());
        // RequestInfo must be initialized before getDevInfo so the device fields exist. The init
        // step is skipped when another caller has already run it.
        if (!reqInfo.isInit) {
            reqInfo.init();
        }
        // The anonymous control below captures this reference and reads its getters whenever the
        // SDK asks. A null devInfo makes the Android ID, IMEI and MAC getters return null.
        final DevInfo devInfo = reqInfo.getDevInfo();

        QMConfig config = new QMConfig.Builder()
                .customControl(new QMCustomControl() {//用于传递SDK所需的初始化信息
                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public String getAndroidId() {
                        if (devInfo != null) {
                            return devInfo.getAndroidID();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public String getDevImei() {
                        if (devInfo != null) {
                            return devInfo.getImei();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public String getDevImsi() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        // Phone-state use follows the custom controller registered with
                        // OctopusGroup. When none is registered, the answer is true.
                        if (OctopusGroup.getCustomController() != null) {
                            return OctopusGroup.getCustomController().isCanUsePhoneState();
                        }
                        return true;
                    }

                    @Override
                    public String getMacAddress() {
                        if (devInfo != null) {
                            return devInfo.getMac();
                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUseAppList() {
                        return true;
                    }

                    @Override
                    public List<PackageInfo> getAppList() {
                        return null;
                    }

                    @Override
                    public String getOaid() {
                        // Uses the context passed to init2, not the application context the config
                        // is built with.
                        return OaidHelper.getOaid(context);
                    }
                }).build(context.getApplicationContext());
        AiClkAdManager.getInstance().init(config);
        initialized = true;
    }
}
