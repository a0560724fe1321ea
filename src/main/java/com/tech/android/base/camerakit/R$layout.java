/*
 * Holds the integer IDs of the camera kit's seven layout files, which are passed wherever a layout
 * is inflated by ID. The private constructor stops the class from being instantiated.
 */
package com.tech.android.base.camerakit;

public final class R$layout {
  public static int ck_activity_camera = 2131493014;

  public static int ck_bank_card_example = 2131493015;

  public static int ck_camera_confirm_result = 2131493016;

  public static int ck_camera_crop = 2131493017;

  public static int ck_id_card_back_example = 2131493018;

  public static int ck_id_card_example = 2131493019;

  public static int ck_take_picture = 2131493020;

  private R$layout() {}
}
