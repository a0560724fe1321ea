/*
 * Stands in for the Octopus ad SDK's privacy controller: by default the SDK may read the phone
 * state and has no device ids of its own.
 */
package com.alratec.ad;

public class OctopusAdSdkController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    public String getOaid() {
        return "";
    }
}
