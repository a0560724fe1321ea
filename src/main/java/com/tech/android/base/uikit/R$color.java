/*
 * Holds the integer IDs of eight UI kit color resources, five of them with the pickerview prefix.
 * Code passes these IDs to the resources to get the actual colors.
 */
package com.tech.android.base.uikit;

public final class R$color {
  public static int color_666 = 2131099717;

  public static int color_999 = 2131099722;

  public static int color_f8 = 2131099743;

  public static int pickerview_bgColor_overlay = 2131100282;

  public static int pickerview_bg_topbar = 2131100283;

  public static int pickerview_timebtn_nor = 2131100284;

  public static int pickerview_timebtn_pre = 2131100285;

  public static int pickerview_topbar_title = 2131100286;

  private R$color() {}
}
