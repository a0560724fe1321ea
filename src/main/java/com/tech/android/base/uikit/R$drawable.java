/*
 * Holds the IDs of six UI kit drawables, including a pair of point shapes for the normal and
 * selected states and a tab indicator shape.
 */
package com.tech.android.base.uikit;

public final class R$drawable {
  public static int ic_left_arrow = 2131231149;

  public static int rotate_daisy = 2131231374;

  public static int selector_pickerview_btn = 2131231405;

  public static int shape_point_normal = 2131231422;

  public static int shape_point_select = 2131231423;

  public static int shape_tab_top_indicator = 2131231427;

  private R$drawable() {}
}
