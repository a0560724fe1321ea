/*
 * Gives integer IDs for the views in the camera kit's layouts, so code can look those views up by
 * ID.
 */
package com.tech.android.base.camerakit;

public final class R$id {
  /**
   * Every value in this class is distinct, so a lookup by one of these IDs cannot return the view
   * of another field.
   */
  public static int album_button = 2131296374;

  public static int bank_card_exam_container = 2131296468;

  public static int camera_view = 2131296515;

  public static int cancel_button = 2131296517;

  public static int confirm_button = 2131296600;

  public static int confirm_result_container = 2131296605;

  public static int crop_container = 2131296618;

  public static int crop_mask_view = 2131296619;

  public static int crop_view = 2131296620;

  public static int crop_view_container = 2131296621;

  public static int display_image_view = 2131296674;

  /**
   * exam_no_1 to exam_no_4 happen to be consecutive, 2131296710 to 2131296713, but only the names
   * identify each view, so code that adds to the first value relies on an ordering the names do
   * not promise.
   */
  public static int exam_no_1 = 2131296710;

  public static int exam_no_2 = 2131296711;

  public static int exam_no_3 = 2131296712;

  public static int exam_no_4 = 2131296713;

  public static int id_card_back_exam_container = 2131296866;

  public static int id_card_exam_container = 2131296868;

  public static int light_button = 2131296999;

  public static int overlay_view = 2131297191;

  public static int rotate_button = 2131297382;

  public static int take_photo_button = 2131297602;

  public static int take_picture_container = 2131297603;

  private R$id() {}
}
