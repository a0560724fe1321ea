/*
 * Holds the IDs of the UI kit's ten layout files, which are inflated by ID. pickerview_options and
 * pickerview_time are named for the two picker variants, and include_pickerview_topbar is named
 * for a picker top bar.
 */
package com.tech.android.base.uikit;

public final class R$layout {
  public static int banner_item_image = 2131493012;

  public static int bottom_layout_bg = 2131493013;

  public static int include_pickerview_topbar = 2131493072;

  public static int layout_basepickerview = 2131493107;

  public static int log_item = 2131493111;

  public static int pickerview_options = 2131493187;

  public static int pickerview_time = 2131493188;

  public static int refresh_overview = 2131493191;

  public static int tab_bottom = 2131493205;

  public static int tab_top = 2131493206;

  private R$layout() {}
}
