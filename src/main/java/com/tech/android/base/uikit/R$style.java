/*
 * Holds the IDs of two style resources, a dialog style and a picker scale animation style.
 */
package com.tech.android.base.uikit;

public final class R$style {
  public static int custom_dialog2 = 2131887139;

  public static int picker_view_scale_anim = 2131887144;

  private R$style() {}
}
