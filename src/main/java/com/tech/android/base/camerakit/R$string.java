/*
 * Holds the resource IDs of the camera kit's two permission-required message strings.
 */
package com.tech.android.base.camerakit;

public final class R$string {
  public static int camera_permission_required = 2131820615;

  public static int read_storage_permission_required = 2131820924;

  private R$string() {}
}
