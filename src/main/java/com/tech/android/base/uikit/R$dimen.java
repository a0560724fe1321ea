/*
 * Holds the IDs of dimension resources: five sizes for the picker view's text and top bar, and two
 * named in sp units.
 */
package com.tech.android.base.uikit;

public final class R$dimen {
  public static int pickerview_textsize = 2131165807;

  public static int pickerview_topbar_btn_textsize = 2131165808;

  public static int pickerview_topbar_height = 2131165809;

  public static int pickerview_topbar_padding = 2131165810;

  public static int pickerview_topbar_title_textsize = 2131165811;

  public static int sp_11 = 2131165812;

  public static int sp_23 = 2131165822;

  private R$dimen() {}
}
