/*
 * Maps each camera kit drawable name to its integer resource ID, for code that sets images by ID.
 * The fields are static ints that are not final, so they are not compile-time constants and cannot
 * be used as switch case labels.
 */
package com.tech.android.base.camerakit;

public final class R$drawable {
  /**
   * The bank card, ID card front and ID card back groups each have one right image and three
   * numbered error images, so the three groups line up by suffix.
   */
  public static int bank_card_error_1 = 2131230978;

  public static int bank_card_error_2 = 2131230979;

  public static int bank_card_error_3 = 2131230980;

  public static int bank_card_right = 2131230981;

  public static int camera_cancel = 2131230997;

  public static int camera_confirm = 2131230998;

  public static int camera_gallery = 2131230999;

  public static int camera_gallery_btn = 2131231000;

  public static int camera_hint_align_bank_card = 2131231001;

  public static int camera_hint_align_id_card = 2131231002;

  public static int camera_hint_align_id_card_back = 2131231003;

  public static int camera_id_card_locator_back = 2131231004;

  public static int camera_id_card_locator_front = 2131231005;

  public static int camera_light_off = 2131231006;

  public static int camera_light_on = 2131231007;

  public static int camera_rotate = 2131231008;

  public static int camera_round_corner = 2131231009;

  /**
   * The ck_example images use the same right and error pairing as the card images, but with one
   * set rather than one set per card.
   */
  public static int ck_example_error = 2131231011;

  public static int ck_example_line = 2131231012;

  public static int ck_example_right = 2131231013;

  public static int ck_sel_take_photo = 2131231014;

  public static int ck_take_photo_highlight = 2131231015;

  public static int ck_take_photo_normal = 2131231016;

  public static int id_card_back_error_1 = 2131231164;

  public static int id_card_back_error_2 = 2131231165;

  public static int id_card_back_error_3 = 2131231166;

  public static int id_card_back_right = 2131231167;

  public static int id_card_error_1 = 2131231168;

  public static int id_card_error_2 = 2131231169;

  public static int id_card_error_3 = 2131231170;

  public static int id_card_right = 2131231171;

  private R$drawable() {}
}
