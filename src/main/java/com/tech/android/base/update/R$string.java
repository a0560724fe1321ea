/*
 * Holds integer resource IDs for two update strings as static fields.
 */
package com.tech.android.base.update;

public final class R$string {
    public static int update_download_fail = 2131821208;
    public static int update_has_download = 2131821209;
    private R$string() {
    }
}
