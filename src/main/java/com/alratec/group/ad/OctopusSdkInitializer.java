/*
 * Initializes the Octopus ad SDK once per process. It supplies a controller that answers
 * phone-state, IMEI and OAID queries from the app's custom controller, the shared RequestInfo
 * device data and OaidHelper. After Octopus.init it sets the direct-download option from
 * DownloadSettings, and only then marks itself initialized. Any exception is caught and printed,
 * which leaves the flag false so the next init call retries.
 */
package com.alratec.group.ad;

import android.content.Context;

import com.alratec.ad.Octopus;
import com.alratec.ad.OctopusAdSdkController;
import com.alratec.group.OctopusGroup;
import com.alratec.group.model.DevInfo;
import com.alratec.group.model.RequestInfo;
import com.alratec.group.tool.DownloadSettings;
import com.alratec.group.tool.OaidHelper;

public class OctopusSdkInitializer {

    /**
     * Static guard checked in doInit, and set only after both SDK calls succeed.
     */
    private static boolean initialized = false;

    public static void init(Context context, String octopusAppId) {
        doInit(context, octopusAppId);
    }

    private static void doInit(final Context context, String octopusAppId) {
        if (!initialized) {
            try {
                RequestInfo reqInfo = RequestInfo.getInstance(context.getApplicationContext());
                // Device info must be ready before the controller below captures it.
                if (!reqInfo.isInit) {
                    reqInfo.init();
                }
                final DevInfo devInfo = reqInfo.getDevInfo();

                Octopus.init(context, octopusAppId, new OctopusAdSdkController() {
                                                   @Override
                                                   public boolean isCanUsePhoneState() {
                                                       // When no custom controller is registered, the SDK's
                                                       // own default answer is kept through super.
                                                       if (OctopusGroup.getCustomController() != null) {
                                                           return OctopusGroup.getCustomController().isCanUsePhoneState();
                                                       }
                                                       return super.isCanUsePhoneState();
                                                   }
                                                   @Override
                                                   public String getImei() {
                                                       // Falls back to the controller's default IMEI when
                                                       // RequestInfo has no device info.
                                                       if(devInfo != null){
                                                           return devInfo.getImei();
                                                       }
                                                       return super.getImei();
                                                   }
                                                   @Override
                                                   public String getOaid() {
                                                       return OaidHelper.getOaid(context);
                                                   }
                                               }, "OctopusGroup"
                );
                Octopus.setIsDownloadDirect(DownloadSettings.isDownloadDirect(0));
                initialized = true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
