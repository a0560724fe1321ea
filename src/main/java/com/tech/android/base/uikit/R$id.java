/*
 * Gives integer IDs for views in the UI kit layouts, such as picker wheels, top bar buttons,
 * banner images and tabs, so code can find those views by ID.
 */
package com.tech.android.base.uikit;

public final class R$id {
  public static int banner_img = 2131296483;

  public static int btnCancel = 2131296500;

  public static int btnSubmit = 2131296501;

  public static int center = 2131296523;

  public static int content_container = 2131296610;

  public static int day = 2131296629;

  public static int hour = 2131296857;

  public static int image = 2131296877;

  /**
   * iv_iamge and iv_image are two separate IDs, so a view registered under one cannot be found
   * with the other.
   */
  public static int iv_iamge = 2131296935;

  public static int iv_image = 2131296938;

  public static int iv_rotate = 2131296945;

  public static int left = 2131296990;

  public static int message = 2131297103;

  public static int min = 2131297105;

  public static int month = 2131297117;

  /**
   * options1, options2 and options3 have the consecutive values 2131297181 to 2131297183, and each
   * is a distinct view ID.
   */
  public static int options1 = 2131297181;

  public static int options2 = 2131297182;

  public static int options3 = 2131297183;

  public static int optionspicker = 2131297184;

  public static int outmost_container = 2131297189;

  public static int right = 2131297362;

  public static int rv_topbar = 2131297385;

  public static int second = 2131297439;

  public static int tab = 2131297582;

  public static int tab_top_indicator = 2131297586;

  public static int tag = 2131297588;

  public static int text = 2131297646;

  public static int timepicker = 2131297666;

  public static int tvTitle = 2131297732;

  public static int tv_icon = 2131297776;

  public static int tv_trans_type = 2131297880;

  public static int year = 2131298008;

  private R$id() {}
}
