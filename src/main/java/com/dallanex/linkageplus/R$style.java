/*
 * Holds three style resource ids as static ints; the class can't be instantiated.
 */
package com.dallanex.linkageplus;

/**
 * Style resources
 */
public final class R$style {
  public static int LauncherTheme = 2131886369;

  public static int Theme_Ysapp = 2131886687;

  public static int activityAnimation = 2131887137;

  private R$style() {
  }
}
