/*
 * Holds twelve drawable resource ids as static ints, with names sorted and values rising in the
 * same order; the private constructor blocks instances.
 */
package com.dallanex.linkageplus;

/**
 * Drawable resources
 */
public final class R$drawable {
  /**
   * Focus and plain variants are distinct ids, such as 2131230964 and 2131230965 for the phone
   * pair, so each state is looked up on its own.
   */
  public static int app_login_phone_focus_type = 2131230964;

  public static int app_login_phone_type = 2131230965;

  public static int app_login_pwd_focus_type = 2131230967;

  public static int app_login_pwd_type = 2131230968;

  public static int app_login_qq_logo = 2131230969;

  public static int app_login_top_bg = 2131230970;

  public static int app_login_top_frame = 2131230971;

  public static int app_login_top_logo = 2131230972;

  public static int app_login_type_indicator = 2131230973;

  public static int app_login_wx_logo = 2131230974;

  public static int app_register_top_bg = 2131230975;

  public static int wel_ad_detail_bg = 2131231483;

  private R$drawable() {
  }
}
