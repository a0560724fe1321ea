/*
 * Holds the IDs of the UI kit's five animation resources, four of which are named for the picker
 * view's scale and slide transitions.
 */
package com.tech.android.base.uikit;

public final class R$anim {
  public static int pickerview_dialog_scale_in = 2130772002;

  public static int pickerview_dialog_scale_out = 2130772003;

  public static int pickerview_slide_in_bottom = 2130772004;

  public static int pickerview_slide_out_bottom = 2130772005;

  public static int rotate_anim = 2130772006;

  private R$anim() {}
}
